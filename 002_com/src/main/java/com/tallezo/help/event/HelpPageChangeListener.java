package com.tallezo.help.event;

import com.tallezo.help.NoSuchHelpPageException;

/**
 * An interface for recieving HelpPageChangeEvents. This allows other
 * notifications to take place when a new help page is opened in the
 * browser. A listener can prevent help page opening by throwing and
 * exception.
 */
public interface HelpPageChangeListener {

	/**
	 * Perform some method prior to opening the help page. If anything goes
	 * wrong call <code>consume</code> on the event and throw a
	 * <code>NoSuchHelpPageException</code> There may be a number of these
	 * listeners registered with the Help Browser panel. To prevent elements
	 * throughout the queue from from being notified of the change, <code>consume</code>
	 * can be called to stop the event from being propagated.
	 * 
	 * @param evt
	 *            The change event
	 * @throws NoSuchHelpPageException
	 *             The exception to throw if something goes wrong.
	 */
	public void helpPageChanged(HelpPageChangeEvent evt)
			throws NoSuchHelpPageException;
}
