package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionHighlighter;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.WmiConsoleLog;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * <p>Title: WmiNavigationCommand</p>
 * <p>Description: Abstract class to handle navigation commands in the Worksheet.  A position
 * marker is used to track where the command is navigating through the document.</p>
 */
public abstract class WmiNavigationCommand extends WmiCommand
{
    private static final long serialVersionUID = 0L;

    /**
     * Same resource location as WmiScopeCommand, so both command families load their properties
     * from one Navigation bundle.
     */
    private static final String RESOURCE_LOCATION = "com.tallezo.mathdoc.controller.navigation.resources.Navigation";

    // To avoid infinite loops, we want to impose a limit on the number of times
    // that a navigation command can do a repeat, so we'll give it a value here
    // and enforce it if we ever find one of these commands caught in the act.
    private static final int MAX_REPEATS = 1001;
    // In order to know whether we should repeat a command or not, we need to
    // keep track of how many commands we've repeated to this point. We'll use
    // the ActionEvent ID for that, and increment by a known constant value so
    // that we can easily identify repeated commands.
    private static final int REPEAT_INCREMENT = 100;

    /**
     * Constructs a WmiNavigationCommand. All command implementations should have some constructor like this.
     *
     * @param cmdID - a String constant that represents the ID of the command.
     */
    protected WmiNavigationCommand(String cmdID)
    {
        super(cmdID);
        // We'd like all navigation commands to be able to queue up for
        // execution, if necessary
        this.addQueueableCommand("Insert.Actions");
    }

    /**
     * Retrieve the resource path from where the command property resources will be
     * loaded from.  This class uses a single resource file, and it can be accessed
     * via this method.
     */
    protected String getResourcePath()
    {
        return RESOURCE_LOCATION;
    }

