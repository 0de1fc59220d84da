/*
 * Starts one local TranslateServer per JVM on first use, and on every call sets translate.server
 * to that server's base URL.
 */
package host;

import com.google.translate.TranslateServer;

import java.io.IOException;
import java.io.UncheckedIOException;

/** The host's part: one translation stand-in for the test run, and the app's endpoint setting pointed at it. */
public class Translation {
    /**
     * Static, so every test in the run shares the one server; synchronized on use keeps concurrent
     * first calls from starting two.
     */
    private static TranslateServer server;

    public static synchronized void use() {
        if (server == null) {
            try {
                server = TranslateServer.startLocal();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Set on every call, not just the first, so a test that changed the property gets it
        // restored.
        System.setProperty("translate.server", server.baseUrl());
    }
}
