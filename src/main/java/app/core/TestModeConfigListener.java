/*
 * Reads test_mode_enabled from a config update and passes it to the controller as a boolean.
 */
package app.core;

import android.text.TextUtils;

import java.util.HashMap;

public final class TestModeConfigListener implements ConfigListener {

    public TestModeConfigListener(TestModeController testmodecontroller) {
        settings = testmodecontroller;
    }

    @Override
    public final void onConfigUpdate(HashMap hashmap) {
        String s = (String)hashmap.get("test_mode_enabled");
        // A missing or empty value leaves test mode unchanged.
        if(TextUtils.isEmpty(s))
            return;
        boolean flag;
        // Only the exact lowercase "true" enables it; any other non-empty value, such as "TRUE",
        // disables it.
        if(s.equals("true"))
            flag = true;
        else
            flag = false;
        settings.setTestMode(flag);
    }

    public final TestModeController settings;
}
