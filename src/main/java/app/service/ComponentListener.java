/*
 * Contract for a component that reports a list of names and connects to a component, signalling
 * failure with a checked ServiceException.
 */
package app.service;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentListener {

	List<String> getNames();

	void connect(Context context, ComponentName ComponentName, int i)
		throws ServiceException;
	
}
