package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.model.WmiWorksheetTableCellModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;

/**
 * An implementation of a document visitor that locates and filters out
 * optional model content for presentation in a document or as part of a
 * task.
 * 
 *
 */
public class WmiTaskModelFilterVisitor extends WmiTaskModelReplaceVisitor
{
    
    /**
     * Removals are collected during the search and applied only afterwards, so the tree is not
     * changed while it is being traversed.
     */
    private ArrayList<WmiMetatagWrapperModel> m_modelsToRemove = new ArrayList<WmiMetatagWrapperModel>();
    
    private boolean pasteAllContent;
    private boolean pasteOptionalContent;
    
    
    /**
     * Constructor for a WmiTaskModelFilterVisitor. The visitor should be used once
     * per task visitation; don't reuse the visitor by visiting multiple places
     * within a document.
     */
    WmiTaskModelFilterVisitor(String pasteContent)
    {
        // A null or unknown level leaves both flags false, which behaves like the minimal level.
        pasteAllContent = (pasteContent != null) ? pasteContent.equals(WmiTaskManager.TASK_CONTENT_ALL) : false;
        pasteOptionalContent = (pasteContent != null) ? pasteContent.equals(WmiTaskManager.TASK_CONTENT_STANDARD) : false;
    }

    /**
     * Filter the subtree of models starting at <code>model</code>, using
     * the entries in <code>taskManager</code> to drive how text elements should
     * be rewritten.
     * 
     * @param model
     * @param taskManager
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     * @throws WmiModelIndexOutOfBoundsException
     */
    public void filter(WmiModel model, WmiTaskManager taskManager)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // Sets the task manager used by the inherited text rewriting. With a null manager,
        // variable names are kept as they are.
        m_localTaskManager = taskManager;
        
        search(model);
        
        WmiCompositeModel parentModel;
        WmiCompositeModel temp;
        
        for (WmiMetatagWrapperModel m : this.m_modelsToRemove) {
            
            if (m != null) {
    
                parentModel = m.getParent();
                
                if (parentModel != null) {
                    
                    // After each removal, the loop walks upward and removes ancestors that were
                    // left empty. It stops at a table cell, which is never removed, or at the
                    // root. The walk continues only through ancestors removed for being empty. A
                    // non-empty ancestor ends it after the section check.
                    parentModel.removeChild(m);
                    
                    while ((parentModel != null) && (!(parentModel instanceof WmiWorksheetTableCellModel))) {
                        
                        temp = parentModel;
                        parentModel = null;
                        
                        // cleanup non-essential model structures that were left 
                        // from the removal of optional content,
                        if (temp.getChildCount() == 0) {
                            
                            // getting rid of empty para's, tables, etc.
                            parentModel = temp.getParent();
                            
                            if (parentModel != null) {
                                parentModel.removeChild(temp);
                            }
                            
                        } else if (temp.getTag() == WmiWorksheetTag.SECTION) {
                            
                            // A section without a title is not wanted here, so
                            // all of its content is lifted up one level in place
                            // of the section.
                            WmiModel section = WmiModelSearcher.findFirstDescendantForward(
                                temp, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE));
                            
                            // For example, an untitled section holding paragraphs A and B is
                            // replaced in its parent by A and B at the section's index. The
                            // children are detached before being reinserted.
                            if (section == null) {
                                int count = temp.getChildCount();
                                WmiModel childArray[] = new WmiModel[count];
                                
                                for (int i = 0; i < count; i++) {
                                    childArray[i] = temp.getChild(i);
                                }
                                
                                temp.removeChildren(0, count);
                                
                                WmiCompositeModel sectionParent = temp.getParent();
                                if (sectionParent != null) {
                                    sectionParent.replaceChildren(childArray, sectionParent.indexOf(temp), 1);
                                }
                            }                                
                        }
                    }
                }
            }
        }
        
        // If we've finished filtering the copied content, clear out 
        // the list
        m_modelsToRemove.clear();
    }

    /**
     * Visits optional task model elements and determines if they should be 
     * excluded based on the paste settings.
     * 
     */
    public void visitOptional(WmiMetatagWrapperModel model)
    {
        WmiAttributeSet attr = null;
        try {
            attr = model.getAttributesForRead();
        } catch (WmiNoReadAccessException nrae) {
            WmiErrorLog.log(nrae);
            return;
        }
        
        String nonInsert = (String) attr.getAttribute("non-insert"); //$NON-NLS-1$
        String optional = (String) attr.getAttribute("optional"); //$NON-NLS-1$
      
        
        // Non-insert takes precedence over optional, so a model marked as both is kept only at
        // level "0". Boolean.valueOf gives false for null and for anything other than "true" in
        // any case.
        if (Boolean.valueOf(nonInsert).booleanValue() == true) {
            //If it is non-insert skip it all the time unless we're pasting in
            //'All Content' mode.
            if (pasteAllContent == false) { 
                m_modelsToRemove.add(model);
            }
        } else if (Boolean.valueOf(optional).booleanValue() == true) {
            // If it is optional, skip it if we're not in the 'Standard' or
            // 'All' content modes. 
            if (pasteAllContent == false && pasteOptionalContent == false) {
                m_modelsToRemove.add(model);
            }
        }
    }


}
