// Plain stand-in for an ad-consent service's listener: the form could not be loaded.
package a5;

public interface h_2 {
    void c(g_2 formError);
}
