/*
 * Expands or collapses the single execution group at a view's source, supplying the hooks the
 * shared presentation-code command calls. The state check reads only that group, togglePosition
 * updates it and its enclosing block, and the tag array makes the base class resolve selection
 * endpoints to execution groups.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Command for expanding or collapsing the execution group at the current position.
 */
public class WmiWorksheetEditPresentationCodeGroup extends WmiWorksheetEditPresentationCode
{
    public final static String COMMAND_NAME = "Edit.BlockManagement.ExpandCollapseGroup"; //$NON-NLS-1$

    // The tags on the models we are to select.
    private static final WmiModelTag[] TAGS = 
    {
        WmiWorksheetTag.EXECUTION_GROUP
    };

    public WmiWorksheetEditPresentationCodeGroup(String commandName)
    {
        super(commandName);
    }

    public WmiWorksheetEditPresentationCodeGroup()
    {
        this(COMMAND_NAME);
    }

    protected int isCurrentExpanded(WmiView view)
        throws WmiNoReadAccessException
    {
        // Collapsed is the default, so with no group at the source this never reports mixed or
        // expanded.
        int state = STATE_COLLAPSED;
        WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel)WmiViewUtil.findModelAtSource(view, WmiWorksheetTag.EXECUTION_GROUP);
        if (groupModel != null)
        {
            if (groupModel.isExpanded())
            {
                state = STATE_EXPANDED;
            }
        }
        return state;
    }

    protected WmiModelTag[] getTags()
    {
        return TAGS;
    }

    /**
     * hide goes straight to setCollapsed, so true collapses the group.
     */
    protected boolean togglePosition(WmiView view, boolean hide, WmiUndoableBlockEdit undoableEdit)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean toggled = false;

        WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel)WmiViewUtil.findModelAtSource(view, WmiWorksheetTag.EXECUTION_GROUP);
        
        if (groupModel != null)
        {
            WmiMathDocumentModel document = (WmiMathDocumentModel)view.getDocumentView().getModel();
            groupModel.setCollapsed(hide);
            // Marks the group and every descendant dirty so the change is redrawn when the
            // document updates.
            forceUpdate(groupModel);
            
            // Mark the enclosing presentation block as dirty.
            WmiPresentationBlockModel blockModel =
                    (WmiPresentationBlockModel)WmiModelSearcher.findFirstAncestor(groupModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
            // A group with no enclosing presentation block is still toggled, but nothing is added
            // to the undoable edit, so undo and redo send no notification for it.
            if (blockModel != null)
            {
                document.markDirty(blockModel);
                undoableEdit.addBlock(blockModel);
            }
            
            // Any group found counts as a change, even if it was already in the requested state.
            toggled = true;
        }

        return toggled;
    }

}
