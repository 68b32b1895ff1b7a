package com.rensavel.premium.activities;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * Opening the pane moves the guideline to 60% and shows the expanded menu; closing moves it back
 * to 20% and hides it. MenuFragment.binding must be set before any panel event.
 */
class T implements SlidingPaneLayout.PanelSlideListener {
    final MainActivity activity;

    T(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelSlide(View view, float v) {
    }

    @Override
    public void onPanelOpened(View view) {


        // guidePercent only takes effect once the params are set back on the guideline.
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) activity.guideline.getLayoutParams();
        param.guidePercent = 0.60f;

        activity.guideline.setLayoutParams(param);
        MenuFragment.binding.expandedContent.setVisibility(View.VISIBLE);

        MenuFragment.binding.expandedHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPanelClosed(View view) {
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) activity.guideline.getLayoutParams();
        param.guidePercent = 0.20f;

        activity.guideline.setLayoutParams(param);
        MenuFragment.binding.expandedContent.setVisibility(View.GONE);

        MenuFragment.binding.expandedHeader.setVisibility(View.GONE);
    }
}
