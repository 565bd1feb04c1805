/*
 * Immutable record of a named range given by a starting offset and a length.
 */
package app.core;

public final class Descriptor {

	public Descriptor(String name, long offset, long length) {
		this.name = name;
		this.offset = offset;
		this.length = length;
	}

	public final String name;

	public final long offset;
	public final long length;

}
