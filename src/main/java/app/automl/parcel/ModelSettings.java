/*
 * Its only member is a constructor that takes an m5_2 and an n5_2 and has an empty body.
 */
package app.automl.parcel;

import com.google.android.gms.internal.firebase_ml.m5_2;
import com.google.android.gms.internal.firebase_ml.n5_2;

public class ModelSettings {

    public ModelSettings(m5_2 modelOptions, n5_2 modelOverriders) {}
}
