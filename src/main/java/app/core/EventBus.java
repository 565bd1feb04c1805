package app.core;

/**
 * Module that hands the renderer graph its app config: a kind tag, the config value and an
 * optional second value, all fixed when it is built.
 */
public final class EventBus {
    public final int kind;
    public final Object value;
    public final Object extra;

    public EventBus(int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }
}
