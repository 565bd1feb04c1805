/*
 * Mutable holder of request settings. Its collections start empty and are never null; priority and
 * state start at -1, and the timeout starts at 60000 milliseconds.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public final class RequestState {

   public final HashSet keywords = new HashSet<>();
   public final Bundle extras = new Bundle();
   public final HashMap customTargets = new HashMap<>();
   public final HashSet names = new HashSet<>();
   public final Bundle metadata = new Bundle();

   public final HashSet tags = new HashSet<>();
   public final ArrayList items = new ArrayList<>();
   public int priority = -1;
   public int state = -1;
   public int timeoutMillis = 60000;
   /**
    * Stays null until something assigns it.
    */
   public Date lastUpdated;
   public boolean flag;

}
