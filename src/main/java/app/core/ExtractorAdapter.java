/*
 * Implements several unrelated callback interfaces in one class, with payload holding the object
 * each callback works on. Each method casts payload to the type it needs, so an instance only
 * works through the interface that matches what it was built with; otherwise a ClassCastException
 * results. Inside accept, kind also picks the branch. The one-argument constructor fixes kind to
 * 8, and the no-argument one sets kind 0 with ImmutableObjectArrayList.EMPTY as payload.
 * parseCaptions turns descriptor bytes into caption formats, call builds and time-limits an
 * asynchronous load, and the timing callbacks report elapsed milliseconds.
 */
package app.core;

import ads.client.AdSizeParcel;
import app.core.PaidEventInfo;
import ads.client.Components;
import ads.client.PaidEventListener;

import ads.signals.TextPayload;
import signals.TextPayloadConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shared implementation of several callbacks; {@code kind} selects which behaviour applies to {@code payload}.
 */
public final class ExtractorAdapter implements ProgressListener, Callback3, Subscriber, ThrowingSupplier, OwnerSource, Callback {
    public final int kind;
    public final Object payload;

    public ExtractorAdapter(StateSnapshot snapshot) {
        this.kind = 8;
        this.payload = snapshot;
    }

    public ExtractorAdapter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public ExtractorAdapter() {
        this.kind = 0;
        IndexedRange range = SourceConfig.EMPTY_RANGE;
        this.payload = ImmutableObjectArrayList.EMPTY;
    }

    /** Reads the caption service entries (descriptor tag 134) from the bundle's descriptor bytes. */
    public final List parseCaptions(MetadataBundle bundle) {
        byte[] data = bundle.data;
        int length = data.length;
        List list = (List) this.payload;
        int position = 0;
        // Walks tag-length-body descriptors: one tag byte, one length byte, then that many body
        // bytes, with next pointing at the following descriptor. For example, the bytes 134, 7, 1,
        // 'e', 'n', 'g', 0x81, 0x40, 0x00 give tag 134 and next = 2 + 7 = 9. They yield one
        // service with language eng, cea-708 on channel 1, and initialization byte 1.
        while (length - position > 0) {
            int lengthPosition = position + 1;
            int tag = data[position] & 255;
            int bodyStart = lengthPosition + 1;
            int next = bodyStart + (data[lengthPosition] & 255);
            boolean valid = true;
            if (tag == 134) {
                // Each tag-134 descriptor replaces the list, so only the last one's services are
                // returned. If there is none, the payload list is returned.
                list = new ArrayList();
                int offset = bodyStart + 1;
                // The low five bits of the first body byte give the service count, so at most 31
                // services are read.
                int serviceCount = 31 & (((int) data[bodyStart]) & 255);
                for (int index = 0; index < serviceCount; index++) {
                    String language = new String(data, offset, 3, Charsets.UTF_8);
                    // Each service takes six bytes: three language bytes, a type byte and two flag
                    // bytes, of which only the first is read.
                    int flagsPosition = offset + 3 + 1;
                    int typeByte = data[offset + 3] & 255;
                    String mimeType = "application/cea-608";
                    int channel = 1;
                    // A set high bit marks a cea-708 service whose channel is the low six bits.
                    // Otherwise the service is cea-608 on channel 1 with no initialization data.
                    if ((typeByte & 128) != 0) {
                        mimeType = "application/cea-708";
                        channel = 63 & typeByte;
                    }
                    int flagsEnd = flagsPosition + 1;
                    byte flags = (byte) (data[flagsPosition] & 255);
                    offset = flagsEnd + 1;
                    CsiUtils.checkArgument(offset >= 0 && offset <= length);
                    // For cea-708 the initialization data is a single byte: 1 when bit 6 of the
                    // flags byte is set, 0 otherwise.
                    List<byte[]> initializationData = (typeByte & 128) != 0 ? Collections.singletonList((flags & 64) != 0 ? new byte[]{1} : new byte[]{0}) : null;
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.sampleMimeType = mimeType;
                    formatBuilder.language = language;
                    formatBuilder.accessibilityChannel = channel;
                    formatBuilder.initializationData = initializationData;
                    list.add(new Format(formatBuilder));
                }
            }
            // A descriptor whose length runs past the end of the data fails checkArgument instead
            // of moving position outside the array.
            if (next < 0 || next > length) {
                valid = false;
            }
            CsiUtils.checkArgument(valid);
            position = next;
        }
        return list;
    }

