/*
 * Abstract model that declares getters, left to subclasses, for a primary config, a secondary
 * config and a switch rule.
 */
package app.core;

public abstract class BaseSettingsStore extends BaseModel {
    public abstract AdInfo getPrimaryConfig();

    public abstract AppOpenAdPresenter getSecondaryConfig();

    public abstract StaticSet getSwitchRule();
}
