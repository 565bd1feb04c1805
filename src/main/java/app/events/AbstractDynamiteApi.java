/*
 * Abstract base with no members of its own, extending BundleReceiver.
 */
package app.events;

public abstract class AbstractDynamiteApi extends BundleReceiver
{
}
