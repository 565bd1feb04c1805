/*
 * Holds an ad response's safe-browsing settings in final fields that are set once by the
 * constructor. Nothing here parses or validates them, so null strings or lists pass straight
 * through.
 */
package app.core;

import java.util.List;

/**
 * The safe-browsing settings of an ad response, as read from its "safe_browsing" object.
 */
public final class SafeBrowsingConfig {
    public final String clickString;
    public final String reportUrl;
    public final boolean renderedAdEnabled;
    public final boolean nonMaliciousReportingEnabled;
    /**
     * The list is raw, so its element type is not checked here and readers must cast each element.
     */
    public final List allowedHeaders;
    public final boolean protectionEnabled;
    public final boolean maliciousReportingEnabled;
    public final List webviewPermissions;

    /**
     * The booleans are interleaved with the strings and lists, so callers must match positions
     * exactly; two swapped booleans still compile.
     */
    public SafeBrowsingConfig(String clickString, String reportUrl, boolean renderedAdEnabled,
            boolean nonMaliciousReportingEnabled, List allowedHeaders, boolean protectionEnabled,
            boolean maliciousReportingEnabled, List webviewPermissions) {
        this.clickString = clickString;
        this.reportUrl = reportUrl;
        this.renderedAdEnabled = renderedAdEnabled;
        this.nonMaliciousReportingEnabled = nonMaliciousReportingEnabled;
        this.allowedHeaders = allowedHeaders;
        this.protectionEnabled = protectionEnabled;
        this.maliciousReportingEnabled = maliciousReportingEnabled;
        this.webviewPermissions = webviewPermissions;
    }
}
