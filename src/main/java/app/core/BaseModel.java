package app.core;

/**
 * Base of the file parser's loggers and of the components built on it. getLogger picks the
 * logger for the platform: Android's log on Dalvik and ART, java.util.logging elsewhere.
 */
public abstract class BaseModel {
    public static BaseModel getLogger(Class clazz) {
        String vmName = System.getProperty("java.vm.name");
        if (vmName != null && vmName.equalsIgnoreCase("Dalvik")) {
            return new IsoParserLogger(clazz.getSimpleName());
        }
        return new JulLogger(clazz.getSimpleName());
    }

    /** Logs a debug message; types that are not loggers ignore it. */
    public void logDebug(String message) {
    }
}
