// Stand-in: data binding's androidx.databinding.ViewDataBinding (real class name, minified members; the data binding runtime is not served). a(inflater, layoutId, parent, attach, component) = inflateInternal: inflates and asks the mappers for the binding; with no data-binding compiler there is no generated androidx.databinding.DataBinderMapperImpl, so the mappers are the project's com.rensavel.premium.DataBinderMapperImpl, found by name, and its dependencies. a(component, root, count, includes, viewsWithIds) = mapBindings: slot 0 holds the root, each view whose id is in viewsWithIds sits at its index. b(View) = setRootTag (in the library's plain-tag form, as its keyed tag id is not served), c() = executeBindings, f() = hasPendingBindings, g() = requestRebind (runs c() on the main thread while bindings are pending).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding {
    private static final String APP_MAPPER = "com.rensavel.premium.DataBinderMapperImpl";
    private static List<c_2> mappers;
    private final View root;
    private boolean pendingRebind;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    protected static ViewDataBinding a(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        for (c_2 mapper : mappers()) {
            ViewDataBinding binding = mapper.a((e_2) bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    protected static Object[] a(e_2 bindingComponent, View root, int numBindings,
            b_2 includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int index = viewsWithIds == null ? -1 : viewsWithIds.get(child.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = child;
            }
            mapChildren(child, bindings, viewsWithIds);
        }
    }

    private static synchronized List<c_2> mappers() {
        if (mappers == null) {
            List<c_2> list = new ArrayList<>();
            try {
                add(list, (c_2) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binder mapper " + APP_MAPPER, e);
            }
            mappers = list;
        }
        return mappers;
    }

    private static void add(List<c_2> list, c_2 mapper) {
        for (c_2 known : list) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        list.add(mapper);
        for (c_2 dependency : mapper.a()) {
            add(list, dependency);
        }
    }

    protected void b(View view) {
        view.setTag(this);
    }

    protected abstract void c();

    public abstract boolean f();

    protected void g() {
        if (pendingRebind) {
            return;
        }
        pendingRebind = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            pendingRebind = false;
            if (f()) {
                c();
            }
        });
    }

    public View getRoot() {
        return root;
    }

    protected static class b_2 {
    }
}
