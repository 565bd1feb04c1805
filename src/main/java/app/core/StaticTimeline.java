/*
 * A timeline holding one period inside one window, built from fixed values given to the
 * constructor. getPeriod and getWindow fill the caller's objects in place and hand them back, so
 * nothing new is allocated per call. Each period index is checked against a count of 1, and the
 * only period uid is the shared PERIOD_UID, which getUidOfPeriod and getIndexOfPeriod map to and
 * from index 0.
 */
package app.core;

import android.net.Uri;

import ads.client.Components;

public final class StaticTimeline extends Encoder {
   public static final Object PERIOD_UID = new Object();
   public final long durationUs;
   public final RequestKey mediaItem;
   public final boolean isLive;
   public final long positionUs;
   public final Period windowTag;

   @Override
   public final PeriodState getPeriod(int periodIndex, PeriodState period, boolean setIds) {
      CsiUtils.checkElementIndex(periodIndex, 1);
      // Without setIds the period carries a null uid; passing that to getIndexOfPeriod gives -1,
      // not 0.
      Object uid = setIds ? PERIOD_UID : null;
      long durationUs = this.durationUs;
      AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
      period.getClass();
      AdPlaybackState adPlaybackState1 = AdPlaybackState.NONE;
      period.id = null;
      period.uid = uid;
      period.windowIndex = 0;
      period.durationUs = durationUs;
      // The period never carries ad groups, whatever the timeline was built with.
      period.adPlaybackState = adPlaybackState1;
      period.isPlaceholder = false;
      return period;
   }

   @Override
   public final TimelineState getWindow(int windowIndex, TimelineState window, long defaultPositionProjectionUs) {
      CsiUtils.checkElementIndex(windowIndex, 1);
      Object placeholderUid = TimelineState.PLACEHOLDER_UID;
      // The window takes its media item, live flag, tag and position from the constructor; the
      // third argument is always false here.
      window.set(this.mediaItem, this.isLive, false, this.windowTag, this.positionUs);
      return window;
   }

   @Override
   public final Object getUidOfPeriod(int index) {
      CsiUtils.checkElementIndex(index, 1);
      return PERIOD_UID;
   }

   @Override
   public final int getIndexOfPeriod(Object uid) {
      // Only the shared PERIOD_UID object gives 0; any other object, including null, gives -1.
      return PERIOD_UID.equals(uid) ? 0 : -1;
   }

   @Override
   public final int getPeriodCount() {
      return 1;
   }

   @Override
   public final int getWindowCount() {
      return 1;
   }

   static {
      ads.client.RequestKeyBuilder builder = new ads.client.RequestKeyBuilder();
      builder.mediaItemId = "SinglePeriodTimeline";
      builder.uri = Uri.EMPTY;
      builder.build();
   }

   public StaticTimeline(long durationUs, long positionUs, boolean isLive, RequestKey mediaItem, Period windowTag) {
      this.durationUs = durationUs;
      this.positionUs = positionUs;
      this.isLive = isLive;
      this.mediaItem = mediaItem;
      this.windowTag = windowTag;
   }
}
