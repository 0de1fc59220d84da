// Stand-in for Firebase Installations' registrar factory (not served): the backend is absent, so the component
// is a locally made installation id.
package com.google.firebase.installations;

import java.util.UUID;

import p3.b_2;

public class FirebaseInstallationsRegistrar {
    public static Object a(b_2 container) {
        return UUID.randomUUID().toString();
    }
}
