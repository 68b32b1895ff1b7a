// Stand-in: data binding's DataBinderMapper under its minified name androidx.databinding.c_2 (the data binding runtime is not served); a(component, view, layoutId) and a(component, views, layoutId) = getDataBinder, a() = collectDependencies.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class c_2 {
    public abstract ViewDataBinding a(e_2 bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding a(e_2 bindingComponent, View[] views, int layoutId);

    public List<c_2> a() {
        return Collections.emptyList();
    }
}
