// Stand-in for AdMob's AdLoader (obfuscated r4.e_2): a(request) hands the request to the loader
// built by y4.h0_2.
package r4;

import android.content.Context;

public class e_2 {
    private final y4.y2_2 loader;

    public e_2(Context context, y4.y2_2 loader) {
        this.loader = loader;
    }

    public void a(f_2 request) {
        loader.load(request);
    }
}
