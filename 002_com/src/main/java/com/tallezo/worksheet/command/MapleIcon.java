package com.tallezo.worksheet.command;

import com.tallezo.util.ResourceLoader;

import java.awt.Image;
import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * A class which loads image resources into icons, caching the images
 */
public class MapleIcon extends ImageIcon {

	// stash the icons for quick access
	static HashMap imageMap = new HashMap();
	
	private MapleIcon() { }
	
	/**
	 * Images are cached by resource name and shared, and each call wraps the image in a new
	 * ImageIcon. A failed load returns null and is not cached, so it is retried on the next call.
	 */
	public static ImageIcon loadIcon(String resourceName) {
		
		ImageIcon icon = null;
		Image image = (Image) imageMap.get(resourceName);
		
		if (image == null) {
			// load the image
			image = ResourceLoader.getResourceAsImage(resourceName);
			// stash the loaded object
			if (image != null) imageMap.put(resourceName, image);
		}
		
		if (image != null) {
			icon = new ImageIcon(image);
		}
		
		return icon;
	}
}
