package com.rensavel.premium.di;

import com.rensavel.premium.injection.MovieDetailsActivitySubcomponent;

/**
 * Each get() returns a new MovieDetailsActivityBuilder tied to this component; builders are never
 * reused between calls.
 */
class MovieDetailsActivityBuilderProvider implements f.a.a_2<MovieDetailsActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    MovieDetailsActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public MovieDetailsActivitySubcomponent.Builder get() {
        return this.component.new MovieDetailsActivitySubcomponentBuilder();
    }
}
