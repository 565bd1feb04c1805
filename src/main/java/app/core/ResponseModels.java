package app.core;

/**
 * Holder of the response models a load chain passes between its steps.
 */
public final class ResponseModels {

    private ResponseModels() {
    }

    /** One response: its value and its status code. */
    public static final class ResponseInfo {
        public final Object value;
        public final int code;

        public ResponseInfo(Object value, int code) {
            this.value = value;
            this.code = code;
        }
    }
}
