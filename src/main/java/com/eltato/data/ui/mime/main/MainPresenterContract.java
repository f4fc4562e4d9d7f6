package com.eltato.data.ui.mime.main;

import com.viterbi.common.base.IBasePresenter;

public interface MainPresenterContract extends IBasePresenter {

    /**
     * Reads the bundled movie list off the main thread and hands it to the view on the main
     * thread.
     */
    void queryJson();
}
