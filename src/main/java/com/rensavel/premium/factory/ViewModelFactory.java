/*
 * Creates ViewModel instances from a map of providers keyed by class. create first looks for an
 * exact key, then falls back to the first key that is a subclass, and calls that provider. Unknown
 * classes throw IllegalArgumentException.
 */
package com.rensavel.premium.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

public class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The map is kept by reference and not copied, so later changes to it are seen by create.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> creator = this.creators.get(modelClass);
        if (creator == null) {
            // fall back to the first creator registered for a subtype of the requested class
            Iterator<Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>>> iterator = this.creators.entrySet().iterator();
            // When several subclasses match, the map's iteration order decides which one wins.
            while (iterator.hasNext()) {
                Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry = iterator.next();
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator != null) {
            // Any exception from the provider is rethrown wrapped in a RuntimeException, so
            // callers see one unchecked type.
            try {
                return (T) creator.get();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        throw new IllegalArgumentException("unknown model class " + modelClass);
    }
}
