/*
 * Tools menu command that opens the cloud by forwarding to the "File.OpenCloud" command. Whether
 * it is shown and enabled depends on cloud support in the application and the cloud palette.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiCloudPalette;

import java.awt.event.ActionEvent;

public class WmiWorksheetToolsMapleCloudCommand extends WmiWorksheetToolsCommand
{
	private static final long serialVersionUID = 8564853193961243617L;
	public final static String COMMAND_NAME = "Tools.MapleCloud";

	public WmiWorksheetToolsMapleCloudCommand()
	{
		super(COMMAND_NAME);
		// Registers "File.OpenCloud" as a queueable command alongside this one.
		this.addQueueableCommand("File.OpenCloud");
	}

	@Override
	public void doCommand(ActionEvent e)
			throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// defer to the existing command implementation, if it is available
		WmiCommand command = WmiCommand.getCommandProxy("File.OpenCloud");
		// The proxy may be absent or disabled; in either case nothing happens. A fresh event with
		// this command as its source is sent to it.
		if (command != null && command.isEnabled())
			command.actionPerformed(new ActionEvent(this, 0, ""));
	}

	@Override
	public boolean isEnabled(WmiView view)
	{
		// Needs cloud support in both the application and the cloud palette; visibility (below)
		// checks only the application.
		return WmiWorksheet.isCloudEnabled() && WmiCloudPalette.isMapleCloudEnabled();
	}
	
	@Override
	public boolean isVisible()
	{
		return WmiWorksheet.isCloudEnabled();
	}
}
