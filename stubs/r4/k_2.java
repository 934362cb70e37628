// Stand-in for AdMob's LoadAdError (obfuscated r4.k_2): the code and message of a failed load.
package r4;

public class k_2 {
    public final int code;
    public final String message;

    public k_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
