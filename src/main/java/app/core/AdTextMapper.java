package app.core;

/** Maps a reward's name and value pair to its name ("" when it has none). */
public final class AdTextMapper implements Transformer2 {
    /** Stateless, so one shared instance is enough. */
    public static final AdTextMapper INSTANCE = new AdTextMapper();

    @Override
    public final Object apply(Object o) {
        String name = ((ConfigData) o).name;
        return name == null ? "" : name;
    }
}
