/*
 * Models a two-state toggle component in a worksheet, built on the button model. When the class
 * loads, it reads the on and off switch images from the classpath, takes the default size from the
 * off image, and encodes both images as byte arrays used as default image data. The constructor
 * binds property names such as "value", "code" and "groupname" to property managers. A second
 * constructor can also store the default images as the "image" and "selectedimage" attributes.
 * createCompatibleAttributeSet builds the starting attributes, and buttonClicked records the
 * selected state before handing the click to the superclass.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImageIO;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.util.ResourceLoader;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.image.BufferedImage;

public class WmiECToggleButtonModel extends WmiECButtonModel
{
    protected static final String onImageFile = "/com/tallezo/worksheet/view/embeddedcomponents/resources/switch_on.png";
    protected static final String offImageFile = "/com/tallezo/worksheet/view/embeddedcomponents/resources/switch_off.png";

    /**
     * Both switch images are loaded once, in static field order, and shared by every instance; the
     * cast assumes the loader returns a BufferedImage.
     */
    public static BufferedImage TOGGLE_ON = (BufferedImage) ResourceLoader.getResourceAsImage(onImageFile);
    public static BufferedImage TOGGLE_OFF = (BufferedImage) ResourceLoader.getResourceAsImage(offImageFile);

    private static final String DEFAULT_LABEL = "ToggleButton";
    private static final String COMPONENT_TYPE = "Toggle Button";
    private static final String DEFAULT_GROUPNAME = "";

    /**
     * Shared by getAttributeKeys and the nested attribute set's getKeys, so the model and its
     * attribute set report the same keys in the same order.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = {new WmiEmbeddedComponentAttributeSet.WmiECIDKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECGroupNameKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECCaptionKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECImageKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECImageNameKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECImageReferenceKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECEnabledKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECSelectedKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECShowBorderKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECPixelWidthKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECPixelHeightKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECUseSpecifiedSizeKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECSelectedImageKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECSelectedImageReferenceKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECSelectedImageNameKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECDefaultImageKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECDefaultSelectedImageKey()};

    /**
     * The "code" property manager is bound to the first and only entry here.
     */
    protected static final String ACTIONS[] = {"click-event-handler"};
    private static byte[] defaultSelectedImageData;
    private static byte[] defaultImageData;
    public static final int TOGGLE_WIDTH;
    public static final int TOGGLE_HEIGHT;
    static {
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_TOGGLEBUTTON);

        // Java runs static initializers in text order, so TOGGLE_ON and TOGGLE_OFF are already
        // assigned when this block reads the off image's size.
        TOGGLE_WIDTH = TOGGLE_OFF.getWidth();
        TOGGLE_HEIGHT = TOGGLE_OFF.getHeight();
        try {
            // If encoding throws, only the stack trace is printed, and both arrays keep their
            // default null value.
            defaultSelectedImageData = WmiImageIO.createByteArray(TOGGLE_ON);
            defaultImageData = WmiImageIO.createByteArray(TOGGLE_OFF);         
        } catch (Exception e) {
            e.printStackTrace();       
        }
    }

    public WmiECToggleButtonModel(WmiMathDocumentModel model)
    {
        super(model);
        this.addPropertyManager("code", new WmiEmbeddedComponentPropertyManagers.MapleCodePropertyManager(this, ACTIONS[0]));
        this.addPropertyManager("pixel-width", new WmiEmbeddedComponentPropertyManagers.PixelWidthPropertyManager(this));
        this.addPropertyManager("pixel-height", new WmiEmbeddedComponentPropertyManagers.PixelHeightPropertyManager(this));
        this.addPropertyManager("value", new WmiEmbeddedComponentPropertyManagers.SelectedPropertyManager(this));
        this.addPropertyManager("showborders", new WmiEmbeddedComponentPropertyManagers.ShowBordersPropertyManager(this));
        this.addPropertyManager("usespecifiedsize", new WmiEmbeddedComponentPropertyManagers.UseSpecifiedSizePropertyManager(this));
        this.addPropertyManager("imageselected", new WmiEmbeddedComponentPropertyManagers.ImageSelectedPropertyManager(this));
        this.addPropertyManager("groupname", new WmiEmbeddedComponentPropertyManagers.GroupNamePropertyManager(this));
    }
    
    public WmiAttributeKey[] getAttributeKeys()
    {
        return ATTRIBUTE_KEYS;
    }
    
    /**
     * this(model) runs first, so every property manager is registered before the images are added;
     * a write-access failure is logged and not rethrown, so the model is still constructed, just
     * without the images.
     */
    public WmiECToggleButtonModel(WmiMathDocumentModel model, boolean withDefaultImages) {
        this(model);

        if (withDefaultImages) {
            try {
                this.addAttribute("image", defaultImageData);
                this.addAttribute("selectedimage", defaultSelectedImageData);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    public WmiModelTag getTag() {
        return WmiWorksheetTag.EC_TOGGLEBUTTON;
    }

    public String getComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Starting attributes: the caption comes from getDefaultComponentLabel, so it is
     * "ToggleButton" unless a subclass overrides that method. The group name is empty. The
     * specified size is used and set to the off image's width and height, so the default box fits
     * the switch picture.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        WmiECToggleButtonAttributeSet retval = new WmiECToggleButtonAttributeSet();

        retval.setCaption(this.getDefaultComponentLabel());
        retval.setGroupName(DEFAULT_GROUPNAME);
        retval.setUseSpecifiedSize(true);
        retval.setDefaultImage(defaultImageData);
        retval.setDefaultSelectedImage(defaultSelectedImageData);
        retval.setPixelWidth(TOGGLE_WIDTH);
        retval.setPixelHeight(TOGGLE_HEIGHT);

        return retval;
    }

    public String getDefaultComponentLabel() {
        return DEFAULT_LABEL;
    }

    public void buttonClicked(boolean selected) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The Boolean is stored under "selected" before the superclass call, so the new state is
        // already written when super.buttonClicked runs.
        this.addAttribute("selected", (selected? Boolean.TRUE : Boolean.FALSE));
        super.buttonClicked(selected);
    }

    /**
     * Attribute set whose getKeys returns the outer class's ATTRIBUTE_KEYS.
     */
    public static class WmiECToggleButtonAttributeSet extends WmiEmbeddedComponentAttributeSet {
    	
        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAttributeSet#getKeys()
         */
        @Override
        public WmiAttributeKey[] getKeys() {
            return ATTRIBUTE_KEYS;
        }
    }
}
