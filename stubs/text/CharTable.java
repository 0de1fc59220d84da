// Stand-in for the image library's hex character table (library fragment missing from the tree).
package text;

public class CharTable {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
