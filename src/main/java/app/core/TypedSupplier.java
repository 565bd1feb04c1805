package app.core;

public interface TypedSupplier extends ValueProvider2 {

}
