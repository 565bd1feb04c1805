package app.core;

import android.content.Context;

/**
 * Builds a new RequestBundle on every get, asking each source once.
 */
public final class RequestFactory implements ValueProvider2 {
   public final ValueProvider2 configProvider;
   public final ValueProvider2 contextProvider;
   public final ValueProvider2 timeProvider;
   public final ValueProvider2 loggerProvider;
   public final ValueProvider2 idProvider;
   public final ValueProvider2 nameProvider;
   public final ValueProvider2 versionProvider;
   public final ValueProvider2 sessionProvider;

   /**
    * The id slot is always filled from HpkeUtil.cipherProvider rather than from a parameter.
    */
   public RequestFactory(ValueProvider2 config, ContextProvider context, DataProvider time, ValueProvider2 logger, ValueProvider2 name, ValueProvider2 version, ValueProvider2 session) {
      CipherProvider executorSource = HpkeUtil.cipherProvider;
      this.configProvider = config;
      this.contextProvider = context;
      this.timeProvider = time;
      this.loggerProvider = logger;
      this.idProvider = executorSource;
      this.nameProvider = name;
      this.versionProvider = version;
      this.sessionProvider = session;
   }

   /**
    * A factory that knows only the context and the session source; the other sources stay unset,
    * so get() needs the full constructor.
    */
   public RequestFactory(ContextProvider context, ValueProvider2 session) {
      this(null, context, null, null, null, null, session);
   }

   @Override
   public final RequestBundle get() {
      Object config = this.configProvider.get();
      // These casts hold because the constructor takes those types. The logger source, typed only
      // as ValueProvider2, must be an AppContextHolder.
      Context context =  ((ContextProvider) (this.contextProvider)).getContext();
      SdkVersionInfo time =  ((DataProvider) (this.timeProvider)).getInfo();
      ConnectionInfo logger =  ((AppContextHolder) (this.loggerProvider)).getResult();
      AdFormat2 idData = ThreadPools.cachedExecutor;
      // Fails fast if the default executor is not set.
      CsiUtils.checkNotNull(idData);
      String name = (String) this.nameProvider.get();
      VersionInfo version = (VersionInfo) this.versionProvider.get();
      SessionInfo session = (SessionInfo) this.sessionProvider.get();

      RequestBundle request = new RequestBundle(config,
              context, time, logger, idData, name, version, session);
      return request;
   }

   /** Builds a new RequestBundle for the given config, asking each other source once. */
   public final RequestBundle create(Object config) {
      Context context = ((ContextProvider) (this.contextProvider)).getContext();
      SdkVersionInfo time = ((DataProvider) (this.timeProvider)).getInfo();
      ConnectionInfo logger = ((AppContextHolder) (this.loggerProvider)).getResult();
      AdFormat2 idData = ThreadPools.cachedExecutor;
      CsiUtils.checkNotNull(idData);
      return new RequestBundle(config, context, time, logger, idData, (String) this.nameProvider.get(),
              (VersionInfo) this.versionProvider.get(), (SessionInfo) this.sessionProvider.get());
   }
}
