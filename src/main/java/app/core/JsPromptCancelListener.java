/*
 * Dialog click listener that cancels the held JavaScript prompt result for any button, ending the
 * page's pending prompt call.
 */
package app.core;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelListener implements DialogInterface.OnClickListener {
    public JsPromptCancelListener(JsPromptResult jspromptresult) {
        result = jspromptresult;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        result.cancel();
    }

    public final JsPromptResult result;
}
