package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiComponentUtil;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

public class WmiFrame extends JFrame {


	/**
	 * Retrieve the image icon path and set the application icon with the images
	 * specified by the path.
	 */

	public void setApplicationIcon() {
		// Uses the icon paths supplied by the worksheet frame window.
		setApplicationIcon(getAppIconPath());
	}


	/**
	 * Set the application icon images from the given paths; does nothing if
	 * the paths are null.
	 */	
	public void setApplicationIcon(String[] appIconPath) {

		// Set the icon images
		if (appIconPath != null) {
			// One image per path, in the same order. An empty array sets an empty icon list, while
			// a null array leaves the current icons unchanged.
			List<java.awt.Image> iconList = new ArrayList<java.awt.Image>();	        
			for (int j = 0; j < appIconPath.length; j++) {
				iconList.add(WmiComponentUtil.getImage(appIconPath[j]));
			}
			setIconImages(iconList);
		}
	}


	/**
	 * @return the application icon path
	 */
	public String[] getAppIconPath() {
		return WmiWorksheetFrameWindow.getApplicationIconPath();
	}
}