    /**
     * Executes the specific command.  Derived classes need to implement the
     * actual details of where to place the position marker, thus changing
     * the place where the next operation may occur.
     *
     * @param e The ActionEvent that originated this call.  Can be used to get
     * at the current marker and the view.
     */
    public void doCommand(ActionEvent e)throws WmiNoReadAccessException
    {
        //This will be the event that gets passed back into this method if we
        // repeat the command, in case we have to
        ActionEvent repeatedEvent = null;
        // A null document view leaves currentFocusedView null, so the command falls through to the
        // beep at the end.
        WmiMathDocumentView view = getDocumentView(e);
        // Flag that'll determine if we should do anything about the caret
        boolean caretMoved = false;
        // We need the original focused view when we start getting into the
        // real activities of the command
        WmiPositionedView currentFocusedView = null;
        // Only meaningful when a marker was found; the navigator is built only in that case, so
        // this zero default is never passed on.
        int currentFocusedOffset = 0;

        // If there's no view, we can ignore it, and return
        if(view != null) {
            // Get the current view that we start from
            WmiPositionMarker marker = view.getPositionMarker();
            if (marker != null) {
                currentFocusedView = marker.getView();
                currentFocusedOffset = marker.getOffset();
            }
        }
        // Move the caret only if it is not already at the extremity of the document
        if (currentFocusedView != null) {
            // Use a helper class to not clutter this one. Once we've got it,
            // we need to do two things:
            //    1. Get the current location of the caret so that we can set
            // it to the same place
            //    2. Do the actual updating of position (this is the job of
            // derived classes)
            WmiViewNavigator navigator = new WmiViewNavigator(currentFocusedView,
                                                              currentFocusedOffset,
                                                              this.isSelectionCommand());
            // Keep track of the last selection. This is only required for
            // commands that can flag a selection command.
            Rectangle lastSelectionBounds = null;
            // -1 means no highlighted area was read. If the painter is not a
            // WmiSelectionHighlighter, the before and after values both stay -1 and compare equal
            // in isRepeatNecessary.
            int lastSelectionHighlightedArea = -1;
            if (this.isSelectionCommand()) {
                WmiSelection s = view.getSelection();
                if (s != null) {
                    // Grab the highlight rectangle so we have it for
                    // comparison later
                    WmiHighlightPainter painter = s.getSelectionHighlighter();
                    // Captured before updatePosition runs, so the later comparison shows whether
                    // the move changed the visible selection.
                    lastSelectionBounds = painter.getBounds();
                    if (painter instanceof WmiSelectionHighlighter) {
                        lastSelectionHighlightedArea = ((WmiSelectionHighlighter)painter).
                            getHighlightedArea();
                    }
                }
            }
            // Move the marker position. If that position update was unsuccessful,
            // there's no point in updating the marker
            if (this.updatePosition(navigator)) {
                // Set before the marker loop, so a successful first step counts as movement even
                // if more steps are needed to place the marker.
                caretMoved = true;
                // Get the caret, and move it to the right place. Being smart about
                // where the last place that it went was are possibly.
                while (!navigator.updateMarker()) {
                    this.updatePosition(navigator);
                }
                // Get the new position marker
                WmiPositionMarker caret = view.getPositionMarker();

                // Now, if we're doing a selection, we need to update the selection marker
                // as required
                if (caret != null) {
                    caret = null;
                    if (this.isSelectionCommand()) {
                        WmiSelection s = view.getSelection();
                        // It is difficult to assume that the selection will always be valid,
                        // so check to see that it is, before doing a repeat check
                        if (s != null &&
                            s.isValid()) {
                            WmiHighlightPainter painter = s.getSelectionHighlighter();
                            Rectangle selectionBounds = painter.getBounds();
                            int highlightedArea = -1;
                            if (painter instanceof WmiSelectionHighlighter) {
                                highlightedArea = ((WmiSelectionHighlighter)painter).
                                    getHighlightedArea();
                            }
                            // Do the repeat check, and if necessary, set up the
                            // repeated event, then re-issue the command
                            if (isRepeatNecessary(navigator, lastSelectionBounds, selectionBounds,
                                                  lastSelectionHighlightedArea,
                                                  highlightedArea,
                                                  e.getID())) {
                                // We need to re-call queued commands in order to
                                // make sure that the command sits in the queue until
                                // it does what we want it to do
                                this.addQueueableCommand(this.getName());
                                // The source becomes the navigator's reference view and the ID
                                // grows by REPEAT_INCREMENT. Each nested repeat therefore carries
                                // a larger ID for the limit check.
                                repeatedEvent = new ActionEvent(navigator.getReferenceView(),
                                                                (e.getID() + REPEAT_INCREMENT),
                                                                e.getActionCommand());
                                // Re-enters through actionPerformed while this call is still on
                                // the stack. Because repeatedEvent is now non-null, this call does
                                // not beep.
                                this.actionPerformed(repeatedEvent);
                            }
                        }
                    }
                }
            }
        }

        // Beep if there was no caret movement from the original position. We're only checking this if
        // we aren't repeating the command because it's the repeated command that has a say in
        // this. If we're not repeating, the check is valid.
        if ((repeatedEvent == null) && !caretMoved) {
            // Reached when nothing moved and no repeat was issued, including the cases with no
            // view or no marker.
            Toolkit.getDefaultToolkit().beep();
        } else if (caretMoved) {
            // Runs after any successful move, even when a repeat was issued. Subclasses can opt
            // out through shouldSaveHorizontalPosition.
            if (this.shouldSaveHorizontalPosition()) {
            view.saveLastHorizontalPosition();
            }
        }
    }

    /**
     * Query to determine whether this command should save its horizontal position before
     * completing. By default it is true.
     * @return true if the command should save its horizontal position, false otherwise.
     */
    protected boolean shouldSaveHorizontalPosition(){
        // Subclasses return false to keep the previously saved horizontal position after moving.
        return true;
    }
    
