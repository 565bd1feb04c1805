/*
 * Dialog click handler that confirms a JavaScript prompt with the text in the given EditText,
 * whichever button was pressed.
 */
package app.core;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class JsPromptClickListener implements DialogInterface.OnClickListener {

    public JsPromptClickListener(JsPromptResult result, EditText input) {
        this.result = result;
        this.input = input;
    }

    public final JsPromptResult result;

    public final EditText input;

    public final void onClick(DialogInterface dialog, int which) {
        // The text is read at click time, so edits made after construction are included.
        this.result.confirm(this.input.getText().toString());
    }
}
