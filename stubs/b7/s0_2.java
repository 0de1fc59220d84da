// Stand-in for kotlinx JobSupport's Empty state (obfuscated library name).
package b7;

public final class s0_2 {
    public final boolean a;

    public s0_2(boolean a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "Empty{" + (a ? "Active" : "New") + "}";
    }
}
