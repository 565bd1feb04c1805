/*
 * Serves two interfaces with trivial behaviour: transform returns its input time unchanged, and
 * findAll returns a new SplitIterator over the subject for the given splitter. The int constructor
 * ignores its argument.
 */
package app.core;

import java.util.Iterator;

import app.text.TextSplitter;

public final class IdentityTransform implements MatchIteratorFactory, LongTransform {
  public IdentityTransform() {}

  public IdentityTransform(int i) {}

  @Override
  public final long transform(long timeUs) {
    return timeUs;
  }

  @Override
  public final Iterator findAll(TextSplitter splitter, CharSequence subjectCharSequence) {
    return new SplitIterator(splitter, subjectCharSequence);
  }
}
