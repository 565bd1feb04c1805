package ads.overlay;

/**
 * The listener an ad click's launch target carries across the binder (AdLaunchInfo.clickListener).
 */
public interface AdClickListener {
}
