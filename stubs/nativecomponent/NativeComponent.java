// Stand-in for Crashlytics' native component (not served).
package nativecomponent;

/**
 * Unlike Crashlytics' native component, this stub declares no methods.
 */
public interface NativeComponent {
}
