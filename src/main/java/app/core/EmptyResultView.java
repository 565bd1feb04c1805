package app.core;

import android.view.View;

import java.util.Collections;
import java.util.Set;

/** A view binding whose created set is always empty. */
public final class EmptyResultView extends AdViewBinding {

  public EmptyResultView(View view, SizeSpec adSize) {
    super(view, null, HashUtil2.NO_HASH, adSize);
  }

  @Override
  public final TagSetHolder createSet(Set applicators) {
    return new TagSetHolder(
        Collections.emptySet());
  }
}
