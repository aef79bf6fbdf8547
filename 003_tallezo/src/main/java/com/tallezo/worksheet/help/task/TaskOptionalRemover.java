package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.worksheet.model.SpreadsheetOutputBuilder;
import com.tallezo.worksheet.model.WorksheetModelTypes;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A visitor that removes optional and non-insert content in the document tree
 */
public class TaskOptionalRemover extends TaskPlaceholderReplacer
{
    private ArrayList collected = new ArrayList();
    private boolean nonInsertMode;
    private boolean optionalMode;
    
    /**
     * There are three modes of operation
     *  null - Remove optional and non-insert content
     *   "0" - Keep all optional and non-insert content
     *   "1" - Keep optional content, remove non-insert content
     * @param nonInsert the mode string for non-insert content 
     */
    TaskOptionalRemover(String nonInsert)
    {
        // Only "0" and "1" change behaviour. Any other string behaves like null and removes both
        // kinds of content.
        this.nonInsertMode = (nonInsert != null ? nonInsert.equals("0") : false);
        this.optionalMode = (nonInsert != null ? nonInsert.equals("1") : false);
    }

    
    /**
     * Groups are removed only after the walk has finished, so the tree is not changed while
     * MathTreeUtils.search is traversing it.
     */
    public void removeOptionalContent(WmiModel node, TaskDefinition definition)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        this.taskDefinition = definition;
        this.walkNode(node);
        
        Iterator groups = this.collected.iterator();
        while(groups.hasNext()) {
            TagElement group = (TagElement)groups.next();
            if(group != null) {
                // A group that is no longer attached to a parent is skipped.
                WmiCompositeModel compositeOwner = group.getGroup();
                if(compositeOwner != null) {
                    compositeOwner.removeChild(group);
                    WmiCompositeModel tempModel = compositeOwner; // Start by checking current level
                    compositeOwner = null;
                
                    // Walk up the tree now, removing any parent compositeModels that
                    // have no children. The loop ends when the compositeOwner is not
                    // set, or when it reaches a SpreadsheetOutputBuilder.
                    while(tempModel != null && !(tempModel instanceof SpreadsheetOutputBuilder)) {
                        if(tempModel.size2() == 0) {
                            compositeOwner = tempModel.getGroup();
                            // If the group is null, we may have some improper nesting. In this case,
                            // we will continue along until compositeOwner gets set.
                            if(compositeOwner != null) {
                                compositeOwner.removeChild(tempModel);
                            }
                            // When the empty model has no parent, tempModel becomes null and the
                            // loop ends.
                            tempModel = compositeOwner; // Check if the new composite owner is empty as well.
                        } else if(tempModel.getType() == WorksheetModelTypes.SECTION &&
    				    MathTreeUtils.findNextWithTag(tempModel, WorksheetModelTypes.TITLE) == null) {
    				    // Special case: if the tempModel is of type section and does not have a title,
    				    // we replace it with its own contents.
    				    int numChildren = tempModel.size2();
    				    WmiModel[] nodesToReplaceWith = new WmiModel[numChildren];
    				    for(int i = 0; i < numChildren; i++) {
    					nodesToReplaceWith[i] = tempModel.getChild(i);
    				    }
    				    // Children are detached from the section before they are handed to its
    				    // parent. For example, an untitled section holding two paragraphs becomes
    				    // those two paragraphs at the section's index.
    				    tempModel.removeRange(0, numChildren);
    				    WmiCompositeModel newParent = tempModel.getGroup();
    				    if(newParent != null) {
    					int tempModelIndex = newParent.indexOf(tempModel);
    					newParent.replaceRange(nodesToReplaceWith, tempModelIndex, 1 /* replace the emptied section with its children */);
    				    }
    				    break;
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        // Clearing the list lets the same remover be run again without removing stale groups.
        this.collected.clear();
        
    }

    /**
     * Collect the optional and non-insert groups that are to be removed,
     * depending on the insertion mode.
     */
    public void visitOptionalGroup(TagElement group)
    {
        WmiAttributeSet attrs;
        try {
            attrs = group.getAttributes();
        } catch(WmiNoReadAccessException e) {
            ExceptionDialog.report(e);
            return;
        }
        
        String isNonInsert = (String)attrs.getAttribute("non-insert");
        // Boolean.valueOf gives false for a missing attribute, so an unmarked group counts as
        // neither kind.
        boolean nonInsert = Boolean.valueOf(isNonInsert).booleanValue();
        String isOptional = (String)attrs.getAttribute("optional");
        boolean optional = Boolean.valueOf(isOptional).booleanValue();
        // Non-insert is tested first, so a group marked both non-insert and optional is kept only
        // in mode "0".
        if(nonInsert) {
            if(!nonInsertMode) { // only collect this if we are not supposed to keep it
                collected.add(group);
            }
        } else if(optional) {
            if(!this.nonInsertMode && !this.optionalMode) { // only collect this if we are not supposed to keep it
                collected.add(group);
            }
        }
    }
    
}
