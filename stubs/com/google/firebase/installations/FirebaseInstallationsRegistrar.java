// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar (firebase-installations):
// the served releases have no public static factory that builds the installations component from a
// container; createInstallations is that factory here.
package com.google.firebase.installations;

import android.content.Context;

import components.ComponentSource;

public class FirebaseInstallationsRegistrar {
  /** Creates the installations component for the app Context the container holds. */
  public static FirebaseInstallations createInstallations(ComponentSource container) {
    return new FirebaseInstallations(container.get(Context.class));
  }
}
