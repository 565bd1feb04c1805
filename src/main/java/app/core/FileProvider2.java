package app.core;

import java.io.File;

/**
 * Supplies the directory a disk cache keeps its files in.
 */
public interface FileProvider2 {
    File getFile();
}
