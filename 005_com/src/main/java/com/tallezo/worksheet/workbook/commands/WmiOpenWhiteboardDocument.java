/*
 * Builds a workbook request that opens the whiteboard document with the given ID and turns the
 * reply into a WmiExplorerNode. After the callbacks are stored and the client is resolved by ID,
 * buildCommand wraps the ID in a WBCMD_OPENWHITEBOARDDOCUMENT command. getResult converts the
 * matching payload of the inherited result.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

public class WmiOpenWhiteboardDocument extends WmiWorkbookCommand<WmiExplorerNode>
{
	private final Long id;

	public WmiOpenWhiteboardDocument(String clientID,
								Long id,
								WmiWorkbookCallback<WmiExplorerNode> resultsCallback,
								WmiWorkbookCallback<String> failureCallback,
								WmiExplorerChangedCallback<Long> notifyCallback)
	{
		this.id = id;
		this.callback = resultsCallback;
		this.errorCallback = failureCallback;
		this.explorerChangedCallback = notifyCallback;

		// If no client matches, the result callback, if one is set, gets null and the constructor
		// returns before buildCommand.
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

	public WmiOpenWhiteboardDocument( String clientID,
								Long id,
								WmiWorkbookCallback<WmiExplorerNode> resultsCallback,
								WmiWorkbookCallback<String> failureCallback)
	{
		this(clientID, id, resultsCallback, failureCallback, null);
	}

	public WmiOpenWhiteboardDocument(String clientID,
								Long id,
								WmiWorkbookCallback<WmiExplorerNode> resultsCallback)
	{
		this(clientID, id, resultsCallback, null);
	}

	public WmiOpenWhiteboardDocument( String clientID, Long id )
	{
		// This is the shortest form: every callback defaults to null through the chain of
		// constructors.
		this(clientID, id, null);
	}

	protected void buildCommand()
	{
		WorkbookCommandProtocol.WorkbookCommand.Builder wmicommand = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
		wmicommand.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_OPENWHITEBOARDDOCUMENT);
		WorkbookCommandProtocol.OpenWhiteboardDocument.Builder command = WorkbookCommandProtocol.OpenWhiteboardDocument.newBuilder();
		// The ID is set with no null check, unlike the optional parent in WmiCreateWhiteboard.
		command.setId(id);
		wmicommand.setOpenwhiteboarddocument(command);
		this.command = wmicommand.build();
	}

	protected WmiExplorerNode getResult()
	{
		if( result == null )
			return null;
		// This returns null when there is no reply, the reply failed, or it lacks the
		// open-document payload.
		if( result.getSuccess() && result.hasOpenwhiteboarddocument() )
			return new WmiExplorerNode(result.getOpenwhiteboarddocument(), client.getName() );
		return null;
	}
}
