package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

/**
 * The base command class that other page navigation commands are derived from.
 * It moves the current editing position in the document in either the upward
 * (-1) or downward (+1) direction by whichever is closest: one page away, or
 * the corresponding document edge (beginning or end).
 */
public abstract class WmiMovePageCommand extends WmiNavigationCommand
{
    private static final long serialVersionUID = 0;


    /**
     * Constructor
     *
     * @param commandName The name of this command
     */
    protected WmiMovePageCommand(String commandName)
    {
        super(commandName);
    }


    /**
     * Computes the target position one page away and then either scrolls,
     * moves the marker there, or jumps to the document edge.
     *
     * @param e
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException
    {
        WmiView cursorView = getView(e);

        if (cursorView != null)
        {
            WmiScrollableContainerView parent = null;
            WmiScrollableContainerView container = null;
            WmiMathDocumentView mdView = cursorView.getDocumentView();
            if (cursorView instanceof WmiScrollableContainerView)
            {
                parent = (WmiScrollableContainerView)cursorView;
            }
            // find the first scrollable container in the view hierarchy
            parent = (WmiScrollableContainerView)WmiViewSearcher.findFirstAncestor(cursorView, WmiViewSearcher.matchViewClass(WmiScrollableContainerView.class));
            // All later coordinates are relative to this first scrollable ancestor.
            container = parent;

            // the mac (unless selecting) pages by the visible area, otherwise
            // the PositionMarker is used for page navigation
            Rectangle scrollRectangle = container.getVisibleRect();
            int x = 0;
            int y = 0;
            // Stays false when no position marker exists off the Mac path, so nothing happens.
            boolean apply = false;
            // On the Mac without selection, paging moves one viewport height from the top of the
            // visible area. With y = 1000 and height 600, up gives 400 and down gives 1600.
            if (RuntimePlatform.isMac() && !isSelectionCommand())
            {
                apply = true;
                x = scrollRectangle.x;
                if (getDirection() < 0)
                {
                    y = scrollRectangle.y - scrollRectangle.height;
                }
                else
                {
                    y = scrollRectangle.y + scrollRectangle.height;
                }
            }
            else
            {
                WmiPositionMarker marker = mdView.getPositionMarker();
                if (marker != null)
                {
                    apply = true;
                    Rectangle rectangle = marker.getBounds();
                    // Marker bounds are in document coordinates. Subtracting the container offset
                    // converts them into container coordinates.
                    Point point = WmiViewUtil.offsetForContainer(container);

                    rectangle = new Rectangle(rectangle.x - point.x, rectangle.y - point.y, rectangle.width,
                            rectangle.height);

                    // x is the horizontal centre of the marker.
                    x = rectangle.x + (rectangle.width / 2);
                    if (getDirection() < 0)
                    {
                        // Up goes one viewport height above the marker top, and down one viewport
                        // height below its bottom. With marker y = 500, height 20 and viewport
                        // 600, up gives -100, which jumps to the document start, and down gives
                        // 1120.
                        y = rectangle.y - scrollRectangle.height;
                    }
                    else
                    {
                        y = rectangle.y + rectangle.height + scrollRectangle.height;
                    }
                }
            }
            
            if (apply) {
                // Only the document view itself clamps to its edges. In other containers y is used
                // unchanged, even when out of range.
                if (container instanceof WmiMathDocumentView) {
                    // special case of the document view
                    if (y < 0) {
                        // Above the top, the start command runs instead, by name. The select
                        // variant is used when selecting.
                        WmiCommand command = WmiCommand.getCommandProxy(isSelectionCommand()?"select.document.start":"move.document.start");            
                        try {
                            command.doCommand(e);
                        } catch (WmiNoWriteAccessException ex) {
                            // A write-access failure from the delegated command is logged, not
                            // rethrown.
                            WmiErrorLog.log(ex);
                        }
                        // Cleared so the out-of-range point is not also applied below.
                        apply = false;
                    } else if (y > container.getHeightOfScrollable()) {
                        // Below the scrollable height, the end command runs instead. The select
                        // variant is used when selecting.
                        WmiCommand command = WmiCommand.getCommandProxy(isSelectionCommand()?"select.document.end":"move.document.end");
                        try {
                            command.doCommand(e);
                        } catch (WmiNoWriteAccessException ex) {
                            WmiErrorLog.log(ex);
                        }
                        apply = false;
                    }
                }
                
                // On the Mac without selection only the view scrolls and the marker stays put.
                // Otherwise the marker moves.
                if (apply) {
                    // scroll on mac, otherwise move the marker
                    if (RuntimePlatform.isMac() && !isSelectionCommand())
                        container.setScrollPosition(x, y, true);
                    else
                        moveTo(container, x, y);
                }
            }
        }
    }


    /**
     * Moves the current Position Marker (click marker) to the specified
     * x, y position in the specified WmiScrollableContainerView.
     *
     * @param cv
     * @param x
     * @param y
     */
    private void moveTo(WmiScrollableContainerView cv, int x, int y)
    {
        // we need to convert the incoming x, y into a position in the given container
        WmiViewPosition viewPos = WmiViewUtil.findNearestView(cv, new Point(x, y));

        // update the marker to be at the desired position
        WmiViewNavigator navigator = new WmiViewNavigator(viewPos.getView(), viewPos.getOffset(), isSelectionCommand());
        // The marker goes to the view and offset nearest (x, y), given in container coordinates.
        navigator.updateMarker();
    }

    /**
     * Only the sign is used: negative pages up, anything else pages down.
     */
    protected abstract int getDirection();

    /**
     * Not used, since doCommand() is overridden.
     */
    public boolean updatePosition(WmiViewNavigator navigator) throws WmiNoReadAccessException
    {
        return false;
    }
}
