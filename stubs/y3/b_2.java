// Stand-in for Firebase Remote Config's obfuscated value: a string and its source (2 remote, 1 default, 0 static).
package y3;

public class b_2 {
    public final String value;
    public final int source;

    public b_2(String value, int source) {
        this.value = value;
        this.source = source;
    }
}
