/*
 * Handles the update-check response by parsing it as JSON. When "status" is "success", it shows
 * the message dialog set up as an update prompt, with update and cancel buttons. Any other status
 * shows the "message" field as a long toast.
 */
package com.rensavel.premium.activities;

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

    final SplashScreen screen;

    UpdateCheckListener(SplashScreen activity) {
        this.screen = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // `optString` returns an empty string when "status" is missing, so a response without
            // it goes to the toast branch.
            if (jsonObject.optString("status").equals("success")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(screen);
                // The dialog layout is inflated with no parent, and the builder then uses it as
                // the dialog's whole content view.
                View view = screen.getLayoutInflater().inflate(R.layout.dialog_message, null);
                Button updateButton = view.findViewById(R.id.yes_button);
                Button cancel = view.findViewById(R.id.cancel_button);
                TextView title = view.findViewById(R.id.dialog_title);
                TextView text = view.findViewById(R.id.dialog_text);
                updateButton.setText(screen.getResources().getString(R.string.update));
                text.setText(screen.getResources().getString(R.string.update_message));
                title.setText(screen.getResources().getString(R.string.update_message_title));
                builder.setView(view);
                AlertDialog dialog = builder.create();
                dialog.show();
                // The button listeners are attached after `show()`. The update handler also
                // receives the parsed JSON so it can read the response fields.
                updateButton.setOnClickListener(new MessageDialogClickListener(this, dialog, jsonObject));
                cancel.setOnClickListener(new UpdateDismissClickListener(this, dialog));
            } else {
                // If "message" is missing, `optString` returns "" and the toast is shown empty.
                Toast.makeText(screen.getApplicationContext(), jsonObject.optString("message"), Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            // Reached when the response is not a valid JSON object; in that case no dialog or
            // toast is shown.
            Log.e("TAG", e.getMessage());
            e.printStackTrace();
        }
    }
}
