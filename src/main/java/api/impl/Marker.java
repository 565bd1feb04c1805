/*
 * A member-less interface that classes can implement as a type tag.
 */
package api.impl;

public interface Marker
{
}
