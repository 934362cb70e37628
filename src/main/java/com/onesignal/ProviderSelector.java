/*
 * Chooses between the two providers it registers under their class names. A provider is found by a
 * map lookup on that name.
 */
package com.onesignal;

import java.util.HashMap;
import java.util.List;

public final class ProviderSelector {
	public final HashMap<String, Providers.Provider> providers = new HashMap<>();

	public ProviderSelector() {
		providers.put(Providers.DefaultProvider.class.getName(), new Providers.DefaultProvider());
		providers.put(Providers.GmsProvider.class.getName(), new Providers.GmsProvider());
	}

	/**
	 * Returns the GMS provider as soon as one request needs Google Play services; an empty list or
	 * one with no such request gets the default provider.
	 */
	public final Providers.Provider selectProvider(List<ProviderRequest> requests) {
		Providers.Provider gmsProvider = providers.get(Providers.GmsProvider.class.getName());

		for (ProviderRequest request : requests) {
			if (request.options.needsGooglePlayServices()) {
				return gmsProvider;
			}
		}

		return providers.get(Providers.DefaultProvider.class.getName());
	}

	/**
	 * Runs the same check over the requests the GMS provider already holds, not over a list passed
	 * in.
	 */
	public final Providers.Provider selectProvider() {
		Providers.Provider gmsProvider = providers.get(Providers.GmsProvider.class.getName());

		for (ProviderRequest request : gmsProvider.getRequests()) {
			if (request.options.needsGooglePlayServices()) {
				return gmsProvider;
			}
		}

		return providers.get(Providers.DefaultProvider.class.getName());
	}
}
