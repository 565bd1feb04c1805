/*
 * Deprecated interface of read-only getters over ad info, several of them also deprecated
 * individually.
 */
package ads.common;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface NativeAdInfo {
    @Deprecated
    Date getDate();

    @Deprecated
    int getScore();

    Set<String> getKeys();

    int getCount();

    boolean isEnabled();

    @Deprecated
    boolean isVisible();
}
