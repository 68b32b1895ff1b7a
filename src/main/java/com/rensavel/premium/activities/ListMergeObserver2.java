package com.rensavel.premium.activities;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.ItemSettings;
import com.rensavel.premium.model.LiveCategory;

import java.util.List;

/**
 * Copies saved state and sort order onto matching live categories, then passes the list to the
 * favorites view model.
 */
class ListMergeObserver2 implements Observer<List<ItemSettings>> {
	final MainActivity activity;
	final List items;

	ListMergeObserver2(MainActivity activity, List items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onChanged(List<ItemSettings> itemSettings) {
		// A null list skips the merge, but the unchanged items are still passed to setCategories.
		if (itemSettings != null) {
			for (ItemSettings itemSetting: itemSettings) {
				for (LiveCategory liveCategory: (List<LiveCategory>) items) {
					// Only settings of item type 2 apply. When two settings match one category,
					// the later one wins.
					if (itemSetting.getItemId().equals(liveCategory.getCategoryId()) && itemSetting.getItemType() == 2) {
						liveCategory.setState(itemSetting.getState());
						liveCategory.setSortOrder(itemSetting.getSortOrder());
					}
				}
			}
		}
		activity.favoriteViewModel.setCategories(items);
	}
}
