// Stand-in for AdMob's AdSize (obfuscated r4.g_2): a width and height in dp. m is the 300x250
// medium rectangle; a(context, width) is the anchored adaptive size for a width.
package r4;

import android.content.Context;

public class g_2 {
    public static final g_2 m = new g_2(300, 250);

    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static g_2 a(Context context, int width) {
        return new g_2(width, width >= 728 ? 90 : 50);
    }
}
