package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Base class for Navigation commands.
 */
public abstract class WmiNavigationCommand extends WmiCommand
{
    /**
     * Set just before the command dispatches itself a second time. The nested run sees the flag,
     * skips the change check and clears it, so each keypress repeats at most once.
     */
    private boolean executing = false;
    
    protected WmiNavigationCommand(String name)
    {
        super(name);
    }
    
    protected String getBundleName()
    {
        return "com.tallezo.mathdoc.controller.navigation.resources.Navigation";
    }

    /**
     * @inheritDoc
     */
    public void execute(ActionEvent event) throws NoReadAccessException
    {
        WmiMathDocumentView documentView = getDocumentView(event);
        boolean moved = false;
        WmiPositionedView originalView = null;
        int originalOffset = 0;

        if (documentView != null) {
            WmiPositionMarker positionMarker = documentView.getPositionMarker();

            if (positionMarker != null) {
                originalView = positionMarker.getView();
                originalOffset = positionMarker.getOffset();
            }
        }

        // Without a position marker nothing moves, and the command ends with a beep.
        if (originalView != null) {
            WmiPositionedView view = originalView;
            int offset = originalOffset;
            // Moves are made on this new CursorPosition; the resulting position is read back from
            // the marker after showPosition.
            CursorPosition position = new CursorPosition(originalView, originalOffset, isExtendingSelection());

            if (moveCaret(position)) {
                moved = true;
                
                // Record the highlight bounds before showing the new position
                Rectangle oldBounds = null;
                WmiSelection selection;
                boolean originalSelectionValid = false;
                if (isExtendingSelection()) {
                    selection = documentView.getSelection();
                    if (selection != null) {
                        oldBounds = selection.getSelectionHighlighter().getBounds();
                        originalSelectionValid = selection.isValid();
                    }
                }
                else {
                    WmiCaret caret = documentView.getCaret();
                    oldBounds = (caret != null ?  caret.getBounds() : null);
                }
                
                // Must come after the old bounds are recorded, because it changes the caret or
                // selection highlight.
                position.showPosition();
                
                // Position after the move
                WmiPositionMarker positionMarker = documentView.getPositionMarker();
                WmiPositionedView newPositionView = positionMarker.getView();       
                int newPositionOffset = positionMarker.getOffset();
                
                if(!executing) {
                    // Guards against re-entering when the command is dispatched again below
                    Rectangle newBounds = null;
                    boolean unchanged = false;
                    boolean newSelectionInvalid = false;
                    if (isExtendingSelection()) {
                        boolean newSelectionValid = false;
                        selection = documentView.getSelection();
                        if (selection != null) {
                            newBounds = selection.getSelectionHighlighter().getBounds();
                            newSelectionValid = selection.isValid();
                        }
                        
                        if ((originalSelectionValid != newSelectionValid && oldBounds == null && newBounds != null) ||
                             newBounds == null && oldBounds != null) {
                            // selection appeared or disappeared: do not repeat the command
                            newSelectionInvalid = true;
                        }
                        else if (!originalSelectionValid && !newSelectionValid) {
                            // no noticable change occurred during movement
                            unchanged = true;
                        }
                    }
                    else {
                        WmiCaret caret = documentView.getCaret();
                        newBounds = (caret != null ? caret.getBounds() : null);
                    }
                    if (!unchanged) {
                        if (!newSelectionInvalid) {
                            // all other cases: check where we were and where we ended up
                            unchanged = hasUnchangedHighlight(position, oldBounds, newBounds, view, newPositionView, offset, newPositionOffset, isExtendingSelection());
                        }
                    }
        
                    // The move produced no visible change, for example by crossing an invisible
                    // boundary. Run the command once more from the new position so the keypress
                    // has a visible effect.
                    if (unchanged) {
                        executing = true;
                        setCurrentCommand(getName());
                        actionPerformed(new ActionEvent((position.getView()), event.getID(), event.getActionCommand()));
                    }
                }
                else {
                    executing = false;
                }
            }
        }

        if (moved) {
            // Subclasses return false to keep the previously saved horizontal position.
            if (shouldSaveHorizontalPosition()) {
                documentView.saveLastHorizontalPosition();
            }
        }
        else {
            // A beep signals that the position could not move.
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    /**
     * @return true if the horizontal position should be saved.
     */
    protected boolean shouldSaveHorizontalPosition()
    {
        return true;
    }
    
    private boolean hasUnchangedHighlight(CursorPosition position, Rectangle oldBounds, Rectangle newBounds, WmiView oldPositionView, WmiView newPositionView, int oldPositionOffset, int newPositionOffset, boolean isExtendingSelection) throws NoReadAccessException
    {
        // A change counts as invisible only if the position is in a repeatable view and both
        // bounds exist and are equal. A missing bound always counts as a visible change.
        return position.isInRepeatableView() & (oldBounds != null && newBounds != null) && newBounds.equals(oldBounds);
    }
    
    /**
     * Determine if the the command has a view on which to perform the
     * operation.
     *
     * @param view the view from which to retrieve the state
     * @return true if the command has a view on which to perform the
     *         operation, otherwise false.
     */
    public boolean hasView(WmiView view)
    {
        return (view != null);
    }
    
    /**
     * Handle a single move request.
     * 
     * @param position the position to move.
     * @return true if the position was moved, otherwise false.
     */
    abstract public boolean moveCaret(CursorPosition position) throws NoReadAccessException;
    
    /**
     * Determine if the command's functionality causes the selection to be extended.
     *
     * @return true if the navigation command extends the selection, otherwise false.
     */
    public boolean isExtendingSelection()
    {
        return false;
    }
}
