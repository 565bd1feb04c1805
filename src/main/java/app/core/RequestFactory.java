package app.core;

import android.content.Context;

/**
 * Builds a new RequestBundle on every get, asking each source once.
 */
public final class RequestFactory implements ValueProvider2 {
   public final ValueSource configProvider;
   public final ValueSource contextProvider;
   public final ValueSource timeProvider;
   public final ValueSource loggerProvider;
   public final ValueSource idProvider;
   public final ValueSource nameProvider;
   public final ValueSource versionProvider;
   public final ValueSource sessionProvider;

   /**
    * The id slot is always filled from ExecutorModule.executorSource rather than from a parameter.
    */
   public RequestFactory(InstanceValueSource config, ContextProvider context, DataProvider time, ValueSource logger, ValueProvider2 name, ValueSource version, ValueSource session) {
      ExecutorSource executorSource = ExecutorModule.executorSource;
      this.configProvider = config;
      this.contextProvider = context;
      this.timeProvider = time;
      this.loggerProvider = logger;
      this.idProvider = executorSource;
      this.nameProvider = name;
      this.versionProvider = version;
      this.sessionProvider = session;
   }

   @Override
   public final RequestBundle get() {
      RequestManagerConfig config = (RequestManagerConfig) this.configProvider.get();
      // These casts hold because the constructor takes those types. The logger source, typed only
      // as ValueSource, must be a LazyResultSupplier.
      Context context =  ((ContextProvider) (this.contextProvider)).toContext();
      SdkVersionInfo time =  ((DataProvider) (this.timeProvider)).get();
      DcsConfiguration logger =  ((LazyResultSupplier) (this.loggerProvider)).getResult();
      AdExecutor idData = AdExecutors.defaultExecutor;
      // Fails fast if the default executor is not set.
      CsiUtils.checkNotNull(idData);
      String name = (String) this.nameProvider.get();
      VersionInfo version = (VersionInfo) this.versionProvider.get();
      SessionInfo session = (SessionInfo) this.sessionProvider.get();

      RequestBundle request = new RequestBundle(config,
              context, time, logger, idData, name, version, session);
      return request;
   }
}
