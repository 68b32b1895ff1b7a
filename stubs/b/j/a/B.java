// Stub: androidx FragmentTransaction under its minified name b.j.a.B, wrapping a real androidx.fragment.app.FragmentTransaction; a(int, Fragment) = add, a() = commit.
package b.j.a;

import androidx.fragment.app.FragmentTransaction;

public class B {
    private final FragmentTransaction transaction;

    B(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public B a(int containerViewId, h_2 fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}
