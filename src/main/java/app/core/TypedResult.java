/*
 * Result holding text plus either a token (type 1) or a payload (type 2). Whichever of the two the
 * chosen constructor does not set is null.
 */
package app.core;

public final class TypedResult
{
    public final Payload payload;
    public final String text;
    public final String token;
    public final int type;

    public TypedResult(String text, Payload payload) {
        type = 2;
        this.text = text;
        token = null;
        this.payload = payload;
    }

    public TypedResult(String text, String token) {
        type = 1;
        this.text = text;
        this.token = token;
        payload = null;
    }
}
