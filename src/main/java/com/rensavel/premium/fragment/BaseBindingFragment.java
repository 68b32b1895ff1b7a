/*
 * Base for fragments whose layout comes from getLayoutId(): onCreateView inflates it and binds its
 * views with ButterKnife, keeping the Unbinder that onDestroyView releases before the view is torn
 * down.
 */
package com.rensavel.premium.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseBindingFragment extends Fragment {
    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // Clears the bound view fields, so onCreateView must have run first to set unbinder.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    public abstract int getLayoutId();
}
