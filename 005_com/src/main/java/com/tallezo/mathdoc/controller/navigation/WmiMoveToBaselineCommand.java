package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.math.WmiMathCaret;

import java.awt.event.ActionEvent;

/**
 * Moves the caret such that it is at the baseline of a 1D-Math expression.
 * This means that, if the caret precedes an inline chunk, it will move right
 * inside the chunk. If it follows the chunk, it will instead move to the
 * last position inside the chunk.
 *
 */
public class WmiMoveToBaselineCommand extends WmiNavigationCommand {

    private static final long serialVersionUID = 0L;
    
    private final static String DEFAULT_NAME = "move.math.baseline";
    
    /**
     * Subclass constructor.  This constructor should be used
     * for task whose commands all behave like this task.
     * 
     * @param name String, the name of the task
     */
    protected WmiMoveToBaselineCommand(String name) {
        super(name);
    }
    
    /**
     * Construct a new WmiMoveToBaselineCommand, using the default name
     */
    public WmiMoveToBaselineCommand() {
        this(DEFAULT_NAME);
    }
    
    /**
     * Not used by this command; the move is carried out in doCommand().
     */
    @Override
    public boolean updatePosition(WmiViewNavigator navigator) {
        return false;
    }
    
    /**
     * Carry out the command.
     */
    @Override
    public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException {
        WmiView view = this.getView(actionEvent);
        // isEnabled requires the position marker to be a WmiMathCaret, and that is what lets the
        // cast below succeed.
        if (view != null && this.isEnabled(view)) {
            // Find the "math" model that the caret is inside
            WmiCompositeModel parentModel;
            WmiMathDocumentView docView = view.getDocumentView();
            WmiModelPosition modelPos = ((WmiMathCaret)docView.getPositionMarker()).getModelPosition();
            WmiModel model = modelPos.getModel();
            WmiModel previous = model;
            parentModel = model.getParent();
            // climb up until the parent of parentModel is the math wrapper
            if (!(parentModel instanceof WmiMathWrapperModel)) {
                // This relies on a WmiMathWrapperModel ancestor. The loop ends with parentModel as
                // the wrapper's direct child and previous as the child of parentModel on the path
                // to the caret model. If the caret model sits directly in the wrapper, the loop is
                // skipped and previous stays the caret model.
                while (!(parentModel.getParent() instanceof WmiMathWrapperModel)) {
                    previous = parentModel;
                    parentModel = previous.getParent();
                }
            }
            
            // Determine the index of the model immediately to the right of
            // the caret (this becomes the new caret position). If there is
            // none, stay on the last model and place the caret on its right.
            int newIndex = 1 + parentModel.indexOf(previous);
            
            // Assign side (0 will put the caret to the left of what is at
            // newIndex; -1 on its right).
            int side = 0;
            // Example: previous at index 2 of 3 children gives newIndex 3. That is clamped to 2,
            // and side becomes -1.
            if (newIndex >= parentModel.getChildCount()) {
                newIndex--;
                side = -1;
            }
            
            WmiModel lastModel = parentModel.getChild(newIndex);
            
            // If the model to the left of the caret is an inline
            // chunk, we jump the caret into that chunk so that it precedes
            // the last model (ie caret index points at last model index).
            while (newIndex > 0 && parentModel.getChild(newIndex - 1) instanceof WmiInlineMathModel) {
               // The cast holds only while WmiInlineMathModel is a composite model.
               parentModel = (WmiCompositeModel)parentModel.getChild(newIndex - 1);
               newIndex = parentModel.getChildCount() - 1;
               lastModel = parentModel.getChild(newIndex);
            }
            
            // This is an identity comparison with the model that held the caret.
            if (lastModel == model) {
                // The caret was already in front of this model, so it
                // should move to be after it.
                side = -1;
            }
            
            // Create our new position, which is the given model and side.
            // Update the view with this new model position.
            WmiModelPosition newPosition = new WmiModelPosition(lastModel, side);
            docView.updatePosition(newPosition, 1);
        }
    }
    
    /**
     * This command is enabled if the current position is inside a 1D-Math expression.
     */
    @Override
    public boolean isEnabled(WmiView view) {
        boolean enabled = false;
        if (view != null) {
            // getDocumentView() is dereferenced, so the view must belong to a document view.
            enabled = (view.getDocumentView().getPositionMarker() instanceof WmiMathCaret);
        }
        return enabled;
    }

}
