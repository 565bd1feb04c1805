/*
 * Immutable pairing of a name with the OverlayTargetView it belongs to, both fixed at
 * construction.
 */
package app.io;

import app.overlay.OverlayTargetView;

public final class NamedHandle {

	public final String name;
	public final OverlayTargetView owner;

	public NamedHandle(OverlayTargetView owner, String name) {
		this.owner = owner;
		this.name = name;
	}


}
