/*
 * Presentation toggle for inline output on worksheet groups, available only when a presentation
 * block view is found at the source. The state is read from the group's inline-output flag and
 * written as the "inline-output" attribute. getTargetGroup can redirect the toggle from a group
 * that hides its output to the group before it. It does so when that earlier group shows output
 * and has the same presentation block.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.WorksheetGroup;

public class WmiWorksheetViewInlineOutput extends WmiWorksheetViewPresentationToggleCommand
{
    public WmiWorksheetViewInlineOutput() {
        super("View.InlineOutput");
    }

    protected boolean isToggledOn(WorksheetGroup group) throws NoReadAccessException
    {
        // A null group counts as off.
        boolean state = false;
        if (group != null) {
            state = group.isInlineOutput(); 
        }
        return state;
    }

    protected WorksheetGroup getTargetGroup(WorksheetGroup group) throws NoReadAccessException
    {
        WorksheetGroup newGroup = group; 
        if (group != null) {
            // pb is the first presentation block found within this group. It is later compared by
            // identity with the previous group's block.
            CompositeModel pb = MathTreeUtils.findFirstWithAttribute(group, ModelType.PRESENTATION_BLOCK);
            AttributeSet3 atts = group != null ? group.getAttributes() : null;
            Object val = atts != null ? atts.getValue("hide-output") : null;
            // Only a value equal to "true", ignoring case, counts as hiding output. For example,
            // "TRUE" counts, but "yes" or a missing value does not.
            boolean hideOutput = val != null && val.toString().compareToIgnoreCase("true") == 0;
            DocumentModel dm = group.getDocument();
            WorksheetGroup ws = group;
            
            if (hideOutput) {
                // Searches backward in the document for the nearest group before this one.
                ModelNode n = MathTreeUtils.findPreviousByAttribute(dm, ws, ModelType.GROUP);
                if (n != null) {
                    CompositeModel otherPb = MathTreeUtils.findFirstWithAttribute(n, ModelType.PRESENTATION_BLOCK);
                    val = n.getAttributes().getValue("hide-output");
                    boolean otherHideOutput = val != null && val.toString().compareToIgnoreCase("true") == 0;
                    // confirm that the group is not hiding output itself
                    // and that both have the same presentation block
                    if (!otherHideOutput && otherPb == pb) {
                        // If the earlier node is not a WorksheetGroup, the original group stays
                        // the target.
                        if (n instanceof WorksheetGroup) {
                            newGroup = (WorksheetGroup)n;
                        }
                    }
                }
            }
        }
        return newGroup;
    }
    
    protected void setGroupToggle(WorksheetGroup group, boolean newState) throws NoWriteAccessException {
        if (group != null) {
            // The attribute is stored as the string "true" or "false".
            group.setAttribute("inline-output", newState ? "true" : "false");
        }
    }
    
    public boolean isAvailable(WmiView context) {
        return WmiViewUtil.findViewAtSource(context, ModelType.PRESENTATION_BLOCK) != null; 
    }
}
