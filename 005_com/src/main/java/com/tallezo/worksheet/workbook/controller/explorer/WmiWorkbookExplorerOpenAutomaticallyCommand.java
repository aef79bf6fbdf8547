/*
 * A toggle command for the explorer popup that works on the node property named "open". All
 * toggling is inherited from WmiWorkbookExplorerTogglePropertyCommand; this subclass only supplies
 * the property name.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

public class WmiWorkbookExplorerOpenAutomaticallyCommand extends WmiWorkbookExplorerTogglePropertyCommand
{

	private static final long serialVersionUID = 1L;
	
	public static final String COMMAND_NAME = "Explorer-Popup.OpenAutomatically";
    
    private static final String OPEN = "open";
    
    public WmiWorkbookExplorerOpenAutomaticallyCommand()
    {
        super(COMMAND_NAME);
    }

	@Override
	protected String getPropertyName() 
	{
		return OPEN;
	}
	
}
