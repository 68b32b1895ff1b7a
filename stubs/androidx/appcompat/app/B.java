// Stub: appcompat's AppCompatDialog under its minified name androidx.appcompat.app.B, extending the real androidx.appcompat.app.AppCompatDialog.
package androidx.appcompat.app;

import android.content.Context;

public class B extends AppCompatDialog {
    public B(Context context, int theme) {
        super(context, theme);
    }
}
