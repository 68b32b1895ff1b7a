// Stand-in: data binding's DataBindingUtil under its minified name androidx.databinding.f_2 (the data binding runtime is not served); a() = getDefaultComponent, null as no default component is ever set.
package androidx.databinding;

public class f_2 {
    public static e_2 a() {
        return null;
    }
}
