/*
 * Callback whose accept casts its argument to AccountResponse and discards it. The mode field
 * selects a branch, but both branches act alike.
 */
package app.core;

/** Callback that accepts an AccountResponse and ignores it. */
public final class SafeCallback implements Callback {
  public int mode;

  public SafeCallback() {
    this.mode = 0;
  }

  /**
   * The int argument is not read, and this constructor always sets mode 1.
   */
  public SafeCallback(int i) {
    this.mode = 1;
  }

  @Override
  public void accept(Object obj) {
    // A non-null argument that is not an AccountResponse throws ClassCastException in either
    // branch.
    switch (this.mode) {
      case 0:
        {
          AccountResponse accountResponse = (AccountResponse) obj;
          return;
        }
      default:
        {
          AccountResponse accountResponse = (AccountResponse) obj;
          return;
        }
    }
  }
}
