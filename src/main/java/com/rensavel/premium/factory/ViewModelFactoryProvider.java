package com.rensavel.premium.factory;

import androidx.lifecycle.z;

import d.b.c_2;

import java.util.Map;

/**
 * Every get() builds a new ViewModelFactory, reading the map again through provider.get(); nothing
 * is cached.
 */
public final class ViewModelFactoryProvider implements c_2<ViewModelFactory> {
    private final f.a.a_2<Map<Class<? extends z>, f.a.a_2<z>>> provider;

    public ViewModelFactoryProvider(f.a.a_2<Map<Class<? extends z>, f.a.a_2<z>>> provider) {
        this.provider = provider;
    }

    public static ViewModelFactoryProvider create(f.a.a_2<Map<Class<? extends z>, f.a.a_2<z>>> provider) {
        return new ViewModelFactoryProvider(provider);
    }

    public static ViewModelFactory createFactory(f.a.a_2<Map<Class<? extends z>, f.a.a_2<z>>> provider) {
        return new ViewModelFactory(provider.get());
    }

    @Override
    public ViewModelFactory get() {
        return createFactory(this.provider);
    }
}
