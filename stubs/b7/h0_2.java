// Stand-in for a kotlinx marker object (obfuscated library name).
package b7;

public final class h0_2 {
}
