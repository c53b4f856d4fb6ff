// Plain stand-in for an ad-consent service's listener: the consent-info update succeeded.
package a5;

public interface d_2 {
    void a();
}
