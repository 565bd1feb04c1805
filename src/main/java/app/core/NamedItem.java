/*
 * Abstract base for entries identified by a name string, which toString returns; writing to a
 * parcel does nothing and describeContents reports 0.
 */
package app.core;

public abstract class NamedItem implements Entry {

    public final String name;

    public NamedItem(String str) {
        this.name = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel2(SettingsSnapshot snapshot) {
    }

    @Override
    public String toString() {
        return this.name;
    }
}
