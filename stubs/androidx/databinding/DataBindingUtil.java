// Stand-in: data binding's DataBindingUtil (the data binding runtime is not served); getDefaultComponent is null, as no default component is ever set.
package androidx.databinding;

/**
 * Lacks the library's inflate, bind and setContentView helpers.
 */
public class DataBindingUtil {
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
