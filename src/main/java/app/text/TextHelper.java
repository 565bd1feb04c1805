/*
 * Empty class extending TextBase; it declares nothing of its own.
 */
package app.text;

public class TextHelper extends TextBase {
}
