package app.core;

import ads.client.ResponseInfoParcel;

/**
 * Hands a response's info to the sink of its owner's pipeline (EventRunnable2 kind 4 does so on the
 * executor it runs on).
 */
public final class ResponseInfoHandler {
    public final Owner owner;

    public ResponseInfoHandler(Owner owner) {
        this.owner = owner;
    }

    /** The owner of the pipeline the info goes through. */
    public static final class Owner {
        public final Pipeline pipeline;

        public Owner(Pipeline pipeline) {
            this.pipeline = pipeline;
        }
    }

    /** A pipeline whose sink takes the info. */
    public static final class Pipeline {
        public final Sink sink;

        public Pipeline(Sink sink) {
            this.sink = sink;
        }
    }

    /** Takes the info of a response. */
    public interface Sink {
        void deliver(ResponseInfoParcel info);
    }
}
