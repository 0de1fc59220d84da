// Stand-in for the measurement service's deferred-deep-link response handler (Play services, not served): a good
// answer ends the retries and logs the link as a "_cmp" event.
package app.callback;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.measurement.MeasurementService;

public class DeepLinkCallback {
    private final MeasurementService service;

    public DeepLinkCallback(MeasurementService service) {
        this.service = service;
    }

    public void onResult(String appId, int status, Throwable error, byte[] body) {
        if (error != null || (status != 200 && status != 204 && status != 304)) {
            service.getLogger().warn.log("Network Request for Deferred Deep Link failed. response", status);
            return;
        }
        service.getPrefs().deepLinkRetrieved.set(true);
        if (body == null || body.length == 0) {
            service.getLogger().verbose.log("Deferred Deep Link response empty.");
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
            String link = json.optString("deeplink", "");
            if (link.isEmpty()) {
                service.getLogger().verbose.log("Deferred Deep Link is empty.");
                return;
            }
            Bundle params = new Bundle();
            params.putString("deeplink", link);
            params.putString("gclid", json.optString("gclid", ""));
            params.putDouble("timestamp", json.optDouble("timestamp", 0));
            service.getEventLogger().logEvent("auto", "_cmp", service.clock.currentTime(), params);
        } catch (JSONException e) {
            service.getLogger().error.log("Failed to parse the Deferred Deep Link response. exception", e);
        }
    }
}
