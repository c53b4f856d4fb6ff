/*
 * Click handler that cancels the dialog it was given whenever its view is clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class BabyDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public BabyDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
