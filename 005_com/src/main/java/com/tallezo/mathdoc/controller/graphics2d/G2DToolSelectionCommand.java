package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * <p/>
 * Superclass for Commands that perform drawing tool
 * selection events. Subclasses implement getToolIdentifier
 * to supply their tool identifier and getActiveDrawingContext,
 * which should return the active G2DDrawingContext for the supplied
 * document view.
 */
public abstract class G2DToolSelectionCommand extends WmiCommand
{
    protected G2DToolSelectionCommand(String name)
    {
        super(name);
    }


    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Events from sources other than a WmiView are ignored.
        if (e.getSource() instanceof WmiView)
        {
            WmiView view = (WmiView)e.getSource();
            // The tool identifier is used as an index into the tool context. An out-of-range
            // identifier makes setCurrentTool throw IllegalArgumentException.
            getActiveDrawingContext(view.getDocumentView()).getToolContext().setCurrentTool(this.getToolIdentifier());
        }
    }


    /**
     * Returns the identifier for the drawing tool associated
     * with this command.
     *
     * @return the unique index identifying the Drawing Tool associated with this command.
     */
    protected abstract int getToolIdentifier();


    /**
     * Returns the active DrawingContext for the specified controller. if mdView is null then this method should
     * return the active drawing context for the active document - if there isn't one, return null.
     * <p/>
     * This is implemented by subclasses so that each command can determine
     * which Drawing Context it is associated with.
     *
     * @param mdView the document view whose Drawing Context is to be obtained.
     *
     * @return the appropriate Drawing Context for the specified Document View, or the current tab if no mdView is
     *         specified
     */
    protected abstract G2DDrawingContext getActiveDrawingContext(WmiMathDocumentView mdView);


    public int getType()
    {
        return 1;
    }


    public boolean isSelected()
    {
        // A null view asks subclasses for the active document's drawing context.
        return this.isSelected(null);
    }


    public boolean isSelected(WmiMathDocumentView mdView)
    {
        boolean selected = false;
        G2DDrawingContext dc = this.getActiveDrawingContext(mdView);
        // With no drawing context, the command reports not selected.
        if (dc != null)
        {
            selected = dc.getToolContext().getCurrentToolIndex() == this.getToolIdentifier();
        }
        return selected;
    }


    public boolean isEnabled(WmiView wmiView)
    {
        return true;
    }
}
