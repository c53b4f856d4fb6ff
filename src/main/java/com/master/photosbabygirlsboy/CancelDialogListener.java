/*
 * Click listener that cancels the dialog it was built with; MainActivity's exit dialog uses it to
 * close without finishing the activity.
 */
package com.master.photosbabygirlsboy;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.cancel();
    }
}
