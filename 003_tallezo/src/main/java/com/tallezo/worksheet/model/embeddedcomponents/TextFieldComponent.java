/*
 * Defines the text-field embedded component kind: its model tag, display names and editability.
 * Class initialisation registers the tag once with the delete action, before any instance exists.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.worksheet.model.ModelType;

public class TextFieldComponent extends EmbeddedComponent {

    static {
        // Register this component type with the delete action.
        WmiAbstractDelete.registerUndeletable(ModelType.EC_TEXT_FIELD);
    }

    public TextFieldComponent(WmiMathDocumentModel model){
        super(model);
    }

    public ModelTag getType() {
        return ModelType.EC_TEXT_FIELD;
    }

    public String getTypeName() {
        return "Text Field";
    }

    /**
     * Always true, whatever the model's editable flag holds.
     */
    public boolean isEditable() throws WmiNoReadAccessException  {
        return true;
    }

    /**
     * Differs from getTypeName: "TextField" here versus "Text Field".
     */
    public String getDescription() {
        return "TextField";
    }
}
