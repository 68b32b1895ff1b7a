// Stub: androidx FragmentManager under its minified name b.j.a.n, wrapping a real androidx.fragment.app.FragmentManager (the real one is built by the library, so it cannot be extended).
package b.j.a;

import androidx.fragment.app.FragmentManager;

public class n {
    final FragmentManager manager;

    public n(FragmentManager manager) {
        this.manager = manager;
    }
}
