/*
 * Collapse-code command built on WmiWorksheetViewToggleCode, supplying false as the toggle setting
 * and View.CollapseCode as the command name.
 */
package com.tallezo.worksheet.controller.view;

/**
 * Implements a toggle behavior for the collapsing/uncollapsing of
 * code
 */
public class WmiWorksheetViewCollapseCode extends WmiWorksheetViewToggleCode {
    public static final String COMMAND = "View.CollapseCode";

    public WmiWorksheetViewCollapseCode() {
        super(WmiWorksheetViewCollapseCode.COMMAND);
    }


    public WmiWorksheetViewCollapseCode(String command) {
        super(command);
    }
    
    protected boolean getToggleSetting() {
        return false;
    }
    
    /**
     * Returns COMMAND even when the object was built with another name through the string
     * constructor.
     */
    protected String getCommand() {
        return WmiWorksheetViewCollapseCode.COMMAND;
    }
    
    
}
