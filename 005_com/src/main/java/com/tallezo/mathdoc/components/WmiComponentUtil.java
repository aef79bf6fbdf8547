package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimePlatform;

import java.awt.Image;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

/**
 * Static helpers for icon loading, mnemonics and row sizing. The class cannot be instantiated.
 */
public class WmiComponentUtil 
{
    /**
     * One pixel scaled by the DPI factor and rounded half to even. A factor of 1.5 gives 2, and a
     * factor of 1.25 gives 1.
     */
    private static final int ROW_HEIGHT_PADDING = (int) Math.rint(1 * WmiFontResolver.DPI_SCALE_FACTOR);

    private static HashMap<String, Image> imageMap = new HashMap<String, Image>();
    private static HashMap<String, ImageIcon> imageIconMap = new HashMap<String, ImageIcon>();
    private static String PLATFORM_FOLDER = null;
	
	static {
		if (RuntimePlatform.isMac()) {
			PLATFORM_FOLDER = "/mac";
		} else {
		 	PLATFORM_FOLDER = "/default";
		}
	}
	
	
	
    /**
     * Loads the image resource with the specified fileName.
     */
    public static Image getImage(String fileName) {
    	
    	
        // A failed load is never cached, so a missing resource is looked up again on every call.
        // getImageIcon calls this while holding the imageIconMap lock.
        Image image = imageMap.get(fileName);
        if (image == null) {
            image = ResourceLoader.getResourceAsImage(fileName);
            if (image != null) {
            	imageMap.put(fileName, image);
            }
        }
                
        return image;
    }
    
    /**
     * Loads the imageIcon resource with the specified fileName.
     */
    public static ImageIcon getImageIcon(String fileName) {
        ImageIcon imageIcon = null;
    	
        // Plain icons and SVG icons share this map and its lock. Plain icons are keyed by file
        // name alone.
        synchronized(imageIconMap) {
            imageIcon = imageIconMap.get(fileName);
            if (imageIcon == null){
            	Image img = getImage(fileName);
                if (img != null) {
                	imageIcon = new ImageIcon(img);
                    imageIconMap.put(fileName, imageIcon);
                }
            }
        }
                
        return imageIcon;
    }
    
    /**
     * Loads the SVG Image resource as an ImageIcon, and caches the resource via ImageIcon.
     * The image resource is returned as an ImageIcon with the desired pixel dimensions,
     * cached under the name combined with the width.
     * 
     * @param name
     * The name of the image resource.
     * 
     * @param destWidth
     * The pixel width for the image.
     * 
     * @return
     * The image resource as an ImageIcon
     */
    public static ImageIcon getImageIconFromSVG(String name, int destWidth) {
 	    ImageIcon imageIcon = null;

 	    synchronized(imageIconMap) {
            // The key is the name followed by the width; for example "/small/cut" at 32 px becomes
            // "/small/cut32".
            imageIcon = imageIconMap.get(name + destWidth);
            if (imageIcon == null)  {
            	
            	Image img = ResourceLoader.getResourceFromSVG(name,destWidth);
            	if(img !=null) 
            	{
	            	imageIcon = new ImageIcon(img);
	                imageIconMap.put(name + destWidth, imageIcon);
            	}
            }
 	    }

 	   return imageIcon; 
    }
    
    public static ImageIcon getImageIconFromSVG(String folder, String iconName, int size){

        int pixelSize = getPixelSize(size);
        // DPI-scale the size and round it to a multiple of 8
        int scaledPixelSize = (int) Math.rint(WmiFontResolver.getScaledFontSize(pixelSize)/8.0) * 8;
        StringBuilder name  = new StringBuilder();
        name.append(folder);
        name.append("/");
        name.append(iconName);
        return getImageIconFromSVG(name.toString(), scaledPixelSize);        
    }

    
    // size designations: 1 is mini, 2 is small
    public static int getPixelSize(int sizeDesignation)
    {
        // Only designations 1 and 2 are known; any other value returns -1.
        int pixelSize =- 1;
		switch(sizeDesignation){
			case 2:{
				pixelSize = 32;
				break;
			}
			case 1:{
				pixelSize = 16;
				break;
			}
        }
		
		return pixelSize;
    }
    
