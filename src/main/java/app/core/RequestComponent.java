package app.core;

/**
 * Builder of an ad request's component: the loader sets the optional listener and options, then
 * createComponent makes the component.
 */
public interface RequestComponent {
    Object createComponent();

    RequestComponent setListener(FallbackSource listener);

    RequestComponent setOptions(OptionalSource options);
}
