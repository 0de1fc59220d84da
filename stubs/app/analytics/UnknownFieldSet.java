// Stand-in for protobuf-lite's UnknownFieldSetLite under its renamed name: parallel tags and values.
package app.analytics;

public final class UnknownFieldSet {
    public int count;
    public int[] tags = new int[0];
    public Object[] values = new Object[0];
}
