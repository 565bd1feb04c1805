/*
 * Abstract template whose subclasses supply their content as an AdAdapter through getContent.
 */
package ads.nativead;

import Callbacks.AdAdapter;

abstract public class AdTemplate {
    public static abstract class Holder{

    }

    public static abstract class Builder{


    }


    public abstract AdAdapter getContent();

    public interface Listener{



    }

}
