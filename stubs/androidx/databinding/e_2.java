// Stand-in: data binding's DataBindingComponent under its minified name androidx.databinding.e_2 (the data binding runtime is not served); a marker interface, as in the library.
package androidx.databinding;

public interface e_2 {
}
