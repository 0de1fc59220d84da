// Stand-in for ML Kit's FirebaseMLException under a renamed package (not served).
package errors;

public class OcrException extends Exception {
    public final int code;

    public OcrException(String message, int code) {
        super(message);
        this.code = code;
    }
}
