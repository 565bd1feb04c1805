/*
 * Abstract BundleReceiver implementing AppMeasurementService; adds only a version constant.
 */
package app.events;

public abstract class AbstractMeasurementService extends BundleReceiver implements AppMeasurementService
{
	public static final int defaultVersion = 0;
}
