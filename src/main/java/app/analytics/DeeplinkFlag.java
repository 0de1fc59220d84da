/*
 * Boolean provider backed by one measurement flag declared at class load with default true;
 * isEnabled unboxes its current value.
 */
package app.analytics;

public final class DeeplinkFlag implements BooleanProvider {
    public static final Flag deeplinkFlag = new FlagBuilder(UriFactory.create("com.google.android.gms.measurement"), 0).skipGservices().booleanValue("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) deeplinkFlag.get()).booleanValue();
    }
}
