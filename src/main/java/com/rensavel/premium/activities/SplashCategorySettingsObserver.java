/*
 * During the splash screen, writes the order and locked flag of each matching stored setting onto
 * the live categories in target, changing them in place. It then saves target through the screen's
 * liveCatViewModel. It uses the same entityId and origin matching as MainCategorySettingsObserver.
 */
package com.rensavel.premium.activities;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.ItemSettings;
import com.rensavel.premium.model.LiveCategory;

import java.util.List;

/**
 * Applies stored settings to live categories, then publishes the list. target must hold
 * LiveCategory items, or the cast throws.
 */
class SplashCategorySettingsObserver implements Observer<List<ItemSettings>> {

    final SplashScreen screen;
    final List target;

    SplashCategorySettingsObserver(SplashScreen screen, List target) {
        this.screen = screen;
        this.target = target;
    }

    @Override
    public void onChanged(List<ItemSettings> list) {
        // A null list leaves the categories unchanged, but they are still published.
        if (list != null) {
            // Copy stored settings of type 2 onto the category with the same id.
            for (ItemSettings settings : list) {
                for (LiveCategory category : ((List<LiveCategory>) target)) {
                    // Checks every setting against every category, so the cost grows with settings
                    // times categories. getEntityId() must not be null.
                    if (settings.getEntityId().equals(category.getCategoryId()) && settings.getOrigin() == 2) {
                        // For example, a setting with entityId "12", origin 2 and itemOrder 5
                        // gives order 5 to the category whose id is "12". A later matching setting
                        // in the list overwrites it.
                        category.setOrderId(settings.getItemOrder());
                        category.setLocked(settings.isLocked());
                    }
                }
            }
        }

        screen.liveCatViewModel.saveAll(target);
    }
}
