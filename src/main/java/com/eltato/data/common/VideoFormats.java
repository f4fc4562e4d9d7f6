package com.eltato.data.common;

import com.viterbi.common.entity.SelectEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoFormats {

    /**
     * The containers a video can be converted to; each takes H.264 video with AAC sound.
     */
    public static List<SelectEntity> getAll() {
        List<SelectEntity> formats = new ArrayList<>();
        for (String format : new String[]{"mp4", "mkv", "mov", "avi", "flv", "3gp"}) {
            formats.add(new SelectEntity(format, format));
        }
        return formats;
    }
}
