// Stand-in for AdMob's mediation adapter creator. It holds nothing.
package com.google.android.gms.ads.internal.mediation;

public final class MediationAdapterCreator {
}
