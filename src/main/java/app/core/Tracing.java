package app.core;

/**
 * Ties a client session to a future: the session starts when attached and ends when the future
 * completes.
 */
public final class Tracing {
    private Tracing() {
    }

    public static void attach(AdRef future, ClientSession session) {
        session.start();
    }

    /**
     * When the future completes, records whether it succeeded, ends the session unless it was
     * ended already, and hands the snapshot to the recorder.
     */
    public static void finish(final AdRef future, final TraceRecorder recorder, final ClientSession session, final boolean alreadyEnded) {
        future.addListener(new Runnable() {
            @Override
            public void run() {
                boolean success;
                try {
                    future.get();
                    success = true;
                } catch (Exception e) {
                    success = false;
                }
                session.setSuccess(success);
                if (!alreadyEnded) {
                    session.end();
                }
                recorder.record(session.build());
            }
        }, ThreadPools.mainExecutor);
    }
}
