package app.client;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * What a client is built with: the account it acts for, the scopes it asks for and the name of the
 * app component it connects for.
 */
public final class ClientOptions {
    public final Account account;
    public final Set<Scope> scopes;
    public final String viewForPopups;

    public ClientOptions(Account account, Set<Scope> scopes, String viewForPopups) {
        this.account = account;
        this.scopes = scopes;
        this.viewForPopups = viewForPopups;
    }
}
