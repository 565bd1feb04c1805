package app.core;

/** Holds a key template message (type URL, serialized format, output prefix type). */
public final class KeyTemplateHolder {
    public final KeyTemplateMessage template;

    public KeyTemplateHolder(KeyTemplateMessage template) {
        this.template = template;
    }
}
