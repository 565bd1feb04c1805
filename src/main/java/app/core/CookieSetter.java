/*
 * Applies cookie instructions from a configuration map to the platform cookie manager, for one URL
 * read from configuration. When the map has a "clear" entry, every cookie stored for that URL is
 * set again under its name followed by a configured suffix, and any "cookie" entry is ignored.
 * Otherwise a non-empty "cookie" value is set as given. Nothing happens when no cookie manager is
 * available.
 */
package app.core;

import ads.client.Components;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CookieSetter implements ConfigListener {
    public final CookieManager cookieManager = app.core2.ServiceLocator.INSTANCE.platform.getCookieManager();

    /**
     * The context is not kept; the cookie manager is taken from the service locator when the field
     * initializes.
     */
    public CookieSetter(Context context) {}

    @Override
    public final void onConfigUpdate(HashMap hashMap) {
        if (this.cookieManager == null) {
            return;
        }
        // Only presence matters here: any non-null value under "clear" takes this branch, whatever
        // its text.
        if (((String) hashMap.get("clear")) != null) {
            String str = (String) Components.instance.thirdHelper.get(AdConstants.COOKIE_URL);
            String cookie = this.cookieManager.getCookie(str);
            if (cookie != null) {
                // The cookie header is split on ';', so "a=1; b=2" yields one entry per cookie.
                Iterator iterator = new Splitters.Splitter(new SplitStrategy(6, new SingleCharMatcher(';'))).split(cookie);
                ArrayList list = new ArrayList<>();
                while (iterator.hasNext()) {
                    list.add((String) iterator.next());
                }
                List cookies = Collections.unmodifiableList(list);
                // Each cookie is set again under its name followed by the configured suffix
                for (int i = 0; i < cookies.size(); i++) {
                    String entry = (String) cookies.get(i);
                    Iterator parts = new Splitters.Splitter(new SplitStrategy(6, new SingleCharMatcher('='))).split(entry);
                    // An entry that yields no parts throws and ends the whole update, and cookies
                    // handled earlier in the loop stay re-set.
                    if (!parts.hasNext()) {
                        throw new IndexOutOfBoundsException("position (0) must be less than the number of elements that remained (0)");
                    }
                    String name = (String) parts.next();
                    // Example: the entry "sid=abc" gives the name "sid", and setCookie receives
                    // "sid" with the suffix text appended; String.valueOf turns a null suffix into
                    // "null".
                    this.cookieManager.setCookie(str,
                            String.valueOf(name).concat(String.valueOf((String) Components.instance.thirdHelper.get(AdConstants.COOKIE_CLEAR_SUFFIX))));
                }
            }
            return;
        }
        String str2 = (String) hashMap.get("cookie");
        if (!TextUtils.isEmpty(str2)) {
            this.cookieManager.setCookie((String) Components.instance.thirdHelper.get(AdConstants.COOKIE_URL), str2);
        }
    }
}
