/*
 * Movie browsing screen with a row of category radio buttons, a search box and a two-row poster
 * grid. onCreate injects the view-model factory, and onViewCreated builds the grid, styles the
 * search view and starts loading categories. When categories arrive, showPackages adds one button
 * per category, attaches MoviesCategoryListener and selects the first. searchMovies loads one
 * category and hands its results to MoviesItemsObserver. Tapping a poster opens
 * MovieDetailsActivity with the stream id and a shared poster transition.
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

import com.rensavel.premium.activities.MovieDetailsActivity;
import com.rensavel.premium.adapter.MovieAdapter;
import com.rensavel.premium.database.packages.VodCategoryViewModel;
import com.rensavel.premium.database.vod.MovieViewModel;
import com.rensavel.premium.factory.ViewModelFactory;
import com.rensavel.premium.model.Movie;
import com.rensavel.premium.model.MovieCategory;
import com.rensavel.premium.utils.ApiCredentials;
import com.premiummapps.igspeed.R;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class MoviesFragment extends BaseBindingFragment
        implements MovieAdapter.ItemClickListener {

    HorizontalGridView mMoviesRV;
    RadioGroup radioGroup;
    SearchView searchView;
    MovieViewModel viewModel;
    @Inject
    ViewModelFactory viewModelFactory;
    MovieAdapter movieAdapter;
    private VodCategoryViewModel packageViewModel;
    String searchQuery;

    /**
     * Buttons are appended, in list order, after whatever radioGroup already holds.
     */
    void showPackages(List<MovieCategory> packList) {
        for (int i = 0; i < packList.size(); i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.package_item, radioGroup, false);
            radioButton.setText(packList.get(i).getCategoryName());
            // Each view id equals the list index, so a checked id maps straight back to a packList
            // position; three categories get ids 0, 1 and 2.
            radioButton.setId(i);
            RadioGroup.LayoutParams params =
                    new RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT);
            // Margins of 3 dp, converted to pixels for the screen density, on the left, top and
            // right, and 0 at the bottom.
            params.setMargins(ApiCredentials.dpToPx(getActivity(), 3.0F), ApiCredentials.dpToPx(getActivity(), 3.0F),
                    ApiCredentials.dpToPx(getActivity(), 3.0F), 0);
            radioGroup.addView(radioButton, params);
        }
        // The listener is attached before check(0), so the first selection made by the code
        // reaches it just like a user tap.
        radioGroup.setOnCheckedChangeListener(new MoviesCategoryListener(this, packList));
        // With an empty list there is no button, so nothing is selected and focus stays where it
        // was.
        if (packList.size() > 0) {
            radioGroup.check(0);
            radioGroup.requestFocus();
        }
    }

    /**
     * Flag 0 asks for the keyboard with no extra options; a missing input method service is
     * skipped.
     */
    void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * Each call replaces this fragment's observer on the category results.
     */
    void searchMovies(String categoryId) {
        viewModel.loadCategory(categoryId);
        viewModel.getCategoryMovies().removeObservers(this);
        viewModel.getCategoryMovies().observe(this, new MoviesItemsObserver(this));
    }

    /**
     * Finds the SearchView's inner text field and buttons by their appcompat ids to recolour the
     * text and swap the icons.
     */
    private void setupSearchView() {
        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(getResources().getColor(R.color.colorPrimary));
        editText.setHintTextColor(getResources().getColor(R.color.grey_light));
        ImageView closeBn = searchView.findViewById(R.id.search_close_btn);
        closeBn.setImageResource(R.drawable.ic_close_white_24dp);
        ImageView searchBn = searchView.findViewById(R.id.search_button);
        searchBn.setImageResource(R.drawable.ic_search_white_24dp);
        // Expanding the view focuses its text field, so clearFocus follows to keep the keyboard
        // closed until the user picks the box.
        searchView.setIconified(false);
        searchView.clearFocus();
        searchView.setOnQueryTextListener(new MoviesSearchListener(this));
        searchView.setOnQueryTextFocusChangeListener(new MoviesFocusListener(this));
    }

    private void observePackages() {
        // Observed with the fragment as lifecycle owner, so updates reach it only while started
        // and the observer is dropped on destroy.
        packageViewModel.load();
        packageViewModel.getItems().observe(this, new MoviesCategoriesObserver(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment, so they outlive configuration changes, and
        // they are built by the injected factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieViewModel.class);
        packageViewModel = ViewModelProviders.of(this, viewModelFactory).get(VodCategoryViewModel.class);
        // The grid and movieAdapter are created before any observer is registered.
        setupMovieGrid();
        setupSearchView();
        observePackages();
    }


    @Override
    public void onMovieItemClick(View view, int position) {
        // The position indexes movieAdapter's current list; the stream id is sent as text under
        // the key id.
        Movie movie = movieAdapter.getMovie(position);
        Intent intent = new Intent(getActivity(), MovieDetailsActivity.class);
        intent.putExtra("id", movie.getStreamId().toString());
        // The poster view inside the tapped item is the shared element, matched by the
        // transition_poster name.
        startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                        view.findViewById(R.id.iv_poster),
                        getString(R.string.transition_poster)).toBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, which needs viewModelFactory filled in.
        AndroidSupportInjection.inject(this);

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragmen_movies;
    }

    public void setupMovieGrid() {
        movieAdapter = new MovieAdapter(getActivity(), this);
        mMoviesRV.setAdapter(movieAdapter);
        // Two horizontal rows; setHasFixedSize tells the grid that item changes do not resize it.
        mMoviesRV.setNumRows(2);
        mMoviesRV.setHasFixedSize(true);
    }

}
