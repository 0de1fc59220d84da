// Stand-in for okhttp's Request (obfuscated library name).
package f7;

public class x_2 {
}
