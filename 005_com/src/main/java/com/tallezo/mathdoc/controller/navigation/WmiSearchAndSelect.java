package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.event.ActionEvent;

/**
 * An abstract class for commands that do a search for a node and then create a selection.
 * Subclasses should override searchForSelection as desired.  The search starts at the
 * caret's position in the document, if there is a caret.
 *
 */
public abstract class WmiSearchAndSelect extends WmiNavigationCommand
{

    private static final long serialVersionUID = 345030614367808931L;


    protected WmiSearchAndSelect(String cmdID)
    {
        super(cmdID);
    }

    /**
     * Handles the action command.  Makes the selection, if one can be found.
     */
    public void doCommand(ActionEvent event)throws WmiNoReadAccessException
    {
        // Overrides the base doCommand, so this family gets no beep, no repeat check and no saved
        // horizontal position.
        WmiView view = getView(event);
        if (view != null) {
            this.updatePosition(view);
        }
    }

    /**
     * A method that allows the implementation of this class to do something with a
     * viewNavigator object instead of a WmiView
     *
     * @param navigator The viewNavigator.
     */
    public boolean updatePosition(WmiViewNavigator navigator)throws WmiNoReadAccessException
    {
        // Adapts the navigator-based contract of the base class to the view-based search below.
        return updatePosition(navigator.getReferenceView());
    }

    /**
     * Searches for and selects a node.
     *
     * @param view The view to start the search from.
     * @return True if a selection was made, otherwise false.
     */
    public boolean updatePosition(WmiView view)throws WmiNoReadAccessException
    {
        // Returns true only when a text or composite model was found and selected.
        boolean selection = false;

        // Use the caret position (if any) as the place to start searching from,
        // otherwise start at the given view.
        WmiMathDocumentView docView = view.getDocumentView();
        WmiModel foundModel = null;
        int offset = 0;

        // A caret overrides the given view, so the search starts from the caret's view and offset.
        // Without a caret it starts at offset 0 of the given view.
        WmiCaret caret = docView.getCaret();
        if (caret != null) {
            view = caret.getView();
            offset = caret.getOffset();
        }

        try {
            // The read lock covers both the search and the selection, and the finally block
            // releases it on every path.
            WmiModelLock.readLock(docView.getModel(), true);

            // Give search a start position for its search, and an int array to record the offsets
            // of the search's range, if applicable.
            int[] offsets = new int[2];
            // Subclasses fill offsets[0] with the start offset and offsets[1] with the length.
            // These are used only for a text model.
            foundModel = searchForSelection(view, offset, offsets);
            // Any other result, including null, leaves the selection untouched and the method
            // returns false.
            if (foundModel instanceof WmiTextModel) {
                // Select the found range of the text model
                this.selectTextModel(docView, (WmiTextModel) foundModel, offsets[0], offsets[1]);
                selection = true;
            } else if (foundModel instanceof WmiCompositeModel) {
                this.selectCompositeModel(docView, (WmiCompositeModel) foundModel);
                selection = true;
            }
        } catch (WmiNoReadAccessException readException) {
            // A read failure is logged rather than thrown, and the result stays false.
            WmiErrorLog.log(readException);
        } finally {
            WmiModelLock.readUnlock(docView.getModel());
        }
        return selection;
    }

    /**
     * Searches for and returns a model, either a WmiTextModel or a WmiCompositeModel, which will be
     * selected.
     *
     * @param startView The view of the starting node.
     * @param startOffset The offset within the startView.
     * @param offsets If the returned model is a WmiTextModel, then offsets should contain the
     * start offset and the length of the range that will be included in the selection.  If the
     * returned model is a WmiCompositeModel, then offsets should be ignored.
     * @return The model to be selected or null.
     */
    protected abstract WmiModel searchForSelection(WmiView startView,
                                                   int startOffset,
                                                   int[] offsets)throws WmiNoReadAccessException;

    
    /**
     * A convenience method for setting up the actual selection following a search.
     *
     * @param docView The document view of the document into which the selection will be made.
     * @param selectionModel The model whose range is to be selected.
     */
    public static void selectTextModel(WmiMathDocumentView docView, WmiTextModel selectionModel)throws WmiNoReadAccessException
    {
        // Selects the whole text; for the text abc the range runs from 0 to 3.
        selectTextModel(docView, selectionModel, 0, selectionModel.getText().length());
    }

    /**
     * A convenience method for setting up the actual selection following a search.
     *
     * @param docView The document view of the document into which the selection will be made.
     * @param compositeModel The model to be selected.
     */
    public static void selectCompositeModel(WmiMathDocumentView docView, WmiCompositeModel compositeModel)throws WmiNoReadAccessException
    {
        // Let's run this bit under the assumption that we may not have the right type
        // of view
        WmiCompositeView compositeView = (WmiCompositeView)WmiViewUtil.modelToView(docView,
                                                                                   compositeModel,
                                                                                   0);
        // No view for the model means nothing is selected and the caret stays where it was.
        if (compositeView == null) {
            return;
        }
        
        // Build a new selection on the model
        docView.setSelection(docView.getSelectionManager().selectModel(compositeView.getModel()));

        // Descends through last children to the deepest last view, stopping early at an empty
        // composite, so the caret lands at the end of the selection.
        WmiView child = compositeView;

        while (child instanceof WmiCompositeView) {
            WmiCompositeView parentView = (WmiCompositeView) child;

            int count = parentView.getChildCount();

            if (count > 0) {
                child = parentView.getChild(count - 1);
            }
            else {
                break;
            }
        }

        // If we've selected a composite, then caret it in the last
        // position (offset -1).  
        docView.updatePosition(new WmiModelPosition(child.getModel(), -1), 1);
        docView.repaint();
    }

    /**
     * A convenience method for setting up the actual selection following a search.
     *
     * @param docView The document view of the document into which the selection will be made.
     * @param selectionModel The model whose range is to be selected.
     * @param fromOffset The offset from the beginning of the model to the beginning of the range to be selected.
     * @param length The length of to be selected text starting with the text from fromOffset and following.
     */
    public static void selectTextModel(WmiMathDocumentView docView, WmiTextModel selectionModel, int fromOffset, int length)throws WmiNoReadAccessException
    {
        // Create an end-point for selections
        WmiModelPosition startPos = new WmiModelPosition(selectionModel, fromOffset);
        // The end offset is fromOffset plus length. Starting at 2 with length 3 selects 2 to 5,
        // and the caret is placed at 5.
        WmiModelPosition endPos = new WmiModelPosition(selectionModel, fromOffset + length);

        // Build a new selection on the range of text
        docView.setSelection(docView.getSelectionManager().createSelection(startPos, endPos));
        // Place the caret at the end of the selected range.
        docView.updatePosition(endPos, 1);
        docView.repaint();
    }

    /**
     * All search-and-select commands report themselves as selection commands to the base class.
     */
    public boolean isSelectionCommand()
    {
        return true;
    }
}
