/*
 * Grid layout manager that moves focus to the neighbouring cell, worked out from the span count,
 * when RecyclerView's own focus search fails. At the grid edges, focus stays where it is.
 */
package com.rensavel.premium.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A single step is checked against the column within the current row, and a larger step
     * against the item range. With 4 columns, position 7 moving +1 gives 7 % 4 + 1 = 4, which is
     * out of bounds; position 9 moving +4 with 12 items gives 13, also out.
     */
    private boolean isOutOfBounds(int pos, int delta) {
        int cols = getSpanCount();
        int newPos = pos + delta;
        if (Math.abs(delta) == 1) { // horizontal movement, out of bounds if movement leaves the current row
            newPos = pos % cols + delta;
            return newPos < 0 || newPos >= cols;
        } else { // vertical movement
            return newPos < 0 || newPos >= getItemCount();
        }
    }

    /**
     * An unhandled direction, or an orientation that is neither, gives 0, which getNextPosition
     * turns into staying at the current position.
     */
    protected int getDirectionDelta(int direction) {
        int cols = getSpanCount();
        int orientation = getOrientation();
        if (orientation == VERTICAL) {
            if (direction == View.FOCUS_LEFT) return -1;
            else if (direction == View.FOCUS_UP) return -cols;
            else if (direction == View.FOCUS_RIGHT) return 1;
            else if (direction == View.FOCUS_DOWN) return cols;
        } else if (orientation == HORIZONTAL) {
            if (direction == View.FOCUS_LEFT) return -cols;
            else if (direction == View.FOCUS_UP) return -1;
            else if (direction == View.FOCUS_RIGHT) return cols;
            else if (direction == View.FOCUS_DOWN) return 1;
        }
        return 0;
    }

    protected int getNextPosition(int curPos, int direction) {
        int delta = getDirectionDelta(direction);
        if (isOutOfBounds(curPos, delta)) {
            return curPos;
        } else {
            return curPos + delta;
        }
    }

    @Override
    public View onFocusSearchFailed(View focused, int direction, RecyclerView.Recycler recycler, RecyclerView.State state) {
        View superRet = super.onFocusSearchFailed(focused, direction, recycler, state);
        // When the default search finds nothing, null is passed through and no cell is chosen.
        if (superRet == null) return superRet;

        int curPos = getPosition(focused);
        int nextPos = getNextPosition(curPos, direction);
        // Any view the default search found is replaced by the computed neighbour;
        // findViewByPosition returns null if no view is attached at that position.
        return findViewByPosition(nextPos);
    }
}
