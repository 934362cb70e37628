/*
 * Completion callback for a config fetch task. It logs whether parameters were updated or toasts
 * "Fetch failed", then parses the Tags string from ConfigClient as JSON. It reads keys Tag1
 * through Tag72 in order and stores Tag38 and Tag63 in RemoteConfigValues' static fields. A
 * malformed string or a missing key ends the reads at that point with a printed JSONException.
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

public final class RemoteTagsListener implements OnCompleteListener<Boolean> {
    /**
     * Used only as the context for the failure toast.
     */
    public final Activity activity;

    /**
     * "Tags" is read whether or not the task succeeded, so a failed fetch still parses whatever
     * ConfigClient currently holds.
     */
    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            boolean updated = task.getResult();
            Log.d("n", "Config params updated: " + updated);
        } else {
            Toast.makeText(activity,
                    "Fetch failed",
                    Toast.LENGTH_SHORT).show();
        }

        String jsonStr = ConfigClient.getInstance().getString("Tags");
        try {
            // A string that is not a JSON object throws here, before anything is stored, so both
            // fields keep their previous values.
            JSONObject object = new JSONObject(jsonStr);

            // Every tag must be present; only Tag38 and Tag63 are kept
            object.getString("Tag1");
            object.getString("Tag2");
            object.getString("Tag3");
            object.getString("Tag4");
            object.getString("Tag5");
            object.getString("Tag6");
            object.getString("Tag7");
            object.getString("Tag8");
            object.getString("Tag9");
            object.getString("Tag10");
            object.getString("Tag11");
            object.getString("Tag12");
            object.getString("Tag13");
            object.getString("Tag14");
            object.getString("Tag15");
            object.getString("Tag16");
            object.getString("Tag17");
            object.getString("Tag18");
            object.getString("Tag19");
            object.getString("Tag20");
            object.getString("Tag21");
            object.getString("Tag22");
            object.getString("Tag23");
            object.getString("Tag24");
            object.getString("Tag25");
            object.getString("Tag26");
            object.getString("Tag27");
            object.getString("Tag28");
            object.getString("Tag29");
            object.getString("Tag30");
            object.getString("Tag31");
            object.getString("Tag32");
            object.getString("Tag33");
            object.getString("Tag34");
            object.getString("Tag35");
            object.getString("Tag36");
            object.getString("Tag37");
            // Stored only after Tag1 to Tag37 have been read. If, say, Tag50 is missing, Tag38 is
            // already updated but Tag63 keeps its old value, so the two fields can come from
            // different fetches.
            RemoteConfigValues.tag38Value = object.getString("Tag38");
            object.getString("Tag39");
            object.getString("Tag40");
            object.getString("Tag41");
            object.getString("Tag42");
            object.getString("Tag43");
            object.getString("Tag44");
            object.getString("Tag45");
            object.getString("Tag46");
            object.getString("Tag47");
            object.getString("Tag48");
            object.getString("Tag49");
            object.getString("Tag50");
            object.getString("Tag51");
            object.getString("Tag52");
            object.getString("Tag53");
            object.getString("Tag54");
            object.getString("Tag55");
            object.getString("Tag56");
            object.getString("Tag57");
            object.getString("Tag58");
            object.getString("Tag59");
            object.getString("Tag60");
            object.getString("Tag61");
            object.getString("Tag62");
            // Tag64 to Tag72 are read after this assignment, so a missing Tag70 still throws, but
            // both fields are already set.
            RemoteConfigValues.tag63Value = object.getString("Tag63");
            object.getString("Tag64");
            object.getString("Tag65");
            object.getString("Tag66");
            object.getString("Tag67");
            object.getString("Tag68");
            object.getString("Tag69");
            object.getString("Tag70");
            object.getString("Tag71");
            object.getString("Tag72");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The activity is kept for the toast in onComplete.
     */
    public RemoteTagsListener(Activity activity) {
        this.activity = activity;
    }
}
