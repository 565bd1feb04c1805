/*
 * Looks up a service by key in the registry's services map and, when found, returns it in a
 * ResultTriple with a new ResponseSink and the key. An unknown key gives null.
 */
package app.core;

import org.json.JSONObject;

public final class ActionResolver implements RequestResolver
{

    public final ServiceRegistry registry;

    public ActionResolver(ServiceRegistry serviceregistry)
    {
        registry = serviceregistry;
    }

    @Override
    public final ResultTriple resolve(String s, JSONObject jsonobject)
        throws WrappedException2
    {
        AdRequestService adrequestservice1;
        if (registry.services.containsKey(s))
        {
            adrequestservice1 = (AdRequestService)registry.services.get(s);
        } else
        {
            adrequestservice1 = null;
        }
        // A key mapped to null is treated the same as a missing key.
        if (adrequestservice1 == null)
        {
            return null;
        } else
        {
            ResponseSink resposensetarget = new ResponseSink();
            return new ResultTriple(adrequestservice1, resposensetarget, s);
        }
    }
}
