/*
 * Holds one int constant, initialValue, assigned 0 in a static initializer.
 */
package app.ads;

public final class DefaultValues {

    public static final int initialValue;

    static {
        initialValue = 0;
    }
}
