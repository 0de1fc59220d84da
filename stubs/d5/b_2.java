// Stand-in for Firebase's obfuscated DefaultUserAgentPublisher b_2 (not served).
package d5;

import java.util.Set;

public class b_2 {
    public b_2(Set libraries, c_2 registrar) {}
}
