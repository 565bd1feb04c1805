package app.core;

/** The track groups a media period exposes. */
public final class RendererList {
    /** No groups: what a period exposes before it is prepared. */
    public static final RendererList EMPTY = new RendererList();

    public final LocaleTag[] groups;
    public final int length;

    public RendererList(LocaleTag... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    /** The index of a group, compared by identity, or -1 when it is not here. */
    public final int indexOf(LocaleTag group) {
        for (int i = 0; i < this.length; i++) {
            if (this.groups[i] == group) {
                return i;
            }
        }
        return -1;
    }
}
