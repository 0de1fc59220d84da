// Stand-in for Firebase's obfuscated AnalyticsConnector a_2 (not served); here only a type argument.
package n3;

public interface a_2 {
}
