// Stand-in for AdMob's AdRequest (obfuscated r4.f_2) and its Builder (f_2.a_2): the request
// carries the extras the builder was given.
package r4;

import android.os.Bundle;

public class f_2 {
    public final Bundle extras;

    public f_2(a_2 builder) {
        this.extras = builder.extras;
    }

    public static class a_2 {
        final Bundle extras = new Bundle();

        /** Returns this builder, as the chained calls expect. */
        public a_2 b() {
            return this;
        }

        /** Adds network extras (such as "collapsible") to the request. */
        public a_2 a(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }
    }
}
