/*
 * Expands or collapses every execution group inside the presentation block at a view's source,
 * supplying the hooks the shared presentation-code command calls. isCurrentExpanded sums up all of
 * the block's groups as expanded, collapsed or mixed. togglePosition sets every group to one
 * collapsed state, marks it dirty, and records the block in the undoable edit. The one-entry tag
 * array tells the base class to resolve selection endpoints to presentation blocks.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiWorksheetEditPresentationCodeBlock extends WmiWorksheetEditPresentationCode
{
    public final static String COMMAND_NAME = "Edit.BlockManagement.ExpandCollapseBlock"; //$NON-NLS-1$

    // The tags on the models we are to select.
    private static final WmiModelTag[] TAGS = 
    {
        WmiWorksheetTag.PRESENTATION_BLOCK
    };

    public WmiWorksheetEditPresentationCodeBlock(String commandName)
    {
        super(commandName);
    }

    public WmiWorksheetEditPresentationCodeBlock()
    {
        this(COMMAND_NAME);
    }

    protected int isCurrentExpanded(WmiView view)
        throws WmiNoReadAccessException
    {
        // Mixed is the default, so a view with no enclosing block, or a block with no execution
        // groups, reports mixed rather than expanded or collapsed.
        int state = STATE_MIXED;
        WmiPresentationBlockModel model = (WmiPresentationBlockModel)WmiViewUtil.findModelAtSource(view, WmiWorksheetTag.PRESENTATION_BLOCK);
        if (model != null)
        {
            WmiModelMatchCondition matchCondition =
                WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP);
            WmiExecutionGroupModel firstGroupModel = 
                (WmiExecutionGroupModel)WmiModelSearcher.findFirstDescendantForward(model, matchCondition);
            if (firstGroupModel != null)
            {
                // The first group seeds the aggregate; every later group must match it or the
                // result becomes mixed.
                state = (firstGroupModel.isExpanded() ? STATE_EXPANDED : STATE_COLLAPSED);

                WmiExecutionGroupModel nextGroupModel =
                    (WmiExecutionGroupModel)WmiModelSearcher.findNextDescendantForwards(model, firstGroupModel, matchCondition);
                // The walk stops as soon as the state is mixed, since no further group can change
                // it. Example: expanded, expanded, collapsed gives EXPANDED, stays EXPANDED, then
                // turns MIXED and the loop ends.
                while (nextGroupModel != null && (state != STATE_MIXED))
                {
                    if (nextGroupModel.isExpanded() && state != STATE_EXPANDED)
                    {
                        state = STATE_MIXED;
                    }
                    else if (!nextGroupModel.isExpanded() && state != STATE_COLLAPSED)
                    {
                        state = STATE_MIXED;
                    }
                    nextGroupModel =
                        (WmiExecutionGroupModel)WmiModelSearcher.findNextDescendantForwards(model, nextGroupModel, matchCondition);
                }
            }
        }

        return state;
    }

    protected WmiModelTag[] getTags()
    {
        return TAGS;
    }

    /**
     * newState goes straight to setCollapsed, so true collapses the groups and false expands them.
     */
    protected boolean togglePosition(WmiView view, boolean newState, WmiUndoableBlockEdit undoableEdit)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean toggled = false;

        WmiPresentationBlockModel model = (WmiPresentationBlockModel)WmiViewUtil.findModelAtSource(view, WmiWorksheetTag.PRESENTATION_BLOCK);
        if (model != null)
        {
            WmiMathDocumentModel document = (WmiMathDocumentModel)view.getDocumentView().getModel();
            WmiModelMatchCondition matchCondition = WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP);
            // Every matching descendant group of the block is visited depth-first and given the
            // same state, whatever its current state.
            for (WmiModel found : WmiModelSearcher.searchDepthFirstForward(model, matchCondition))
            {
                WmiExecutionGroupModel egm = (WmiExecutionGroupModel)found;
                egm.setCollapsed(newState);
                // forceUpdate marks the group and all of its descendants dirty so their views are
                // rebuilt on the next document update.
                forceUpdate(egm);
            }            
            // The block is marked dirty and reported as toggled even when it holds no groups.
            document.markDirty(model);

            // Recording the block lets undo and redo re-notify its listeners.
            undoableEdit.addBlock(model);
            toggled = true;
        }

        return toggled;
    }

}
