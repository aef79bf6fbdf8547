/*
 * Shared page-up and page-down logic. Subclasses supply only getPageDirection. execute computes a
 * target point one visible-region height away: on Mac without selection extension it starts from
 * the visible region, elsewhere from the position-marker bounds. The command then scrolls, or
 * moves the caret to the nearest view at that point. If the target falls above the top or below
 * the document height, it delegates to the document start or end command instead, or to their
 * select variants when extending. moveCaret is inert because execute is overridden.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

public abstract class WmiMovePageCommand extends WmiNavigationCommand {

    protected WmiMovePageCommand(String name) {
        super(name);
    }
    
    public void execute(ActionEvent event) throws NoReadAccessException {
        // get the view with respect to which we should target our command
        WmiView targetView = getTargetView(event);

        if (targetView != null) {

            WmiMathDocumentView docView = targetView.getDocumentView();
            // The visible region's height is the page size in both branches below.
            Rectangle visibleRegion = docView.getVisibleRegion();

            int newHorizontalOffset = 0;
            int newVerticalOffset = 0;
            boolean scroll = false;

            // Mac scroll mode keeps the visible x and shifts the visible y by one region height.
            // For example, y 500 and height 300 give 200 for page up and 800 for page down.
            if (RuntimePlatform.isMac() && !isExtendingSelection()) {
                newHorizontalOffset = visibleRegion.x;
                scroll = true;

                if (getPageDirection() < 0) {
                    newVerticalOffset = visibleRegion.y - visibleRegion.height;
                } else {
                    newVerticalOffset = visibleRegion.y + visibleRegion.height;
                }
            } else {
                // move one visible page height away from the current position marker
                WmiPositionMarker oldPosition = docView.getPositionMarker();
                // With no position marker, scroll stays false and the command does nothing.
                if (oldPosition != null) {
                    scroll = true;
                    Rectangle bounds = oldPosition.getBounds();
                    // The horizontal target is the marker's center x; for example, x 40 with width
                    // 10 gives 45.
                    newHorizontalOffset = bounds.x + bounds.width / 2;

                    if (getPageDirection() < 0) {
                        // Page up measures from the marker's top edge and page down from its
                        // bottom edge. For example, bounds y 100, height 20 and region height 300
                        // give -200 going up and 420 going down.
                        newVerticalOffset = bounds.y - visibleRegion.height;
                    } else {
                        newVerticalOffset = bounds.y + bounds.height + visibleRegion.height;
                    }
                }
            }

            if (scroll) {

                // A negative target would pass the top, so the document-start command runs
                // instead, using its select variant when extending. Clearing scroll then stops the
                // normal move from also running.
                if (newVerticalOffset < 0) {
                    String cmdName = (isExtendingSelection() ? "select.document.start" : "move.document.start");
                    // The command is looked up by name through a proxy, so whatever is registered
                    // under that name is what runs.
                    WmiCommand command = WmiCommand.getCommandProxy(cmdName);
                    try {

                        command.execute(event);
                    } catch (NoWriteAccessException exc) {

                        // not expected while navigating; report it
                        ExceptionDialog.report(exc);
                    }
                    scroll = false;
                } else {
                    int docHeight = docView.getHeight();

                    // The test is strictly greater than, so a target exactly equal to the document
                    // height still takes the normal move path.
                    if (newVerticalOffset > docHeight) {
                        String cmdName = (isExtendingSelection() ? "select.document.end" : "move.document.end");
                        WmiCommand command = WmiCommand.getCommandProxy(cmdName);
                        try {
                            command.execute(event);
                        } catch (NoWriteAccessException exc) {
                            // not expected while navigating; report it
                            ExceptionDialog.report(exc);
                        }
                        // Once the document-end command has run, clearing scroll prevents a second
                        // caret move.
                        scroll = false;
                    }
                }
                if (scroll) {

                    // The same Mac test as above decides whether the target is applied as a scroll
                    // offset or as a caret point.
                    if (RuntimePlatform.isMac() && !isExtendingSelection()) {
                        docView.setScrollPosition(newHorizontalOffset, newVerticalOffset, true);
                    } else {
                        moveToPosition(docView, newHorizontalOffset, newVerticalOffset);
                    }
                }
            }
        }
    }

    /**
     * Finds the view position nearest to (x,y) starting from the document view, and shows a
     * CursorPosition there. It carries the command's extending flag, so the selection grows when
     * the command is extending.
     */
    private void moveToPosition(WmiMathDocumentView docView, int x, int y) throws NoReadAccessException {
        // move the caret to the view nearest the given point
        WmiViewPosition nearestView = WmiViewUtil.findNearestView(docView, new Point(x, y));

        CursorPosition position = new CursorPosition(nearestView.getView(), nearestView.getOffset(), isExtendingSelection());
        position.showPosition();
    }
    
    /**
     * Only the sign is read: a negative value pages up, and any other value, including 0, pages
     * down.
     */
    protected abstract int getPageDirection();

    /*
     * Not used, since execute is overridden for this class.
     * 
     * @see WmiNavigationCommand#moveCaret(CursorPosition)
     */
    public boolean moveCaret(CursorPosition caretPosition) throws NoReadAccessException {
        return false;
    }
    
}
