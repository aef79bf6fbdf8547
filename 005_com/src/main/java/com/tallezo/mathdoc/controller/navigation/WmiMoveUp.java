package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * Command that moves the caret up one row.
 *
 */

public class WmiMoveUp extends WmiNavigationCommand{
    private static final long serialVersionUID = 0L;

    /**
     * Creates a new <code>WmiMoveUp</code> object.
     */
    public WmiMoveUp () {
        // Name used by the no-argument constructor. Subclasses pass their own name through the
        // protected constructor.
        super("move.up");
    }
    
    /**
     * Subclass constructor.  This constructor should be used
     * for task whose commands all behave like this task.
     * 
     * @param name String, the name of the task
     */
    protected WmiMoveUp(String name) {
        super(name);
    }
       
    /**
     * Update the current position in the document by moving up a row 
     */
    
    public boolean updatePosition (WmiViewNavigator navigator) 
        throws WmiNoReadAccessException {
        // -1 steps one row up. moveByLine in the word commands uses 1 for the next row.
        return navigator.updateRow(-1);
    }
    
    /**
     * The horizontal position is not saved by this command.
     * 
     * @return boolean, false
     */
    protected boolean shouldSaveHorizontalPosition() {
        return false;
    }
}
