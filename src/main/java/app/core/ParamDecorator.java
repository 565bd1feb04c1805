package app.core;

import java.util.HashMap;

/**
 * Adds its own parameters to an event's parameter map, in place, before the URL is built.
 */
public interface ParamDecorator {
    void decorate(HashMap params);
}
