/*
 * Creates a new RequestBuilder on each getResult call. It takes the application context and a
 * fresh result from the HttpDataSourceFactory built once in the constructor. The application
 * context is stored instead of the passed Context.
 */
package app.core;

import android.content.Context;

public final class ServiceProvider3 extends Object implements ResultProvider2 {

    public final Object factory;
    public final Object appContext;

    public ServiceProvider3(Context context) {
        HttpDataSourceFactory httpFactory = new HttpDataSourceFactory();
        this.appContext = context.getApplicationContext();
        this.factory = httpFactory;
    }

    @Override
    public final DataSource2 getResult() {
        return new RequestBuilder((Context)this.appContext, ((HttpDataSourceFactory)this.factory).getResult());
    }
}
