// Stand-in: data binding's androidx.databinding.library.baseAdapters.DataBinderMapperImpl under its minified name androidx.databinding.a.a.a_2 (the data binding runtime is not served); the base adapters map no layout, so it binds nothing.
package androidx.databinding.a.a;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.databinding.e_2;

public class a_2 extends c_2 {
    @Override
    public ViewDataBinding a(e_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(e_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
