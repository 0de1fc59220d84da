// Stand-in for okhttp's Route (obfuscated library name).
package f7;

public class c0_2 {
}
