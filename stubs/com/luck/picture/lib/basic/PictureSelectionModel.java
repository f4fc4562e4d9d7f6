/*
 * Stand-in for the media picker's options (the picker library can't be had here). forResult
 * returns up to the maximum number of videos of the shared movies folder, newest first; an empty
 * folder gives onCancel. The display and compression options have nothing to act on here.
 */
package com.luck.picture.lib.basic;

import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class PictureSelectionModel {

    private final int chooseMode;
    private int maxSelectNum = 1;

    PictureSelectionModel(int chooseMode) {
        this.chooseMode = chooseMode;
    }

    /** At most that many. */
    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** A display option of the gallery screen, which this picker has not. */
    public PictureSelectionModel ILil(boolean option) {
        return this;
    }

    /** Compression of picked images; videos are returned as they are. */
    public PictureSelectionModel I1I(boolean compress) {
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        List<File> media = new ArrayList<>();
        for (File file : files == null ? new File[0] : files) {
            if (file.isFile() && matches(file)) {
                media.add(file);
            }
        }
        media.sort(Comparator.comparingLong(File::lastModified).reversed());
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : media.subList(0, Math.min(maxSelectNum, media.size()))) {
            result.add(new LocalMedia(file.getAbsolutePath()));
        }
        if (result.isEmpty()) {
            listener.onCancel();
        } else {
            listener.onResult(result);
        }
    }

    private boolean matches(File file) {
        String name = file.getName();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        return chooseMode == SelectMimeType.ofVideo() && mime != null && mime.startsWith("video/");
    }
}
