/*
 * Opens a private preference file and stores its handle and an editor in static fields;
 * getAdmobAppOpenKey returns the stored app-open key, or an empty string when it is unset.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdPrefs {
   public static SharedPreferences prefs;
   public static SharedPreferences.Editor prefsEditor;
   public AdPrefs(Context context){
      prefs = context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
      prefsEditor = prefs.edit();
   }

   public final String getAdmobAppOpenKey(){
      return prefs.getString("AdmobAppopenKey", "");

   }

}
