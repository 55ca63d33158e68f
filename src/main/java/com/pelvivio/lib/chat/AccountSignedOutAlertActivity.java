/*
 * Shows an alert telling the user their account was signed out. onCreate builds the dialog at
 * once, and the dialog's only button cancels it and finishes the activity with no exit animation.
 */
package com.pelvivio.lib.chat;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AccountSignedOutAlertActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showForceLogoutAlert();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations stops any transition from playing as the activity closes.
        overridePendingTransition(0,0);
    }

    private void showForceLogoutAlert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Because the dialog is not cancelable, back presses and outside taps do nothing, so only
        // the button ends the activity.
        builder.setTitle(getResources().getString(R.string.force_logout_dialog_title))
                .setMessage(getResources().getString(R.string.force_logout_dialog_message))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.force_logout_dialog_button), (dialog, which) -> {
                    dialog.cancel();
                    finish();
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
