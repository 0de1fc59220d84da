// Stand-in for a marker type (obfuscated library name), used as a constructor parameter.
package q2;

public class z_2 {
}
