// Plain stand-in for an ad-consent service's listener: the consent form was closed.
package a5;

public interface b_2 {
    void a();
}
