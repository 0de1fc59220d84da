// Stand-in for kotlinx CoroutineScope (obfuscated library name).
package b7;

public interface c0_2 {
}
