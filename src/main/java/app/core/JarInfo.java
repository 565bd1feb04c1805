package app.core;

/**
 * An installed signals program: the name of the directory that holds its files.
 */
public final class JarInfo {
    public final String dirName;

    public JarInfo(String dirName) {
        this.dirName = dirName;
    }

    public final String getDirName() {
        return dirName;
    }
}
