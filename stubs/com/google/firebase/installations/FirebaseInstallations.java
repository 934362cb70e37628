// Stand-in for com.google.firebase.installations.FirebaseInstallations (firebase-installations):
// the component FirebaseInstallationsRegistrar.createInstallations creates for the app's Context.
package com.google.firebase.installations;

import android.content.Context;

public class FirebaseInstallations {
  FirebaseInstallations(Context context) {
  }
}
