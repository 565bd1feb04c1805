/*
 * Declares one accessor for the SdkVersionInfo that an implementation supplies.
 */
package app.core;

public interface SourceProvider2 {
    SdkVersionInfo getSource();
}
