// Stand-in for ga.a_2 of the OneSignal SDK (obfuscated; OneSignal is not served): the request type
// behind the providers of stubs/com/onesignal/f_2.
package ga;

/**
 * A request a provider serves; its options say whether it needs Google Play services.
 */
public final class a_2 {
	public final Options a;

	public a_2(Options options) {
		this.a = options;
	}

	public interface Options {
		/** True when the request needs Google Play services. */
		boolean f();
	}
}
