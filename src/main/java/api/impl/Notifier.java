package api.impl;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The tasks of a client's calls that have not completed yet; a task leaves once it completes.
 */
public final class Notifier {
    public final Map<TaskCompletionSource<?>, Boolean> tasks = Collections.synchronizedMap(new WeakHashMap<TaskCompletionSource<?>, Boolean>());
}
