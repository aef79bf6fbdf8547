package com.tallezo.mathdoc.view;

import java.awt.IllegalComponentStateException;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleStateSet;

/**
 * This class exists only to provide a default implementation
 * of AccessibleContext for WmiView.
 *
 */
public class WmiAccessibleContext extends AccessibleContext {

	/* (non-Javadoc)
	 * @see javax.accessibility.AccessibleContext#getAccessibleChildrenCount()
	 */
	public int getAccessibleChildrenCount() {
		// With no children reported, callers should never need getAccessibleChild, which returns
		// null for any index.
		return 0;
	}

	/* (non-Javadoc)
	 * @see javax.accessibility.AccessibleContext#getAccessibleIndexInParent()
	 */
	public int getAccessibleIndexInParent() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see javax.accessibility.AccessibleContext#getLocale()
	 */
	public Locale getLocale() throws IllegalComponentStateException {
		// No locale is supplied. Callers receive null rather than an exception.
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.accessibility.AccessibleContext#getAccessibleChild(int)
	 */
	public Accessible getAccessibleChild(int i) {
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.accessibility.AccessibleContext#getAccessibleRole()
	 */
	public AccessibleRole getAccessibleRole() {
		// Without a specific view behind it, the role is reported as UNKNOWN.
		return AccessibleRole.UNKNOWN;
	}

	/* (non-Javadoc)
	 * @see javax.accessibility.AccessibleContext#getAccessibleStateSet()
	 */
	public AccessibleStateSet getAccessibleStateSet() {
		// A new empty set is returned on each call, so changes a caller makes never carry over to
		// later calls.
		return new AccessibleStateSet();
	}
}
