package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiSwitchableCompositeView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.event.ActionEvent;

public class WmiMoveDocumentEnd extends WmiNavigationCommand
{
    private static final long serialVersionUID = 0;

    public WmiMoveDocumentEnd()
    {
        this("move.document.end");
    }

    /**
     * Alternate Constructor
     *
     * @param commandName The name of this command
     */
    protected WmiMoveDocumentEnd(String commandName)
    {
        super(commandName);
    }

    /**
     * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(ActionEvent)
     */
    public void doCommand(ActionEvent e)
    {
        WmiView view = getView(e);
        // Captured before navigating so the autoscroller can still be cancelled at the end,
        // whichever branch runs.
        WmiMathDocumentView mdView = view != null ? view.getDocumentView() : null;

        if (view != null)
        {
            WmiScrollableContainerView parent = null;

            // If this command repositions the caret or selects, it navigates
            // to the last traversable, physical view; otherwise it only
            // scrolls to the end of the document.

            // find the first scrollable container which might not be this view
            parent = (WmiScrollableContainerView)WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiScrollableContainerView.class));

            // Selection commands also drill down, even when repositionsCaret() is false.
            if (repositionsCaret() || isSelectionCommand())
            {
                // If no scrollable ancestor exists, nextView starts as null, the loop is skipped
                // and nothing is moved.
                WmiView nextView = parent;
            
                // drill down to the last traversable, physical view
                while (nextView instanceof WmiCompositeView)
                {
                    // if requirement is met stop
                    if (WmiViewUtil.isTraversableView(nextView))
                    {
                        // if switchable then keep searching
                        if (nextView instanceof WmiSwitchableCompositeView)
                        {
                            // A switchable composite is searched through its physical root, not
                            // its own children.
                            WmiView physicalRoot = ((WmiSwitchableCompositeView)nextView).getRootPhysicalView();

                            // make sure it's not null
                            nextView = physicalRoot != null ? physicalRoot : nextView;
                        }
                        else
                        {
                            // A traversable composite that is not switchable is the target, so the
                            // search stops here.
                            break;
                        }
                    }
                    else if (nextView instanceof WmiSwitchableCompositeView)
                    {
                        WmiView physicalRoot = ((WmiSwitchableCompositeView)nextView).getRootPhysicalView();

                        // make sure it's not null
                        nextView = physicalRoot != null ? physicalRoot : nextView;
                    }

                    // peel the next child
                    nextView = ((WmiCompositeView)nextView).getChild(((WmiCompositeView)nextView).getChildCount() - 1);
                }

                // Null when there was no scrollable ancestor.
                if (nextView != null)
                {
                    // update the caret
                    WmiViewNavigator navigator = new WmiViewNavigator(nextView, -1, isSelectionCommand());
                    // The navigator is given offset -1 here, where the start command passes 0,
                    // plus the selection flag.
                    navigator.updateMarker();
                }
            }
            else if (parent != null)
            {
                // x = 0 and y = the full scrollable height scroll to the bottom-left of the
                // container.
                parent.setScrollPosition(0, parent.getHeightOfScrollable(), true);
            }
        }

        // Tell the mouse listener to cancel its autoscroller.

        WmiMathDocumentMouseListener mouseListener = mdView != null ? mdView.getMouseListener() : null;
        // Cancelled whether or not anything moved, as long as a document view was found.
        if (mouseListener != null) {
            mouseListener.cancelAutoscroller();
        }
    }

    /**
     * By default all the MoveDocumentEnd command does is scroll the 
     * document to the very end.  Subclasses that move the caret
     * return true.
     */
    protected boolean repositionsCaret()
    {
        // False means scroll only, unless this is a selection command.
        return false;
    }
    
    
    /**
     * This method does nothing
     */
    public boolean updatePosition(WmiViewNavigator navigator)
    {
        // Not consulted by this class's doCommand, which does its own navigation.
        return false;
    }
    
}
