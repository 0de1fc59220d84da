/*
 * Declares no members, so it behaves exactly as BaseUpdateHelper.
 */
package app.update.base;

import update.BaseUpdateHelper;

public class UpdateHelper extends BaseUpdateHelper {
}
