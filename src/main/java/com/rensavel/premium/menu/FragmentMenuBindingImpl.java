/*
 * Concrete binding for `fragment_menu`. `sViewsWithIds` gives each id-bearing view a slot from 1
 * to 23 in the array that `mapBindings` fills, and slot 0 is the root `ConstraintLayout`. The
 * constructor casts each slot into the matching parent field and then marks the binding dirty. The
 * layout has no variables or expressions, so `executeBindings` only resets the dirty flags.
 */
package com.rensavel.premium.menu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.premiummapps.igspeed.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices. For example, `R.id.account_valid` maps to 21, so
     * `bindings[21]` becomes `accountValid`.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_imageView, 1);
        sViewsWithIds.put(R.id.lil_live, 2);
        sViewsWithIds.put(R.id.icon_live, 3);
        sViewsWithIds.put(R.id.text_live, 4);
        sViewsWithIds.put(R.id.lil_movies, 5);
        sViewsWithIds.put(R.id.icon_movies, 6);
        sViewsWithIds.put(R.id.text_movies, 7);
        sViewsWithIds.put(R.id.lil_series, 8);
        sViewsWithIds.put(R.id.icon_series, 9);
        sViewsWithIds.put(R.id.text_series, 10);
        sViewsWithIds.put(R.id.lil_ondemand, 11);
        sViewsWithIds.put(R.id.icon_ondemand, 12);
        sViewsWithIds.put(R.id.text_ondemand, 13);
        sViewsWithIds.put(R.id.lil_settings, 14);
        sViewsWithIds.put(R.id.icon_settings, 15);
        sViewsWithIds.put(R.id.text_settings, 16);
        sViewsWithIds.put(R.id.lil_exit, 17);
        sViewsWithIds.put(R.id.icon_exit, 18);
        sViewsWithIds.put(R.id.text_exit, 19);
        sViewsWithIds.put(R.id.view6, 20);
        sViewsWithIds.put(R.id.account_valid, 21);
        sViewsWithIds.put(R.id.guideline4, 22);
        sViewsWithIds.put(R.id.guideline5, 23);
    }
    /**
     * Starts as -1L, with every bit set, so `hasPendingBindings` is true even before `markDirty`
     * runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 24 covers slot 0 for the root plus slots 1 to 23. Adding a view with a
        // higher index would require raising this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws a
        // `ClassCastException`.
        super(bindingComponent, root, 0
            , (TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (ImageView) bindings[18]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (View) bindings[20]
            );
        // Slot 0 holds the root view itself, found without an id mapping.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the "layout/fragment_menu_0" tag that the mapper checked. `setRootTag` then
        // records this binding on the root so it can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first frame runs `executeBindings`.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        // Nothing in the layout is bound, so the only work is clearing the flags under the same
        // lock used by `hasPendingBindings` and `markDirty`.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports true from markDirty until executeBindings() resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // Flags every binding as dirty and schedules a rebind.
    public void markDirty() {
        synchronized(this) {
            // Overwrites whatever value was there, for example turning the initial -1L into 1L,
            // which is still nonzero.
            mDirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is being
        // scheduled.
        requestRebind();
    }
}
