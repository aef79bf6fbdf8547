/*
 * Builds a workbook request that creates a whiteboard with a given name, optionally under a parent
 * node, and converts the reply into a WmiExplorerNode. The constructor stores the name, parent ID
 * and callbacks, resolves the client by ID, and then calls buildCommand to pack a
 * WBCMD_CREATEWHITEBOARD command. getResult unwraps the whiteboard payload of the inherited
 * result.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

public class WmiCreateWhiteboard extends WmiWorkbookCommand<WmiExplorerNode>
{
	private final String name;
	/**
	 * This holds the constructor argument id. A null value means no parent is sent.
	 */
	private final Long parent_id;

	public WmiCreateWhiteboard( String clientID,
								String name,
								Long id,
								WmiWorkbookCallback<WmiExplorerNode> resultsCallback,
								WmiWorkbookCallback<String> failureCallback,
								WmiExplorerChangedCallback<Long> notifyCallback )
	{
		this.name = name;
		this.parent_id = id;
		this.callback = resultsCallback;
		this.errorCallback = failureCallback;
		this.explorerChangedCallback = notifyCallback;
		
		// If no client matches clientID, the result callback, when given, receives null and
		// buildCommand is skipped.
		try
		{
			this.client = WmiWorkbookClient.getInstance(clientID);
		}
		catch (WmiWorkbookClient.InstanceNotFoundException e)
		{
			if( resultsCallback != null )
				resultsCallback.onResult(null);
			return;
		}

		buildCommand();
	}

	public WmiCreateWhiteboard( String clientID,
								String name,
								Long id,
								WmiWorkbookCallback<WmiExplorerNode> resultsCallback,
								WmiWorkbookCallback<String> failureCallback)
	{
		this(clientID, name, id, resultsCallback, failureCallback, null);
	}

	public WmiCreateWhiteboard( String clientID,
								String name,
								Long id,
								WmiWorkbookCallback<WmiExplorerNode> resultsCallback)
	{
		this(clientID, name, id, resultsCallback, null);
	}

	public WmiCreateWhiteboard( String clientID, String name, Long id )
	{
		this(clientID, name, id, null);
	}

	protected void buildCommand()
	{
		WorkbookCommandProtocol.WorkbookCommand.Builder wmicommand = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
		wmicommand.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_CREATEWHITEBOARD);
		WorkbookCommandProtocol.CreateWhiteboard.Builder command = WorkbookCommandProtocol.CreateWhiteboard.newBuilder();
		command.setName(this.name);
		// The parent is optional: a null parent_id leaves the field unset instead of sending a
		// value.
		if (this.parent_id != null)
			command.setParentId(this.parent_id);
		wmicommand.setCreatewhiteboard(command);
		this.command = wmicommand.build();
	}

	protected WmiExplorerNode getResult()
	{
		if( result == null )
			return null;
		// This returns null for a missing reply, a failed one, or one that lacks the whiteboard
		// payload.
		if( result.getSuccess() && result.hasCreatewhiteboard() )
			return new WmiExplorerNode(result.getCreatewhiteboard(), client.getName() );
		return null;
	}
}
