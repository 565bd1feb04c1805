package app.core;

/** The request a pending ad request stands for; a listener resumes with it. */
public final class RequestInfo {
}
