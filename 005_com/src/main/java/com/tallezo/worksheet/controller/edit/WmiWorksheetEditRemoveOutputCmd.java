/*
 * Base for output-removal commands: doCommand takes the event source and, if it is a view, passes
 * that view's document view to the subclass's removeOutput; any other source only produces a beep.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Generic command class for removing output.
 *
 */
public abstract class WmiWorksheetEditRemoveOutputCmd extends WmiWorksheetEditCommand
{

    /**
     * Command constructor
     */
    protected WmiWorksheetEditRemoveOutputCmd(String commandName)
    {
        super(commandName);
    }
    
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Object source = e.getSource();
        
        if (source instanceof WmiView) {
            WmiView modelView = (WmiView) source;
            
            // The document view is passed on unchecked, and read or write access exceptions from
            // removeOutput propagate to the caller.
            removeOutput(modelView.getDocumentView());
        }
        else {
            Toolkit t = Toolkit.getDefaultToolkit();
            t.beep();
        }
    }   

    
    /**
     * Removes the output from a given view.
     */
    protected abstract void removeOutput(WmiMathDocumentView view)
        throws WmiNoReadAccessException, WmiNoWriteAccessException;
    
}
