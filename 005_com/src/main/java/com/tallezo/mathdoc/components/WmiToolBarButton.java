/*
 * Builds Swing toolbar buttons whose icons come from an SVG lookup or, failing that, from a GIF or
 * PNG file under a given location, optionally redrawn at a size derived from a font size.
 * installIcon composes a file name through getIconName, which adds a pixel size and an "X" suffix
 * for the disabled state. It then tries WmiComponentUtil's SVG loader, and if that fails it calls
 * getImageIcon, which tries each raster suffix in turn through loadImageIcon. Each button keeps
 * one ButtonUI in customUI, and both updateUI and setUI install it, creating it from the factory
 * on first use; only installCustomUI can replace it.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.platform.WmiToolBarButtonUIFactory;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.plaf.ButtonUI;

public class WmiToolBarButton extends JButton {

    private static final long serialVersionUID = 0L;

    /**
     * Boolean.getBoolean is true only when the system property "jack.ui" equals "true", ignoring
     * case; getIconName then uses the 32-pixel name for every scaled icon.
     */
    public static final boolean JACK_TOOLBAR_BUTTON_UI = Boolean.getBoolean("jack.ui");  //$NON-NLS-1$

    /**
     * This sentinel serves two roles: as an extension or font size it means "do not scale", and as
     * a pixel size it means "append no number".
     */
    public static final int UNSCALED_ICON = -1;

    private static final String ICON_DISABLED_SUFFIX = "X"; //$NON-NLS-1$
    private static final String ICON_FILE_SUFFIX = ".gif";  //$NON-NLS-1$

    /**
     * The order matters: getImageIcon tries the GIF file first and uses a PNG only when no GIF
     * loads.
     */
    private static final String[] ICON_FILE_SUFFICES = new String[] {
        ICON_FILE_SUFFIX,
        ".png"
    };

    /**
     * This field is assigned null after JButton's constructor has already called updateUI, so
     * initializeButton must call updateUI again to create the UI that is kept.
     */
    private ButtonUI customUI = null;

    public WmiToolBarButton(int iconSize, int imageExtension, String ichTag, String imageLocation) {
        super();
        // The enabled icon and the disabled icon are looked up separately; a state whose icon is
        // not found keeps the icon JButton already has for it.
        installIcon(this, iconSize, imageExtension, ichTag, imageLocation, true);
        installIcon(this, iconSize, imageExtension, ichTag, imageLocation, false);
        initializeButton();
    }

    public WmiToolBarButton(int imageExtension, String imageLocation) {
        super();
        // With an empty location the path becomes "/" followed by imageLocation, and no suffix is
        // added, so imageLocation must name the complete file; imageExtension is used as the font
        // size for scaling.
        ImageIcon ico = loadImageIcon("", imageLocation, imageExtension);

        if (ico != null) {
                setIcon(ico);
        }

        initializeButton();
    }

    public WmiToolBarButton(Icon[] imageIcons) {
        super();
        // The array needs at least two entries: index 0 is the enabled icon and index 1 the
        // disabled one.
        setIcon(imageIcons[0]);
        setDisabledIcon(imageIcons[1]);
        initializeButton();
    }

    public WmiToolBarButton() {
        super();
        initializeButton();
    }

    public void installCustomUI( ButtonUI customUI ) {
        this.customUI = customUI;
        updateUI();
    }

    @Override
    public void updateUI() {

        if ( customUI == null ) {

            customUI = WmiToolBarButtonUIFactory.createUI();

        }

        super.setUI( customUI );
    }

    @Override
    public void setUI( ButtonUI newUI ) {
        // The UI passed in is ignored, so look-and-feel updates cannot displace customUI.
        updateUI();
    }

    //make the initialization section cleaner
    private void initializeButton() {
        // The button does not take focus when clicked, and no focus ring is drawn.
        setRequestFocusEnabled(false);
        setFocusPainted(false);
        updateUI();
    }

    /**
     * Tries an SVG icon first, then falls back to a GIF or PNG image.
     */
    public static void installIcon(AbstractButton button, int iconSize, int imageExtension, String ichTag, String imageLocation, boolean enabled) {
        ImageIcon icon = null;
        String iconName = ichTag;
        // The SVG lookup uses the bare tag because it receives iconSize separately, while the
        // raster name carries the pixel size and no file suffix.
        String iconTag = getIconName(ichTag, iconSize, imageExtension, enabled);

        icon = WmiComponentUtil.getImageIconFromSVG( imageLocation, enabled ? iconName : iconName + ICON_DISABLED_SUFFIX, iconSize );

        if (icon == null) {
            // The imageExtension value acts as the font size here, so raster icons are rescaled
            // unless it is UNSCALED_ICON.
            icon = getImageIcon(imageLocation, iconTag, imageExtension);
        }
        if (icon != null) {
            if(enabled) {
                button.setIcon(icon);
            } else {
                button.setDisabledIcon(icon);
            }
        }
    }

    public static String getIconName(String ichTag, int size, int extension, boolean enabled) {
        return getIconName( ichTag, size, extension, enabled, false );
    }

    /**
     * ichTag the name of the icon to load.
     * size the size of the icon, used for the pixel extension.
     * extension UNSCALED_ICON if the icon is not scaled.
     * enabled A flag indicating if the icon is for the enabled or
     *         disabled state.
     * gif If the file name should have a '.gif' extension appended to the name.
     */
    public static String getIconName(String ichTag, int size, int extension, boolean enabled, boolean gif) {
        // A null tag gives a null name, which callers then use in a path.
        String iconName = null;

        if (ichTag != null) {
            String name = null;

            // For Jack L&F always use 32x32 icons when scaling
            if ( WmiToolBarButton.JACK_TOOLBAR_BUTTON_UI && extension != WmiToolBarButton.UNSCALED_ICON ) {
                // For example, tag "save" with a pixel size of 16, disabled, and gif true gives
                // "save16X.gif"; under jack.ui with scaling it gives "save32X.gif".
                name = ichTag + "32";
            } else {
                name = ichTag + getPixelExtension(size);
            }

            if (!enabled) {
                name += ICON_DISABLED_SUFFIX;
            }
            if(gif) {
                name += ICON_FILE_SUFFIX;
            }

            iconName = name;
        }

        return iconName;
    }

    public static String getPixelExtension(int iconType) {
        String extension = ""; //$NON-NLS-1$
        // When the size type maps to UNSCALED_ICON the suffix stays empty, so the name is just the
        // tag.
        int pixelSize = WmiComponentUtil.getPixelSize(iconType);

        if (pixelSize != UNSCALED_ICON) {
            extension = Integer.toString(pixelSize);
        }

        return extension;
    }

    public static ImageIcon getImageIcon(String iconLocation, String iconName) {
        return loadImageIcon(iconLocation, iconName, UNSCALED_ICON);
    }

    public static ImageIcon getImageIcon(String iconLocation, String iconName, int fontsize) {
        //try and load a GIF, if we can't, load a PNG
        ImageIcon icon = null;
        int i = 0;
        // The loop stops at the first suffix that loads and returns null if none do.
        while(icon == null && i < ICON_FILE_SUFFICES.length) {
             icon = loadImageIcon(iconLocation, iconName + ICON_FILE_SUFFICES[i], fontsize);
             i++;
        }
        return icon;
    }

    // Loads the image, and scales it if fontsize is not UNSCALED_ICON
    private static ImageIcon loadImageIcon(String iconLocation, String iconName, int fontsize) {
        String name = iconLocation + '/' + iconName;
        ImageIcon icon=null;

        if (fontsize != UNSCALED_ICON) {
            // The target is a square whose side is the scaled font size, so a non-square source is
            // stretched to fit it.
            int optimalFontSize = WmiFontResolver.getScaledFontSize(fontsize);
            Image image = WmiComponentUtil.getImage(name);

            if (image != null) {
                // scale it ourselves.
                // DO NOT USE Image#getScaledInstance, it looks awful

                int bufImgWidth = optimalFontSize ;
                int bufImgHeight = optimalFontSize;
                // ARGB keeps the source's transparency, and bicubic interpolation smooths the
                // resize done by drawImage.
                BufferedImage bimg = new BufferedImage(bufImgWidth, bufImgHeight, BufferedImage.TYPE_INT_ARGB);
                Graphics2D bigImageGraphics = bimg.createGraphics();
                bigImageGraphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                bigImageGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
                bigImageGraphics.drawImage(image, 0, 0, bimg.getWidth(), bimg.getHeight(), null);

                bigImageGraphics.dispose();


                icon = new ImageIcon(bimg);
            }
        }

        else {
            // Unscaled icons are loaded at their natural size.
            icon = WmiComponentUtil.getImageIcon(name);
        }

        return icon;
    }

}
