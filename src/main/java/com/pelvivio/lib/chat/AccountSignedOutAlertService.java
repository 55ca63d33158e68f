/*
 * Runs on the IntentService worker thread and, for any non-null intent, starts the signed-out
 * alert activity.
 */
package com.pelvivio.lib.chat;

import android.app.IntentService;
import android.content.Intent;

public class AccountSignedOutAlertService extends IntentService {

    public AccountSignedOutAlertService() {
        super("AccountSignedOutAlertService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            showAlert();
        }
    }

    private void showAlert(){
        Intent alertIntent = new Intent(this, AccountSignedOutAlertActivity.class);
        // NEW_TASK is needed because a service has no activity task to start the screen into.
        alertIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(alertIntent);
    }
}
