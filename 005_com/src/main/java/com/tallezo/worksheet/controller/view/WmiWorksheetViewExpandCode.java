package com.tallezo.worksheet.controller.view;

/**
 * Command to change the View menu item text to Expand Code when it is selected
 *
 */
public class WmiWorksheetViewExpandCode extends WmiWorksheetViewToggleCode
{
    public final static String COMMAND = "View.ExpandCode"; //$NON-NLS-1$
    
    public WmiWorksheetViewExpandCode()
    {
        super(COMMAND);
    }
    
    public WmiWorksheetViewExpandCode(String cmd){
        super(cmd);
    }

    /**
     * Always true for this command. A subclass created through the string constructor keeps true
     * unless it overrides this.
     */
    protected boolean getToggleSetting()
    {
        return true;
    }
    
    protected String getCommand()
    {
        return COMMAND;
    }
    

}
