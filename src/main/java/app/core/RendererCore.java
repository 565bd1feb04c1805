package app.core;

/**
 * The renderer graph a banner component factory (AdComponentFactory2.createRenderer) builds for
 * one ad; callers use none of its members, so it declares none.
 */
public interface RendererCore {
}
