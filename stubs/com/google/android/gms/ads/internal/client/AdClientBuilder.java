// Stand-in for AdMob's internal client builder, which AdLoaderBuilderCreator starts an ad loader
// from. It holds nothing.
package com.google.android.gms.ads.internal.client;

public final class AdClientBuilder {
}