    /**
     * Returns the mnemonic defined in the given button text.
     * Mnemonics have the format '~x', for an x equal to the
     * keystrokes required to activate it.
     * 
     * Mnemonics are not supported for Mac.
     */

    public static String getMnemonic(String title) {
        // Always null on Mac. Only the first '~' counts: "Save ~As" gives "A", and "Undo~" gives
        // null because nothing follows the tilde.
        if (!RuntimePlatform.isMac() && title != null) {
            int index = title.indexOf('~');
            if (index != -1 && index < title.length() - 1) {
                return String.valueOf(title.charAt(index + 1));
            }
        }
        
        return null;
    }
	
	// size designations: 1 is mini, 2 is small, 3 is large
	public static String resourceFolderName(int iconSize){
		// An unknown size gives an empty string, so no size subfolder is added to a path.
		switch(iconSize){
			case 1:
				return "/mini";
			case 2:
				return "/small";
			case 3:
				return "/large";
			default:
				return "";
		}
	}
	
	public static String platformFolderName(){
		return PLATFORM_FOLDER;
	}


    /**
     * This method computes the text rectangle for a button.  It is used to give the
     * effect of centering the text within the button edges.  This is especially
     * useful when the button has both an icon and a label.
     * 
     * @param button The button with a text label
     * @return The adjusted extent of the button's text label.
     */
    public static Rectangle centerTextInButton(AbstractButton button) {
        Rectangle iconRect = new Rectangle();
        Rectangle textRect = new Rectangle();
        
        // Lays out within the full button bounds, ignoring insets. The icon-text gap is 0 when
        // there is no text, so an icon-only button is not offset.
        SwingUtilities.layoutCompoundLabel(
           button, 
           button.getFontMetrics(button.getFont()),       // To layout the text 
           button.getText(),                              // The button's label text
           button.getIcon(),                              // The button's icon. 
           button.getVerticalAlignment(),                 // The button vertical alignment. 
           button.getHorizontalAlignment(),               // The button horizontal alignment. 
           button.getVerticalTextPosition(),              // The button vertical text position. 
           button.getHorizontalTextPosition(),            // The button horizontal text position. 
           new Rectangle(0, 0, button.getWidth(), button.getHeight()), // The button bounding rectangle. 
           iconRect,                                      // Rectangle for icon (output). 
           textRect,                                      // Rectangle for label (output). 
           button.getText() == null ? 0 : button.getIconTextGap());    // The button internal spacing between the icon and any text. 
        
        return textRect;
    }
    
    /**
     * Scales the row height, by 1 pixel beyond the point size of the
     * table's font.  This prevents clipping of 'gyp' characters on Windows
     * 
     * @param table
     */
    public static void scaleRowHeight(JTable table) {
        // Only ever raises the row height. A 12 pt font with padding 1 needs at least 13.
        int minimumHeight = table.getFont().getSize() + ROW_HEIGHT_PADDING;
        int rowHeight = table.getRowHeight();
        if (rowHeight < minimumHeight) {
            table.setRowHeight(minimumHeight);
        }
    }
    
    
    /**
     * Scales the row height, by 1 pixel beyond the point size of the
     * tree's font.  This prevents clipping of 'gyp' characters on Windows
     * 
     * @param tree
     */
    public static void scaleRowHeight(JTree tree) {
        int minimumHeight = tree.getFont().getSize() + ROW_HEIGHT_PADDING;
        int rowHeight = tree.getRowHeight();
        if (rowHeight < minimumHeight) {
            tree.setRowHeight(minimumHeight);
        }
    }
    
    private WmiComponentUtil() { }
}
