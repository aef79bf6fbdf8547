/*
 * Builds the command that asks a named workbook instance to open the attachment with a given id,
 * and returns the string carried in the reply. The five-argument constructor resolves the client
 * by instance name and builds the command only if the lookup succeeds. The shorter constructors
 * supply null for the callbacks they omit.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.OpenWorkbookAttachment;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;

public class WmiOpenWorkbookAttachment extends WmiWorkbookCommand<String> {

	/**
	 * Sent through setId in buildCommand. Unboxing makes a null value throw there.
	 */
	private final Long id;
	
	public WmiOpenWorkbookAttachment(String instance_name, Long id, WmiWorkbookCallback<String> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.id = id;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		
		try {
			this.client = WmiWorkbookClient.getInstance(instance_name);
		} catch (InstanceNotFoundException e) {
			// If the instance is not found, the result callback gets null and the command is never
			// built. errorCallback is left uncalled.
			if (callback != null)
				callback.onResult(null);
			return;
		}
		
		buildCommand();
	}
	
	public WmiOpenWorkbookAttachment(String instance_name, Long id, WmiWorkbookCallback<String> callback, WmiWorkbookCallback<String> errorCallback) {
		this(instance_name, id, callback, errorCallback, null);
	}
	
	public WmiOpenWorkbookAttachment(String instance_name, Long id, WmiWorkbookCallback<String> callback) {
		this(instance_name, id, callback, null);
	}
	
	public WmiOpenWorkbookAttachment(String instance_name, Long id) {
		this(instance_name, id, null);
	}
	
	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder command_builder = WorkbookCommand.newBuilder();
		command_builder.setCommandType(CommandType.WBCMD_OPENWORKBOOKATTACHMENT);
		
		OpenWorkbookAttachment.Builder open_workbook_attachment_builder = OpenWorkbookAttachment.newBuilder();
		open_workbook_attachment_builder.setId(id);
		command_builder.setOpenworkbookattachment(open_workbook_attachment_builder);
		
		command = command_builder.build();
	}

	@Override
	protected String getResult() {
		// Returns the reply's attachment string only when a reply exists, reports success and has
		// that field set. Otherwise it returns null, which a caller cannot tell apart from the
		// instance-not-found null sent by the constructor.
		if (result == null)
			return null;
		
		if (result.getSuccess() && result.hasOpenworkbookattachment())
			return result.getOpenworkbookattachment();
		return null;
	}
	
}
