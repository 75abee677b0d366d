/*
 * Pads each cell of a two-column RecyclerView grid: the outer side, top and bottom get the full
 * spacing and the inner side gets half, so neighbouring cells add up to one full gap.
 */
package com.client.chal;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TestGridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    public TestGridSpacingDecoration(int space) { this.space = space; }
    @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                         @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Even adapter positions are the left column and odd ones the right; with space 16, the
        // left cell gets left 16 and right 8, and the right cell gets left 8 and right 16.
        int col = parent.getChildAdapterPosition(view) % 2;
        outRect.left  = col == 0 ? space : space / 2;
        outRect.right = col == 0 ? space / 2 : space;
        outRect.top = space; outRect.bottom = space;
    }
}
