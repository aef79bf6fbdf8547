/*
 * Models a shortcut embedded component in a worksheet: an image-style control that also acts as a
 * hyperlink. The constructor registers property managers for size, image, link target and sizing
 * flags. createCompatibleAttributeSet builds a 64 by 64 attribute set with the default caption.
 * getTarget reads the current attribute set and returns the link target only while the component
 * is enabled. The nested attribute set returns the same key array as the model, so both expose one
 * key list.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiHyperlinkModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiECShortcutModel extends WmiEmbeddedComponentModel implements WmiHyperlinkModel
{
    private static final String DEFAULT_LABEL = "Shortcut";
    private static final String COMPONENT_TYPE = "Shortcut";

    /**
     * Returned by getAttributeKeys here and by getKeys in the nested attribute set, so both
     * describe the same attributes.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = new WmiAttributeKey[]{
        new WmiEmbeddedComponentAttributeSet.WmiECIDKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECCaptionKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECImageKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECImageReferenceKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECImageNameKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECLinkTargetKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECEnabledKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECCharacterWidthKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECPixelWidthKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECPixelHeightKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECUseSpecifiedSizeKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECUseSpecifiedWidthKey()
    };

    /**
     * Used for both the component's pixel size and its image size in createCompatibleAttributeSet.
     */
    public static final int DEFAULT_WIDTH = 64;
    public static final int DEFAULT_HEIGHT = 64;

    static
    {
        // Runs once when the class is loaded, registering the shortcut tag with the delete
        // controller before any instance is built.
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_SHORTCUT);
    }

    public WmiECShortcutModel(WmiMathDocumentModel document)
    {
        super(document);
        // Each manager is bound to this model instance and filed under the given property name.
        this.addPropertyManager("pixel-width", new WmiEmbeddedComponentPropertyManagers.PixelWidthPropertyManager(this));
        this.addPropertyManager("pixel-height", new WmiEmbeddedComponentPropertyManagers.PixelHeightPropertyManager(this));
        this.addPropertyManager("image", new WmiEmbeddedComponentPropertyManagers.ImagePropertyManager(this));
        this.addPropertyManager("linktarget", new WmiEmbeddedComponentPropertyManagers.LinkTargetPropertyManager(this));
        this.addPropertyManager("visiblecharacterwidth", new WmiEmbeddedComponentPropertyManagers.VisibleWidthPropertyManager(this));
        this.addPropertyManager("usespecifiedsize", new WmiEmbeddedComponentPropertyManagers.UseSpecifiedSizePropertyManager(this));
        this.addPropertyManager("usespecifiedwidth", new WmiEmbeddedComponentPropertyManagers.UseSpecifiedWidthPropertyManager(this));
    }

    public WmiAttributeKey[] getAttributeKeys()
    {
        return ATTRIBUTE_KEYS;
    }

    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.EC_SHORTCUT;
    }

    public String getComponentType()
    {
        return COMPONENT_TYPE;
    }

    public boolean isVisible() throws WmiNoReadAccessException
    {
        // Returns true regardless of the visible attribute, even though that key is listed in
        // ATTRIBUTE_KEYS.
        return true;
    }

    public String getDefaultComponentLabel()
    {
        return DEFAULT_LABEL;
    }

    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        WmiECShortcutAttributeSet attrs = new WmiECShortcutAttributeSet();
        attrs.setPixelWidth(DEFAULT_WIDTH);
        attrs.setPixelHeight(DEFAULT_HEIGHT);
        attrs.setImageWidth(DEFAULT_WIDTH);
        attrs.setImageHeight(DEFAULT_HEIGHT);
        // Default sets start with useSpecifiedSize on, paired with the 64 by 64 pixel size set
        // above.
        attrs.setUseSpecifiedSize(true);
        // The caption comes from getDefaultComponentLabel, so a subclass that overrides that
        // method changes the default caption.
        attrs.setCaption(this.getDefaultComponentLabel());
        return attrs;
    }

    public Object getTarget() throws WmiNoReadAccessException
    {
        // The cast expects a WmiECShortcutAttributeSet, which is what createCompatibleAttributeSet
        // produces.
        WmiECShortcutAttributeSet attrs = (WmiECShortcutAttributeSet)this.getAttributesForRead();
        // When the component is disabled, null is returned instead of the stored link target.
        if (attrs.getEnabled())
        {
            return attrs.getLinkTarget();
        }
        else
        {
            return null;
        }
    }

    public static class WmiECShortcutAttributeSet extends WmiEmbeddedComponentAttributeSet
    {
        public WmiAttributeKey[] getKeys()
        {
            // Returns the model's static array itself, so the model and every set of this type
            // share one array instance.
            return WmiECShortcutModel.ATTRIBUTE_KEYS;
        }
    }
}
