package com.weldatia.amdahnabawiyamaghribiya;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * The device's MP3 decoder stand-in: Robolectric has no audio decoders, so this registers one for
 * audio/mpeg that turns each MP3 frame into one frame of silent 16-bit PCM (up to 1152 samples a
 * channel).
 */
public final class DecoderStandIn {

    private DecoderStandIn() {
    }

    public static void register() {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, 44100, 2);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("stand-in.mp3.decoder")
                .setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format).setIsEncoder(false).build())
                .build());
        ShadowMediaCodec.addDecoder("stand-in.mp3.decoder", new ShadowMediaCodec.CodecConfig(16384, 1152 * 2 * 2,
                (in, out) -> {
                    in.position(in.limit());
                    while (out.hasRemaining()) {
                        out.put((byte) 0);
                    }
                }));
    }
}
