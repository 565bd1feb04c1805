package app.core;

/** A registration a Dispatcher holds and hands to each Registrar it is given. */
public final class RegistrationInfo {
}
