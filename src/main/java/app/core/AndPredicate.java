/*
 * Combines a list of predicates with logical AND. apply tests the components in list order and
 * stops at the first one that rejects, so an empty list yields true. Equality and hashing follow
 * the component list, and toString prints the components inside "Predicates.and(...)".
 */
package app.core;

import java.io.Serializable;
import java.util.List;

import javax.annotation.CheckForNull;

public final class AndPredicate implements Serializable, Predicate {
  public final List components;
  
  public AndPredicate(List<Predicate> components) {
    this.components = components;
  }
  
  @Override
  public final boolean apply(Object object) {
    // Components after the first rejecting one are never called for this object.
    for (int i = 0; i < this.components.size(); i++) {
      if (!((Predicate)this.components.get(i)).apply(object))
        return false; 
    } 
    return true;
  }
  
  @Override
  public final boolean equals(@CheckForNull Object object) {
    if (object instanceof AndPredicate) {
      AndPredicate andPredicate = (AndPredicate)object;
      return this.components.equals(andPredicate.components);
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    // Adds a fixed constant to the list's hash, so two instances with equal component lists hash
    // alike, as equals requires.
    return this.components.hashCode() + 306654252;
  }
  
  @Override
  public final String toString() {
    Iterable<Predicate> components = this.components;
    StringBuilder stringBuilder = new StringBuilder("Predicates.");
    stringBuilder.append("and(");
    boolean first = true;
    // Commas go only between components, with no spaces: two components print as
    // Predicates.and(a,b).
    for (Predicate p : components) {
      if (!first)
        stringBuilder.append(','); 
      stringBuilder.append(p);
      first = false;
    } 
    return stringBuilder.append(')').toString();
  }
}
