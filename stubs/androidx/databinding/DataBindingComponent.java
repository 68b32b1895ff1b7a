// Stand-in: data binding's DataBindingComponent (the data binding runtime is not served); a marker interface, as in the library.
package androidx.databinding;

public interface DataBindingComponent {
}
