// Stand-in for okhttp's CookieJar (obfuscated library name): a loads, b saves.
package f7;

import java.util.List;

public interface l_2 {
    List<?> a(s_2 url);

    void b(s_2 url, List<?> cookies);
}
