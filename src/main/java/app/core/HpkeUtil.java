/*
 * Collects static helpers and small interface callbacks in one class. The HPKE helpers map the
 * numeric ids in HpkeParameters to AEAD, KDF and KEM objects. They also build the labeled inputs
 * that HKDF extract and expand take, and kemSharedSecret uses buildLabeledInfo for its expand
 * step. validateHeader checks a FLAC frame header in a SampleInput against stream info, calls
 * sizeForId to decode the block size, and stores the frame's sample number in the holder. The
 * instance methods serve the implemented interfaces: a MessageDigest factory, a URI matcher
 * returning fixed extractors, an ad-closed listener and an empty flush.
 */
package app.core;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.Map;

import ads.callbacks.Listener;
import ads.overlay.Event;

public class HpkeUtil implements ProviderCipherFactory, Marker4, UriMatcher, Callback3, Listener {
    /**
     * DEFAULT, ALT and FALLBACK are three separate instances, and they behave alike because the
     * class has no instance fields.
     */
    public static final HpkeUtil DEFAULT = new HpkeUtil();
    public static final DigestProvider hashProvider = new DigestProvider(1);
    public static final HpkeUtil ALT = new HpkeUtil();
    public static final ObjectProvider2 macProvider = new ObjectProvider2();
    public static final HpkeUtil FALLBACK = new HpkeUtil();
    public static final CipherProvider cipherProvider = new CipherProvider(1);

    // HPKE labels: the suite id prefixes of HPKE and of its KEM, the version label, the empty
    // salt and the base mode.
    public static final byte[] SUITE_PREFIX = "HPKE".getBytes(StandardCharsets.UTF_8);
    public static final byte[] KEM_PREFIX = "KEM".getBytes(StandardCharsets.UTF_8);
    public static final byte[] VERSION_LABEL = "HPKE-v1".getBytes(StandardCharsets.UTF_8);
    public static final byte[] DEFAULT_SALT = new byte[0];
    public static final byte[] MODE_BASE = new byte[]{0};

    /**
     * The info of a labeled expand: the output length in two bytes, the version label, the suite
     * id, the label and the info.
     */
    public static byte[] buildLabeledInfo(String label, byte[] info, byte[] suiteId, int length) {
        // Only the low 16 bits of length are kept in the prefix. For example, 32 gives 0x00 0x20
        // and 300 gives 0x01 0x2C.
        return ByteArrays.concat(new byte[]{(byte) (length >> 8), (byte) length}, VERSION_LABEL, suiteId,
                label.getBytes(StandardCharsets.UTF_8), info);
    }

    /**
     * A KEM's shared secret from its Diffie-Hellman output and context: extracted under "eae_prk",
     * then expanded under "shared_secret" to length bytes.
     */
    public static byte[] kemSharedSecret(HmacParams kdf, byte[] kemId, byte[] dh, byte[] kemContext, int length)
            throws GeneralSecurityException {
        // The KEM suite id is "KEM" followed by kemId. It goes into the extract input after the
        // version label and before "eae_prk" and dh, and it also goes into the expand info. The
        // salt is empty.
        byte[] kemSuiteId = ByteArrays.concat(KEM_PREFIX, kemId);
        byte[] eaePrk = kdf.extract(ByteArrays.concat(VERSION_LABEL, kemSuiteId,
                "eae_prk".getBytes(StandardCharsets.UTF_8), dh), DEFAULT_SALT);
        return kdf.expand(length, eaePrk, buildLabeledInfo("shared_secret", kemContext, kemSuiteId, length));
    }

    /**
     * The event must be an Event or the cast throws ClassCastException. The listener only tells it
     * that the ad was closed.
     */
    @Override
    public void accept(Object event) {
        ((Event)event).onAdClosed();
    }

    /**
     * Ids 3 and 4 both give AesGcmHpkeAead, built with 16 and 32; id 5 gives ChaChaAead. Any other
     * id throws IllegalArgumentException rather than a GeneralSecurityException.
     */
    public static CryptoPrimitive aeadForId(HpkeParameters parameters) throws GeneralSecurityException {
        if(parameters.aeadId() == 3) {
            return new AesGcmHpkeAead(16);
        }

        if(parameters.aeadId() == 4) {
            return new AesGcmHpkeAead(32);
        }

        if(parameters.aeadId() == 5) {
            return new ChaChaAead();
        }

        throw new IllegalArgumentException("Unrecognized HPKE AEAD identifier");
    }

