// Stand-in for AdMob's internal client holder (obfuscated y4.q_2): f is the shared instance and b
// its client builder.
package y4;

public final class q_2 {
    public static final q_2 f = new q_2();

    public final o_2 b = new o_2();
}
