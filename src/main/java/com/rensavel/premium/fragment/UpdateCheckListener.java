/*
 * Handles the update-check reply by parsing it as JSON. A status of success opens a confirmation
 * dialog; any other status shows the server's message in a long toast. The yes button gets the
 * dialog and the parsed object through MessageDialogOkListener, and cancel goes to
 * DismissDialogListener.
 */
package com.rensavel.premium.fragment;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.premiummapps.igspeed.R;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCheckListener implements Response.Listener<String> {

    final UserSettingsFragment fragment;

    UpdateCheckListener(UserSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        // A null body does nothing: no dialog and no toast.
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optString returns an empty string for a missing key, so an absent status falls
                // to the toast branch instead of throwing.
                if (jsonObject.optString("status").equals("success")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                    // Inflated with no parent, so root layout attributes in dialog_message are not
                    // applied.
                    View dialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_message, null);
                    final Button yesBn = dialogView.findViewById(R.id.yes_button);
                    final Button cancelBn = dialogView.findViewById(R.id.cancel_button);
                    final TextView title = dialogView.findViewById(R.id.dialog_title);
                    final TextView text = dialogView.findViewById(R.id.dialog_text);
                    yesBn.setText(fragment.getResources().getString(R.string.update));
                    text.setText(fragment.getResources().getString(R.string.update_message));
                    title.setText(fragment.getResources().getString(R.string.update_message_title));
                    builder.setView(dialogView);
                    final AlertDialog dialog = builder.create();
                    dialog.show();

                    // Attached after show; the yes listener also gets the parsed reply, from which
                    // it reads whatever it needs.
                    yesBn.setOnClickListener(new MessageDialogOkListener(this, dialog, jsonObject));
                    cancelBn.setOnClickListener(new DismissDialogListener(this, dialog));
                } else {
                    Toast.makeText(fragment.getContext(), jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                // Text that is not a JSON object ends here and is only logged, so the user sees
                // nothing.
                Log.e("TAG", e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
