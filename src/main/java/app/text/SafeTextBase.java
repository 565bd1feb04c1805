/*
 * Empty subclass of vq0 that declares no members of its own.
 */
package app.text;

import NTU.vq0;

public class SafeTextBase extends vq0 {
}
