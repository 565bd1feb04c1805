package app.core;

/** Takes a registration (Dispatcher hands it the one it holds). */
public interface Registrar {
    void register(RegistrationInfo info);
}
