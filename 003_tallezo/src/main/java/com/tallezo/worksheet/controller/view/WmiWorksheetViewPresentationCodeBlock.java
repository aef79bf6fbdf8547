package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.GroupElement;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.SectionGroup;

/**
 * Class for adding the View.CollapseBlock and View.ExpandBlock commands.
 */
public abstract class WmiWorksheetViewPresentationCodeBlock extends WmiWorksheetViewPresentationCode {

    /**
     * The single tag returned by getModelTypes for block commands.
     */
    private static final ModelTag[] blockModelTypes = {
        ModelType.PRESENTATION_BLOCK
    };

    /**
     * Constructor that takes a command name, delegates to the parent class constructor.
     * @param commandName The name of the command.
     */
    protected WmiWorksheetViewPresentationCodeBlock(String commandName) {
        super(commandName);
    }

    /**
     * Determines if a block is collapsed.
     * @param view The view that represents the model being tested for collapsed state.
     * @return 2 if every group in the block is collapsed, 1 if none is, and 0 if the
     * block is partially collapsed or no group is found.
     * @throws NoReadAccessException If read access cannot be obtained.
     */
    protected int getBlockCollapseState(WmiView view) throws NoReadAccessException {
        // The state starts from the first group in the block and drops to 0 at the first group
        // that disagrees. For example, collapsed, collapsed, expanded gives 2, then 2, then 0. A
        // block with no groups stays 0.
        int isCollapsed = 0;

        SectionGroup sectionGroup = (SectionGroup)WmiViewUtil.findModelAtSource(view, ModelType.PRESENTATION_BLOCK);
        if(sectionGroup != null){
            GroupElement groupElement = (GroupElement)MathTreeUtils.findNextWithTag(sectionGroup, ModelType.GROUP);
            if(groupElement != null){
                isCollapsed = groupElement.isCollapsed() ? 2 : 1;
                groupElement = (GroupElement)MathTreeUtils.findNextWithTagWithin(sectionGroup, groupElement, ModelType.GROUP);
                // Scanning stops once the result is 0, since it can no longer change.
                while(groupElement != null && isCollapsed != 0){
                    if(groupElement.isCollapsed() && isCollapsed != 2){
                        isCollapsed = 0;
                    }else if(!groupElement.isCollapsed() && isCollapsed != 1){
                        isCollapsed = 0;
                    }
                    groupElement = (GroupElement)MathTreeUtils.findNextWithTagWithin(sectionGroup, groupElement, ModelType.GROUP);
                }
            }
        }
        return isCollapsed;
    }

    /**
     * Gets a list of model types for the parent class to set collapsed state on.
     * @return An array representing the types of models being toggled.
     */
    protected ModelTag[] getModelTypes() {
        return blockModelTypes;
    }

    /**
     * Applies the collapse state to a presentation block view.
     * @param view View to be altered.
     * @param applyCollapse Boolean for the collapse state.
     * @param groupNotification Receives the presentation block that changed.
     * @return Returns a boolean where true is modified and false is not.
     * @throws NoReadAccessException If read access cannot be obtained to modify the model.
     * @throws NoWriteAccessException If write access cannot be obtained to modify the model.
     */
    protected boolean applyCollapseState(WmiView view, boolean applyCollapse, WmiWorksheetViewPresentationCode.GroupNotification groupNotification) throws NoReadAccessException, NoWriteAccessException {
        // Every group in the block is set to the same state. The block is then queued as pending
        // once and reported to groupNotification. Returns true whenever a block is found, even one
        // that holds no groups.
        boolean modelChanged = false;
        SectionGroup sectionGroup = (SectionGroup)WmiViewUtil.findModelAtSource(view, ModelType.PRESENTATION_BLOCK);
        if(sectionGroup != null){
            DocumentModel docModel = (DocumentModel)view.getDocumentView().getModel();
            GroupElement groupElement = (GroupElement)MathTreeUtils.findNextWithTag(sectionGroup, ModelType.GROUP);
            while(groupElement != null){
                groupElement.setCollapsed(applyCollapse);
                applyGroupChange(groupElement);
                groupElement = (GroupElement)MathTreeUtils.findNextWithTagWithin(sectionGroup, groupElement, ModelType.GROUP);
            }
            // The block is added only after all of its groups have changed, and only once.
            docModel.addPending(sectionGroup);
            groupNotification.addChangedGroup(sectionGroup);
            modelChanged = true;
        }
        return modelChanged;
    }
}
