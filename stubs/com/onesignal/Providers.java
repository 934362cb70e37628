// Stand-in for the OneSignal SDK's providers (OneSignal is not served): the providers that serve
// requests, Provider their base, GmsProvider the one on Google Play services, DefaultProvider the other.
package com.onesignal;

import java.util.ArrayList;
import java.util.List;

public final class Providers {
	public abstract static class Provider {
		private final List<ProviderRequest> requests = new ArrayList<>();

		/** The requests this provider holds. */
		public final List<ProviderRequest> getRequests() {
			return requests;
		}
	}

	public static final class GmsProvider extends Provider {
	}

	public static final class DefaultProvider extends Provider {
	}
}
