/*
 * Result source that always reports a count of 35 and produces its result by submitting a
 * SignalCallable, built around this loader with kind 1, to the held AdFormat2.
 */
package app.core;

import android.content.Context;

public final class AdLoader2 implements ResultSource{

  public final AdFormat2 loader;
  public final Context context;
  public final SdkVersionInfo config;

  public AdLoader2(AdFormat2 loader,Context context,SdkVersionInfo config){
    this.loader = loader;
    this.context = context;
    this.config = config;
  }

  @Override
  public final int getCount() {
        return 35;
      }

  @Override
  public final Future2 getResult() {
        return loader.submit(new SignalCallable(this,1));
      }
}
