package com.rensavel.premium.fragment;

import com.rensavel.premium.factory.ViewModelFactory;

public final class OnDemandFragment_MembersInjector implements d.b_2<OnDemandFragment> {

    public static void injectViewModelFactory(OnDemandFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
