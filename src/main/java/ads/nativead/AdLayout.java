/*
 * A final RelativeLayout subclass whose only constructor is protected and takes no arguments.
 */
package ads.nativead;

import android.widget.RelativeLayout;

public final class AdLayout extends RelativeLayout {


    protected AdLayout(){
        super(null);
    }
}
