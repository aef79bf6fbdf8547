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
 * Acts on every execution group in the presentation block at a view, not just one group.
 */
public abstract class WmiWorksheetViewPresentationCodeBlock extends WmiWorksheetViewPresentationCode
{
    /**
     * A selection is mapped to paths at presentation-block level, not at group level.
     */
    private final static WmiModelTag[] TAGS = {WmiWorksheetTag.PRESENTATION_BLOCK};
    /**
     * This is a three-way state, so it is held in an int rather than a boolean.
     */
    protected final static int STATE_MIXED = 0;
    protected final static int STATE_COLLAPSED = 1;  // Is false in terms of the model
    protected final static int STATE_EXPANDED = 2;   // Is true in terms of the model

    protected WmiWorksheetViewPresentationCodeBlock(String commandName)
    {
        super(commandName);
    }

    /**
     * For all of the execution groups that belong to the given view's presentation block,
     * accumulate their state.
     *
     * STATE_EXPANDED means that all of the execution groups are expanded,
     * STATE_COLLAPSED means they are all collapsed, and STATE_MIXED means they are of
     * different values. STATE_MIXED is also returned when there is no presentation
     * block or it contains no execution groups.
     *
     * @see WmiPresentationBlockModel
     * @see WmiExecutionGroupModel
     */
    protected int isCurrentExpanded(WmiView view) throws WmiNoReadAccessException
    {
        // MIXED is the default, so an empty or missing block leaves both the Hide and Show
        // commands enabled.
        int retVal = STATE_MIXED;
        WmiPresentationBlockModel model = (WmiPresentationBlockModel)WmiViewUtil.findModelAtSource(view, WmiWorksheetTag.PRESENTATION_BLOCK);
        if (model != null)
        {
            WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel)WmiModelUtil.findFirstDescendantOfTag(model, WmiWorksheetTag.EXECUTION_GROUP);
            if (groupModel != null)
            {
                retVal = (groupModel.isExpanded() ? STATE_EXPANDED : STATE_COLLAPSED);

                // Compare the remaining groups against the first one
                groupModel = (WmiExecutionGroupModel)WmiModelUtil.findNextModel(model, groupModel, WmiWorksheetTag.EXECUTION_GROUP);
                // The loop stops as soon as the state is mixed. Example: expanded, expanded,
                // collapsed gives EXPANDED, then EXPANDED, then MIXED, and the scan stops there.
                while (groupModel != null && retVal != STATE_MIXED)
                {
                    if (groupModel.isExpanded() && retVal != STATE_EXPANDED)
                    {
                        retVal = STATE_MIXED;
                    }
                    else if (!groupModel.isExpanded() && retVal != STATE_COLLAPSED)
                    {
                        retVal = STATE_MIXED;
                    }
                    groupModel = (WmiExecutionGroupModel)WmiModelUtil.findNextModel(model, groupModel, WmiWorksheetTag.EXECUTION_GROUP);
                }
            }
        }
        return (retVal);
    }

    protected WmiModelTag[] getTags()
    {
        return (TAGS);
    }

    /**
     * Returns true whenever a block is found, even if it has no groups or every group already had
     * the requested state.
     */
    protected boolean togglePosition(WmiView view, boolean set, WmiUndoableBlockEdit currentEdit)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean ok = false;

        WmiPresentationBlockModel presentationBlock = (WmiPresentationBlockModel)
            WmiViewUtil.findModelAtSource(view, WmiWorksheetTag.PRESENTATION_BLOCK);
        if (presentationBlock != null)
        {
            WmiMathDocumentModel docModel = (WmiMathDocumentModel)view.getDocumentView().getModel();

            //
            // Collapsing the groups of the given presentation block
            //
            WmiExecutionGroupModel gModel = (WmiExecutionGroupModel)WmiModelUtil.findFirstDescendantOfTag(presentationBlock, WmiWorksheetTag.EXECUTION_GROUP);
            while (gModel != null)
            {
                gModel.setCollapsed(set);
                // Marks the group and all its descendants dirty.
                this.forceUpdate(gModel);
                gModel = (WmiExecutionGroupModel)WmiModelUtil.findNextModel(presentationBlock, gModel, WmiWorksheetTag.EXECUTION_GROUP);
            }
            //
            // Mark the block dirty and add it to the set that will be updated
            // on redo/undo.
            //
            docModel.markDirty(presentationBlock);
            currentEdit.addBlock(presentationBlock);
            ok = true;
        }

        return ok;
    }
}
