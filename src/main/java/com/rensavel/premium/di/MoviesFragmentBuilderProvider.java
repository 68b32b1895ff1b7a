package com.rensavel.premium.di;

import com.rensavel.premium.injection.MoviesFragmentSubcomponent;

import javax.inject.Provider;

/**
 * Each get() returns a new MoviesFragmentSubcomponentBuilder tied to this component; builders are never
 * reused.
 */
class MoviesFragmentBuilderProvider implements Provider<MoviesFragmentSubcomponent.Builder> {
    final DaggerAppComponent component;

    MoviesFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public MoviesFragmentSubcomponent.Builder get() {
        return this.component.new MoviesFragmentSubcomponentBuilder();
    }
}
