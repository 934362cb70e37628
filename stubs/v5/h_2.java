// Stand-in for AdMob's Preconditions (obfuscated v5.h_2): k() throws with the message when the
// reference is null.
package v5;

public final class h_2 {
    private h_2() {
    }

    public static <T> T k(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
