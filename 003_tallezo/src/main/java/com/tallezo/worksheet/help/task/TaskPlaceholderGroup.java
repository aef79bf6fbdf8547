/*
 * Provides a row-level variant of the task metadata group that reports TASKDATA_ROW as its type
 * instead of TASKDATA_INLINE. Its factory repeats the parent factory's steps but builds a
 * TaskPlaceholderGroup, because the static parent factory always creates a TaskMetadataGroup.
 */
package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.Metatag;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;

import java.util.Iterator;

public class TaskPlaceholderGroup extends TaskMetadataGroup
{

    public static TagElement createMetadataGroup(WmiMathDocumentModel model,
        WmiModelPath taglocation, WmiModelPath ownerLocation, Metatag metadata)
        throws WmiNoReadAccessException, WmiNoWriteAccessException,
        WmiModelIndexOutOfBoundsException
    {
        // Declared as TaskMetadataGroup but built as this subclass, so buildGroup receives a
        // row-typed group.
        TaskMetadataGroup m = new TaskPlaceholderGroup(model);
        m.setAttribute("metadataname", metadata.getLabel());
        m.setAttribute("metadatacategory",
            ((LabeledNode) metadata).getAnnotation());

        Iterator it = metadata.attributeNames().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            m.setAttribute(key, metadata.getAttribute((String) key));
        }

        TagElement tag = buildGroup(model, taglocation, ownerLocation, metadata, m);
        
        // As in the parent factory, the source metatag is removed from the definition only for
        // worksheet models.
        if (model instanceof WmiWorksheetModel)
        {
            TaskDefinition definition = ((WmiWorksheetModel) model).getTaskDefinition();
            definition.removeNode((LabeledNode) metadata);
        }

        return tag;
    }


    public TaskPlaceholderGroup(WmiMathDocumentModel model)
    {
        super(model);
    }


    public ModelType getType()
    {
        // TaskPlaceholderVisitor dispatches TASKDATA_ROW the same way as TASKDATA_INLINE, choosing
        // by the metadatacategory attribute.
        return WorksheetModelTypes.TASKDATA_ROW;
    }


}
