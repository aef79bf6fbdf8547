/*
 * Wraps an inline task region of a document and links it, through a "tag_id" attribute, to a
 * metatag kept by the worksheet's task manager. The constructor takes the next id from the
 * manager, stores it and registers an empty metatag under it. createTaskWrapper copies an existing
 * container's name, category and attributes onto a new wrapper, fills it over the given path
 * range, then deletes that container from the manager. update copies the wrapper's name, category
 * and other attributes back into the metatag found by tag_id before the superclass update.
 */
package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetadataContainer;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTaskWrapperModel;
import com.tallezo.mathdoc.model.WmiTasktagAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * The model wrapper for an inline task tag. It uses a distinct model tag so
 * that it can be handled separately from other metatag wrappers.
 *
 */
public class WmiTaskInlineWrapperModel extends WmiMetatagWrapperModel implements WmiTaskWrapperModel
{
    
    /**
     * The container must be a WmiMetatag, because of the cast for its category. The method returns
     * what populateWrapper returns, not necessarily taskWrapper itself.
     */
    public static WmiMetatagWrapperModel createTaskWrapper(WmiMathDocumentModel document, WmiModelPath startPath, WmiModelPath endPath, WmiMetadataContainer container)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {        
        WmiTaskInlineWrapperModel taskWrapper = new WmiTaskInlineWrapperModel(document);
        taskWrapper.addAttribute("metadataname", container.getName());
        taskWrapper.addAttribute("metadatacategory", ((WmiMetatag)container).getCategory());
        for (Iterator i = container.getAttributeKeySet().iterator(); i.hasNext(); ) {
            String key = (String)i.next();
            Object value = container.getAttribute(key);
            taskWrapper.addAttribute(key, value);
        }
        WmiMetatagWrapperModel model = WmiMetatagWrapperModel.populateWrapper(document, startPath, endPath, container, taskWrapper);
        final WmiMathDocumentModel d = document;
        // if task inline, remove the task manager data
        if (d instanceof WmiWorksheetModel) {
            WmiWorksheetModel worksheetModel = (WmiWorksheetModel)d;
            worksheetModel.getTaskManager().deleteMetatag(
                    (WmiMetatag)container);                    
        }
        return model;
    }

    
    /**
     * Constructor for a task wrapper model.
     * 
     * @param document
     */
    public WmiTaskInlineWrapperModel(WmiMathDocumentModel document)
    {
        super(document);
        // For a document that is not a worksheet no tag_id is stored and no metatag is created, so
        // update later finds nothing to copy.
        if (this.document instanceof WmiWorksheetModel) {
            WmiTaskManager taskManager = ((WmiWorksheetModel)document).getTaskManager();
            String tag_id = taskManager.getNextTagId();
            try {
                addAttribute("tag_id", tag_id);
            }
            catch (WmiNoWriteAccessException e) {
                // A failure to store the id is only logged; the metatag is still created under
                // that id.
                WmiErrorLog.log(e); 
            }
            // get a new WmiMetatag as associated container for this model
            taskManager.createMetatag(tag_id, null, null);
        }
        
    }
    
    public WmiModelTag getTag()
    {
        // Returning a distinct tag lets inline task wrappers be told apart from other metatag
        // wrappers.
        return WmiWorksheetTag.TASKTAG_INLINE_WRAPPER;
    }


    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiTasktagAttributeSet();
    }
    
    
    public void update(String path) throws WmiNoUpdateAccessException
    {
        try {
            if (this.document instanceof WmiWorksheetModel) {
                WmiTaskManager taskManager = ((WmiWorksheetModel)document).getTaskManager();
                WmiAttributeSet attributes = getAttributesForRead();
                
                // A missing tag_id, or one the manager no longer knows, makes findMetatag's result
                // null, and the copy below is skipped.
                String tag_id = (String)attributes.getAttribute("tag_id");
                String name = (String)attributes.getAttribute("metadataname");
                String category = (String)attributes.getAttribute("metadatacategory");
                WmiMetatag container = taskManager.findMetatag(tag_id);             
                if (container != null) {
                    container.setCategory(category);
                    container.setName(name);
                    for (Enumeration e = attributes.getAttributeNames(); e.hasMoreElements(); )
                    {
                        String attributeName = (String)e.nextElement();
                        // These three keys are skipped because the id is the lookup key and name
                        // and category are set through their own setters above; every other
                        // attribute value is cast to String.
                        if (attributeName.equals("tag_id") || 
                                attributeName.equals("metadataname") || 
                                attributeName.equals("metadatacategory"))
                            continue;
                        container.addAttribute(attributeName, (String)attributes.getAttribute(attributeName));
                    }
                }
                
            }
        } catch(WmiNoReadAccessException e) {
            // A read failure is only logged; the superclass update below still runs.
            WmiErrorLog.log(e); 
        }        
        super.update(path);
    }

}
