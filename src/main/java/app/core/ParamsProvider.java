/*
 * Single-method interface for anything that can hand out a parameter map.
 */
package app.core;

import java.util.Map;

public interface ParamsProvider {
    public Map getParams();
}
