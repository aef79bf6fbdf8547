/*
 * Base for commands that collapse or expand a single execution group. togglePosition changes only
 * the group found at each view's source, and getTags makes the inherited selection walk target
 * execution groups. Subclasses supply the direction through collapseGroups and call
 * isCurrentExpanded, under a read lock, to set their enabled state.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Operates on  a Worksheet execution group model.
 */
public abstract class WmiWorksheetViewPresentationCodeGroup extends WmiWorksheetViewPresentationCode
{
    private final static WmiModelTag[] TAGS = {WmiWorksheetTag.EXECUTION_GROUP};

    protected WmiWorksheetViewPresentationCodeGroup(String commandName)
    {
        super(commandName);
    }

    protected boolean isCurrentExpanded(WmiView view) throws WmiNoReadAccessException
    {
        // Treated as expanded when no execution group is found.
        boolean groupState = true; 
        // Returning true when no group is found keeps a Hide command enabled and makes a Show
        // command disabled in that case.
        WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel)WmiViewUtil.findModelAtSource(view, WmiWorksheetTag.EXECUTION_GROUP);
        if (groupModel != null)
        {
        	groupState = groupModel.isExpanded();
		}
        return (groupState);
    }

    protected WmiModelTag[] getTags()
    {
        return (TAGS);
    }

    protected boolean togglePosition(WmiView view, boolean set, WmiUndoableBlockEdit currentEdit)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean ok = false;

        WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel)
            WmiViewUtil.findModelAtSource(view, WmiWorksheetTag.EXECUTION_GROUP);
        if (groupModel != null)
        {
            WmiMathDocumentModel docModel = (WmiMathDocumentModel)view.getDocumentView().getModel();

            //
            // Collapsing only the given group
            //
            groupModel.setCollapsed(set);
            // The group and each of its descendants are marked dirty before the later
            // docModel.update call.
            this.forceUpdate(groupModel);

            WmiPresentationBlockModel presentationBlock = (WmiPresentationBlockModel)
                WmiModelUtil.findAncestorOfTag(groupModel, WmiWorksheetTag.PRESENTATION_BLOCK);
            if (presentationBlock != null)
            {
                // The enclosing block is marked dirty and recorded in the edit, so undo and redo
                // send it a change notification. Without a block, the toggle still counts as done
                // and still triggers the update.
                docModel.markDirty(presentationBlock);
                currentEdit.addBlock(presentationBlock);
            }
            ok = true;
        }

        return ok;
    }
}
