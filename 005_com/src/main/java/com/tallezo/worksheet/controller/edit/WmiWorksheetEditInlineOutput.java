package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * This command will set the "Inline Output" property of the selected execution group
 * 
 *
 */
public final class WmiWorksheetEditInlineOutput extends WmiWorksheetEditPresentationToggleCommand {

    private static final long serialVersionUID = 0;
    public static final String COMMAND_NAME = "Edit.BlockManagement.InlineOutput";
    
    /**
     * Constructs the inline output toggle command.
     */
    public WmiWorksheetEditInlineOutput() {
        super(COMMAND_NAME);
    }

    /**
     * Check the current inline output property of the execution group
     * @param group The execution group where the command is executed
     * @return true if the inline output property of the execution group is set, false otherwise
     * @throws WmiNoReadAccessException 
     */
    protected boolean setInCurrent(WmiExecutionGroupModel group) throws WmiNoReadAccessException {
        // Reports false for a null group.
        boolean set = false;
        if (group != null) {
            set = group.showsPresentationOutputInline();
        }
        return set;
    }
    
    /**
     * Get the group that should be checked to know if inline output is 
     * set.  If the group hides its output and the next execution group
     * in the presentation block does not, the next group is used instead.
     * @param group The execution group where the command is executed
     * @return group that should be checked for show inline output
     * @throws WmiNoReadAccessException 
     */
    protected WmiExecutionGroupModel adjustGroup(WmiExecutionGroupModel group) throws WmiNoReadAccessException  {
        WmiModel currentGroup = group;
        // A null group is returned as null. Outside a presentation block the group is returned
        // unchanged.
        if (group != null) {
            // If this group hides its output, look at the next execution group in the presentation block.
            WmiCompositeModel presBlock = WmiModelSearcher.findFirstAncestor(
                 group, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
            if (presBlock != null) {
                Object hideOutput = group.getAttributesForRead().getAttribute("hide-output");
                // The value counts as hiding only when it equals "true", ignoring case. An absent
                // value or any other value counts as showing.
                boolean currentHiding = ((hideOutput != null) && (hideOutput.toString().compareToIgnoreCase("true") == 0));
                if (currentHiding) {
                    // Only the next execution group in the block is checked, not later ones.
                    // Example: if groups A and B both hide their output, A is returned even when a
                    // later group C shows its output.
                    WmiModel nextGroup = WmiModelSearcher.findNextDescendantTraversalOrderForwards(presBlock, group,  WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                    if (nextGroup != null) {
                        hideOutput = nextGroup.getAttributesForRead().getAttribute("hide-output");
                        boolean nextHiding = ((hideOutput != null) && (hideOutput.toString().compareToIgnoreCase("true") == 0));
                        if (!nextHiding) {
                            currentGroup = (WmiExecutionGroupModel)nextGroup;
                        }
                    }
                }
            }
        }
        return (WmiExecutionGroupModel)currentGroup;
    }
    
    /**
     * Change the "inline-output" attribute for a group
     * @param group The execution group where the command is executed
     * @param set true to set the inline output property of the execution group, false otherwise
     * @throws WmiNoWriteAccessException 
     */
    protected void modifyAttributes(WmiExecutionGroupModel group, boolean set) throws WmiNoWriteAccessException {
        try {
            Object view = group.getAttributesForRead().getAttribute("view");
            // The view attribute is compared case-sensitively with "presentation".
            if ((view != null) && "presentation".equals(view.toString())) {
                // In presentation view, the option is applied to every execution group
                // of the presentation block.
                WmiCompositeModel presBlock = WmiModelSearcher.findFirstAncestor(
                                                          group, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
                // In presentation view with no enclosing presentation block, no group is changed.
                if (presBlock != null) {
                    for (WmiModel currentModel: WmiModelSearcher.searchDepthFirstForward(presBlock, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP))) {
                        // set inline output property
                        ((WmiExecutionGroupModel)currentModel).addAttribute("inline-output", (set) ? "true": "false");
                    }
                }
            } else {
                // set inline output property
                group.addAttribute("inline-output", (set) ? "true": "false");
            }
        } catch (WmiNoReadAccessException ex) {
            // A read failure is logged, not rethrown, so callers see no error.
            WmiErrorLog.log(ex);
        }
    }
    
    /**
     * Check whether the command is enabled.
     * @param view Current view
     * @return true if the view lies within a presentation block, false otherwise
     */
    public boolean isEnabled(WmiView view) {
        // Enabled anywhere inside a presentation block, whether or not the caret is in an
        // execution group.
        return (WmiViewUtil.findViewAtSource(view, WmiWorksheetTag.PRESENTATION_BLOCK) != null);
    }                             // end isEnabled()
}
