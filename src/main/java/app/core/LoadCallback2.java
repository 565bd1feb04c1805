package app.core;

public interface LoadCallback2 {

    void onResult(LoadResult loadResult);
}
