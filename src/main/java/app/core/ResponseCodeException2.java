package app.core;

public final class ResponseCodeException2 extends NetworkException2 {

    public ResponseCodeException2(int responseCode, int requestType) {
        super(LogFormat.formatter.format("Response code: ", responseCode), 2000, requestType);
    }
}