    /**
     * Utility to check whether a repeat of a selection command is necessary or not
     */
    private boolean isRepeatNecessary(WmiViewNavigator navigator,
                                      Rectangle lastSelectionBounds,
                                      Rectangle selectionBounds,
                                      int lastSelectionHighlightedArea,
                                      int highlightedArea,
                                      int eventID)
    {
        // A repeat is only possible if the navigator allows it and both
        // selection bounds are known
        boolean repeat = navigator.viewRepeatable() & ((lastSelectionBounds != null) && (selectionBounds != null));

        // A repeat is wanted only when the move left the selection looking the same, with equal
        // bounds and equal highlighted area. The non-short-circuit & always calls
        // viewRepeatable().
        if (repeat) {
            // Repeat only if the selection bounds did not change
            repeat &= selectionBounds.equals(lastSelectionBounds);
        }
        repeat &= lastSelectionHighlightedArea == highlightedArea;
        // We also need to enforce a safety valve to keep the number of
        // repeated commands to a minimum.
        if (eventID > MAX_REPEATS) {
            // For example, a first event with ActionEvent.ACTION_PERFORMED (1001) passes because
            // 1001 is not greater than 1001. Its repeat carries 1101 and is refused here.
            WmiConsoleLog.error("Too many repeats");
            repeat = false;
        }
        return repeat;
    }

    /**
     * Enables this command whenever there is a view.
     *
     * @param view The view to test.
     */
    public boolean isEnabled(WmiView view)
    {
        // Enabled for any non-null view; whether a marker exists is checked only in doCommand.
        boolean enabled = false;

        enabled = (view != null);

        return enabled;
    }

    /**
     * Returns true if the last line of begin1's first view and the first line of
     * begin2's first view have the same baseline.
     */
    protected boolean baselineMatch(WmiPositionedView begin1, WmiPositionedView begin2)
    {
        boolean match = false;
        // We may or may not be getting the first view unless
        // we have a beginning position marker (we always should).
        // The begin1 is completely correct, only if it is a
        // text view. If it is a composite view, there are a lot
        // of different things that we have to do. So, just dig
        // to the bottom of the composite views and grab the last
        // text view we have.
        while (begin1 instanceof WmiCompositeView) {
            WmiCompositeView compositeView = (WmiCompositeView) begin1;
            // Takes the last child because begin1's last line is the one being compared.
            begin1 = (WmiPositionedView) compositeView.getChild(compositeView.getChildCount() - 1);
        }
        // Drill down to the first thing from begin2 if that is the
        // case. The same rules apply here that apply above.
        while (begin2 instanceof WmiCompositeView) {
            // Takes the first child because begin2's first line is the one being compared.
            begin2 = (WmiPositionedView) ((WmiCompositeView) begin2).getChild(0);
        }
        if (begin1 instanceof WmiTextView && begin2 instanceof WmiTextView) {
            if (this.isSelectionCommand()) {
                // Selection commands accept any pair of text views without comparing their
                // positions.
                match = true;
            } else {
                Point p1 = WmiViewUtil.getAbsoluteOffset(begin1);
                Point p2 = WmiViewUtil.getAbsoluteOffset(begin2);
                // If either absolute offset is unavailable, the result stays false.
                if (p1 != null && p2 != null) {
                    // Compares absolute baselines. For example, y 20 plus baseline 12 and y 18
                    // plus baseline 14 both give 32, so they match.
                    match = p1.y + ((WmiTextView) begin1).getAdjustedBaseline() ==
                            p2.y + ((WmiTextView) begin2).getAdjustedBaseline();
                }
            }
        }
        return match;
    }

    /**
     * This is the method that does the update to the view navigator. This is where the execution logic for the command
     * is contained.
     *
     * @param navigator - the view navigator that will (possibly modify) the view in the marker
     */
    public abstract boolean updatePosition(WmiViewNavigator navigator)throws WmiNoReadAccessException;
    
    /**
     * Subclasses return true to have doCommand snapshot the selection, build the navigator in
     * selection mode and consider repeats. A true value also relaxes baselineMatch.
     */
    public boolean isSelectionCommand()
    {
        return false;
    }
}
