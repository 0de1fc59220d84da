// Stand-in for Firebase's obfuscated DefaultUserAgentPublisher b_2 (not served): the libraries it reports.
package d5;

import java.util.Set;

public class b_2 {
    public final Set libraries;
    public final c_2 registrar;

    public b_2(Set libraries, c_2 registrar) {
        this.libraries = libraries;
        this.registrar = registrar;
    }
}
