package com.tallezo.mathdoc.controller.navigation;

/**
 * This class extends the selection with an upward movement.
 * 
 */

public class WmiSelectUp extends WmiMoveUp
{
    /**
     * Serialization dummy
     */
    private static final long serialVersionUID = 0;
    
    public WmiSelectUp(){
    	super("select.up");
    }

    /**
     * Returns <code>true</code>, because this command selects
     * stuff.
     */
    public boolean isSelectionCommand(){
    	// Returning true makes the inherited upward movement extend the selection instead of only
    	// moving the caret.
    	return true;
    }
}
