/*
 * Element container tied to a document that identifies as a table row and always reports itself
 * editable.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;

public class ComponentModel extends ElementContainer
{

    public ComponentModel(DocumentModel d)
    {
        super(d);
    }


    public ModelType getModelType()
    {
        return ModelType.TABLE_ROW;
    }

    public boolean isEditable() throws NoReadAccessException
    {
        return true;
    }

    protected AttributeSet3 createAttributes()
    {
        // Each call builds a new alignment attribute set.
        return new AlignmentAttributes();
    }

}
