package app.core;

/**
 * The track groups of a period.
 */
public final class GroupList {
    public static final GroupList EMPTY = new GroupList(new Object[0]);

    public final Object[] groups;

    public GroupList(Object[] groups) {
        this.groups = groups;
    }
}
