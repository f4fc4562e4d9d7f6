package com.eltato.data.common;

import com.viterbi.common.Ilil.Lu4e281u4e281u4e28I;

import java.util.ArrayList;
import java.util.List;

public class IL1Iii_2 {

    /**
     * The containers a video can be converted to; each takes H.264 video with AAC sound.
     */
    public static List<Lu4e281u4e281u4e28I> IL1Iii() {
        List<Lu4e281u4e281u4e28I> formats = new ArrayList<>();
        for (String format : new String[]{"mp4", "mkv", "mov", "avi", "flv", "3gp"}) {
            formats.add(new Lu4e281u4e281u4e28I(format, format));
        }
        return formats;
    }
}
