package com.rensavel.premium.fragment;

import com.rensavel.premium.factory.ViewModelFactory;

public final class SeriesFragment_MembersInjector implements d.b_2<SeriesFragment> {

    public static void injectViewModelFactory(SeriesFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
