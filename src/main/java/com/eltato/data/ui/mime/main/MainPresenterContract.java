package com.eltato.data.ui.mime.main;

import com.viterbi.common.base.ILil_2;

public interface MainPresenterContract extends ILil_2 {

    /**
     * Reads the bundled movie list off the main thread and hands it to the view on the main
     * thread.
     */
    void queryJson();
}
