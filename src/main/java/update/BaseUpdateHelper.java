package update;

/**
 * Base of the app's update helpers; it adds nothing of its own.
 */
public class BaseUpdateHelper {
}
