/*
 * Holds one ClientRecord in a final field set at construction.
 */
package api.impl;

public final class ClientHolder
{

    public final ClientRecord client;

    public ClientHolder(ClientRecord clientrecord)
    {
        client = clientrecord;
    }
}