    /**
     * Ids 3, 4 and 5 give a new HmacParams for HmacSha256, HmacSha384 and HmacSha512. Other ids
     * throw IllegalArgumentException.
     */
    public static HmacParams hkdfAlgorithmForId(HpkeParameters parameters) {
        if(parameters.kdfId() == 3) {
            return new HmacParams(0, "HmacSha256");
        }

        if(parameters.kdfId() == 4) {
            return new HmacParams(0, "HmacSha384");
        }

        if(parameters.kdfId() == 5) {
            return new HmacParams(0, "HmacSha512");
        }

        throw new IllegalArgumentException("Unrecognized HPKE KDF identifier");
    }

    // Checks a frame header against the stream parameters and its trailing CRC-8.
    public static boolean validateHeader(SampleInput input, FlacStreamInfo params, int frameStartMarker, OutputHolder holder) {
        // start is kept so that the CRC covers every header byte read from here on.
        int start = input.position;
        long header = input.readUnsignedIntMixedEndian();
        // The top 16 bits of the first four bytes must equal frameStartMarker. The lowest of those
        // bits also selects variable block size.
        long syncCode = header >>> 16;
        if(syncCode != frameStartMarker) {
            return false;
        }

        boolean variableBlockSize = (syncCode & 1L) == 1L;
        // The rest of the word holds the block size key in bits 12-15, the sample rate key in bits
        // 8-11, the channel assignment in bits 4-7 and the bit depth key in bits 1-3. Bit 0 must
        // be zero.
        int blockSizeKey = (int)(header >> 12 & 0xF);
        int sampleRateKey = (int)(header >> 8 & 0xF);
        int channelAssignment = (int)(header >> 4 & 0xF);
        int bitDepthKey = (int)(header >> 1 & 7);
        // Assignments 0-7 must equal channels minus one, so assignment 1 needs two channels.
        // Assignments 8-10 need exactly two channels, and 11-15 are rejected. A bit depth key of 0
        // accepts any stream depth.
        if((channelAssignment <= 7 ? channelAssignment == params.channels - 1 : channelAssignment <= 10 && params.channels == 2)
                && (bitDepthKey == 0 || bitDepthKey == params.bitsPerSampleCode)
                && (header & 1L) != 1L) {
            boolean numberRead = false;
            try {
                // A malformed coded number throws NumberFormatException, which makes the header
                // invalid. With a fixed block size the number counts frames, so frame 3 with
                // maxBlockSize 4096 gives sample 12288.
                long number = input.readUtf8Codepoint();
                holder.sampleNumber = variableBlockSize ? number : number * params.maxBlockSize;
                numberRead = true;
            }
            catch(NumberFormatException unused) {
            }

            if(numberRead) {
                // sizeForId may read one or two more bytes. A result of -1 or a size above
                // maxBlockSize rejects the header.
                int blockSize = HpkeUtil.sizeForId(blockSizeKey, input);
                if(blockSize != -1 && blockSize <= params.maxBlockSize) {
                    int sampleRate = params.sampleRate;
                    // Key 0 takes the rate from the stream info, and keys 1-11 must equal its rate
                    // code. Key 12 reads one byte in kHz, so 44 gives 44000. Key 13 reads 16 bits
                    // in Hz, key 14 reads 16 bits in tens of Hz, and key 15 is rejected.
                    if(sampleRateKey != 0) {
                        if(sampleRateKey <= 11) {
                            if(sampleRateKey != params.sampleRateCode) {
                                return false;
                            }
                        }
                        else if(sampleRateKey == 12) {
                            if(input.readUnsignedByte() * 1000 != sampleRate) {
                                return false;
                            }
                        }
                        else {
                            if(sampleRateKey > 14) {
                                return false;
                            }

                            int rate = input.readUnsignedShortBigEndian();
                            if((sampleRateKey == 14 ? rate * 10 : rate) != sampleRate) {
                                return false;
                            }
                        }
                    }

                    // The CRC byte is read last. The table-driven CRC-8 runs from start up to but
                    // not including that byte, and only a match makes the header valid.
                    int crc = input.readUnsignedByte();
                    int end = input.position;
                    byte[] data = input.buffer;
                    int crc8 = 0;
                    for(int i = start; i < end - 1; ++i) {
                        crc8 = ReaderDefaults.CRC_TABLE[crc8 ^ data[i] & 0xFF];
                    }

                    int defaultOffset = ReaderDefaults.DEFAULT_OFFSET;
                    if(crc == crc8) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Id 3 builds an EcKem over HmacSha256, and ids 4, 5 and 6 go to KemFactory.create with 1, 2
     * and 3. Other ids throw IllegalArgumentException.
     */
    public static CryptoSession kemForId(HpkeParameters parameters) throws GeneralSecurityException {
        if(parameters.kemId() == 3) {
            return new EcKem(new HmacParams(0, "HmacSha256"));
        }

        if(parameters.kemId() == 4) {
            return KemFactory.create(1);
        }

        if(parameters.kemId() == 5) {
            return KemFactory.create(2);
        }

        if(parameters.kemId() == 6) {
            return KemFactory.create(3);
        }

        throw new IllegalArgumentException("Unrecognized HPKE KEM identifier");
    }

    @Override
    public Object create(String s, Provider provider) throws GeneralSecurityException {
        // A null provider falls back to the default provider lookup for algorithm s.
        return provider == null ? MessageDigest.getInstance(s) : MessageDigest.getInstance(s, provider);
    }

    @Override
    public Extractor[] match(Uri uri, Map map) {
        int defaultValue = UriMatcher.initialValue;
        // uri and map are ignored, and every call returns a new array.
        return this.createDefaultDecoders();
    }

    public Extractor[] createDefaultDecoders() {
        int decoderConfig = DecoderConfig.NONE;
        // The array holds one fresh FlvExtractor followed by one fresh BitstreamExtractor.
        return new Extractor[]{new FlvExtractor(), new BitstreamExtractor()};
    }

    // Multiplies a 16-byte block by x in GF(2^128).
    public static byte[] doubleBlock(byte[] block) {
        // Any length other than 16 throws IllegalArgumentException.
        if(block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }

        byte[] result = new byte[16];
        for(int i = 0; i < 16; ++i) {
            // (b + b) & 0xFE shifts each byte left by one, and the top bit of the next byte fills
            // bit 0. Together this shifts the whole 128-bit value left by one.
            result[i] = ((byte)(block[i] + block[i] & 0xFE));
            if(i < 15) {
                result[i] |= ((byte)(block[i + 1] >> 7 & 1));
            }
        }

        int last = result[15];
        // If the top bit shifted out of block[0] was set, the sign-extended shift masks to 0x87
        // and reduces the result. For example, 0x80 followed by fifteen zeros becomes fifteen
        // zeros followed by 0x87.
        result[15] = (byte)(last ^ ((byte)(block[0] >> 7 & 0x87)));
        return result;
    }

    /**
     * Flushing has nothing to do here.
     */
    @Override
    public void onFlush() {
    }

    /**
     * Key 1 gives 192, and keys 2-5 give 576 shifted left by key-2, from 576 to 4608. Keys 6 and 7
     * read an 8- or 16-bit value and add one. Keys 8-15 give 256 shifted left by key-8, from 256
     * to 32768. Key 0 gives -1.
     */
    public static int sizeForId(int key, SampleInput input) {
        switch(key) {
            case 1: {
                return 192;
            }
            case 2: 
            case 3: 
            case 4: 
            case 5: {
                return 576 << key - 2;
            }
            case 6: {
                return input.readUnsignedByte() + 1;
            }
            case 7: {
                return input.readUnsignedShortBigEndian() + 1;
            }
            case 8: 
            case 9: 
            case 10: 
            case 11: 
            case 12: 
            case 13: 
            case 14: 
            case 15: {
                return 256 << key - 8;
            }
            default: {
                return -1;
            }
        }
    }
}
