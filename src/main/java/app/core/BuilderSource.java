package app.core;

/**
 * A renderer-graph binding that also carries the module the graph reads the app's custom renderer
 * from: source.builder holds that renderer (a ViewFilter), null while the app set none.
 */
public abstract class BuilderSource implements Provider2 {
    public final Module source = new Module();

    /** The module the custom renderer is read from. */
    public static final class Module {
        public volatile Object builder;
    }
}
