// Stand-in for kotlinx Symbol (obfuscated library name): a named marker.
package u3;

public final class h0_2 {
    public final String a;

    public h0_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
