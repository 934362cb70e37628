// Stand-in for AdMob's AdRequest and its Builder: the request carries the extras the builder was
// given.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public final Bundle extras;

    public AdRequest(Builder builder) {
        this.extras = builder.extras;
    }

    public static class Builder {
        final Bundle extras = new Bundle();

        /** Adds network extras (such as "collapsible") to the request. */
        public Builder addNetworkExtrasBundle(Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }
    }
}
