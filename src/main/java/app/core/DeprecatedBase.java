package app.core;

@Deprecated
public final class DeprecatedBase extends LegacyBase {

	public DeprecatedBase(int ignored) {
	}
}
