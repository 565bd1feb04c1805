/*
 * Singly linked node holding a nullable value and a nullable link to the next node.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class Node {

    @CheckForNull
    public Node next;

    @CheckForNull
    public Object value;

}
