// Stand-in for the measurement service's deferred-deep-link request (Play services, not served): one GET, then
// the callback with the status, error and body.
package app.measurement;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.callback.DeepLinkCallback;

public class DeepLinkFetchTask implements Runnable {
    private final String appId;
    private final URL url;
    private final DeepLinkCallback callback;

    public DeepLinkFetchTask(NetworkDeepLinkManager manager, String appId, URL url, DeepLinkCallback callback) {
        this.appId = appId;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        int status = 0;
        IOException error = null;
        byte[] body = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            status = connection.getResponseCode();
            try (InputStream in = connection.getInputStream()) {
                body = in.readAllBytes();
            }
        } catch (IOException e) {
            error = e;
        } finally {
            if (connection != null) connection.disconnect();
        }
        callback.onResult(appId, status, error, body);
    }
}
