/*
 * Maps a layout resource id to a generated data-binding object, and `fragment_menu` is the only
 * layout it knows. Each `getDataBinder` call looks the id up in `layoutIds`. An unknown id returns
 * null. A known id requires a tag on the root view, and the single-view overload builds a
 * `FragmentMenuBindingImpl` only when that tag is "layout/fragment_menu_0". `collectDependencies`
 * returns the base-adapters mapper so it is consulted alongside this one.
 */
package com.rensavel.premium;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rensavel.premium.menu.FragmentMenuBindingImpl;
import com.premiummapps.igspeed.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because `SparseIntArray.get` returns 0 for a missing key, so 0 means
     * the layout is not handled here.
     */
    private static final int LAYOUT_FRAGMENTMENU = 1;

    /**
     * Holds the single mapping from `R.layout.fragment_menu` to `LAYOUT_FRAGMENTMENU`; the
     * capacity of 1 matches that one entry.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, `R.layout.fragment_menu` maps to 1 and enters the switch, while any other
        // layout id maps to 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTMENU: {
                    // The tag must name this exact layout variant; any other non-null tag is
                    // rejected with the received value in the message.
                    if ("layout/fragment_menu_0".equals(tag)) {
                        return new FragmentMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked. No layout here is handled from several roots,
            // so this overload returns null for every id.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
