package app.core;

// DISCOVERY SKELETON
public class Connection {
    public Connection(Object... a) {}
}
