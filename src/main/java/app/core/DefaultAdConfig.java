/*
 * Final, concrete BaseAdConfig with no members; all behaviour comes from the base.
 */
package app.core;

public final class DefaultAdConfig extends BaseAdConfig {
}
