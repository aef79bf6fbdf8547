package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComponent;

import java.util.HashMap;

/**
 * Creates the models for an EC.  Each model type has its own creator, which
 * must be registered here before a model of that type can be created.
 */
public class ECModelRegistry {

    /**
     * Worksheet model passed to every component a creator builds.
     */
    private WorksheetModel model = null;
    /**
     * Keys are ModelType.toString() values, so lookups must use that same string form.
     */
    private HashMap creators = new HashMap();
    
    /**
     * Constructor
     *
     * @param model the model to which the components will be added
     */
    public ECModelRegistry(WorksheetModel model) {
        this.model = model;
        // Called from the constructor, so an override runs before the subclass's own field
        // initializers.
        registerCreators();
    }
    
    /**
     * Handles registering of all of the known EC creators
     */
    protected void registerCreators() {
        register(WorksheetModelTypes.EC_BUTTON, new ECModelCreator7(this));
        register(WorksheetModelTypes.EC_TOGGLE_BUTTON, new ECModelCreator12(this));
        register(WorksheetModelTypes.EC_COMBO_BOX, new ECModelCreator4(this));
        register(WorksheetModelTypes.EC_CHECK_BOX, new ECModelCreator6(this));
        register(WorksheetModelTypes.EC_TEXT_FIELD, new ECModelCreator5(this));
        register(WorksheetModelTypes.EC_TEXT_AREA, new ECModelCreator11(this));
        register(WorksheetModelTypes.EC_LABEL, new ECModelCreator10(this));
        register(WorksheetModelTypes.EC_LIST, new ECModelCreator3(this));
        register(WorksheetModelTypes.EC_SLIDER, new ECModelCreator2(this));
        register(WorksheetModelTypes.EC_PLOT, new ECModelCreator1(this));
        register(WorksheetModelTypes.EC_MATH_CONTAINER, new ECModelCreator9(this));
    }
    
    /**
     * Registers a creator for a type
     *
     * @param type a ModelType that the caller wishes to register a creator
     * @param creator the creator for the specified ModelType
     */
    protected void register(ModelType type, ECModelCreatorBase creator) {
        // A null type or creator is ignored without error; registering a type again replaces its
        // creator.
        if (type != null && creator != null) {
            creators.put(type.toString(), creator);
        }
    }
    
    /**
     * Returns a creator for a specified type
     *
     * @param type a string representing the ModelType for which the caller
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
     * ModelType.
     *
     * @param type a string representing a ModelType
     *
     * @return an EmbeddedComponent for the specified type
     */
    public EmbeddedComponent createModel(String type) {
        EmbeddedComponent component = null;
        
        ECModelCreatorBase creator = getCreator(type);
        if (creator != null) {
            // Each creator must return an EmbeddedComponent, or this cast throws
            // ClassCastException.
            component = (EmbeddedComponent)creator.create();
        }
        
        // Null when the type is null or has no registered creator.
        return component;
    }
    
    /**
     * Returns the model
     *
     * @return the model
     */
    static WorksheetModel getModel(ECModelRegistry registry) {
        // Static package access lets the creators reach the private model without a public getter.
        return registry.model;
    }
}
