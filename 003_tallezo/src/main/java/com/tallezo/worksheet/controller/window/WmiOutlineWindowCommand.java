package com.tallezo.worksheet.controller.window;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.WorksheetUtilities;

import java.awt.event.ActionEvent;

/**
 * Implements the Window->Outline menu option.
 */
public class WmiOutlineWindowCommand extends WmiWorksheetWindowCommand
{

    /**
     * Creates a new WmiOutlineWindowCommand object.
     */
    public WmiOutlineWindowCommand()
    {
        // Registers as "Window.Outline". The action finds the outline for the model behind the
        // event's document view, creating it if needed, so it needs a document container for the
        // event.
        super("Window.Outline");
    }

    /**
     * Implements WmiCommand.isEnabled()
     * @see WmiCommand#isEnabled(WmiView)
     * 
     * @param view view of interest
     * @return <code>true</code> always.
     */
    public boolean isEnabled(WmiView view)
    {
        // Always enabled if this is being called.
        return true;
    }

    /**
     * Implements WmiCommand.actionPerformed()
     * @see WmiCommand#actionPerformed(ActionEvent)
     * 
     * @param e associated event
     * @throws NoReadAccessException 
     * @throws NoWriteAccessException 
     */
    public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException 
    {
        // Get the outline view or create it
        WorksheetUtilities.showOutline(getDocumentContainer(e).getDocumentView().getModel());
    }

}
