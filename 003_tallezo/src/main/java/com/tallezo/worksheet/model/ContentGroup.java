/*
 * A container that reports the input type and always calls itself a container. Its editability and
 * validity are worked out from its children.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.Checkable;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;

public class ContentGroup extends ElementContainer implements Checkable
{

    public ContentGroup(WmiMathDocumentModel owner)
    {
        super(owner);
    }

    public ModelType getType()
    {
        return WorksheetModelType.INPUT;
    }

    // true if any child is editable
    public boolean isEditable() throws WmiNoReadAccessException
    {
        boolean isEditable = false;
        // The loop stops at the first editable child. With no children the result stays false.
        for (int i = 0; !isEditable && i < size2(); i++) {
            isEditable = getChild(i).isEditable();
        }

        return isEditable;
    }

    public boolean isContainer() throws WmiNoReadAccessException
    {
        return true;
    }

    public boolean isValid() throws WmiNoReadAccessException
    {
        boolean isValid = false;

        // The result becomes true once any child qualifies: a Checkable child counts when valid,
        // and any other child counts when editable. For example, children [non-editable text,
        // valid Checkable] give true at the second child, and an empty group gives false.
        for (int i = 0; !isValid && i < size2(); i++) {
            WmiModel child = getChild(i);
            if (child instanceof Checkable) {
                isValid = ((Checkable)child).isValid();
            } else {
                isValid = child.isEditable();
            }
        }

        return isValid;
    }
}
