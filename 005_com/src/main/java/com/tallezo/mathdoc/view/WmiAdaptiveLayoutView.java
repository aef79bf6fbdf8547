/*
 * Declares a view that can choose a preferred view for given margin dimensions, hold one as
 * active, and later restore its original view.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

public interface WmiAdaptiveLayoutView extends WmiView {

	public static final int IGNORE_DIMENSION = -1;
	/**
	 * Single bit flag, bit 8, equal to 256.
	 */
	public static final int LOCAL_LAYOUT_VALIDITY = 1 << 8;
	
	public WmiView getPreferredView(int marginWidth, int marginHeight) throws WmiNoReadAccessException;
	
	public void setActiveView(WmiView activeView);
	
	public WmiView getActiveView();
	
	public void restoreOriginalView() throws WmiNoReadAccessException;
	
	public void invalidateAdaptiveView() throws WmiNoReadAccessException;
}
