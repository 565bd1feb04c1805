/*
 * Empty class that only extends SafeTextBase, adding no members.
 */
package app.text;

public class TextBase extends SafeTextBase {
}
