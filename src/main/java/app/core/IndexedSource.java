/*
 * Interface for a sized source whose entries and values are read by index.
 */
package app.core;

public interface IndexedSource {
    Format getEntryAt(int i);

    int getFlags();

    LocaleTag getIterator();

    int getValueAt(int i);

    int size();
}
