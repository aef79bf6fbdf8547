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
 * Class for adding the View.CollapseGroup and View.ExpandGroup commands.
 */
public abstract class WmiWorksheetViewPresentationCodeGroup extends WmiWorksheetViewPresentationCode {

    /**
     * The single tag returned by getModelTypes for group commands.
     */
    private static final ModelTag[] groupModelTypes = {
        ModelType.GROUP
    };

    /**
     * Constructor that takes a command name, delegates to the parent class constructor.
     * @param commandName The name of the command.
     */
    protected WmiWorksheetViewPresentationCodeGroup(String commandName) {
        super(commandName);
    }

    /**
     * Determines if a model is collapsed.
     * @param view The view that represents the model being tested for collapsed state.
     * @return A return value indicating whether the model is collapsed.  A return of
     * true indicates that it is a collapsed group or that no group is found, false
     * indicates the group is not collapsed.
     * @throws NoReadAccessException If read access cannot be obtained.
     */
    protected boolean getGroupCollapseState(WmiView view) throws NoReadAccessException {
        // Defaults to true, so a view with no group counts as collapsed. Hide then stays enabled
        // and Show disabled.
        boolean isCollapsed = true;
        GroupElement groupElement = (GroupElement)WmiViewUtil.findModelAtSource(view, ModelType.GROUP);
        if(groupElement != null){
            isCollapsed = groupElement.isCollapsed();
        }
        return isCollapsed;
    }

    /**
     * Gets a list of model types for the parent class to set collapsed state on.
     * @return An array representing the types of models being toggled.
     */
    protected ModelTag[] getModelTypes() {
        return groupModelTypes;
    }

    /**
     * Applies the collapse state to a model of group.
     * @param view View to be altered.
     * @param applyCollapse Boolean for the collapse state.
     * @param groupNotification Receives the presentation block that changed.
     * @return Returns a boolean where true is modified and false is not.
     * @throws NoReadAccessException If read access cannot be obtained to modify the model.
     * @throws NoWriteAccessException If write access cannot be obtained to modify the model.
     */
    protected boolean applyCollapseState(WmiView view, boolean applyCollapse, WmiWorksheetViewPresentationCode.GroupNotification groupNotification) throws NoReadAccessException, NoWriteAccessException {
        boolean modelChanged = false;
        // Only the group at the source is changed. Returns true whenever a group is found, even if
        // it was already in the requested state.
        GroupElement groupElement = (GroupElement)WmiViewUtil.findModelAtSource(view, ModelType.GROUP);
        if(groupElement != null){
            DocumentModel docModel = (DocumentModel)view.getDocumentView().getModel();
            groupElement.setCollapsed(applyCollapse);
            applyGroupChange(groupElement);
            // get the enclosing presentation block and notify
            SectionGroup sectionGroup = (SectionGroup)MathTreeUtils.findAncestorWithTag(groupElement, ModelType.PRESENTATION_BLOCK);
            if(sectionGroup != null){
                docModel.addPending(sectionGroup);
                groupNotification.addChangedGroup(sectionGroup);
            }
            modelChanged = true;
        }
        return modelChanged;
    }

}
