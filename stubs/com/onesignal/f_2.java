// Stand-in for com.onesignal.f_2 of the OneSignal SDK (obfuscated; OneSignal is not served): the
// providers that serve requests, c_2 their base, b_2 the one on Google Play services, d the other.
package com.onesignal;

import java.util.ArrayList;
import java.util.List;

import ga.a_2;

public final class f_2 {
	public abstract static class c_2 {
		private final List<a_2> requests = new ArrayList<>();

		/** The requests this provider holds. */
		public final List<a_2> d() {
			return requests;
		}
	}

	public static final class b_2 extends c_2 {
	}

	public static final class d extends c_2 {
	}
}
