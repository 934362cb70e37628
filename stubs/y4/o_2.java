// Stand-in for AdMob's internal client builder (obfuscated y4.o_2), which y4.k_2 starts an ad
// loader from. It holds nothing.
package y4;

public final class o_2 {
}
