package app.core;

public interface TaskAdapter {
	public abstract Future2 call() throws Exception;
}
