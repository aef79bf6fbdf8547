package com.tallezo.mathdoc.controller.navigation;

/**
 * Command to move the current caret to the beginning of the document
 */
public class WmiMoveCaretToDocumentStart
extends WmiMoveDocumentStart
{

    private static final long serialVersionUID = 0;

    
    /**
     * Constructor
     */
    public WmiMoveCaretToDocumentStart()
    {
        super("move.caret.to.document.start");
    }

    
    /**
     * Alternate Constructor
     * 
     * @param commandName The name of this command
     */
    protected WmiMoveCaretToDocumentStart(String commandName)
    {
        super(commandName);
    }

    
    /**
     * WmiMoveCaretToDocumentStart repositions the caret
     */
    protected boolean repositionsCaret()
    {
        // True makes the inherited doCommand drill to the first leaf view and place the caret
        // there, instead of only scrolling.
        return true;
    }
}
