/*
 * ButterKnife binder for UserSettingsFragment: the constructor finds the password fields, progress
 * bar and checkbox by id and stores them on the fragment, then attaches click listeners to the
 * save, update and reset buttons. The three button views are also kept here so unbind can detach
 * their listeners after nulling the fragment's fields.
 */
package com.rensavel.premium.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.premiummapps.igspeed.R;

public class UserSettingsFragment_ViewBinding implements Unbinder {
  private UserSettingsFragment target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View saveButtonView;

  private View updateButtonView;

  private View resetButtonView;

  public UserSettingsFragment_ViewBinding(final UserSettingsFragment target, View source) {
    this.target = target;

    target.mOldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'mOldPassword'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mConfirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPassword'", EditText.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mRunOnStartCheckBox = Utils.findRequiredViewAsType(source, R.id.runOnStart, "field 'mRunOnStartCheckBox'", CheckBox.class);
    
    // The save button is both a field and a click target, so it is found once, cast to Button for
    // the field and given a listener.
    View saveButtonView = Utils.findRequiredView(source, R.id.save_password, "field 'mSaveButton' and method 'savePassword'");
    target.mSaveButton = Utils.castView(saveButtonView, R.id.save_password, "field 'mSaveButton'", Button.class);
    this.saveButtonView = saveButtonView;
    saveButtonView.setOnClickListener(new SavePasswordClickListener(this, target));

    // The update and reset buttons have no field on the fragment; they are bound only for clicks.
    View updateButtonView = Utils.findRequiredView(source, R.id.update_btn, "method 'checkUpdate'");

    this.updateButtonView = updateButtonView;
    updateButtonView.setOnClickListener(new CheckUpdateClickListener(this, target));

    View resetButtonView = Utils.findRequiredView(source, R.id.reset_btn, "method 'onResetAppClicked'");

    this.resetButtonView = resetButtonView;
    resetButtonView.setOnClickListener(new ResetAppClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserSettingsFragment target = this.target;
    // A second unbind throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPassword = null;
    target.mPassword = null;
    target.mConfirmPassword = null;
    target.mLoading = null;
    target.mRunOnStartCheckBox = null;
    target.mSaveButton = null;

    // Removing the listeners drops the views' references to this binder and the fragment.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
  }
}
