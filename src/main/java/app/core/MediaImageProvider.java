package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ImageHandle;

/**
 * The media content of a native ad as a binder interface (IMediaContent): its main image.
 */
public interface MediaImageProvider extends IInterface {
    /** The wrapped drawable of the media content (transaction code 4). */
    ImageHandle getMediaContent() throws RemoteException;
}
