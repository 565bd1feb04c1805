/*
 * Dialog click listener that stores the clicked index into a shared AtomicInteger. The code that
 * opened the dialog can then read the choice, even from another thread. For buttons, the index is
 * the negative button constant rather than a list position.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class IndexClickListener implements DialogInterface.OnClickListener {
    public final AtomicInteger selected;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        selected.set(which);
    }

    public IndexClickListener(final AtomicInteger selected) {
        this.selected = selected;
    }
}
