package app.core;

/**
 * One ad response as a value step of a load chain passes it on (ResultCaster hands it on as it is).
 */
public final class ResponseBean {
}
