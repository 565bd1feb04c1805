package app.pool;

import util.StringBuilders;

/**
 * A convenience definition of a Pair of two elements. This can be used as an alternative to
 * creating a custom class with two fields when you want to perform very localized data grouping and
 * don't want to have to define a new, custom grouping class for that data.
 *
 * @param <F> The class of the first element in the pair.
 * @param <S> The class of the second element in the pair.
 */
public final class Pair2<F, S> {
  /**
   * The first element in the pair.
   */
  public final F first;

  /**
   * The second element in the pair.
   */
  public final S second;

  /**
   * Constructs a new Pair with the given arguments.
   *
   * @param f The first element in the pair.
   * @param s The second element in the pair.
   */
  public Pair2(F f, S s) {
    first = f;
    second = s;
  }

  /**
   * Checks the two objects for equality by delegating to their respective {@link Object#equals(Object)} methods.
   *
   * @param o The {@link Pair2} object to which this {@link Pair2} is to be compared.
   * @return {@code true} if both elements are equal and {@code false} if they are not.
   */
  @Override
  public final boolean equals(Object o) {
    // A null argument is not an instance of Pair2, so comparing with null gives false here.
    if (!(o instanceof Pair2)) return false;
    Pair2<?, ?> other = (Pair2<?, ?>) o;
    // Compares elements with null-safe equality, so two pairs holding nulls in the same places are
    // equal.
    return ObjectUtil.equal(other.first, this.first) && ObjectUtil.equal(other.second, this.second);
  }

  /**
   * Returns a string representation of this pair.
   *
   * @return A human-readable string representing this {@link Pair2}. This string will generally contain the
   * descriptions of the child elements in this pair.
   */
  @Override
  public final String toString() {
    // Writes the two elements separated by a space, for example "Pair{a 1}".
    return StringBuilders.create("Pair{")
        .append(first).append(" ").append(second)
        .append("}").toString();
  }

  /**
   * Returns a computed hashcode based off the separate hashcodes for each of the children. A
   * {@code null} element contributes 0.
   */
  @Override
  public final int hashCode() {
    int hash = (first == null ? 0 : first.hashCode());
    // XOR of the element hashes means (x, y) and (y, x) hash alike, and two elements with the same
    // hash give 0.
    hash ^= (second == null ? 0 : second.hashCode());
    return hash;
  }
}
