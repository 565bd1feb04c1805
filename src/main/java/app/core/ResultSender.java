/*
 * Delivers responses for one session into a settable future, tagging each with a status chosen by
 * a global flag. sendError builds an error response at most once per sender, while sendResult has
 * no such limit.
 */
package app.core;

import ads.client.Components;
import ads.client.ResponseInfoParcel;

public final class ResultSender {
    public final SettableResultFuture channel;
    public boolean errorSent;
    public final ResultTriple session;

    public ResultSender(ResultTriple resultTriple, SettableResultFuture settableResultFuture) {
        this.session = resultTriple;
        this.channel = settableResultFuture;
        this.errorSent = false;
    }

    public final synchronized void sendError(int i) {
        // Checked and set under the same lock, so later errors are dropped: sendError(3) followed
        // by sendError(1) sends only code 3.
        if (!this.errorSent) {
            this.errorSent = true;
            ResultTriple resultTriple = this.session;
            String str = "Error from: " + resultTriple.key + ", code: " + i;
            sendResult(new ResponseInfoParcel(i, str, "undefined", null, null));
        }
    }

    public final synchronized void sendResult(ResponseInfoParcel responseInfoParcel) {
        boolean z = true;
        ConfigFlag adSettingKey = AdConstants.RESPONSE_FLAG;
        if (true != ((Boolean) Components.instance.thirdHelper.get(adSettingKey)).booleanValue()) {
            z = false;
        }
        // Status is 3 when the flag reads true and 1 otherwise; a null flag value throws when
        // unboxed.
        this.channel.setResult(new ResponseResult(z != true ? 1 : 3, responseInfoParcel));
    }
}
