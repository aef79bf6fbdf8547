package com.tallezo.worksheet.application;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;

import java.awt.Dimension;
import java.awt.Toolkit;

/** 
 * Retrieves geometry values from a resource package. 
 */
public class WmiWorksheetGeometry {
	/** Name of the resource package */
	protected static final String RESOURCES = "com.tallezo.worksheet.application.resources.Worksheet";

	private WmiResourcePackage resources = null;

	private static final String WINDOWS_PLATFORM = ".win";
	private static final String MAC_PLATFORM = ".mac";
	private static final String UNIX_PLATFORM = ".unix";
	private String platformSuffix;
	/**
	 * Each cached value below is read from the resource package on first use; null means it has
	 * not been read yet.
	 */
	private Integer sdiWindowOriginX = null;
	private Integer sdiWindowOriginY = null;
	private Integer sdiWindowOffsetX = null;
	private Integer sdiWindowOffsetY = null;
	protected Integer sdiWindowDefaultWidth = null;
	protected Integer sdiWindowDefaultHeight = null;
	private Double sdiWindowCascadeSizeRatio = null;
	private Dimension minimumAutomaticWindowDimensions = null;

	/**
	 * Creates a WmiWorksheetGeometry object with resources as defined by
	 * RESOURCES.
	 */
	public WmiWorksheetGeometry() {
		this.resources = WmiResourcePackage.getResourcePackage(RESOURCES);
		// Unix is tested before Mac, and any platform that is neither counts as Windows.
		if (RuntimePlatform.isUnix()) {
			this.platformSuffix = UNIX_PLATFORM;
		} else if (RuntimePlatform.isMac()) {
			this.platformSuffix = MAC_PLATFORM;
		} else {
			this.platformSuffix = WINDOWS_PLATFORM;
		}
	}

	/**
	 * Gets an integer property for a resource key.
	 * 
	 * @param key The resource key.
	 */
	protected Integer getIntegerProperty(String key) {
		// Boxes the resource int so the getters can cache it in their lazily filled Integer
		// fields.
		return new Integer(resources.getIntForKey(key));
	}

	/**
	 * Gets a double property for a resource key.
	 * 
	 * @param key The resource key.
	 * 
	 */
	private Double getDoubleProperty(String key) {
		return new Double(resources.getDoubleForKey(key));
	}

	/**
	 * @return the x origin of SDI windows
	 */
	public int getSdiWindowOriginX() {
		if (sdiWindowOriginX == null) {
			sdiWindowOriginX = getIntegerProperty("SDI_WINDOW_ORIGIN_X");
		}
		int value = -1;
		if (sdiWindowOriginX != null) {
			value = sdiWindowOriginX.intValue();
		}
		return value;
	}

	/**
	 * @return the y origin of SDI windows
	 */
	public int getSdiWindowOriginY() {
		if (sdiWindowOriginY == null) {
			sdiWindowOriginY = getIntegerProperty("SDI_WINDOW_ORIGIN_Y");
		}
		int value = -1;
		if (sdiWindowOriginY != null) {
			value = sdiWindowOriginY.intValue();
		}
		return value;
	}

	public int getSdiWindowOffsetX() {
		if (sdiWindowOffsetX == null) {
			sdiWindowOffsetX = getIntegerProperty("SDI_WINDOW_OFFSET_X");
		}
		int value = -1;
		if (sdiWindowOffsetX != null) {
			value = sdiWindowOffsetX.intValue();
		}
		return value;
	}

	public int getSdiWindowOffsetY() {
		if (sdiWindowOffsetY == null) {
			sdiWindowOffsetY = getIntegerProperty("SDI_WINDOW_OFFSET_Y");
		}
		int value = -1;
		if (sdiWindowOffsetY != null) {
			value = sdiWindowOffsetY.intValue();
		}
		return value;
	}

	/**
	 * The default width is a percentage of the screen width to the right of
	 * the window origin, but never less than the minimum automatic width.
	 */
	public int getSdiWindowDefaultWidth() {
		if (sdiWindowDefaultWidth == null) {
			sdiWindowDefaultWidth = getIntegerProperty("SDI_WINDOW_DEFAULT_WIDTH");
		}
		int value = -1;
		if (sdiWindowDefaultWidth != null) {
			// Example: screen width 1600 and origin X 100 leave 1500; with a resource value of 75
			// the width is 75 * 1500 / 100 = 1125. Multiplying before dividing keeps integer
			// arithmetic from truncating the percentage to 0.
			int availableWidth = (int) (Toolkit.getDefaultToolkit().getScreenSize().getWidth() - getSdiWindowOriginX());
			value = sdiWindowDefaultWidth.intValue() * availableWidth / 100;
		}
		// Called only to fill minimumAutomaticWindowDimensions. The next line reads the field
		// directly, so removing this call would throw a NullPointerException on first use.
		getMinimumWindowDimensions();
		if (value < minimumAutomaticWindowDimensions.width) {
			value = minimumAutomaticWindowDimensions.width;
		}
		return value;
	}

	/**
	 * The default height is a percentage of the screen height below the
	 * window origin, but never less than the minimum automatic height.
	 */
	public int getSdiWindowDefaultHeight() {
		if (sdiWindowDefaultHeight == null) {
			sdiWindowDefaultHeight = getIntegerProperty("SDI_WINDOW_DEFAULT_HEIGHT");
		}
		int value = -1;
		if (sdiWindowDefaultHeight != null) {
			// Example: screen height 900 and origin Y 50 leave 850; a resource value of 80 gives
			// 80 * 850 / 100 = 680.
			int availableHeight = (int) (Toolkit.getDefaultToolkit().getScreenSize().getHeight() - getSdiWindowOriginY());
			value = sdiWindowDefaultHeight.intValue() * availableHeight / 100;
		}
		getMinimumWindowDimensions();
		if (value < minimumAutomaticWindowDimensions.height) {
			value = minimumAutomaticWindowDimensions.height;
		}
		return value;
	}

	/**
	 * @return the sdiCascadeSizeRatio value
	 */
	public double getSdiCascadeSizeRatio() {
		if (sdiWindowCascadeSizeRatio == null) {
			sdiWindowCascadeSizeRatio = getDoubleProperty("SDI_WINDOW_CASCADE_RATIO");
		}
		// Unlike the integer getters, this has no -1 fallback and returns the cached Double's
		// value directly.
		return sdiWindowCascadeSizeRatio.doubleValue();
	}

	public Dimension getMinimumWindowDimensions() {
		if (minimumAutomaticWindowDimensions == null) {
			// Both minimums are read together, once, and shared by the width and height clamps.
			minimumAutomaticWindowDimensions = new Dimension(resources.getIntForKey("MINIMUM_AUTO_WINDOW_WIDTH"), resources.getIntForKey("MINIMUM_AUTO_WINDOW_HEIGHT"));
		}
		// Returns a copy, so a caller changing the Dimension cannot alter the cached minimum used
		// for clamping.
		return (Dimension) minimumAutomaticWindowDimensions.clone();
	}
}
