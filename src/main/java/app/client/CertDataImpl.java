package app.client;

import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

import java.util.Arrays;

/**
 * A signing certificate served over CertDataStub: its bytes, and a hash of them as the version.
 */
public class CertDataImpl extends CertDataStub {
    public final byte[] bytes;
    public final int version;

    public CertDataImpl(byte[] bytes) {
        this.bytes = bytes;
        this.version = Arrays.hashCode(bytes);
    }

    @Override
    public final ImageHandle getCertData() {
        return new ImageConverter<>(this.bytes);
    }

    @Override
    public final int getVersion() {
        return this.version;
    }
}
