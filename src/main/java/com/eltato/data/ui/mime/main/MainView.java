package com.eltato.data.ui.mime.main;

import com.eltato.data.entitys.MovieEntity;

import java.util.List;

/**
 * What the main presenter tells its page.
 */
public interface MainView {

    /**
     * The bundled movie list, or null when it could not be read.
     */
    void queryJsonSuccess(List<MovieEntity> list);

    void hideLoading();
}
