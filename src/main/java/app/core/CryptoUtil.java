/*
 * Serializes a VersionInfo request and encrypts it into a Base64 string along one of two paths,
 * chosen by chunkedEncryptionFlag. With the flag off, the whole payload goes through
 * Timeline.cipher with the adjustment string as extra input and is wrapped in a CounterMessage.
 * With it on, the payload is cut into 255-byte chunks, and padAndEncrypt pads and scrambles each
 * into 256 bytes. That message also carries a hash of the full payload from computeHash, which
 * shares one MessageDigest through static fields and a latch.
 */
package app.core;

import ads.client.Components;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CryptoUtil {
    public static final Object digestLock = new Object();
    public static final Object threadLock = new Object();
    /**
     * computeHash waits on this latch for at most two seconds before it reads digest.
     */
    public static final CountDownLatch digestReady = new CountDownLatch(1);
    public static boolean threadStarted = false;
    public static MessageDigest digest;

    public static String encryptToBase64(VersionInfo request, String adjustment)
            throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] rawData = request.toByteArray();
        byte[] payload = null;

        FlagKey flag = AdConstants.chunkedEncryptionFlag;

        if (!(Boolean) Components.instance.thirdHelper.get(flag)) {
            if (Timeline.cipher == null)
                throw new GeneralSecurityException();

            // A null adjustment becomes an empty array, so encrypt always gets a non-null second
            // argument.
            byte[] additionalData = adjustment != null ? adjustment.getBytes() : new byte[0];
            byte[] encrypted = Timeline.cipher.encrypt(rawData, additionalData);

            CounterSet builder = CounterMessage.newBuilder();
            builder.writeTo(ByteSequence.wrap(encrypted));
            // The builder copies its message before the first change after being marked dirty,
            // then clears the mark; the same step comes before every direct message write in this
            // file.
            if (builder.dirty) {
                builder.ensureOwnCopy();
                builder.dirty = false;
            }
            // The type is set to 3 only on this path; the chunked path sets a payload hash
            // instead.
            CounterMessage.setType((CounterMessage) builder.message, 3);
            payload = ((CounterMessage) builder.build()).toByteArray();
        } else {
            Vector<byte[]> chunks = null;
            int totalSize = rawData.length;

            if (totalSize > 0) {
                int PAYLOAD_PARAM_SIZE = 255;
                // Ceiling division. Example: 600 bytes give (600 + 254) / 255 = 3 chunks, covering
                // 0 to 255, 255 to 510 and 510 to 600.
                int numChunks = (totalSize + PAYLOAD_PARAM_SIZE - 1) / PAYLOAD_PARAM_SIZE;
                chunks = new Vector<byte[]>();

                for (int i = 0; i < numChunks; i++) {
                    int start = i * PAYLOAD_PARAM_SIZE;
                    try {
                        int end = totalSize - start > PAYLOAD_PARAM_SIZE
                                ? start + PAYLOAD_PARAM_SIZE
                                : totalSize;
                        byte[] chunk = Arrays.copyOfRange(rawData, start, end);
                        chunks.add(chunk);
                    } catch (IndexOutOfBoundsException err) {
                        // Any slicing error drops every chunk, which sends the request to the
                        // fallback below.
                        chunks = null;
                        break;
                    }
                }
            }

            // An empty payload or a failed split sends a VersionInfo holding 4096 through
            // padAndEncrypt with the hash, in place of the data.
            if (chunks == null || chunks.size() == 0) {
                SettingsBuilder versionBuilder = VersionInfo.newBuilder();
                versionBuilder.setLongValue(4096L);

                payload = padAndEncrypt(((VersionInfo) versionBuilder.build()).toByteArray(), adjustment, true);
            } else {
                CounterSet builder = CounterMessage.newBuilder();

                for (byte[] chunk : chunks) {
                    // Without the hash, padAndEncrypt pads to 255 bytes plus a length byte, and
                    // the whole 256-byte result is copied into the message.
                    ByteSequence part = ByteSequence.copyFrom(
                            padAndEncrypt(chunk, adjustment, false),
                            0,
                            256
                    );
                    builder.writeTo(part);
                }

                // The hash covers the whole unsplit payload, not the single chunks.
                ByteStringValue hash = ByteSequence.wrap(computeHash(rawData));
                if (builder.dirty) {
                    builder.ensureOwnCopy();
                    builder.dirty = false;
                }
                CounterMessage.setPayload((CounterMessage) builder.message, hash);
                payload = ((CounterMessage) builder.build()).toByteArray();
            }
        }

        return Base64.encodeToString(payload, 11);
    }

    public static byte[] computeHash(byte[] input) throws NoSuchAlgorithmException {
        synchronized (digestLock) {
            startDigestThread();

            MessageDigest localDigest = null;
            try {
                // The wait is bounded at two seconds; a timeout, a null digest or an interruption
                // all end in NoSuchAlgorithmException.
                if (digestReady.await(2, TimeUnit.SECONDS) && digest != null) {
                    localDigest = digest;
                }
            } catch (InterruptedException err) {
                // interruption ignored
            }

            if (localDigest == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            } else {
                // digestLock keeps callers one at a time, since they share one MessageDigest that
                // is reset before each use.
                localDigest.reset();
                localDigest.update(input);
                return digest.digest();
            }
        }
    }

    public static void startDigestThread() {

        synchronized (threadLock) {
            // Only the first caller starts DigestLoader; threadLock and threadStarted make later
            // calls do nothing.
            if (!threadStarted) {
                threadStarted = true;
                new Thread(new DigestLoader()).start();
            }
        }
    }

    public static byte[] padAndEncrypt(byte[] input, String adjustment, boolean includeHash)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // Without the hash the block is 255 bytes plus a length byte; with it, 239 plus a length
        // byte, leaving room in front for the hash within 256 bytes.
        int targetSize = 255;
        if (true == includeHash) {
            targetSize = 239;
        }

        // Inputs over the target size are replaced, not cut, by a serialized VersionInfo holding
        // 4096.
        if (input.length > targetSize) {
            SettingsBuilder builder = VersionInfo.newBuilder();
            builder.setLongValue(4096L);
            VersionInfo request = (VersionInfo) builder.build();
            input = request.toByteArray();
        }

        int originalSize = input.length;

        byte[] padded;

        // The layout is one length byte, then the input, then random fill up to targetSize.
        // Example without hash: 100 input bytes give 1 + 100 + 155 = 256 bytes.
        if (originalSize < targetSize) {
            byte[] padding = new byte[targetSize - originalSize];
            (new SecureRandom()).nextBytes(padding);
            padded = ByteBuffer.allocate(targetSize + 1).put((byte) originalSize).put(input).put(padding).array();
        } else {
            // An input of exactly targetSize needs no fill.
            padded = ByteBuffer.allocate(targetSize + 1).put((byte) originalSize).put(input).array();
        }

        // The hash is taken over the padded block and placed ahead of it in a 256-byte buffer.
        if (includeHash) {
            byte[] hash = computeHash(padded);
            padded = ByteBuffer.allocate(256).put(hash).put(padded).array();
        }

        byte[] out = new byte[256];

        Registry registry = new Registry();
        RegistryHandler[] calculatorSet = registry.handlers;
        byte[] outVar = out;

        // Each of the first 12 handlers of a fresh Registry mixes the block into out, so the
        // registry must hold at least 12.
        for (int i = 0; i < 12; ++i) {
            RegistryHandler calc = calculatorSet[i];
            calc.mixBlock(padded, outVar);
        }

        // A non-empty adjustment keys a 256-entry state from the UTF-8 bytes of its first 32
        // characters at most. The state's swapped entries give a keystream that is XORed over all
        // 256 output bytes. With a null or empty adjustment, out is returned as the handlers left
        // it.
        if (adjustment != null && adjustment.length() > 0) {
            String key = adjustment.length() > 32 ? adjustment.substring(0, 32) : adjustment;
            byte[] keyBytes = key.getBytes("UTF-8");
            StreamKeyState state = new StreamKeyState(keyBytes);
            int i = state.index;
            int j = state.j;

            for (int k = 0; k < 256; ++k) {
                i = (i + 1) & 0xFF;
                j = (j + state.state[i]) & 0xFF;
                int temp = state.state[i];
                state.state[i] = state.state[j];
                state.state[j] = (byte) temp;
                // Sums are masked with 0xFF, so signed byte values still give indexes from 0 to
                // 255.
                int idx = (state.state[i] + state.state[j]) & 0xFF;
                int ks = state.state[idx];
                byte cipherByte = out[k];
                cipherByte = (byte) (cipherByte ^ ks);
                out[k] = cipherByte;
            }

            state.index = i;
            state.j = j;
        }

        return out;
    }
}
