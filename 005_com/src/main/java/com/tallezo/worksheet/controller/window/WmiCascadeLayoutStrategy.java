package com.tallezo.worksheet.controller.window;

import com.tallezo.worksheet.application.WmiWindowLayoutStrategy;
import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;

/**
 * Lays out the windows in a "cascading" appearance.  This
 * means that the windows offset themselves (to a certain degree)
 * from each other.
 *
 */
public class WmiCascadeLayoutStrategy extends WmiWindowLayoutStrategy {

	/**
	 * The ratio of the height of a cascaded window to the
	 * total height of the bounding box used to cascade the
	 * windows.
	 */
	private static final float CASCADE_HEIGHT_RATIO = 0.7f;
	
	/**
	 * The ratio of the width to the height of a window
	 */
	private static final float WIDTH_TO_HEIGHT_RATIO = 4.0f/3.0f;
	
	/**
	 * Layout the windows in a cascading manner
	 * 
	 */
	public void layoutWindows() {
		// The cascade starts at the SDI origin, and each later window is shifted by the SDI offset
		// from the one before it.
		Collection openWindows = this.wMgr.getOpenWindowList(2);
		int x = this.geometry.getSdiWindowOriginX();
		int y = this.geometry.getSdiWindowOriginY(); 
        int index = 0;
		// If there's only one .. no need to cascade the window
		if (openWindows.size() > 1) {
			Dimension minDim = this.geometry.getMinimumWindowDimensions();
			Rectangle maxRect = new Rectangle();
			Iterator it = openWindows.iterator();
			while (it.hasNext()) {
				WmiWorksheetWindow window = (WmiWorksheetWindow)it.next();
				getBoundingRectangle(window, maxRect);
				
				// Don't let the cascaded window's width or height go below the
				// minimum that's predefined for the windows.
				int newHeight = (int)(CASCADE_HEIGHT_RATIO * maxRect.getHeight());
				// Width follows height at 4:3. For example, a 1000-pixel-high bounding box gives
				// height 700 and width 933, before the minimums are applied.
				int newWidth = (int)(newHeight * WIDTH_TO_HEIGHT_RATIO);
				int height = newHeight >= minDim.height ? newHeight : minDim.height;
				int width = newWidth >= minDim.width ? newWidth : minDim.width;
				
				Rectangle winRect = new Rectangle(x, y, width, height);
				
				// Check to see if we have enough room to cascade the window.  If not, restart
				// cascading from a shifted origin, starting with this window
				if (!maxRect.contains(winRect)) {
                    index++;
                    x = this.geometry.getSdiWindowOriginX() + index * (this.geometry.getSdiWindowOffsetX()/2);
                    if (x >= maxRect.width) {
                        x = this.geometry.getSdiWindowOriginX();
                    }
                    y = this.geometry.getSdiWindowOriginY() + index * (this.geometry.getSdiWindowOffsetY()/2);
                    if (y >= maxRect.height) {
                        y = this.geometry.getSdiWindowOriginY();
                    }
                    winRect.setLocation(x, y);
				}
				window.getFrameWindow().setBounds(winRect);
				
				// This step runs after a restart too, so the next window lands one full offset
				// past the shifted origin.
				x += this.geometry.getSdiWindowOffsetX();
                y += this.geometry.getSdiWindowOffsetY();
			}
		}
	}

}
