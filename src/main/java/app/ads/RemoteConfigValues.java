/*
 * Holds the Tag38 and Tag63 strings that RemoteTagsListener parses from the Tags config entry.
 */
package app.ads;

public final class RemoteConfigValues {

    public static String tag38Value;
    public static String tag63Value;
}
