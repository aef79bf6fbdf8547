package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiSwitchableCompositeView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;

import java.awt.event.ActionEvent;

/**
 * The base command class used to move the current editing position to the document beginning.
 */
public class WmiMoveDocumentStart extends WmiNavigationCommand
{
    private static final long serialVersionUID = 0;

    public WmiMoveDocumentStart()
    {
        this("move.document.start");
    }

    /**
     * Alternate Constructor
     *
     * @param commandName The name of this command
     */
    protected WmiMoveDocumentStart(String commandName)
    {
        super(commandName);
    }
    

    /**
     * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(ActionEvent)
     */
    public void doCommand(ActionEvent e)
    {
        WmiView view = getView(e);
        WmiModel model = view != null ? view.getModel() : null;
        WmiMathDocumentView mdView = view != null ? view.getDocumentView() : null;

        // The guard is on the model rather than the view, so a view without a model only cancels
        // the autoscroller.
        if (model != null)
        {
            WmiScrollableContainerView parent = null;

            if (view instanceof WmiScrollableContainerView)
            {
                parent = (WmiScrollableContainerView)view;
            }
            
            // find the first scrollable container which may be this view
            parent = (WmiScrollableContainerView)WmiViewSearcher.findFirstAncestor(view, WmiViewSearcher.matchViewClass(WmiScrollableContainerView.class));

            // Selection commands also drill down, even when repositionsCaret() is false.
            if (repositionsCaret() || isSelectionCommand())
            {
                WmiView nextView = parent;
                
                // drill down to the first traversable, physical view
                while (nextView instanceof WmiCompositeView)
                {                    
                    // There is no traversability check here. The descent always takes child 0
                    // until a non-composite is reached. A switchable view is first replaced by its
                    // physical root.
                    if (nextView instanceof WmiSwitchableCompositeView)
                    {
                        WmiView physicalRoot = ((WmiSwitchableCompositeView)nextView).getRootPhysicalView();
                    
                        // Physical root should never be null, but try to cope anyway
                        nextView = physicalRoot != null ? physicalRoot : nextView;
                    }

                    nextView = ((WmiCompositeView)nextView).getChild(0);
                }                
                
                // Null when there was no scrollable ancestor.
                if (nextView != null)
                {
                    // update the caret
                	WmiViewNavigator navigator = new WmiViewNavigator(nextView, 0, isSelectionCommand());
                    // Offset 0 places the marker at the start of the first leaf view.
                    navigator.updateMarker();
                }
            }
            else if (parent != null)
            {
                // Scrolls to the top-left corner.
                parent.setScrollPosition(0, 0, true);
            }
        }

        // Tell the mouse listener to cancel its autoscroller.

        WmiMathDocumentMouseListener mouseListener = mdView != null ? mdView.getMouseListener() : null;
        // Runs whether or not anything moved, as long as a document view was found.
        if( mouseListener != null )
            mouseListener.cancelAutoscroller();
    }
    
    /**
     * By default all the MoveDocumentStart command does is scroll the 
     * document to the very beginning.  Subclasses that move the caret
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
    public boolean updatePosition(WmiViewNavigator sibling)
    {
        // Not consulted by this class's doCommand, which does its own navigation.
        return false;
    }
}
