/*
 * Closes the given dialog by cancelling it each time the attached view is clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class GirlDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public GirlDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
