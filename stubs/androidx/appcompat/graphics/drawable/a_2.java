// Stand-in for a type used only as a constructor parameter (obfuscated library name).
package androidx.appcompat.graphics.drawable;

public class a_2 {
}
