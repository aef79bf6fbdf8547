package com.tallezo.mathdoc.controller.navigation;

/**                           
 * Command to move the current caret to the end of the document 
 */
public class WmiMoveCaretToDocumentEnd
    extends WmiMoveDocumentEnd
{

    private static final long serialVersionUID = 0;

    
    /**
     * Constructor
     */
    public WmiMoveCaretToDocumentEnd()
    {
        super("move.caret.to.document.end");
    }

    
    /**
     * Alternate Constructor
     * 
     * @param commandName The name of this command
     */
    protected WmiMoveCaretToDocumentEnd(String commandName)
    {
        super(commandName);
    }

    
    /**
     * WmiMoveCaretToDocumentEnd repositions the caret
     */
    protected boolean repositionsCaret()
    {
        // True makes the inherited doCommand drill to the last traversable view and place the
        // caret there, instead of only scrolling.
        return true;
    }
}
