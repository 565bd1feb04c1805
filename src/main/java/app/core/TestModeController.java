package app.core;

/**
 * What the remote "test_mode_enabled" setting is applied to.
 */
public interface TestModeController {
    void setTestMode(boolean enabled);
}
