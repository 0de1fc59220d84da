// Stand-in for UMP's ConsentInformation (not served): holds the privacy-options status; reset clears it.
package com.google.android.ump;

import android.util.Log;

public class ConsentInformation {
    private PrivacyOptionsRequirementStatus status = PrivacyOptionsRequirementStatus.UNKNOWN;

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return status;
    }

    /** What a consent update from the UMP service would set; tests call it. */
    public void setPrivacyOptionsRequirementStatus(PrivacyOptionsRequirementStatus status) {
        this.status = status;
    }

    public void reset() {
        Log.i("UserMessagingPlatform", "Consent information reset");
        status = PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, REQUIRED
    }
}
