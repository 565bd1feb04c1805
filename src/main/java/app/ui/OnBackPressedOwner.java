package app.ui;

import androidx.activity.OnBackPressedDispatcher;

import app.lifecycle.LifecycleProvider;

/**
 * A lifecycle owner that also exposes a dispatcher for back presses.
 */
public interface OnBackPressedOwner extends LifecycleProvider {

    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
