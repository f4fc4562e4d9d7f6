package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/**
 * Told which entry of a list was picked.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position, Object item);
}
