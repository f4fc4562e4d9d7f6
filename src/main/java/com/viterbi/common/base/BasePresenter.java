package com.viterbi.common.base;

/**
 * A presenter that talks back to its view.
 */
public class BasePresenter<V> implements IBasePresenter {

    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}
