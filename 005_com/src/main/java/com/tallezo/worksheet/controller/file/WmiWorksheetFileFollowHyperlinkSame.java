/*
 * Follows a hyperlink under the File.FollowHLSame command, passing window constant 101 to
 * processHyperlink. It inherits isEnabled, so it is always enabled.
 */
package com.tallezo.worksheet.controller.file;

/**
 * This command opens a hyperlink in the same tab.
 *
 */
public class WmiWorksheetFileFollowHyperlinkSame extends WmiWorksheetFileFollowHyperlink
{
    private static final long serialVersionUID = 0L;

    protected static final String OPEN_RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";
    
    public static final String COMMAND_NAME = "File.FollowHLSame";

    public WmiWorksheetFileFollowHyperlinkSame()
     {
         super(COMMAND_NAME);
     }
	@Override
	protected int getWindowConstant() {
		return 101;
	}
}
