package app.core;

import java.io.IOException;

/** Thrown when a media container cannot be read. */
public class ContainerException extends IOException {
    public ContainerException(String message) {
        super(message);
    }
}
