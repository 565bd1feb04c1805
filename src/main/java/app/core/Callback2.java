/*
 * Callback that receives either a result or an AdError.
 */
package app.core;

import Callbacks.AdError;


public interface Callback2 {
    void onResult(AdResult adResult);

    void onFailure(AdError adError);
}
