package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/**
 * Told which entry of a list was picked.
 */
public interface IL1Iii_2 {
    void IL1Iii(View view, int position, Object item);
}
