// Stand-in for okhttp's HttpUrl (obfuscated library name).
package f7;

public class s_2 {
}
