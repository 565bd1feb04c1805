/*
 * Implements `LegacyBase` with no state. Its constructor ignores its int argument.
 */
package app.core;

import ads.common.LegacyBase;

@Deprecated
public final class DeprecatedBase implements LegacyBase {

	public DeprecatedBase(int ignored) {
	}
}
