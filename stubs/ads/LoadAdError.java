// Plain stand-in for an ad service's load error.
package ads;

public final class LoadAdError extends a2.i_2 {

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    @Override
    public String toString() {
        return "LoadAdError " + code + ": " + message;
    }
}
