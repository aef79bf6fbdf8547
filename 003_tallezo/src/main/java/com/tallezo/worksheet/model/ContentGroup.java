package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.Checkable;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;

/**
 * A container of input content, reported with the INPUT type.
 */
public class ContentGroup extends ElementContainer implements Checkable
{

    public ContentGroup(DocumentModel owner)
    {
        super(owner);
    }

    public ModelType getType()
    {
        return WorksheetModelType.INPUT;
    }

    // true if any child is editable
    public boolean isEditable() throws NoReadAccessException
    {
        boolean isEditable = false;
        // Stops at the first editable child; an empty group is not editable.
        for (int i = 0; !isEditable && i < size2(); i++) {
            isEditable = getChild(i).isEditable();
        }

        return isEditable;
    }

    public boolean isContainer() throws NoReadAccessException
    {
        return true;
    }

    /**
     * Valid if any child is valid. Checkable children use isValid, others fall back to isEditable,
     * and an empty group is invalid.
     */
    public boolean isValid() throws NoReadAccessException
    {
        boolean isValid = false;

        for (int i = 0; !isValid && i < size2(); i++) {
            ModelNode child = getChild(i);
            if (child instanceof Checkable) {
                isValid = ((Checkable)child).isValid();
            } else {
                isValid = child.isEditable();
            }
        }

        return isValid;
    }
}
