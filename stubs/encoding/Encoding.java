// Stand-in for datatransport's Encoding (not served).
package encoding;

public final class Encoding {
    public Encoding(String name) {}
}
