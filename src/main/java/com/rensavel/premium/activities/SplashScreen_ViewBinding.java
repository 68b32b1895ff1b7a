/*
 * Connects SplashScreen's views to its fields and its two buttons to click handlers, and undoes
 * this in unbind. The constructor looks each view up under the given root; unbind clears the
 * fields and listeners and refuses to run twice.
 */
package com.rensavel.premium.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.premiummapps.igspeed.R;

public class SplashScreen_ViewBinding implements Unbinder {
    private SplashScreen target;

    private View activateButtonView;

    private View updateButtonView;

    /**
     * Each lookup throws when the id is missing from source or the view has another type; the
     * quoted text names the field in that error. The activate and update views are kept so that
     * unbind can remove their listeners.
     */
    public SplashScreen_ViewBinding(final SplashScreen target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activate_btn, "field 'activateButton' and method 'startActivate'");
        target.activateButton = Utils.castView(view, R.id.activate_btn, "field 'activateButton'", Button.class);
        activateButtonView = view;
        view.setOnClickListener(new SplashActivateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.update_btn, "field 'updateButton' and method 'checkUpdate'");
        target.updateButton = Utils.castView(view, R.id.update_btn, "field 'updateButton'", Button.class);
        updateButtonView = view;
        view.setOnClickListener(new SplashCheckUpdateClickListener(this, target));
        target.usernameEditBox = Utils.findRequiredViewAsType(source, R.id.username_editText, "field 'usernameEditBox'", EditText.class);
        target.passwordEditBox = Utils.findRequiredViewAsType(source, R.id.password_editText, "field 'passwordEditBox'", EditText.class);
        target.messageTxtView = Utils.findRequiredViewAsType(source, R.id.activation_message, "field 'messageTxtView'", TextView.class);
        target.act_layout = Utils.findRequiredViewAsType(source, R.id.activation_layout, "field 'act_layout'", LinearLayout.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SplashScreen target = this.target;
        // target is set to null once the bindings are cleared, so a second call throws instead of
        // touching views that are gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activateButton = null;
        target.updateButton = null;
        target.usernameEditBox = null;
        target.passwordEditBox = null;
        target.messageTxtView = null;
        target.act_layout = null;
        target.mLoading = null;

        // Removing the listeners stops the buttons from keeping references to the listener objects
        // and, through them, to the activity.
        activateButtonView.setOnClickListener(null);
        activateButtonView = null;
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
    }
}
