// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar (firebase-installations):
// the served releases have no static a(container), the factory that builds the installations component.
package com.google.firebase.installations;

import android.content.Context;

import components.ComponentSource;

public class FirebaseInstallationsRegistrar {
  /** Creates the installations component for the app Context the container holds. */
  public static FirebaseInstallations a(ComponentSource container) {
    return new FirebaseInstallations(container.get(Context.class));
  }
}
