/*
 * Runs HTTP requests off the main thread and answers them on it. add records the request in
 * pending, fetches it on one of two pool threads, then posts a runnable that removes it and calls
 * its listener unless cancelAll marked it meanwhile. fetch reduces any thrown exception or non-2xx
 * status to null, which add reports as success=false with ERROR as the body.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests on worker threads and answers on the main thread. The system property
 * {@code translate.server} (e.g. {@code http://127.0.0.1:8080}) points requests for the
 * translation endpoint at another server.
 */
public class HttpRequestQueue {
    public static final String ERROR = "[\"ERROR\"]";
    private static final String ENDPOINT = "https://translate.googleapis.com";
    private static final HttpRequestQueue INSTANCE = new HttpRequestQueue();

    /**
     * Two threads: at most two fetches run at once, and later requests wait in the executor's
     * queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by its own monitor; a request stays here from add until its answer is posted, which
     * is the window in which cancelAll can reach it.
     */
    private final List<HttpRequest> pending = new ArrayList<>();

    public static HttpRequestQueue getInstance() {
        return INSTANCE;
    }

    public static String resolve(String url) {
        String server = System.getProperty("translate.server");
        return server != null && url.startsWith(ENDPOINT) ? server + url.substring(ENDPOINT.length()) : url;
    }

    public void add(final HttpRequest request) {
        synchronized (pending) {
            pending.add(request);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                try {
                    body = fetch(request);
                } catch (Exception e) {
                    // Logged only; body stays null, so the request ends as a failure.
                    util.Logger.error(e);
                }
                // Success depends only on a body being returned, so an empty 2xx body counts as
                // success with an empty string.
                final boolean success = body != null;
                final String result = success ? body : ERROR;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (pending) {
                            pending.remove(request);
                        }
                        // cancelled is checked at delivery, so cancelling after the fetch finished
                        // but before this ran still drops the answer.
                        if (!request.cancelled && request.listener != null) {
                            request.listener.onResponse(success, result);
                        }
                    }
                });
            }
        });
    }

    /** Drops the answers of every pending request with this tag. */
    public void cancelAll(Object tag) {
        // Only marks requests; their fetches still run to the end, and requests added later with
        // the same tag are not affected.
        synchronized (pending) {
            for (HttpRequest request : pending) {
                if (Objects.equals(request.tag, tag)) {
                    request.cancelled = true;
                }
            }
        }
    }

    /** Returns the body of a 2xx answer, else null. */
    private static String fetch(HttpRequest request) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(resolve(request.url)).openConnection();
        // 10 s to connect and 15 s per read; a timeout throws and ends as ERROR.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        if (request.headers != null) {
            for (Map.Entry<String, String> e : request.headers.entrySet()) {
                conn.setRequestProperty(e.getKey(), e.getValue());
            }
        }
        // Without usePost the request is a GET with no body, and params are not sent.
        if (request.usePost) {
            StringBuilder form = new StringBuilder();
            if (request.params != null) {
                for (Map.Entry<String, String> e : request.params.entrySet()) {
                    // Example: params {q="a b", sl="en"} give q=a+b&sl=en, in the map's iteration
                    // order; URLEncoder turns a space into +.
                    form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
            }
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            // contentType only changes the header; the body is still the form built above.
            conn.setRequestProperty("Content-Type", request.contentType != null ? request.contentType : "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
        }
        try {
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                return null;
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
            }
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
