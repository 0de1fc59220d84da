// Stand-in for Firebase A/B Testing's AbtRegistrar factory (not served): builds the ABT component.
package com.google.firebase.abt.component;

import android.content.Context;

import app.components.AbtInstanceRegistry;
import p3.b_2;

public class AbtRegistrar {
    public static Object a(b_2 container) {
        return new AbtInstanceRegistry((Context) container.b(Context.class),
                () -> (n3.a_2) container.b(n3.a_2.class));
    }
}
