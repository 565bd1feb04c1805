package app.core;

// DISCOVERY SKELETON
public interface AdExecutor {

}
