package com.tallezo.mathdoc.controller.navigation;

/**
 * Command that moves the current editing position in the document upward by
 * either one page, or the beginning of the document, whichever is closer.
 */
public class WmiMovePageUp extends WmiMovePageCommand
{
	private static final long serialVersionUID = 0;


	/**
	 * Constructor
	 */
	public WmiMovePageUp()
    {
		this("move.page.up");
	}


    /**
     * Alternate Constructor
     * 
     * @param commandName The name of this command
     */
    protected WmiMovePageUp(String commandName)
    {
        super(commandName);
    }


    protected int getDirection()
    {
        // Negative, so targets fall above the marker or viewport and are clamped to the document
        // start.
        return -1;
    }
}
