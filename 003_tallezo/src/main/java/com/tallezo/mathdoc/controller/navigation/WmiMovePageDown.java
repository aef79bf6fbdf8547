/*
 * Page-down variant of the shared page command; its positive direction places the target below.
 */
package com.tallezo.mathdoc.controller.navigation;

public class WmiMovePageDown extends WmiMovePageCommand {

    public WmiMovePageDown() {
        super("move.page.down");
    }
    
    protected WmiMovePageDown(String name) {
        super(name);
    }

    protected int getPageDirection() {
        return 1;
    }
    
}
