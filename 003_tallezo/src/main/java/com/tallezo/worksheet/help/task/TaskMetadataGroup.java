/*
 * Represents a tag element that carries task metadata and keeps it in step with the task
 * definition held by its worksheet. The constructor asks the definition for a new id, stores it as
 * tag_id and registers a node under that id. createMetadataGroup copies a metatag's label,
 * annotation and attributes onto a new group, builds the group into the model, then removes the
 * source metatag from the definition. applyEdit writes the group's attributes back into the node
 * found by tag_id and then passes the edit to the superclass.
 */
package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.Metatag;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.mathdoc.model.MetadataAttributes;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * A tag element that holds task metadata and keeps it in step with the
 * task definition of its worksheet.
 */
public class TaskMetadataGroup extends TagElement
{

    public static TagElement createMetadataGroup(WmiMathDocumentModel model, WmiModelPath taglocation, WmiModelPath ownerLocation, Metatag attMap)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // The constructor has already registered a fresh definition node under a new tag_id, so
        // the group is linked to the definition before any metadata is copied.
        TaskMetadataGroup m = new TaskMetadataGroup(model);
        m.setAttribute("metadataname", attMap.getLabel());
        m.setAttribute("metadatacategory", ((LabeledNode)attMap).getAnnotation());
    
        // Attribute keys are copied after the name and category, so a metatag attribute with
        // either of those keys overwrites the value set just above.
        Iterator it = attMap.attributeNames().iterator();
        while (it.hasNext())
        {
            Object key = it.next();
            
            m.setAttribute(key, attMap.getAttribute((String)key));
        }

        TagElement tag = buildGroup(model, taglocation, ownerLocation, attMap, m);

        // Only worksheet models hold a task definition, so for other models the metatag is left in
        // place; for worksheets the node created in the constructor remains after the metatag is
        // removed.
        if (model instanceof WmiWorksheetModel)
        {

            TaskDefinition definition = ((WmiWorksheetModel)model).getTaskDefinition();
            definition.removeNode((LabeledNode)attMap);
        }

        
        return tag;
    }
    
    
    public TaskMetadataGroup(WmiMathDocumentModel model)
    {
        super(model);
        // When owner is not a worksheet model, no id is generated and no definition node is
        // created.
        if (owner instanceof WmiWorksheetModel)
        {

            TaskDefinition definition = ((WmiWorksheetModel)owner).getTaskDefinition();

            String id = definition.generateId();
            try {
                // A write failure is reported and construction goes on, so the node is still
                // created under the generated id.
                setAttribute("tag_id", id);
            } catch (WmiNoWriteAccessException ex) {
                ExceptionDialog.report(ex);
            }
            // The node starts with no label and no annotation; applyEdit fills them in later from
            // this group's attributes.
            definition.createNode(id, null, null);
        }
    }
    

    public ModelType getType()
    {
        return WorksheetModelTypes.TASKDATA_INLINE;
    }

    
    
    /**
     * Supplies a MetadataAttributes set in place of the default attribute set.
     */
    protected WmiAttributeSet createAttributes()
    {
        return new MetadataAttributes();
    }


    /**
     * When an edit occurs, copy this group's metadata attributes back into
     * the matching node of the task definition.
     */
    public void applyEdit(String contentXML) throws WmiNoUpdateAccessException
    {
        try {
            if (owner instanceof WmiWorksheetModel)
            {    
               TaskDefinition definition = ((WmiWorksheetModel)owner).getTaskDefinition();
               WmiAttributeSet set = getAttributes();
               
               // tag_id finds the node, while the name and category go to the node's label and
               // annotation rather than to its attribute list.
               String oldId = (String)set.getAttribute("tag_id");
                String oldName = (String)set.getAttribute("metadataname");
                String oldCategory = (String)set.getAttribute("metadatacategory");
                
                LabeledNode metadataNode = definition.getNode(oldId);
                
                // The definition may have no node for this id.
                if (metadataNode != null)
                {   
                    metadataNode.setAnnotation(oldCategory);
                    metadataNode.setLabel(oldName);
    
    
                    Enumeration e = set.keys();
                    while (e.hasMoreElements())
                    {
    
                        String key = (String)e.nextElement();
                        // These three keys are skipped because they already map to the node's id,
                        // label and annotation; any other key is copied, so an attribute
                        // optional=true becomes a node attribute optional=true.
                        if (key.equals("tag_id") || key.equals("metadataname") || key.equals("metadatacategory")) continue;
                        
                        metadataNode.addAttribute(key, (String)set.getAttribute(key));
                    }
                }
    
            }
        } catch(WmiNoReadAccessException ex) {
           ExceptionDialog.report(ex); 
        }
          // Runs even when the read fails or no node is found, so the edit itself is still
          // applied.
          super.applyEdit(contentXML);
    }

}
