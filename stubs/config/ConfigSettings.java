// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served by any registry):
// the client's settings, of which the app sets the minimum fetch interval.
package config;

public final class ConfigSettings {
    public final long minimumFetchInterval;

    public ConfigSettings(Builder builder) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static final class Builder {
        /** Seconds a fetched set of values stays fresh; 0 fetches on every call. */
        public long minimumFetchInterval = 43200L;
    }
}
