// Plain stand-in for an ad-consent service's listener: the consent-info update failed.
package a5;

public interface c_2 {
    void a();
}
