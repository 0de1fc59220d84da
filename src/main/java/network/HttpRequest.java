/*
 * Plain holder of one request's settings, filled in by callers and read by HttpRequestQueue.
 */
package network;

import java.util.HashMap;
import java.util.Map;

/**
 * One request for {@link HttpRequestQueue}: a GET unless {@code usePost}, whose {@code params} are
 * then sent form-encoded (or as {@code contentType}).
 */
public class HttpRequest {
    public String url;
    public HashMap<String, String> headers;
    public HttpResponseListener listener;
    /**
     * Groups requests for cancelAll, which compares tags with Objects.equals, so a null tag
     * matches other null tags.
     */
    public Object tag;
    public boolean usePost;
    public Map<String, String> params;
    public String contentType;
    /**
     * volatile because cancelAll sets it from its caller's thread while delivery on the main
     * thread reads it.
     */
    public volatile boolean cancelled;

    /** Called on the main thread; {@code result} is never null, {@code ["ERROR"]} on failure. */
    public interface HttpResponseListener {
        void onResponse(boolean success, String result);
    }
}
