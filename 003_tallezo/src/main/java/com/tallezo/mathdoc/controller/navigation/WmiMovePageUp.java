/*
 * Page-up variant of the shared page command.
 */
package com.tallezo.mathdoc.controller.navigation;

public class WmiMovePageUp extends WmiMovePageCommand {

    public WmiMovePageUp() {
        super("move.page.up");
    }
    
    protected WmiMovePageUp(String name) {
        super(name);
    }

    /*
     * @see WmiMovePageCommand#getPageDirection()
     */
    protected int getPageDirection() {
        // Any negative value selects upward paging, because only the sign is tested.
        return -1;
    }

}
