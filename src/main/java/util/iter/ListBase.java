/*
 * Empty subclass of Utils that ListUtils extends; it declares nothing itself.
 */
package util.iter;

import app.core.Utils;

public class ListBase extends Utils {
}
