package app.core.steps;

import app.core.AdRef;
import app.core.BaseTaskFactory;
import app.core.TaggedFuture;
import app.core.TaskBuilder;

import java.util.List;

/**
 * One signal-collection step of a request task: the owning task factory, the signal type, an
 * optional name, the future it waits on first, its listeners and the future of its work.
 * execute() starts it as a tagged future reported to the owner's timeout policy.
 */
public final class SignalRequest {
    public final BaseTaskFactory owner;
    public final Object type;
    public final String extra;
    public final AdRef tag;
    public final List list;
    public final AdRef future;

    public SignalRequest(BaseTaskFactory owner, Object type, String extra, AdRef tag, List list, AdRef future) {
        this.owner = owner;
        this.type = type;
        this.extra = extra;
        this.tag = tag;
        this.list = list;
        this.future = future;
    }

    /** Starts the step: the work's future is tracked under the signal type. */
    public final TaggedFuture execute() {
        return new TaskBuilder(this.owner, this.type, this.tag, this.list, this.future, this.future).build();
    }
}
