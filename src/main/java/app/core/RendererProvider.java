package app.core;

/** A provider whose value is a Renderer. */
public interface RendererProvider extends Provider2 {
    @Override
    Renderer get();
}
