package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * A factory interface, used to instantiate various objects by using an especially provided {@link Provider}.
 */
public interface ProviderCipherFactory
{
    /**
     * Instantiates and returns a newly-created object designed with the purpose of providing a specific algorithm.
     * 
     * @param algorithm
     *             the algorithm to be used by the object.
     *             
     * @param provider
     *             the provider who supports the algorithm.
     *             
     * @throws GeneralSecurityException
     *             if the object cannot be created.
     */
    public Object create(String algorithm, Provider provider) throws GeneralSecurityException;
}
