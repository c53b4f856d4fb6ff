/*
 * Handles a failed consent info update by logging an info-level line tagged "message".
 */
package app.ui;

import android.util.Log;

import ump.OnConsentInfoUpdateFailureListener;

public final class ErrorLoggingCallback implements OnConsentInfoUpdateFailureListener {
    @Override
    public final void onConsentInfoUpdateFailure() {
        Log.i("message", "Error");
    }
}
