/*
 * Lets an object be given a parent of the same interface type.
 */
package app.core;

public interface ParentAttachable {
   void setParent(ParentAttachable parent);
}
