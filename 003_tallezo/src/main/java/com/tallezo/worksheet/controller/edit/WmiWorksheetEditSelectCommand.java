package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Abstract class for selection related edit commands.
 * 
 */
public abstract class WmiWorksheetEditSelectCommand extends WmiWorksheetEditCommand
{
    /**
     * Constructs a selection command based on the specified command name.
     * 
     * @param commandName
     *            the name of the select command that this WmiWorksheetEditSelectCommand is to handle.
     */
    protected WmiWorksheetEditSelectCommand(String commandName)
    {
        super(commandName);
    }

    /**
     * Returns the view corresponding to the current selection or caret position in the specified document view.
     */
    protected WmiView getTargetView(WmiMathDocumentView docView)
    {
        // Stays null when the view has neither a selection nor a position marker, and callers
        // treat null as nothing to select.
        WmiView view = null;

        WmiSelection selection = docView.getSelection();
        if (selection != null)
        {
            // A selection may span several views, so the target is the deepest view that contains
            // both of its ends.
            view = WmiViewPath.commonParent(selection.getSelectionStartPath(), selection.getSelectionEndPath()).extractView(docView);
        }
        else
        {
            WmiPositionMarker positionMarker = docView.getPositionMarker();
            if (positionMarker != null)
            {
                view = positionMarker.getView();
            }
        }
        return view;
    }

    /**
     * Returns the view corresponding to the target's ancestor of the model type that is able to be selected.
     */
    protected WmiView findTargetAncestorView(WmiMathDocumentView docView)
    {
        WmiView targetView = this.getTargetView(docView);

        if (targetView != null)
        {
            ModelType targetModelType = this.getTargetModelType();
            // Only climb when the target is not already of the wanted type, so a view of that type
            // is selected as it is.
            if (targetView.getModel().getType() != targetModelType)
            {
                targetView = WmiViewUtil.findAncestorOfTag(targetView, targetModelType);
            }
        }
        return targetView;
    }

    /**
     * The actual model type that is able to be selected.
     * 
     * @return the required model type
     */
    protected abstract ModelType getTargetModelType();

    /**
     * Perform action.
     * 
     * @param source
     *            the action event
     */
    public void performCommand(ActionEvent source)
    {
        WmiMathDocumentView docView = findDocumentView(source);
        if (docView == null)
        {
            // Incorrect document view type, beep and ignore
            Toolkit.getDefaultToolkit().beep();
        }
        else
        {
            WmiView selectView = this.findTargetAncestorView(docView);
            if (selectView != null)
            {
                WmiView startView = selectView;
                WmiView endView = selectView;
                // When the target is the whole document, the selection runs from its first child
                // to its last child. With no children, the document view itself is used for both
                // ends.
                if (selectView instanceof WmiMathDocumentView)
                {
                    WmiMathDocumentView tempDocView = (WmiMathDocumentView) selectView;

                    int childCount = tempDocView.getChildCount();
                    if (childCount > 0)
                    {
                        startView = tempDocView.getChild(0);
                        endView = tempDocView.getChild(childCount - 1);
                    }
                }

                // 0 marks the start of the start view, -1 the end of the end view
                WmiViewPath startPath = new WmiViewPath(startView);
                startPath.push(0);

                WmiViewPath endPath = new WmiViewPath(endView);
                endPath.push(-1);

                // With no controller the existing selection is left unchanged.
                WmiEditController editController = docView.getViewFactory();
                if (editController != null)
                {
                    editController.createSelection(startPath, endPath);
                }
            }
        }
    }

    public boolean isEnabledFor(WmiView target)
    {
        // Enablement only asks whether a view of the target type is found at the source.
        // performCommand finds its target separately, from the document's selection or caret.
        return WmiViewUtil.findViewAtSource(target, this.getTargetModelType()) != null;
    }
}
