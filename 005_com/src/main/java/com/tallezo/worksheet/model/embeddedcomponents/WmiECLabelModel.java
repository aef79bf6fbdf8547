/*
 * Models an embedded label component in a worksheet: it declares which attributes a label carries
 * (caption, image, colors, size and visibility), wires property names to property managers in the
 * constructor, and supplies a default attribute set captioned "Label". Loading the class registers
 * the label tag with the delete controller through registerSelectModelOnlyTag. The model's
 * getAttributeKeys and the nested attribute set's getKeys return the same shared key array, so the
 * model and its attribute sets always report an identical set of keys.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiECLabelModel extends WmiEmbeddedComponentModel {

    private static final String DEFAULT_LABEL = "Label";
    private static final String COMPONENT_TYPE = "Label";

    /**
     * Fifteen keys, and the array itself is returned by both getAttributeKeys and
     * WmiECLabelAttributeSet.getKeys, so editing an entry here changes what both report.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = new WmiAttributeKey[]{
            new WmiEmbeddedComponentAttributeSet.WmiECIDKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECCaptionKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECImageKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECImageReferenceKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECImageNameKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECFontColorKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECBackgroundColorKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECEnabledKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECCharacterWidthKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECPixelWidthKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECPixelHeightKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECUseSpecifiedSizeKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECUseSpecifiedWidthKey()
    };

    static {
        // Runs once when the class is initialized, so the tag is registered before any label model
        // can be constructed.
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_LABEL);
    }

    public WmiECLabelModel(WmiMathDocumentModel parent) {
        // The superclass constructor runs first; then eight property managers are added, each
        // under the property name passed alongside it.
        super(parent);
        addPropertyManager( "pixel-width",
                new WmiEmbeddedComponentPropertyManagers.PixelWidthPropertyManager(this) );
        addPropertyManager( "pixel-height",
                new WmiEmbeddedComponentPropertyManagers.PixelHeightPropertyManager(this) );
        addPropertyManager( "image",
                new WmiEmbeddedComponentPropertyManagers.ImagePropertyManager(this) );
        addPropertyManager( "visiblecharacterwidth",
                new WmiEmbeddedComponentPropertyManagers.VisibleWidthPropertyManager(this) );
        addPropertyManager( "usespecifiedsize",
                new WmiEmbeddedComponentPropertyManagers.UseSpecifiedSizePropertyManager(this) );
        addPropertyManager( "usespecifiedwidth",
                new WmiEmbeddedComponentPropertyManagers.UseSpecifiedWidthPropertyManager(this) );
        addPropertyManager("fillcolor",
        		new WmiEmbeddedComponentPropertyManagers.BackgroundColorPropertyManager(this));
        addPropertyManager("fontcolor",
        		new WmiEmbeddedComponentPropertyManagers.FontColorPropertyManager(this));
    }

    public WmiAttributeKey[] getAttributeKeys() {
        return ATTRIBUTE_KEYS;
    }

    public WmiModelTag getTag() {
        return WmiWorksheetTag.EC_LABEL;
    }

    /**
     * {@inheritDoc}
     */
    public String getComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        // The result ignores any stored value under WmiECVisibleKey, even though that key is
        // listed in ATTRIBUTE_KEYS.
        return true; //local override of WmiECModel - we can't config this: we always want it visible!
    }

    /**
     * {@inheritDoc}
     */
    public String getDefaultComponentLabel() {
        return DEFAULT_LABEL;
    }

    /**
     * {@inheritDoc}
     */
    protected WmiAttributeSet createCompatibleAttributeSet(){
        // Each call builds a new set, so callers never share a default set; only the caption is
        // set here, to the value of getDefaultComponentLabel.
        WmiECLabelAttributeSet elas = new WmiECLabelAttributeSet();
        elas.setCaption(getDefaultComponentLabel());
        return elas;
    }

    public static class WmiECLabelAttributeSet extends WmiEmbeddedComponentAttributeSet {

        /**
         * Lets a set used apart from its model still report the same fifteen keys the model does.
         */
        public WmiAttributeKey[] getKeys() {
            return WmiECLabelModel.ATTRIBUTE_KEYS;
        }
    }

}
