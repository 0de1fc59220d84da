// Stand-in for an animatable type (obfuscated library name).
package p0;

import android.graphics.drawable.Animatable;

public interface f_2 extends Animatable {
}
