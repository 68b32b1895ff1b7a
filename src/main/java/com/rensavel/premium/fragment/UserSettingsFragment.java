/*
 * Settings screen for the local app password, the run-on-start option, update checks and app
 * reset. onCreateView binds the views with ButterKnife and wires focus and click listeners, and
 * the helper listener classes call back into the package-private methods here. Every password
 * check compares against the user_password entry in ApiCredentials preferences. An update check
 * posts a request through Volley, and the resulting dialog can call downloadUpdate, which shows a
 * progress bar for a fixed time.
 */
package com.rensavel.premium.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.volley.Request;

import net.idik.lib.cipher.so.CipherClient;

import com.rensavel.premium.utils.ApiCredentials;
import com.rensavel.premium.utils.UpdateDownloader;
import com.rensavel.premium.utils.VolleySingleton;
import com.premiummapps.igspeed.R;

public class UserSettingsFragment extends Fragment {
    EditText mOldPassword;
    EditText mPassword;
    EditText mConfirmPassword;
    ProgressBar mLoading;
    Button mSaveButton;
    CheckBox mRunOnStartCheckBox;
    /**
     * Handler created with the fragment, used only to hide the progress bar after a delay.
     */
    private Handler handler = new Handler();

    /**
     * Called by the focus listeners with the focused view; flag 0 asks for the keyboard with no
     * extra options, and the null check covers a missing input service.
     */
    void showKeyboard(View view) {
        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mgr != null) {
            mgr.showSoftInput(view, 0);
        }
    }

    void downloadUpdate(String downloadLink) {
        showLoading();
        UpdateDownloader updateDownloader = new UpdateDownloader(getActivity());
        updateDownloader.downloadUpdate(downloadLink);

        // The bar is hidden after 10 seconds whatever state the download is in; its progress is
        // not consulted.
        handler.postDelayed(() -> hideLoading(), 10000L);
    }

    private void showPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        EditText password = v.findViewById(R.id.password);
        Button enter = v.findViewById(R.id.enter_password);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        dialog.show();

        enter.setOnClickListener(new PasswordDialogClickListener(this, password, dialog));
    }

    private void hideLoading() {
        mLoading.setVisibility(View.GONE);
    }

    private void setupViews() {
        mOldPassword.setOnFocusChangeListener(new OldPasswordFocusListener(this));
        mConfirmPassword.setOnFocusChangeListener(new ConfirmPasswordFocusListener(this));
        mPassword.setOnFocusChangeListener(new NewPasswordFocusListener(this));
        // Defaults to checked when runOnStartUp has never been saved.
        mRunOnStartCheckBox.setChecked(ApiCredentials.preferences.getBoolean("runOnStartUp", true));
        mRunOnStartCheckBox.setOnClickListener(new RunOnStartClickListener(this));
        // Starts with the save button focused instead of a password field.
        this.mSaveButton.requestFocus();

    }

    private void showLoading() {
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_settings, container, false);
        // Fields must be bound before setupViews, which attaches listeners to them.
        ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;

    }


    public void showToast(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_LONG).show();
    }

    public void checkUpdate() {
        String url = CipherClient.url2();
        // The request goes on the shared Volley queue; UpdateCheckListener receives the response
        // and UpdateErrorListener any failure.
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(new AppInfoRequest(this, Request.Method.POST, url, new UpdateCheckListener(this), new UpdateErrorListener(this)));
    }

    public void onResetAppClicked() {
        // With no stored password the reset dialog opens directly; otherwise
        // PasswordDialogClickListener must match the stored one first.
        if (ApiCredentials.preferences.getString("user_password", "").isEmpty()) {
            showResetDialog();
        } else {
            showPasswordDialog();
        }
    }

    public void showResetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Reuses the generic message dialog layout, retitled for reset through string resources.
        View v = getLayoutInflater().inflate(R.layout.dialog_message, null);
        Button logout = v.findViewById(R.id.yes_button);
        Button dismiss = v.findViewById(R.id.cancel_button);
        TextView title = v.findViewById(R.id.dialog_title);
        TextView message = v.findViewById(R.id.dialog_text);
        logout.setText(getResources().getString(R.string.reset));
        message.setText(getResources().getString(R.string.reset_text));
        title.setText(getResources().getString(R.string.reset_app));
        builder.setView(v);
        AlertDialog dialog = builder.create();
        dialog.show();
        logout.setOnClickListener(new LogoutClickListener(this, dialog));
        dismiss.setOnClickListener(new DismissClickListener(this, dialog));
    }

    /**
     * Checks run in order and stop at the first failure: old password, empty fields, length under
     * 5, mismatch. E.g. with "12345" stored, old "12345" and new "abc" twice, the length check
     * fails and nothing is saved.
     */
    public void savePassword() {
        String new_pass = mPassword.getText().toString();
        String confirm_pass = mConfirmPassword.getText().toString();
        String old_password = mOldPassword.getText().toString();
        String savedPassword = ApiCredentials.preferences.getString("user_password", "");

        // When nothing is stored, the default makes only an empty old-password field pass.
        if (!savedPassword.equals(old_password)) {
            showToast(getString(R.string.wrong_old_password));
        } else if (new_pass.isEmpty() || confirm_pass.isEmpty()) {
            showToast(getString(R.string.pass_not_empty));
        } else if (new_pass.length() < 5 || confirm_pass.length() < 5) {
            showToast(getString(R.string.pass_only_5_digits));
        } else if (!new_pass.equals(confirm_pass)) {
            showToast(getString(R.string.pass_must_be_same));
        } else {
            // Success clears all three fields and commits the new password to preferences.
            showToast(getString(R.string.password_saved));
            mOldPassword.setText("");
            mPassword.setText("");
            mConfirmPassword.setText("");
            ApiCredentials.editor.putString("user_password", new_pass);
            ApiCredentials.editor.commit();
        }

    }


}
