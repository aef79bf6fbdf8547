package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeMap2;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;

import java.util.Iterator;

public class TaskPlaceholderGroup extends TaskMetadataGroup
{

    /**
     * Builds a placeholder row group from a metadata node. The node must also be a LabeledNode,
     * because of the cast below.
     */
    public static TagElement createMetadataGroup(DocumentModel model,
        NodePath taglocation, NodePath ownerLocation, AttributeMap2 metadata)
        throws NoReadAccessException, NoWriteAccessException,
        ModelIndexOutOfBoundsException
    {
        TaskMetadataGroup m = new TaskPlaceholderGroup(model);
        // The label and annotation are stored under the same keys that TaskPlaceholderVisitor
        // reads, "metadataname" and "metadatacategory".
        m.setAttribute("metadataname", metadata.getLabel());
        m.setAttribute("metadatacategory",
            ((LabeledNode) metadata).getAnnotation());

        Iterator it = metadata.attributeNames().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            m.setAttribute(key, metadata.getAttribute((String) key));
        }

        // Built before the source node is dropped, so the metadata is still readable while the
        // group is built.
        TagElement tag = buildGroup(model, taglocation, ownerLocation, metadata, m);
        
        if (model instanceof WorksheetModel)
        {
            TaskDefinition definition = ((WorksheetModel) model).getTaskDefinition();
            // The group's attributes now carry the metadata, so the source node is removed from
            // the definition.
            definition.removeNode((LabeledNode) metadata);
        }

        return tag;
    }


    public TaskPlaceholderGroup(DocumentModel model)
    {
        super(model);
    }


    public ModelType getType()
    {
        // Row type. The visitor handles TASKDATA_ROW the same way as TASKDATA_INLINE.
        return WorksheetModelTypes.TASKDATA_ROW;
    }


}
