/*
 * Callback that receives two strings, non-null by default, for each payload.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface PayloadListener {

  void onPayload(String first, String second);
}
