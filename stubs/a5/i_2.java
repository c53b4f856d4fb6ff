// Plain stand-in for an ad-consent service's listener: the form is loaded.
package a5;

public interface i_2 {
    void a(m3.n_2 consentForm);
}
