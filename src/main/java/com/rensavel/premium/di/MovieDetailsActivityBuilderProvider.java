package com.rensavel.premium.di;

import com.rensavel.premium.injection.MovieDetailsActivitySubcomponent;

import javax.inject.Provider;

/**
 * Each get() returns a new MovieDetailsActivitySubcomponentBuilder tied to this component; builders are never
 * reused between calls.
 */
class MovieDetailsActivityBuilderProvider implements Provider<MovieDetailsActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    MovieDetailsActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public MovieDetailsActivitySubcomponent.Builder get() {
        return this.component.new MovieDetailsActivitySubcomponentBuilder();
    }
}
