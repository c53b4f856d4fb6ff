// Plain stand-in for the AppCompat library's activity: a platform Activity whose support action bar
// wraps the window's own action bar.
package appcompat;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    private WindowDecorActionBar supportActionBar;

    /**
     * The window's action bar, or null when the theme has none.
     */
    public WindowDecorActionBar getSupportActionBar() {
        ActionBar actionBar = getActionBar();
        if (supportActionBar == null && actionBar != null) {
            supportActionBar = new WindowDecorActionBar(actionBar);
        }
        return supportActionBar;
    }
}
