// Stand-in for Play services' obfuscated long flag w_2 (not served): the same as app.analytics.LongFlag.
package com.google.android.gms.internal.vision;

import app.analytics.FlagBuilder;
import app.analytics.LongFlag;

public class w_2 extends LongFlag {
    public w_2(FlagBuilder builder, String name, long defaultValue) {
        super(builder, name, defaultValue);
    }
}
