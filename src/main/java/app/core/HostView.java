/*
 * Contract for a hosting view that exposes its context, activity, renderer, session, controller
 * and callbacks. It also takes layout and appearance settings, keeps track handles under string
 * keys, and seeks to a position.
 */
package app.core;

import android.app.Activity;
import android.content.Context;


public interface HostView extends Dispatchable, EventListener {

  AdHostWrapper getRenderer();

  Context getContext();

  Activity getActivity();

  SdkVersionInfo getSession();

  void setActive(boolean active);

  Callbacks getCallbacks();

  AdOverlayController getController();

  void setOrientation(int orientation);

  String getHeading();

  String getSubtitle();

  int getScrollPosition();

  void invalidateLayout();

  void setGravity(int gravity);

  void refresh();

  Presenter getListener();

  void setPresenter(Presenter listener);

  ResultCode getViewSize();

  void setBackgroundColor(int color);

  void setHeight(int height);

  Model getModel();

  void setProgress(int progress);

  int getPadding();

  int getDuration();

  int getContentSize();

  /**
   * A handle stored here is what findTrack returns for the same key.
   */
  void putTrack(String key, TrackHandle value);

  TrackHandle findTrack(String key);

  void seekTo(long seekPositionMillis, boolean forceSeek);

  int getViewWidth();
}
