/*
 * Declares two flags keyed by string names: an on/off switch that defaults to false, and a long
 * value that defaults to 2000.
 */
package app.core;

public final class AppSetIdFlags {
    public static final Flag APP_SET_ID_TIMEOUT_ENABLED = Flag.booleanFlag("gads:timeout_for_app_set_id_info_gmscore:enabled", false);
    public static final Flag APP_SET_ID_TIMEOUT_MILLIS = Flag.longFlag("gads:timeout_for_app_set_id_info_gmscore:millis", 2000L);
}
