package com.tallezo.util;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * A Utility class page, which contains some common functionality
 * that can be utilized by any Maple Cloud-related code. 
 *
 */
public class WmiCloudUtil {
	
	/** The color to use for setting watermarks in text fields */
	public static final Color WATERMARK_COLOR = Color.gray;
	
	/**
	 * An ID used to refer to the "Popular" tab
	 */
	public static final int POPULAR_TAB = 0;
	
	/**
	 * An ID used to refer to the "New" tab
	 */
	public static final int NEW_TAB = 1;
	/**
	 * An ID used to refer to the "My Likes" tab
	 */
	public static final int MY_LIKES_TAB = 2;
	
    public static final String RESOURCES = "com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message";
	/**
	 * Sets the specified text as the watermark for the specified text field. 
	 * <p>
	 * It sets the color and the text of the specified text field. 
	 */
	public static void setWatermark(JTextField field, String watermark) {
		
		// Only the color and text are set here. The caller restores the normal foreground and
		// clears the text when real input begins.
		field.setForeground(WATERMARK_COLOR);
		field.setText(watermark);
	}
	
	/**
	 * Returns <b>true</b> if Maple Cloud is enabled; otherwise <b>false</b>.
	 * <p>
	 * The Maple Cloud is enabled only the following conditions are true:
	 * <ol>
	 * <li>the "Use Maple Cloud" option is set to <b>true</b> in the
	 * Maple preference file; <code>false</code> otherwise.</li>
	 * </ol>
	 * <p>
	 * <b>NOTE</b>: The code that uses this method should disable any
	 * UI components that uses or connects to the Maple Cloud 
	 * if the Maple Cloud is disabled through the Worksheet properties.
	 */
	public static boolean isMapleCloudEnabled() {
		
		WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
		
		String useCloud = props.getProperty("Palettes",
                							"Use Maple Cloud",
                							false);

		// Boolean.valueOf gives true only for "true" in any letter case. A missing or other value
		// therefore means the cloud is disabled.
		return Boolean.valueOf(useCloud).booleanValue();
	}

	public static void showInformation(final String title, final String information){
		// Swing dialogs must be built on the event dispatch thread. Calls from other threads
		// re-post this same method through invokeLater and return at once.
		if (SwingUtilities.isEventDispatchThread()) {
    		WmiMessageDialog dialog = new WmiMessageDialog("");
    		dialog.setTitle(title);
    		dialog.setMessage(information);
    		dialog.setMessageType(103);
    		dialog.show(); 
    	} else {
    		final String _title = title;
    		final String info = information;
    		SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                	WmiCloudUtil.showInformation(_title, info);
                }
    		});
    	}
	}
}
