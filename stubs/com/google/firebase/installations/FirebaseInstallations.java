// Stand-in for com.google.firebase.installations.FirebaseInstallations (firebase-installations):
// the component FirebaseInstallationsRegistrar.a creates, bound to the app's Context.
package com.google.firebase.installations;

import android.content.Context;

public class FirebaseInstallations {
  private final Context context;

  FirebaseInstallations(Context context) {
    this.context = context;
  }
}
