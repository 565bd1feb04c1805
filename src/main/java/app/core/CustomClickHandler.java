package app.core;

import android.os.RemoteException;

import java.util.Map;

public final class CustomClickHandler implements ClickListener {
    public final AssetHolderSource assetSource;
    public final AssetReporter reporter;
    public final UrlResolver2 resolver;

    public CustomClickHandler(AppConfig mutableConfig, NativeAdAssets nativeAdAssets, UrlResolver2 nodeManager, AssetHolderSource mutableProvider) {
        String templateId = nativeAdAssets.getTemplateId();
        // reporter is null when listB holds no entry for this template id.
        this.reporter = (AssetReporter) mutableConfig.listB.get(templateId);
        this.resolver = nodeManager;
        this.assetSource = mutableProvider;
    }


    @Override
    public final void onEvent(Object view, Map map) {
        // The asset name comes from the "asset" key and is null when the key is absent.
        String name = (String) map.get("asset");
            try {
                this.reporter.onCustomClick((RemoteAdCallback) this.assetSource.get() , name);
            } catch (RemoteException e) {
                // A RemoteException is only logged, so a failed custom click never reaches the
                // caller.
                StringBuilder sb = new StringBuilder("Failed to call onCustomClick for asset ");
                sb.append(name);
                sb.append(".");
                AdsLog.warnWithThrowable(sb.toString(), e);
            }
    }
}
