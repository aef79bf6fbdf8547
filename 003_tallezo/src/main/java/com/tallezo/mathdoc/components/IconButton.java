/*
 * JButton that does not take focus on click, paints no focus ring and uses the UI from
 * PlatformButtonUIFactory. Its static helpers build icon file names and load them from resources.
 * buildIconPath turns a base name into a size-suffixed .gif name, loadScaledIcon prefixes it with
 * a directory, and setButtonIcons combines the two to fill a button's normal and disabled icons.
 * When the jack.ui system property is true, icons given a size are redrawn to that square size
 * instead of being loaded as they are.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.platform.PlatformButtonUIFactory;
import com.tallezo.util.ResourceLoader;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/**************************************************************************
 * A custom button to make icons consistent across platforms
 */
public class IconButton extends JButton
{
    /**
     * Read once when the class loads; it is true only when the system property jack.ui is set to
     * true.
     */
    public static final boolean jackUi = Boolean.getBoolean("jack.ui");

    public IconButton(int iconSize, int width, String name, String actionCommand)
    {
        super();
        setButtonIcons(this, iconSize, width, name, actionCommand);
        initButton();
    }

    public IconButton(int height, String scrollButtonName)
    {
        super();

        // An empty directory gives the path "/" followed by the name. The height is the square
        // size used when jack.ui scaling is on.
        ImageIcon imageIcon = IconButton.loadScaledIcon("", scrollButtonName, height);

        if (imageIcon != null)
        {
            this.setIcon(imageIcon);
        }

        initButton();
    }

    public IconButton(Icon[] icons)
    {
        super();
        // Needs at least two icons: element 0 is the normal icon and element 1 the disabled one.
        setIcon(icons[0]);
        setDisabledIcon(icons[1]);
        initButton();
    }

    public IconButton()
    {
        super();
        initButton();
    }

    private void initButton()
    {
        setRequestFocusEnabled(false);
        setFocusPainted(false);
        setUI(PlatformButtonUIFactory.create());
    }

    public static void setButtonIcons(AbstractButton button, int iconSize, int width, String name, String actionCommand)
    {
        String buttonIconName = IconButton.buildIconPath(name, iconSize, width, true);
        // width is also the scale size, so -1 loads the file unscaled. A null icon leaves the
        // button's current icon in place.
        ImageIcon imageIcon = IconButton.loadScaledIcon(actionCommand, buttonIconName, width);

        if (imageIcon != null)
        {
            button.setIcon(imageIcon);
        }

        buttonIconName = IconButton.buildIconPath(name, iconSize, width, false);
        imageIcon = IconButton.loadScaledIcon(actionCommand, buttonIconName, width);
        if (imageIcon != null)
        {
            button.setDisabledIcon(imageIcon);
        }
    }

    public static String buildIconPath(String buttonIconNameBase, int iconSize, int width, boolean isEnabledIcon)
    {
        String path = null;
        String buttonIconName = buttonIconNameBase;

        if(buttonIconName != null)
        {
            // With base "bold", size 1 gives "bold16.gif", size 2 "bold32.gif" and any other size
            // "bold.gif". The disabled variant adds X, as in "bold16X.gif". With jack.ui on and a
            // width other than -1, the suffix is always 32.
            if(jackUi && width != -1)
            {
                buttonIconName = buttonIconName + 32;
            }
            else
            {
                switch(iconSize)
                {
                    case 1:
                        buttonIconName = buttonIconName + 16;
                        break;
                    case 2:
                        buttonIconName = buttonIconName + 32;
                        break;
                }
            }

            if (!isEnabledIcon)
            {
                buttonIconName = buttonIconName + "X";
            }

            path = buttonIconName + ".gif";
        }
        return path;
    }

    /**************************************************************************
     * Load an icon for a button.
     *
     * @param actionCommand the action command defines the directory from which
     * to load the icon
     * @param buttonIconName the name of the file that contains the icon
     *
     */
    public static ImageIcon loadIcon(String actionCommand, String buttonIconName)
    {
        return IconButton.loadScaledIcon(actionCommand, buttonIconName, -1);
    }

    public static ImageIcon loadScaledIcon(String actionCommand, String buttonIconName, int height)
    {
        String iconPathname = actionCommand +'/'+ buttonIconName;
        ImageIcon img = null;
        // Scaling draws the image into a height-by-height ARGB square with bicubic interpolation,
        // so a non-square source is stretched. With -1, or with jack.ui off, the file is loaded
        // unchanged through IconResources.
        if(jackUi && height != -1)
        {
            int buttonHeight = height;
            Image inImg = ResourceLoader.getResourceAsImage(iconPathname);
            BufferedImage bi = new BufferedImage(buttonHeight, buttonHeight, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = bi.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
            g.drawImage(inImg, 0, 0, bi.getWidth(), bi.getHeight(), null);
            g.dispose();
            img = new ImageIcon(bi);
        }
        else
        {
            img = IconResources.loadIcon(iconPathname);
        }

        return img;
    }

}