    @Override
    public final void accept(Object obj) {
        try {
            // Kinds 2, 4 and 6 hand the payload to a string receiver, a paid-event listener or a
            // reward callback. Kind 6 copies the stub's title and amount into a new
            // RewardItemParcel.
            switch (kind) {
                case 2: {
                    String text = (String) this.payload;
                    ((StringReceiver) obj).receive(text);
                    return;
                }
                case 4: {
                    PaidEventInfo adValue = (PaidEventInfo) this.payload;
                    ((PaidEventListener) obj).onPaidEvent(adValue);
                    return;
                }
                case 6: {
                    ServiceInterface service = (ServiceInterface) this.payload;
                    RewardItemStub rewardItem = (RewardItemStub) service;
                    ((RewardCallback) obj).onRewarded(new RewardItemParcel(rewardItem.title, rewardItem.amount));
                    return;
                }
                default: {
                    AdEventListener listener = (AdEventListener) obj;
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object getOwner() {
        return (NativeBridge) this.payload;
    }

    @Override
    public final void onProgress(int code, long startMillis, String message) {
        ((TimingRecorder) this.payload).recordWithMessage(code, System.currentTimeMillis() - startMillis, null, null, message);
    }

    @Override
    public final void onTick(int code, long startMillis) {
        ((TimingRecorder) this.payload).record(code, System.currentTimeMillis() - startMillis);
    }

    @Override
    public final AdRef call() {
        AdScheduler provider = (AdScheduler) this.payload;
        String adUnitId = provider.adUnitId;
        FlagKey maskKey = AdConstants.MASK_AD_UNIT_ID;
        Components components = Components.instance;
        // When the mask flag is on, the ad unit id placed in the text payload below becomes
        // UNKNOWN.
        if (((Boolean) components.thirdHelper.get(maskKey)).booleanValue()) {
            adUnitId = "UNKNOWN";
        }
        NativeAdBuilder nativeAdBuilder = provider.appComponent.createExecutorHolder();
        ComponentBuilder2 componentBuilder = new ComponentBuilder2();
        componentBuilder.context = provider.context;
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.adUnitId = "adUnitId";
        requestBuilder.adRequest = provider.request.adResponse;
        requestBuilder.adSize = new AdSizeParcel();
        componentBuilder.listener = requestBuilder.build();
        nativeAdBuilder.images = new AdRequestParams2(componentBuilder);
        TextPayload textPayload = new TextPayload();
        textPayload.text = adUnitId;
        nativeAdBuilder.adId = new TextPayloadConfig(textPayload);
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        ChainedFuture future = ChainedFuture.from(nativeAdBuilder.build().load());
        LongFlag timeoutKey = AdConstants.REQUEST_TIMEOUT_MILLIS;
        // Limits the load future with a timeout from REQUEST_TIMEOUT_MILLIS, scheduled on
        // provider.executor. The result is then transformed by SignalTransform, and any Exception
        // at that point is handled by SignalFallback. Both of those steps run on provider.loader.
        return AdResolver.catching(AdResolver.transform((ChainedFuture) AdResolver.withTimeout(future, (Long) components.thirdHelper.get(timeoutKey), TimeUnit.MILLISECONDS, provider.executor), SignalTransform.INSTANCE, provider.loader), Exception.class, SignalFallback.INSTANCE, provider.loader);
    }

    @Override
    public final AdRef load(AdRequestInfoParcel requestInfo) {
        // When USE_REQUEST_ID_KEY is true the fetch is keyed by sessionId, otherwise by requestId.
        return ((SignalService) ((AsyncRequestHandler) this.payload).converter.get()).fetch(((Boolean) UrlCacheFlags.USE_REQUEST_ID_KEY.get()).booleanValue() ? requestInfo.sessionId : requestInfo.requestId);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
