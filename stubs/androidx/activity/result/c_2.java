// Plain stand-in for an ad service's full-screen callback; each event does nothing by default.
package androidx.activity.result;

public abstract class c_2 {

    /** The ad was clicked. */
    public void b() {
    }

    /** The ad was closed. */
    public void c() {
    }

    /** The ad could not show. */
    public void e() {
    }

    /** The ad made an impression. */
    public void f() {
    }

    /** The ad is shown. */
    public void h() {
    }
}
