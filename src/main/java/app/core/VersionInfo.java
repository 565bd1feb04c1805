package app.core;
public final class VersionInfo extends GeneratedMessage {
    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) { return null; }
}
