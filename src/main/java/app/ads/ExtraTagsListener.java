/*
 * Completion callback for a config fetch task. It logs whether parameters were updated, or toasts
 * "Fetch failed". In either case it then parses the TagsExtraScreen string from ConfigClient as
 * JSON and reads keys TagTitle1 to TagTitle9 and TagDesc1 to TagDesc9.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

import config.ConfigClient;

public final class ExtraTagsListener implements OnCompleteListener<Boolean> {
    /**
     * Used only as the context for the failure toast.
     */
    public final Activity activity;

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            boolean updated = task.getResult();
            Log.d("p", "Config params updated: " + updated);
        } else {
            Toast.makeText(activity,
                    "Fetch failed",
                    Toast.LENGTH_SHORT).show();
        }

        // Runs after a failed fetch too, so whatever ConfigClient currently holds is parsed. A
        // malformed string or any missing key throws JSONException, which stops the reads at that
        // key and is printed, not rethrown.
        String jsonStr = ConfigClient.getInstance().getString("TagsExtraScreen");
        try {
            JSONObject object = new JSONObject(jsonStr);

            object.getString("TagTitle1");
            object.getString("TagTitle2");
            object.getString("TagTitle3");
            object.getString("TagTitle4");
            object.getString("TagTitle5");
            object.getString("TagTitle6");
            object.getString("TagTitle7");
            object.getString("TagTitle8");
            object.getString("TagTitle9");
            object.getString("TagDesc1");
            object.getString("TagDesc2");
            object.getString("TagDesc3");
            object.getString("TagDesc4");
            object.getString("TagDesc5");
            object.getString("TagDesc6");
            object.getString("TagDesc7");
            object.getString("TagDesc8");
            object.getString("TagDesc9");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ExtraTagsListener(Activity activity) {
        this.activity = activity;
    }
}
