package app.core;

public interface TypedSupplier<T> extends ValueProvider2<T> {

}
