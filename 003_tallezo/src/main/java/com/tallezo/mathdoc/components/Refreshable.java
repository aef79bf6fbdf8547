package com.tallezo.mathdoc.components;

/**
 * This interface is implemented by the components that know how to refresh
 * themselves.
 */
public interface Refreshable
{

	/**
	 * This message is sent when its desirable to refresh and reload the actual contents of the menu that is implementing this interface.
	 * 
	 */
	public void refresh();

}
