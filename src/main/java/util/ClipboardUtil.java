/*
 * Reaches the system ClipboardManager through the context held by AppContextHolder, writing plain
 * text and reading back the first item of the primary clip.
 */
package util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import appcontext.AppContextHolder;

/**
 * Copies text to and reads text from the system clipboard.
 */
public class ClipboardUtil {
    private static ClipboardManager manager() {
        return (ClipboardManager) AppContextHolder.getInstance().context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void copy(String text) {
        // Replaces the whole primary clip with one plain-text item labelled text.
        manager().setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The clipboard's first item as text, or null when it holds none. */
    public static String getText() {
        ClipData clip = manager().getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // coerceToText also turns a URI or intent item into text, so non-text clips still yield a
        // string.
        CharSequence text = clip.getItemAt(0).coerceToText(AppContextHolder.getInstance().context);
        return text == null ? null : text.toString();
    }
}
