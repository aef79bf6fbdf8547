/*
 * Toolbar contract: re-lay out existing tools, or rebuild them all.
 */
package com.tallezo.worksheet.command;

public interface MapleToolBarInterface {

    public void resizeToolBar();
    
    public void resetTools();
}
