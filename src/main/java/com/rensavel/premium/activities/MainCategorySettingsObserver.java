/*
 * Merges stored item settings into a list of live categories that is already loaded, then saves
 * that list through MainActivity's liveCatViewModel. Each setting's entityId is compared with
 * every category id, and matching LiveCategory objects are changed in place; if no id matches, the
 * list is saved unchanged.
 */
package com.rensavel.premium.activities;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.ItemSettings;
import com.rensavel.premium.model.LiveCategory;

import java.util.List;

/**
 * Copies saved state and sort order onto matching live categories, then passes the list to the
 * live categories view model.
 */
class MainCategorySettingsObserver implements Observer<List<ItemSettings>> {
	final MainActivity activity;
	/**
	 * Raw List that onChanged casts to List<LiveCategory>. Any other element type throws a
	 * ClassCastException once the inner loop runs.
	 */
	final List items;

	MainCategorySettingsObserver(MainActivity activity, List items) {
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
					if (itemSetting.getEntityId().equals(liveCategory.getCategoryId()) && itemSetting.getOrigin() == 2) {
						liveCategory.setLocked(itemSetting.isLocked());
						liveCategory.setOrderId(itemSetting.getItemOrder());
					}
				}
			}
		}
		activity.liveCatViewModel.saveAll(items);
	}
}
