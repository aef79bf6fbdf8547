/*
 * Scrolls a scrollable container view so that a target rectangle comes into sight, or so that it
 * sits near the top. Both methods start from the current visible rectangle. A document view is
 * moved directly, while other containers are moved by a task queued on the Swing event thread.
 * getViewBounds gives a view's rectangle in absolute coordinates, which suits these methods as a
 * target.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;

public final class WmiDocumentScroller {
	/**
	 * Slack in pixels: a target edge may reach this far past the visible bottom or right edge
	 * without forcing a scroll.
	 */
	private static final int BUFFER = 2;
	
	private WmiDocumentScroller() { }
	
	public static void scrollVisible(WmiScrollableContainerView source, Rectangle targetRect) {
		Rectangle visibleRect = source.getVisibleRect();
		boolean needsScroll = false;
		int scrollPositionX = visibleRect.x;
		int scrollPositionY = visibleRect.y;
		
		// Target edges are clamped into the range from 0 to the scrollable size.
		int targetTop = constrain(targetRect.y, source.getHeightOfScrollable());
		int targetBottom = constrain(targetRect.y + targetRect.height, source.getHeightOfScrollable());
		int targetLeft = constrain(targetRect.x, source.getWidthOfScrollable());
		int targetRight = constrain(targetRect.x + targetRect.width, source.getWidthOfScrollable());
		
		if (visibleRect != null) {
			// The bottom is checked first, and the top only when the bottom fits. Example: visible
			// y=100, height 200, target bottom 310; since 300 < 308, y becomes 110.
			if (visibleRect.y + visibleRect.height < targetBottom - BUFFER) {
				scrollPositionY = targetBottom - visibleRect.height;
				needsScroll = true;
			}
			else if (visibleRect.y > targetTop) {
				scrollPositionY = targetTop;
				needsScroll = true;
			}
			
			if (visibleRect.x + visibleRect.width < targetRight - BUFFER) {
				scrollPositionX = targetRight - visibleRect.width;
				needsScroll = true;
			}
			else if (visibleRect.x > targetLeft) {
				scrollPositionX = targetLeft;
				needsScroll = true;
			}
		}

		if (needsScroll) {
			if (source instanceof WmiMathDocumentView) {
				((WmiMathDocumentView)source).setVisibleRegion(scrollPositionX, scrollPositionY);
			}
			else {
				SwingUtilities.invokeLater(new WmiDelayedScroll(source, scrollPositionX, scrollPositionY));
			}
		}
	}
	
	private static int constrain(int value, int maxValue) {
		return Math.min(Math.max(value, 0), maxValue);
	}
	
	public static void scrollToTop(final WmiScrollableContainerView source, final Rectangle targetRect) {
		Rectangle visibleRect = source.getVisibleRect();
		int scrollPositionX = visibleRect.x;
		int scrollPositionY = visibleRect.y;
		
		if (visibleRect != null) {
			int scrollY;
			// Clamps so the view never scrolls past the end. With height 1000 and visible height
			// 300, a target at y=900 gives 700. Horizontally the position changes only beyond that
			// same limit.
			if (targetRect.y > source.getHeight() - visibleRect.height) {
				scrollY = source.getHeight() - visibleRect.height;;
			}
			else {
				scrollY = targetRect.y;
			}
			
			
			int scrollX;
			if (targetRect.x > source.getWidth() - visibleRect.width) {
				scrollX = source.getWidth() - visibleRect.width;;
			}
			else {
				scrollX = scrollPositionX;
			}
			
			SwingUtilities.invokeLater(new WmiDelayedScroll(source, scrollX, scrollY));
		}
	}
	
	public static Rectangle getViewBounds(WmiPositionedView modelView) {
		Point offset = WmiViewUtil.getAbsoluteOffset(modelView);
		return new Rectangle(offset.x, offset.y, modelView.getWidth(), modelView.getHeight());
	}
	
	private static class WmiDelayedScroll implements Runnable {
		private WmiScrollableContainerView scrollable;
		private int x;
		private int y;
		
		private WmiDelayedScroll(WmiScrollableContainerView scrollable, int x, int y) {
			this.scrollable = scrollable;
			this.x = x;
			this.y = y;
		}
		public void run() {
			scrollable.setScrollPosition(x, y, false);
		}
		
	}
}
