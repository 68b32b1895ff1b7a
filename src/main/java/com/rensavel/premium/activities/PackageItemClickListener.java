/*
 * Forwards a tap on a package list item, with its adapter view and position, to
 * `LiveActivity.onPackageItemClick`.
 */
package com.rensavel.premium.activities;

import android.view.View;
import android.widget.AdapterView;

class PackageItemClickListener implements AdapterView.OnItemClickListener {

    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    PackageItemClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onPackageItemClick(parent, position);
    }
}
