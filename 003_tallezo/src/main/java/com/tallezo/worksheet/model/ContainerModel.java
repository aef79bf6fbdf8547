/*
 * An annotation model that reports the annotation-row type. Its static factory builds one over a
 * range of the document, running from a start path to an end path.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.Metatag;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.TagElement;

/**
 * An annotation model of the annotation row type.
 */
public class ContainerModel extends AnnotationModel
{

    public static TagElement createAnnotation(WmiMathDocumentModel owner, NodePath start, NodePath end, Metatag attributes) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // The container is created and given the tag id from the attributes before buildGroup
        // receives it, so it already carries that id when the start and end paths and attributes
        // are applied.
        ContainerModel container = new ContainerModel(owner);
        container.setTagId(attributes.getId());
        return buildGroup(owner, start, end, attributes, container);
    }

    public ContainerModel(WmiMathDocumentModel owner)
    {
        super(owner);
    }

    @Override
    public ModelType getType()
    {
        return WorksheetModelType.ANNOTATION_ROW;
    }
}
