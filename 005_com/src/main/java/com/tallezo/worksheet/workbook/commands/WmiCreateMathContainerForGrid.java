/*
 * Builds a workbook request that creates a math container at grid position (x, y) under a parent
 * node with a given expression, and turns the reply into a WmiExplorerNode. The constructor stores
 * the inputs and callbacks, resolves the workbook client by its ID, and only then calls
 * buildCommand. buildCommand packs the fields into a WorkbookCommand tagged
 * WBCMD_CREATEMATHCONTAINERFORGRID. getResult reads the inherited result field and converts its
 * grid payload into a node tagged with the client's name. The shorter constructors chain down to
 * the full one, passing null for each callback they leave out.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

public class WmiCreateMathContainerForGrid extends WmiWorkbookCommand<WmiExplorerNode>
{
	private final Long parent_id;
	private final Integer x;
	private final Integer y;
	private final String expression;

	public WmiCreateMathContainerForGrid(String clientID,
										 Long parent_id,
										 Integer x,
										 Integer y,
										 String expression,
										 WmiWorkbookCallback<WmiExplorerNode> resultsCallback,
										 WmiWorkbookCallback<String> failureCallback,
										 WmiExplorerChangedCallback<Long> notifyCallback)
	{
		this.parent_id = parent_id;
		this.x = x;
		this.y = y;
		this.expression = expression;
		this.callback = resultsCallback;
		this.errorCallback = failureCallback;
		this.explorerChangedCallback = notifyCallback;
		
		// The client lookup runs after the callbacks are stored. If no client has this ID, the
		// result callback gets null and the constructor returns before buildCommand, so no command
		// is built.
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

	public WmiCreateMathContainerForGrid(String clientID,
										 Long parent_id,
										 Integer x,
										 Integer y,
										 String expression,
										 WmiWorkbookCallback<WmiExplorerNode> resultsCallback,
										 WmiWorkbookCallback<String> failureCallback)
	{
		this(clientID, parent_id, x, y, expression, resultsCallback, failureCallback, null);
	}

	public WmiCreateMathContainerForGrid(String clientID,
										 Long parent_id,
										 Integer x,
										 Integer y,
										 String expression,
										 WmiWorkbookCallback<WmiExplorerNode> resultsCallback)
	{
		this(clientID, parent_id, x, y, expression, resultsCallback, null);
	}

	public WmiCreateMathContainerForGrid( String clientID,
										  Long parent_id,
										  Integer x,
										  Integer y,
										  String expression )
	{
		// This constructor ends the chain with all three callbacks null, so a failed client lookup
		// reports to no callback.
		this(clientID, parent_id, x, y, expression, null);
	}
	
	protected void buildCommand()
	{
		WorkbookCommandProtocol.WorkbookCommand.Builder wmicommand = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
		wmicommand.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_CREATEMATHCONTAINERFORGRID);
		WorkbookCommandProtocol.CreateMathContainerForGrid.Builder command = WorkbookCommandProtocol.CreateMathContainerForGrid.newBuilder();
		// Every field is set with no null check, unlike the optional parent ID in
		// WmiCreateWhiteboard.
		command.setParentId(this.parent_id);
		command.setX(this.x);
		command.setY(this.y);
		command.setExpression(this.expression);
		// The inner message is attached to the envelope before build(), so the built command
		// carries both the type and the payload.
		wmicommand.setCreatemathcontainerforgrid(command);
		this.command = wmicommand.build();
	}

	protected WmiExplorerNode getResult()
	{
		if( result == null )
			return null;
		// This gives a node only when the reply reports success and carries the grid payload. A
		// successful reply without that payload also yields null.
		if( result.getSuccess() && result.hasCreatemathcontainerforgrid() )
			return new WmiExplorerNode(result.getCreatemathcontainerforgrid(), client.getName() );
		return null;
	}
}
