/*
 * Each message goes out at FINE level, so it only appears when the logger or its handlers are set
 * to FINE or lower.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Routes debug messages to a java.util.logging Logger.
 */
public final class JulLogger extends BaseModel {

    public final Logger logger;

    public JulLogger(String tag) {
        logger = Logger.getLogger(tag);
    }

    @Override
    public final void logDebug(String message) {
        // logp names the source class and method explicitly, so records carry these fixed strings
        // rather than an inferred caller.
        logger.logp(Level.FINE,"com.googlecode.mp4parser.util.JuliLogger",  "logDebug", message);
    }

}
