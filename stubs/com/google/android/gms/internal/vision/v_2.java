// Stand-in for Play services' obfuscated boolean flag v_2 (not served): the same as app.analytics.BooleanFlag.
package com.google.android.gms.internal.vision;

import app.analytics.BooleanFlag;
import app.analytics.FlagBuilder;

public class v_2 extends BooleanFlag {
    public v_2(FlagBuilder builder, String name, boolean defaultValue) {
        super(builder, name, defaultValue);
    }
}
