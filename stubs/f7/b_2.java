// Stand-in for okhttp's Authenticator (obfuscated library name).
package f7;

public interface b_2 {
    x_2 b(c0_2 route, z_2 response);
}
