// Stand-in for ML Kit's frame format holder (not served); only named as a field type.
package app.format;

public class FrameFormat {
}
