// Stand-in for the OneSignal SDK's request type (OneSignal is not served): the request type behind
// the providers of stubs/com/onesignal/Providers.
package com.onesignal;

/**
 * A request a provider serves; its options say whether it needs Google Play services.
 */
public final class ProviderRequest {
	public final Options options;

	public ProviderRequest(Options options) {
		this.options = options;
	}

	public interface Options {
		/** True when the request needs Google Play services. */
		boolean needsGooglePlayServices();
	}
}
