// Stand-in for Firebase A/B Testing's obfuscated FirebaseABTesting c_2 (not served); here only a map value type.
package k3;

public class c_2 {
}
