/*
 * Puts half the padding on each side of every item, so adjacent items end up one full padding
 * apart and the list's outer edges get half.
 */
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given padding, in pixels, around every item.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {

    private final int padding;

    public ItemDecorationPading(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Halving is integer division: padding 5 gives 2 per side.
        outRect.set(padding / 2, padding / 2, padding / 2, padding / 2);
    }
}
