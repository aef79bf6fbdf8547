package com.tallezo.mathdoc.components;

import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimePlatform;

import java.awt.Image;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
 * IconResources provides access to loaded images and icons used in the Java UIs.
 */
public class IconResources
{

    /**
     * Image cache to ensure that if we've loaded one once, we don't load it again.
     */
    private static HashMap imageCache = new HashMap();

    /**
     * Icon cache, keyed by icon name.
     */
    private static HashMap iconCache = new HashMap();

    /**
     * Fixed once at class load: "/mac" on the Mac, "/default" everywhere else. Nothing in this
     * class changes it afterwards.
     */
    private static String platformDir;

    static {
        if (RuntimePlatform.isMac()) {
            platformDir = "/mac";
        } else {
            platformDir = "/default";
        }
    }

    /**
     * Load an image from a file and return the image object.  This method uses the image cache to 
     * store and retrieve images.
     */
    public static Image loadImage(String fileName)
    {
        // Looks up by file name. A failed load returns null and is not cached, so a later call
        // tries the loader again.
        Image img = (Image)(IconResources.imageCache.get(fileName));
        if (img == null)
        {
            img = ResourceLoader.getResourceAsImage(fileName);
            if (img != null)
            {
                IconResources.imageCache.put(fileName, img);
            }
        }

        return img;
    }

    /**
     * Load an icon from a file and return the icon object.  This method uses the image cache to store and 
     * retrieve images.
     */
    public static ImageIcon loadIcon(String iconName)
    {
        ImageIcon icon = null;
        
        // Under this lock the lookup and the put happen as one step, so each name maps to a single
        // ImageIcon instance.
        synchronized(IconResources.iconCache)
        {
            icon = (ImageIcon)(IconResources.iconCache.get(iconName));
            if (icon == null)
            {
                Image iconImg = IconResources.loadImage(iconName);
                if (iconImg != null)
                {
                    // The icon wraps the Image held in the image cache, so both caches refer to
                    // the same Image.
                    icon = new ImageIcon(iconImg);
                    IconResources.iconCache.put(iconName, icon);
                }
            }
        }
        // Null when the image could not be loaded. Nothing is cached in that case.
        return icon;
    }

    /**
     * Get the character following the tilde in the supplied string.
     *
     * @param str the string to examine
     *
     * @return a string containing the character following the tilde
     *         in the supplied string. If the string is null, contains
     *         no tilde, or runs on the Mac this method returns null.
     */
    public static String getCharAfterTilde(String str)
    {
        String charAfterTilde = null;

        // no point in doing this work if we're going to return null anyway
        if (!RuntimePlatform.isMac() && str != null)
        {
            // Only the first tilde counts. For example, "Fi~le" gives "l", and "a~~b" gives "~".
            int location = str.indexOf('~');
            // make sure there's a character after the ~
            if (location != -1 && location < str.length() - 1)
            {
                charAfterTilde = String.valueOf(str.charAt(location + 1));
            }
        }

        return charAfterTilde;
    }

    /**
     * Maps a size code to a directory suffix: 3 gives "/large", 2 "/small", 1 "/mini". Any other
     * value gives "", meaning no suffix.
     */
    public static String getSizeSuffix(int size)
    {
        String suffix;
        switch(size) {
            case 3:
                suffix = "/large";
                break;
            case 2:
                suffix = "/small";
                break;
            case 1:
                suffix = "/mini";
                break;
            default:
                suffix = "";
                break;                    
        }
        return suffix;
    }

    public static String getPlatformDir()
    {
        return IconResources.platformDir;
    }

    /**
     * Lays the label out in the full button area, starting at 0,0 and ignoring insets, and returns
     * only the text rectangle. The icon rectangle is discarded. The icon-text gap is 0 when the
     * button has no text.
     */
    public static Rectangle getLabelBounds(AbstractButton button) {
        Rectangle labelBounds = new Rectangle();
        SwingUtilities.layoutCompoundLabel(
                        button,
                        button.getFontMetrics(button.getFont()),
                        button.getText(),
                        button.getIcon(),
                        button.getVerticalAlignment(),
                        button.getHorizontalAlignment(),
                        button.getVerticalTextPosition(),
                        button.getHorizontalTextPosition(),
                        new Rectangle(0, 0, button.getWidth(), button.getHeight()),
                        new Rectangle(),
                        labelBounds,
                        button.getText() == null? 0 : button.getIconTextGap());        
                        // Because the view rectangle starts at 0,0, the result is in the button's
                        // own coordinates.
                        return labelBounds;
    }    
        
    /**
     * The constructor is private because this class operates as a namespace
     */
    private IconResources()
    {
    }
}
