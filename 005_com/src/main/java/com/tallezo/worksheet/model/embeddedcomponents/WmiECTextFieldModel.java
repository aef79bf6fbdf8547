package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Model for an embedded component text field.
 */
public class WmiECTextFieldModel extends WmiEmbeddedComponentModel 
{
    private static final String DEFAULT_LABEL = "TextField";
    private static final String COMPONENT_TYPE = "Text Field"; 
    
    /* 
     * Register model tags with the worksheet editor so that these can be used by the copy/paste handling code
     */
    static {
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_TEXTFIELD);
    }    
    
    /**
     * Adds no property managers or attributes of its own; these come from the base model.
     */
    public WmiECTextFieldModel(WmiMathDocumentModel model){
        super(model);
    }

    public WmiModelTag getTag() {
        return WmiWorksheetTag.EC_TEXTFIELD;
    }

    public String getComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Always reports visible, whatever the visible attribute holds.
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    public String getDefaultComponentLabel() {
        return DEFAULT_LABEL;
    }
}
