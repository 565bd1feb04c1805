/*
 * Abstract callback type that extends the loader's callback base and adds nothing.
 */
package ads2;


public abstract class AdCallback extends app.ads2.AdLoader.AdCallbackBase {
}
