// Plain stand-in for the AppCompat library's action bar over the window's platform action bar.
package appcompat;

import android.app.ActionBar;

public class WindowDecorActionBar {

    /** True once the app has hidden the bar. */
    public boolean q;

    private final ActionBar actionBar;

    public WindowDecorActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows or hides the bar. */
    public void g(boolean show) {
        if (show) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    public void hide() {
        if (!q) {
            q = true;
            g(false);
        }
    }
}
