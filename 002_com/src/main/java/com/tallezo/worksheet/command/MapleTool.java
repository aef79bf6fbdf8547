package com.tallezo.worksheet.command;

import com.tallezo.util.FontSwingTools;
import com.tallezo.util.FontTools;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolTip;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

/**
 *  MapleTool
 * 
 *  Tool bar button with Maple icons and platform specific highlighting.
 */
public class MapleTool extends JButton  
{

    public static final int SMALL_ICON_SIZE = 16;
    public static final int LARGE_ICON_SIZE = 32;
    public static final String DEFAULT_IMAGE_TYPE = ".gif";
    public static final String DISABLE_SUFFIX = "X";
    
    private final static Border PRESSED_BORDER = BorderFactory.createBevelBorder(BevelBorder.LOWERED);
    
    public MapleTool(String icon) {
		initMapleTool(this, icon);
    }
	
	

    /**
     * Override JButton.createToolTip() so that we can set the font.
     */
    public JToolTip createToolTip() {
    	JToolTip tt = super.createToolTip();
    	FontSwingTools.setLocalizedFont(tt);
    	return tt;
    }
	
	
	public static void initMapleTool(AbstractButton button, String icon) {
	    setMapleToolIcon(button, icon);
	    addHighlightMouseListener(button);
	    // Gives the button its resting border on non-Mac platforms before any mouse event arrives.
	    unHighlight(button);
		
	    if (RuntimePlatform.isMac()) {        
	        // this sets the initial borders for the buttons so that when we "unhightlight"
	        // a button, it grows back to the correct size (i.e. same as other buttons).
	        button.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
	    }
	}
	
	/*
	 * Creates the "pressed" icon for the Mac OS X look.
	 * 
	 * We take the icon image and composite it with a half transparent
	 * layer of black, and set that image as the pressed icon.
	 */

