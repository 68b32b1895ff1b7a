// Stub: ButterKnife's DebouncingOnClickListener under its minified name butterknife.a.b_2, extending the real butterknife.internal.DebouncingOnClickListener; a(View) = doClick.
package butterknife.a;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {

    public abstract void a(View view);

    @Override
    public void doClick(View view) {
        a(view);
    }
}
