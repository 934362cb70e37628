// Stand-in for Firebase Remote Config's FirebaseRemoteConfig client (not served by any registry).
// The remote server is replaced by a file on this machine: a JSON object of key to value, named by
// the system property "remoteconfig.file" (stubs/remote-config-sample.json holds every key the app reads).
package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ConfigClient {
    public static final String FILE_PROPERTY = "remoteconfig.file";

    private static ConfigClient instance;

    private ConfigSettings settings = new ConfigSettings(new ConfigSettings.Builder());
    private Map<String, String> activated = new HashMap<>();
    private long lastFetchMillis = -1;

    public static synchronized ConfigClient getInstance() {
        if (instance == null) {
            instance = new ConfigClient();
        }
        return instance;
    }

    public void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Reads the settings file and activates its values. The task succeeds with whether the
     * activated values changed, or fails when the file is not named, missing or not a JSON object.
     * Within the minimum fetch interval of the last fetch the activated values are kept.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = System.currentTimeMillis();
        if (lastFetchMillis >= 0 && now - lastFetchMillis < settings.minimumFetchInterval * 1000) {
            return Tasks.forResult(false);
        }
        try {
            String path = System.getProperty(FILE_PROPERTY);
            if (path == null || !new File(path).isFile()) {
                throw new FileNotFoundException("No settings file: " + FILE_PROPERTY + "=" + path);
            }
            JSONObject object = new JSONObject(
                    new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(object.get(key)));
            }
            boolean changed = !values.equals(activated);
            activated = values;
            lastFetchMillis = now;
            return Tasks.forResult(changed);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** The activated value of the key, or "" for an unknown key. */
    public synchronized String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }

    /** The activated value of the key as a number, or 0 for an unknown key or one that is no number. */
    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
