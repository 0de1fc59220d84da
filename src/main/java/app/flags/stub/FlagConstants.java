/*
 * Holds a single flag default, zero, assigned in a static initializer.
 */
package app.flags.stub;

public class FlagConstants {
	public static final int DEFAULT_FLAG;
	
	static {
		DEFAULT_FLAG = 0;
		FlagConstants.class.getClassLoader();
	}
}