	public static void installMacPressedImage(AbstractButton button, ImageIcon buttonImage) {
		BufferedImage bi = new BufferedImage(buttonImage.getIconWidth(), 
				buttonImage.getIconHeight(),
				BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = bi.createGraphics();
		g2d.drawImage(buttonImage.getImage(), 0, 0, null);
		// SRC_ATOP at alpha 0.5 darkens only the icon's opaque pixels; transparent areas stay
		// transparent.
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, 0.5f));
		g2d.setColor(Color.BLACK);
		g2d.fillRect(0, 0, bi.getWidth(), bi.getHeight());
		g2d.dispose();
		button.setPressedIcon(new ImageIcon(bi));
	}
    

	public static void addHighlightMouseListener(AbstractButton button) {
		button.addMouseListener(new HighlightMouseListener(button));
	}

	/**
	 * Method loads a maple tool bar icon into a button.
	 * 
	 * @param button - tool button
	 * @param icon - base icon name
	 */
	public static void setMapleToolIcon(AbstractButton button, String icon) {
		// A null name leaves the button's icons unchanged.
		if (icon == null) {
			return;
		}
		
		String sname = null;
		String dname = null;
		
		// only append the dimension if no extension as been specified.
		if (icon.indexOf('.') < 0) {
			//get the preference
			WorksheetProperties prop = MapleApp.getInstance().getProperties();
			prop.setGroup("Tools");
			String size = prop.getProperty("Preferred Icons", false);
			// Any value other than Small_Icons gives the large size. Example: icon "copy" yields
			// "copy16.gif" and "copy16X.gif" with small icons, else "copy32.gif" and
			// "copy32X.gif".
			if (size.equals("Small_Icons")) {
				sname = icon + SMALL_ICON_SIZE + DEFAULT_IMAGE_TYPE;
				dname = icon + SMALL_ICON_SIZE + DISABLE_SUFFIX + DEFAULT_IMAGE_TYPE;
			} else {
				sname = icon + LARGE_ICON_SIZE + DEFAULT_IMAGE_TYPE;
				dname = icon + LARGE_ICON_SIZE + DISABLE_SUFFIX + DEFAULT_IMAGE_TYPE;
			}
			button.setRequestFocusEnabled(false);
			button.setFocusPainted(false);
		} else {
			// A name with an extension is used as is and gets no disabled icon.
			sname = icon;
		}
		ImageIcon normIcon = MapleIcon.loadIcon(sname);
		
		if (normIcon != null) {
			button.setIcon(normIcon);
			
			if (RuntimePlatform.isMac()) {
			    installMacPressedImage(button, normIcon);
			}
		}

		if (dname != null) {
			ImageIcon disabledIcon = MapleIcon.loadIcon(dname);
			if (disabledIcon != null) {
				button.setDisabledIcon(disabledIcon);
			}
		}

	}
	

	/**
	 * This method finds the full name for the image
	 * based on the icon size found in the worksheet properties file.
	 *
	 */
	public static String getFullImageName(String name) {
		String fullName = null;
		if (name != null) {
			if (name.indexOf('.') < 0) {
				//get the preference to see what size of icons we are using
				WorksheetProperties prop = MapleApp.getInstance().getProperties();
				prop.setGroup("Tools");
				String size = prop.getProperty("Preferred Icons", false);
				// Same naming as setMapleToolIcon, without the disabled variant. A null name gives
				// null.
				if (size.equals("Small_Icons")) {
					fullName = name + SMALL_ICON_SIZE + DEFAULT_IMAGE_TYPE;
				} else {
					fullName = name + LARGE_ICON_SIZE + DEFAULT_IMAGE_TYPE;
				}
			} else {
				fullName = name;
			}
		}
		return fullName;
	}
	
	/*
	 * Make the border for the high-lighted button appear differently.
	 * Not used on the Mac.
	 */
    public static void highlight(AbstractButton button) {
    	if (!RuntimePlatform.isMac()) {
            button.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));            
    	}
    }

	/* 
	 * Make the border for the unhighlighted button appear
	 * correctly, keeping the selection state of toggle tools.
	 * Not used on the Mac.
	 */
	public static void unHighlight(AbstractButton button) {
		if (!RuntimePlatform.isMac()) {
			// On a toggle tool, setting the selection again reinstalls its selected border, which
			// the empty border just replaced.
			boolean isSelected = button.isSelected();
	        button.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
	        if (button instanceof MapleToggleTool) {
	        	button.setSelected(isSelected);
	        }
		}
    }
  
	/**
	 * Keeps tool buttons out of keyboard focus traversal.
	 */
	public boolean isFocusTraversable() {
		return false;
	}
	
	public String getToolTipText() {
		String tip = null;
		WorksheetProperties prop = MapleApp.getInstance().getProperties();
		prop.setGroup("Tips");
		// Tips show only when ShowToolTips reads as "true", ignoring case; any other value,
		// including null, gives none.
		if ((new Boolean(prop.getProperty("ShowToolTips", false))).booleanValue()) {
			tip = super.getToolTipText(); 
		}
		return tip;
	}
	
	public void paint(Graphics g) {
		if (RuntimePlatform.isWindows()) {
			MapleTool.paintFlatWindowsButton(this, g);
		}
		else super.paint(g);
	}

	public static void paintFlatWindowsButton(AbstractButton button, Graphics g) {
		Color background = button.getBackground();
		Border b = button.getBorder();
		boolean paintAsPressed = false;
		
		// Pressed or selected buttons draw the lowered bevel instead of their own border.
		if (button.getModel().isPressed() || button.isSelected()) {
			paintAsPressed = true;
			b = PRESSED_BORDER;
		}

		if (button.isSelected()
				&& !button.getModel().isRollover()) {
			// A selected button is lightened unless the mouse is over it.
			background = background.brighter();
		}

		g.setColor(background);
		g.fillRect(0, 0, button.getWidth(), button.getHeight());
		if (b != null)
			b.paintBorder(button, g, 0, 0, button.getWidth(), button.getHeight());
		// Repaints all but the outermost one-pixel ring, so only the border's outer line stays
		// visible.
		g.fillRect(1, 1, button.getWidth() - 2, button.getHeight() - 2);

		Icon icon = null;
		// A disabled button falls back to its normal icon when it has no disabled one.
		if (!button.isEnabled()) {
			icon = button.getDisabledIcon();
		}

		if (icon == null) {
			icon = button.getIcon();
		}

		if (icon != null) {
			if (paintAsPressed) {
				// Icon offset is 2 at rest, 3 when pressed or selected, and 4 when both, so the
				// icon appears to sink.
				if (button.isSelected() && button.getModel().isPressed()) {
					icon.paintIcon(button, g, 4, 4);
				}
				else icon.paintIcon(button, g, 3, 3);			
			}
			else {
				icon.paintIcon(button, g, 2, 2);
			}
		}
	}

}
