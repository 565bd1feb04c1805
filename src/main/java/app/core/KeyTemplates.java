package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Static methods for managing {@link KeyTemplate}s.
 */
public final class KeyTemplates {

    /**
     * Returns the {@link KeyTemplate} registered under the given name.
     *
     * @param templateName name of the requested template.
     * @throws GeneralSecurityException if the requested template does not exist in the
     *                                  registry.
     */
    public static KeyTemplate getKeyTemplate(String templateName) throws GeneralSecurityException {
        Logger logger = Registry.logger;
        Map map;
        // The view is taken under the Registry class lock, but it wraps the live map, so the
        // lookup below runs outside that lock.
        synchronized (Registry.class) {
            map = Collections.unmodifiableMap(Registry.keyTemplates);
        }
        KeyTemplate template = (KeyTemplate) map.get(templateName);
        // An unregistered name throws instead of returning null.
        if (template == null) {
            throw new GeneralSecurityException("cannot find key template: ".concat(templateName));
        }

        return template;
    }
}
