package com.tallezo.mathdoc.controller.navigation;

/**
 * This class extends the selection with a movement to the right.
 * 
 */

public class WmiSelectRight extends WmiMoveRight
{
    /**
     * Serialization dummy
     */
    private static final long serialVersionUID = 0;
    
    public WmiSelectRight(){
    	super("select.right");
    }

    /**
     * Returns <code>true</code>, because this command selects
     * stuff.
     */
    public boolean isSelectionCommand(){
    	// Returning true makes the inherited rightward movement extend the selection instead of
    	// only moving the caret.
    	return true;
    }
}
