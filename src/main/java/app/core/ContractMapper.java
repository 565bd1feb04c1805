/*
 * Runs a fixed sequence on an ad web contract and ignores its argument. It shows the test label
 * only when the request asks for one, then pauses the contract and returns the components' session
 * handler.
 */
package app.core;

public final class ContractMapper implements Transformer2 {
    public final ServiceComponents components;
    public final AdWebContract contract;
    public final RequestSpec requestSpec;

    public ContractMapper(AdWebContract contract, RequestSpec requestSpec,
                          ServiceComponents components) {
        this.contract = contract;
        this.requestSpec = requestSpec;
        this.components = components;
    }

    @Override
    public final Object apply(Object arg) {
        AdWebContract contract = this.contract;
        RequestSpec requestSpec = this.requestSpec;
        ServiceComponents components = this.components;
        if (requestSpec.renderTestLabel) {
            contract.showTestLabel();
        }
        // `beforePause` always runs before `onPause`.
        contract.beforePause();
        contract.onPause();
        return components.getSessionHandler();
    }
}
