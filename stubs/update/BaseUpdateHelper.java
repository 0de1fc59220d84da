// Stand-in for the bundled update library's base helper (not served); UpdateHelper adds nothing to it.
package update;

public class BaseUpdateHelper {
}
