// Stand-in for protobuf's ByteString (obfuscated library name).
package q2;

public class y_2 {
    protected final byte[] bytes;

    public y_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte zzj(int index) {
        return bytes[index];
    }
}
