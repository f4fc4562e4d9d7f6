package com.viterbi.common.base;

/**
 * The presenter type the base screens hold; screens without a presenter of their own use it as is.
 */
public interface IBasePresenter {
}
