/*
 * Series browsing screen laid out like the movie screen, with category radio buttons, a search box
 * and a two-row grid. onViewCreated builds the grid and search view, then starts loading every
 * series before loading the categories. showPackages adds one button per category, attaches
 * SeriesCategoryListener and selects the first. searchSeries loads one category and observes it
 * through SeriesAdapterObserver. A tapped item opens SeriesDetailsActivity with a shared poster
 * transition.
 */
package com.rensavel.premium.fragment;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.lifecycle.ViewModelProviders;

import com.rensavel.premium.activities.SeriesDetailsActivity;
import com.rensavel.premium.adapter.SeriesAdapter;
import com.rensavel.premium.database.series.SeriesViewModel;
import com.rensavel.premium.database.seriescategory.SeriesCategoryViewModel;
import com.rensavel.premium.factory.ViewModelFactory;
import com.rensavel.premium.model.Series;
import com.rensavel.premium.model.SeriesCategory;
import com.rensavel.premium.utils.ApiCredentials;
import com.premiummapps.igspeed.R;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class SeriesFragment extends BaseBindingFragment
        implements SeriesAdapter.OnSeriesClickListener {
    HorizontalGridView mSeriesRV;
    RadioGroup radioGroup;
    SearchView searchView;
    SeriesViewModel viewModel;
    @Inject
    ViewModelFactory viewModelFactory;
    SeriesAdapter seriesAdapter;
    private SeriesCategoryViewModel packageViewModel;

    /**
     * Adds one button per category, in list order, after any buttons radioGroup already holds.
     */
    void showPackages(List<SeriesCategory> packList) {
        for (int i = 0; i < packList.size(); i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.package_item, radioGroup, false);
            radioButton.setText(packList.get(i).getCategoryName());
            // The id equals the index in packList, so the checked id the listener receives is a
            // list position and check(0) picks the first category.
            radioButton.setId(i);
            RadioGroup.LayoutParams params =
                    new RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT);
            // 3 dp converted to pixels on the left, top and right, and no margin at the bottom.
            params.setMargins(ApiCredentials.dpToPx(getActivity(), 3.0F), ApiCredentials.dpToPx(getActivity(), 3.0F),
                    ApiCredentials.dpToPx(getActivity(), 3.0F), 0);
            radioGroup.addView(radioButton, params);
        }
        // Set before check(0) so the first selection made by the code reaches the listener.
        radioGroup.setOnCheckedChangeListener(new SeriesCategoryListener(this, packList));
        // An empty category list leaves the group with no selection and no focus.
        if (packList.size() > 0) {
            radioGroup.check(0);
            radioGroup.requestFocus();
        }
    }

    /**
     * Shows the soft keyboard for v only when the input method service is available.
     */
    void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, 0);
        }
    }

    void searchSeries(String categoryId) {
        // One category's series arrive through getCategoryResults, a separate stream from the
        // all-series results that observeSeries watches.
        viewModel.loadByCategory(categoryId);
        viewModel.getCategoryResults().observe(this, new SeriesAdapterObserver(this));
    }

    private void setupSearchView() {
        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(getResources().getColor(R.color.colorPrimary));
        editText.setHintTextColor(getResources().getColor(R.color.grey_light));
        ImageView closeBn = searchView.findViewById(R.id.search_close_btn);
        closeBn.setImageResource(R.drawable.ic_close_white_24dp);
        ImageView searchBn = searchView.findViewById(R.id.search_button);
        searchBn.setImageResource(R.drawable.ic_search_white_24dp);
        // Expanding focuses the text field, and clearFocus right after keeps the keyboard closed
        // on entry.
        searchView.setIconified(false);
        searchView.clearFocus();
        searchView.setOnQueryTextListener(new SeriesSearchListener(this));
        searchView.setOnQueryTextFocusChangeListener(new SeriesFocusListener(this));
    }

    final void observeSeries() {
        viewModel.loadAll();
        // Clearing the search calls this again: the fragment keeps one observer.
        viewModel.getAllResults().removeObservers(this);
        viewModel.getAllResults().observe(this, new SeriesItemsObserver(this));
    }

    private void observePackages() {
        // Runs after observeSeries in onViewCreated, so the full series list is requested before
        // the categories.
        packageViewModel.loadCategories();
        packageViewModel.getCategoryResults().observe(this, new SeriesCategoriesObserver(this));
    }

    @Override
    public void onItemClick(View view, int position) {
        Series series = seriesAdapter.getItem(position);
        Intent intent = new Intent(getActivity(), SeriesDetailsActivity.class);
        // The series id is sent as text under the key id.
        intent.putExtra("id", series.getSeriesId().toString());
        // The poster view inside the tapped item is shared with the details screen under the
        // transition_poster name.
        startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                        view.findViewById(R.id.iv_poster),
                        getString(R.string.transition_poster)).toBundle());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built by the injected factory and scoped to this fragment, so they survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesViewModel.class);
        packageViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesCategoryViewModel.class);
        // seriesAdapter exists before any observer is registered.
        setupSeriesGrid();
        setupSearchView();
        observeSeries();
        observePackages();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which reads viewModelFactory.
        AndroidSupportInjection.inject(this);

    }


    @Override
    public int getLayoutId() {
        // Uses the same fragmen_movies layout as MoviesFragment, so both screens share one grid,
        // category group and search view.
        return R.layout.fragmen_movies;
    }

    public void setupSeriesGrid() {
        seriesAdapter = new SeriesAdapter(getActivity(), this);
        mSeriesRV.setAdapter(seriesAdapter);
        // Two horizontal rows; fixed size means adapter changes do not resize the grid.
        mSeriesRV.setNumRows(2);
        mSeriesRV.setHasFixedSize(true);
    }
}
