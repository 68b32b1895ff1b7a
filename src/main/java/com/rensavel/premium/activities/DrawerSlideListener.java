/*
 * Resizes the menu area when the sliding pane opens or closes by moving a ConstraintLayout
 * guideline, and shows or hides two views of the menu fragment.
 */
package com.rensavel.premium.activities;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * Opening the pane moves the guideline to 60% and shows the expanded menu; closing moves it back
 * to 20% and hides it. MenuFragment.binding must be set before any panel event.
 */
class DrawerSlideListener implements SlidingPaneLayout.PanelSlideListener {
    /**
     * This supplies the guideline that the pane events move.
     */
    final MainActivity activity;

    DrawerSlideListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Positions between open and closed are ignored, so the layout only changes at the two ends.
     */
    @Override
    public void onPanelSlide(View view, float v) {
    }

    @Override
    public void onPanelOpened(View view) {


        // guidePercent only takes effect once the params are set back on the guideline.
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) activity.guideline.getLayoutParams();
        param.guidePercent = 0.60f;

        activity.guideline.setLayoutParams(param);
        // The binding is static on MenuFragment; if it is null here, a NullPointerException is
        // thrown during the panel event.
        MenuFragment.binding.accountValid.setVisibility(View.VISIBLE);

        MenuFragment.binding.logoImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPanelClosed(View view) {
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) activity.guideline.getLayoutParams();
        // Closing restores the narrow split and hides both views with GONE, so they take up no
        // space.
        param.guidePercent = 0.20f;

        activity.guideline.setLayoutParams(param);
        MenuFragment.binding.accountValid.setVisibility(View.GONE);

        MenuFragment.binding.logoImageView.setVisibility(View.GONE);
    }
}
