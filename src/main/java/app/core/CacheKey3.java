/*
 * Key made of a user id, a numeric id and a tag.
 */
package app.core;

public final class CacheKey3 {
    public final long id;
    public final String tag;
    public final int userId;

    public CacheKey3(int userId, long id, String tag) {
        this.id = id;
        this.tag = tag;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The tag is ignored, so keys differing only by tag are equal.
        return (obj instanceof CacheKey3) && ((CacheKey3) obj).id == this.id && ((CacheKey3) obj).userId == this.userId;
    }

    @Override
    public final int hashCode() {
        // Uses only the low 32 bits of id; leaving out userId still agrees with equals.
        return (int) this.id;
    }
}
