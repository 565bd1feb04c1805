/*
 * Asynchronous step that, on each call, takes a Transformer3 from the stored provider and returns
 * the future from transforming the stored request info. The input must still cast to SourceResult.
 */
package app.core;

public final class ResultMapper2 implements AsyncCallable {
	public final Provider2 providerFactory;
   public final AdRequestInfoParcel config;

   public ResultMapper2(Provider2 providerFactory, AdRequestInfoParcel config) {
      this.providerFactory = providerFactory;
      this.config = config;
   }

   @Override
   public final Future2 call(Object input) {
      Provider2 provider = this.providerFactory;
      AdRequestInfoParcel requestInfo = this.config;
      SourceResult result = (SourceResult)input;
      Transformer3 transformer = (Transformer3)provider.get();
      return transformer.transform(requestInfo);
   }
}
