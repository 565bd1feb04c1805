package NTU;

/**
 * Root of the text helper chain (SafeTextBase, TextBase, TextHelper, TextUtilsKt); it declares
 * nothing itself.
 */
public class vq0 {
}
