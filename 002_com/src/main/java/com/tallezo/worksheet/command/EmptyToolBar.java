package com.tallezo.worksheet.command;

public class EmptyToolBar extends ScrollableToolBar {
    /**
     * Adds no tools; only pins the bar in place so it cannot be dragged off as a floating window.
     */
    protected void buildTools() {
        setFloatable(false);
    }

    /**
     * This should return the name to be used for the toolbar when it
     * appears in the view menu.
     * 
     * @return the name of the toolbar.
     */
    public String getName() {
        return "Empty Tools";
    }
}
