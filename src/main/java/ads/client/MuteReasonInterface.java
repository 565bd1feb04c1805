package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A reason the user can give for muting an ad (IMuteThisAdReason): its id and its description.
 */
public interface MuteReasonInterface extends IInterface {
    String getDescription() throws RemoteException;

    String getReasonId() throws RemoteException;
}
