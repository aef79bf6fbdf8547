package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.util.HashMap;

/**
 * Creates the models for an EC.  Each model type has its own creator, which
 * must be registered here before a model of that type can be created.
 */
public class ECModelRegistry {

    /**
     * Worksheet model passed to every component a creator builds.
     */
    private WmiWorksheetModel model = null;
    /**
     * Keys are WmiModelTag.toString() values, so lookups must use that same string form.
     */
    private HashMap creators = new HashMap();
    
    /**
     * Constructor
     *
     * @param model the model to which the components will be added
     */
    public ECModelRegistry(WmiWorksheetModel model) {
        this.model = model;
        // Called from the constructor, so an override runs before the subclass's own field
        // initializers.
        registerCreators();
    }
    
    /**
     * Handles registering of all of the known EC creators
     */
    protected void registerCreators() {
        register(WmiWorksheetTag.EC_BUTTON, new ECButtonModelCreator(this));
        register(WmiWorksheetTag.EC_TOGGLEBUTTON, new ECToggleButtonModelCreator(this));
        register(WmiWorksheetTag.EC_COMBOBOX, new ECComboBoxModelCreator(this));
        register(WmiWorksheetTag.EC_CHECKBOX, new ECCheckBoxModelCreator(this));
        register(WmiWorksheetTag.EC_TEXTFIELD, new ECTextFieldModelCreator(this));
        register(WmiWorksheetTag.EC_TEXTAREA, new ECTextAreaModelCreator(this));
        register(WmiWorksheetTag.EC_LABEL, new ECLabelModelCreator(this));
        register(WmiWorksheetTag.EC_LIST, new ECListModelCreator(this));
        register(WmiWorksheetTag.EC_SLIDER, new ECSliderModelCreator(this));
        register(WmiWorksheetTag.EC_PLOT, new ECPlotModelCreator(this));
        register(WmiWorksheetTag.EC_MATHCONTAINER, new ECMathContainerModelCreator(this));
    }
    
    /**
     * Registers a creator for a type
     *
     * @param type a WmiModelTag that the caller wishes to register a creator
     * @param creator the creator for the specified WmiModelTag
     */
    protected void register(WmiModelTag type, ECModelCreatorBase creator) {
        // A null type or creator is ignored without error; registering a type again replaces its
        // creator.
        if (type != null && creator != null) {
            creators.put(type.toString(), creator);
        }
    }
    
    /**
     * Returns a creator for a specified type
     *
     * @param type a string representing the WmiModelTag for which the caller
     *        wishes a creator
     *
     * @return the corresponding creator, or null if no creator is associated
     *         with type
     */
    protected ECModelCreatorBase getCreator(String type) {
        ECModelCreatorBase creator = null;
        if (type != null) {
            // Only exact matches of a registered type's toString() are found; anything else gives
            // null.
            creator = (ECModelCreatorBase)creators.get(type);
        }
        
        return creator;
    }
    
    /**
     * Handles creating the component, using the appropriate creator for the
     * WmiModelTag.
     *
     * @param type a string representing a WmiModelTag
     *
     * @return an WmiEmbeddedComponentModel for the specified type
     */
    public WmiEmbeddedComponentModel createModel(String type) {
        WmiEmbeddedComponentModel component = null;
        
        ECModelCreatorBase creator = getCreator(type);
        if (creator != null) {
            // Each creator must return an WmiEmbeddedComponentModel, or this cast throws
            // ClassCastException.
            component = (WmiEmbeddedComponentModel)creator.create();
        }
        
        // Null when the type is null or has no registered creator.
        return component;
    }
    
    /**
     * Returns the model
     *
     * @return the model
     */
    static WmiWorksheetModel getModel(ECModelRegistry registry) {
        // Static package access lets the creators reach the private model without a public getter.
        return registry.model;
    }
}
