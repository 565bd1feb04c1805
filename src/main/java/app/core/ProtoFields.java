package app.core;

/**
 * The field table entries ProtoMessageA's message info names: the verifier its enum field's
 * numbers are checked with (the same non-zero code check the other messages use).
 */
public final class ProtoFields {
    public static final EnumVerifier fieldInfo = NonZeroPredicate.INSTANCE;

    private ProtoFields() {
    }
}
