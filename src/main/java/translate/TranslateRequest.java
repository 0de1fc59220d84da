/*
 * Builds a GET with a browser User-Agent, queues it on HttpRequestQueue, and on the main thread
 * turns the response into text for the listener: join's result on success, an empty string on
 * failure.
 */
package translate;

import java.util.HashMap;

import network.HttpRequest;
import network.HttpRequestQueue;

import org.json.JSONArray;

/**
 * Sends one translation-endpoint GET through the shared queue and hands the joined translation
 * (empty on failure) to the listener on the main thread.
 */
public class TranslateRequest {
    /**
     * Read when the answer arrives, so a listener set after request() still gets it.
     */
    public OnTranslateListener listener;

    public interface OnTranslateListener {
        void onTranslated(String result);
    }

    public void setOnTranslateListener(OnTranslateListener listener) {
        this.listener = listener;
    }

    public void request(String url) {
        HttpRequest request = new HttpRequest();
        request.url = url;
        request.headers = new HashMap<>();
        request.headers.put("User-Agent", "Mozilla/5.0");
        request.listener = new HttpRequest.HttpResponseListener() {
            @Override
            public void onResponse(boolean success, String result) {
                // Failure becomes "", the same value join gives for a body it cannot read, so
                // listeners see both as empty.
                String text = success ? join(result) : "";
                if (listener != null) {
                    listener.onTranslated(text);
                }
            }
        };
        HttpRequestQueue.getInstance().add(request);
    }

    /** Joins the first string of each segment of {@code [0]}; "" when the body has none. */
    public static String join(String body) {
        StringBuilder sb = new StringBuilder();
        try {
            // Example: [[["Hola ","Hello "],["mundo","world"]],null] gives "Hola mundo"; any
            // element of the wrong shape throws and the whole result is "".
            JSONArray segments = new JSONArray(body).getJSONArray(0);
            for (int i = 0; i < segments.length(); i++) {
                sb.append(segments.getJSONArray(i).getString(0));
            }
        } catch (Exception e) {
            return "";
        }
        return sb.toString();
    }
}
