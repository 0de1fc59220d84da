/*
 * Declares consent-related measurement flags once, at class load, and exposes the long flag's
 * current value. The three boolean flags are registered with default true, but their Flag objects
 * are not kept.
 */
package app.analytics;

public final class ConsentFlags implements LongProvider {
    public static final Flag consentStateFlag;

    static {
        FlagBuilder builder = new FlagBuilder(UriFactory.create("com.google.android.gms.measurement"), 0).skipGservices();
        builder.booleanValue("measurement.client.consent_state_v1", true);
        builder.booleanValue("measurement.client.3p_consent_state_v1", true);
        builder.booleanValue("measurement.service.consent_state_v1_W36", true);
        consentStateFlag = builder.longValue("measurement.service.storage_consent_support_version", 203600L);
    }

    @Override
    public final long getConsentSupportVersion() {
        // Unboxes the flag's current value; 203600 is only the declared default.
        return ((Long) consentStateFlag.get()).longValue();
    }
}
