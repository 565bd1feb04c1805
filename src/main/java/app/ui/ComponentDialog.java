/*
 * Dialog that publishes its own lifecycle and routes back presses through an
 * OnBackPressedDispatcher. onCreate, onStart and onStop feed events into a lazily created
 * LifecycleRegistry. onBackPressed hands off to the dispatcher, whose fallback DispatchRunnable
 * reaches plain Dialog back handling through invokeSuperOnBackPressed.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.LifecycleOwner;

public class ComponentDialog extends Dialog implements LifecycleOwner, OnBackPressedOwner {

    public LifecycleRegistry lifecycleRegistry;
    /**
     * The fallback runs only when no enabled callback consumes the press; kind 0 selects the
     * dialog path in DispatchRunnable.
     */
    public final OnBackPressedDispatcher backPressedDispatcher =
            new OnBackPressedDispatcher(new DispatchRunnable(0, this));

    @Override
    public final LifecycleRegistry getLifecycle() {
        LifecycleRegistry registry = lifecycleRegistry;
        // Created on first use, including after onStop has cleared it.
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            lifecycleRegistry = registry;
        }
        return registry;
    }

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Static bridge so DispatchRunnable can reach the private super call.
     */
    public static void invokeSuperOnBackPressed(ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        ((LifecycleRegistry) getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public final void onBackPressed() {
        backPressedDispatcher.onBackPressed();
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.backPressedDispatcher;
    }

    private void superOnBackPressed() {
        // Calls Dialog directly, because calling onBackPressed here would route back through the
        // dispatcher again.
        super.onBackPressed();
    }
}
