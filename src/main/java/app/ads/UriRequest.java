/*
 * Tagged bundle of a request handler, a context and a URI; it only stores the three values passed
 * to its constructor in final fields.
 */
package app.ads;

import app.core.RequestHandler;
import app.core.Tagged;

import android.content.Context;
import android.net.Uri;

public final class UriRequest implements Tagged {
    public final RequestHandler handler;
    public final Context context;
    public final Uri uri;

    public UriRequest(RequestHandler handler, Context context, Uri uri) {
        this.handler = handler;
        this.context = context;
        this.uri = uri;
    }
}
