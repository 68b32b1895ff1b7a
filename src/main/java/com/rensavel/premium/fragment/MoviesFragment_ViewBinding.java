/*
 * Binds MoviesFragment's grid, category group and search view from the inflated layout, and clears
 * them again on unbind.
 */
package com.rensavel.premium.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.leanback.widget.HorizontalGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.premiummapps.igspeed.R;

public class MoviesFragment_ViewBinding implements Unbinder {
    private MoviesFragment target;

    public MoviesFragment_ViewBinding(MoviesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // message names the field.
        target.mMoviesRV = Utils.findRequiredViewAsType(source, R.id.rv_movies, "field 'mMoviesRV'", HorizontalGridView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.pac_content, "field 'radioGroup'", RadioGroup.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        MoviesFragment target = this.target;
        // target doubles as a cleared flag, so a second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMoviesRV = null;
        target.radioGroup = null;
        target.searchView = null;
    }
}
