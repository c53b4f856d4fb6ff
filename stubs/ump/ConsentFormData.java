// Plain stand-in for an ad-consent service's form data: what the form shows.
package ump;

public final class ConsentFormData {

    public final CharSequence appName;

    public ConsentFormData(CharSequence appName) {
        this.appName = appName;
    }
}
