package com.tallezo.mathdoc.controller.navigation;

/**
 * Command that moves the current editing position in the document downward by
 * either one page, or the end of the document, whichever is closer.
 */
public class WmiMovePageDown extends WmiMovePageCommand
{
	private static final long serialVersionUID = 0;


	/**
	 * Constructor
	 */
	public WmiMovePageDown()
    {
		this("move.page.down");
	}


    /**
     * Alternate Constructor
     * 
     * @param commandName The name of this command
     */
    protected WmiMovePageDown(String commandName)
    {
        super(commandName);
    }

    
   
    protected int getDirection()
    {
        // Positive, so targets fall below the marker or viewport and are clamped to the document
        // end.
        return 1;
    }
}
