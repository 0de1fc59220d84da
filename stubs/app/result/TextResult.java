// Stand-in for ML Kit's FirebaseVisionText under a renamed package (not served): the recognized text.
package app.result;

public class TextResult {
    public final String text;

    public TextResult(String text) {
        this.text = text == null ? "" : text;
    }
}
