/*
 * Collects ad loader settings before a request is built: provider objects go into requestData,
 * request parameters go into requestParams, and createRequest turns them into a
 * RemoteAdSessionService. createRequest reads both holders when it is called. The returned service
 * receives the same requestParams object, so a setter called afterwards changes what that service
 * holds.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;

import ads.client.AdEventListener;
import ads.client.AdLoaderStub;
import ads.client.AdLoaderBuilderBase;
import ads.client.AdSizeParcel;
import ads.client.CorrelationIdProviderProxy;
import ads.client.SettingsFlags;
import androidx.collection.SimpleArrayMap;
import app.formats.BinderHolder;
import app.formats.DelayBinderHolder;

public final class AdLoaderBuilder
  extends AdLoaderBuilderBase
{
  public final Context context;
  public final AppComponent2 adUnit;
  public final ServiceComponentProvider requestData = new ServiceComponentProvider();
  public final AdRequestBuilder requestParams = new AdRequestBuilder();
  public AdEventListener adListener;
  
  public AdLoaderBuilder(AppComponent appComponent, Context context, String adUnitId)
  {
    adUnit = appComponent;
    requestParams.adUnitId = adUnitId;
    this.context = context;
  }
  
  @Override
  public void setAppProvider(GeneratedMessage appProvider)
  {
    requestData.appProvider = appProvider;
  }
  
  @Override
  public void setCorrelationIdProvider(CorrelationIdProviderProxy correlationIdProvider)
  {
    requestParams.correlationIdProvider = correlationIdProvider;
  }
  
  @Override
  public void setExtraInfo(RtbExtraInfo info)
  {
    requestParams.adRequestParams = info;
  }
  
  @Override
  public void setAdInfo(ParcelableAdInfo info)
  {
    AdRequestBuilder requestParams = this.requestParams;
    requestParams.adConfig = info;
    // Each call also replaces settingsFlags with a fresh fixed set, discarding any earlier flags.
    this.requestParams.settingsFlags = new SettingsFlags(false, true, false);
  }
  
  @Override
  public void setLoggerProvider(RemoteCallback4 loggerProvider, AdSizeParcel adSize)
  {
    requestData.loggerProvider = loggerProvider;
    // A null adSize here is replaced by the banner size in createRequest.
    requestParams.adSize = adSize;
  }
  
  @Override
  public void setAnalyticsProvider(RemoteAdCallback2 analyticsProvider)
  {
    requestData.analyticsProvider = analyticsProvider;
  }
  
  @Override
  public AdLoaderStub createRequest()
  {
    ServiceComponentProvider requestData = this.requestData;
    AppConfig config = new AppConfig(requestData);
    
    // Targeting codes are added in a fixed order, one per present config: with tertiaryConfig and
    // secondaryConfig set and listA holding two entries, the list is ["6", "2", "3"].
    Object adTargeting = new ArrayList();
    if (config.tertiaryConfig != null) {
      ((ArrayList)adTargeting).add(Integer.toString(6));
    }
    if (config.primaryConfig != null) {
      ((ArrayList)adTargeting).add(Integer.toString(1));
    }
    if (config.secondaryConfig != null) {
      ((ArrayList)adTargeting).add(Integer.toString(2));
    }
    if (!config.listA.isEmpty()) {
      ((ArrayList)adTargeting).add(Integer.toString(3));
    }
    if (config.fallbackConfig != null) {
      ((ArrayList)adTargeting).add(Integer.toString(7));
    }
    this.requestParams.adTargetingList = ((ArrayList)adTargeting);
    Object keywords = new ArrayList(config.listA.size());
    // Click URLs are listA's keys in index order; an empty listA gives an empty list and also
    // leaves code 3 out of the targeting list.
    for (int i = 0; i < config.listA.size(); i++) {
      ((ArrayList)keywords).add((String)config.listA.keyAt(i));
    }
    requestParams.clickUrls = ((ArrayList)keywords);
    if (requestParams.adSize == null) {
      requestParams.adSize = AdSizeParcel.getBannerSize();
    }
    return new RemoteAdSessionService(context, adUnit, requestParams, config, adListener);
  }
  
  @Override
  public void setSettingsProvider(RemoteNativeAdService settingsProvider)
  {
    requestData.settingsProvider = settingsProvider;
  }
  
  /**
   * A null id clears binderHolder but leaves nonPersonalized and adSizeInfo as they were.
   */
  @Override
  public void setFrameId(BinderHolder id)
  {
    requestParams.binderHolder = id;
    if (id != null)
    {
      // Both this method and setFrameInfo write nonPersonalized, so whichever ran last decides it.
      requestParams.nonPersonalized = id.nonPersonalized;
      requestParams.adSizeInfo = id.value;
    }
  }
  
  @Override
  public void setFlagsProvider(RemoteCallback5 flagsProvider)
  {
    requestData.flagsProvider = flagsProvider;
  }
  
  @Override
  public void setFrameInfo(DelayBinderHolder info)
  {
    requestParams.shouldDelayBinder = info;
    // A null info clears shouldDelayBinder but keeps the earlier nonPersonalized value.
    if (info != null) {
      requestParams.nonPersonalized = info.nonPersonalized;
    }
  }
  
  @Override
  public void registerListeners(String key, CustomTemplateAdLoadedListener listener, AssetReporter session)
  {
    ((SimpleArrayMap)requestData.listenerRegistry).put(key, listener);
    if (session != null) {
      ((SimpleArrayMap)requestData.sessionRegistry).put(key, session);
    }
  }
  
  @Override
  public void setAdListener(AdEventListener adListener)
  {
    this.adListener = adListener;
  }
}
