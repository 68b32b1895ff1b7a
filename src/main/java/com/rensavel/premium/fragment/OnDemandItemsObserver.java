/*
 * LiveData observer that replaces the OnDemandFragment adapter's channel items with each emitted
 * list, passing the list on unchanged.
 */
package com.rensavel.premium.fragment;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.Channel;

import java.util.List;

class OnDemandItemsObserver implements Observer<List<Channel>> {

    final OnDemandFragment fragment;

    OnDemandItemsObserver(OnDemandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Channel> items) {
        this.fragment.onDemandAdapter.setItems(items);
    }
}
