/*
 * Debouncing click handler that forwards a tap to the fragment's savePassword; clicks that arrive
 * before ButterKnife re-enables clicking on the main thread are ignored.
 */
package com.rensavel.premium.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SavePasswordClickListener extends DebouncingOnClickListener {
    final UserSettingsFragment_ViewBinding binding;
    final UserSettingsFragment fragment;

    SavePasswordClickListener(UserSettingsFragment_ViewBinding binding, UserSettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.savePassword();
    }
}
