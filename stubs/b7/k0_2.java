// Stand-in for kotlinx Job (obfuscated library name).
package b7;

public interface k0_2 {
}
