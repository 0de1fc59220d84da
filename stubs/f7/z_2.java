// Stand-in for okhttp's Response (obfuscated library name).
package f7;

public class z_2 {
}
