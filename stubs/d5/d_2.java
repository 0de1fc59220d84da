// Stand-in for Firebase's obfuscated LibraryVersion d_2 (not served); here only a class token.
package d5;

public class d_2 {
}
