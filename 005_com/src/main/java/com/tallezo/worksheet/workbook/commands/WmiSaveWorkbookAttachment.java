/*
 * Builds the command that asks a named workbook instance to save the attachment with a given id.
 * The five-argument constructor resolves the client from the instance name and builds the command
 * only if that works. The shorter constructors pass null for the callbacks they leave out. No
 * value is read from the reply: getResult always returns null.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.SaveWorkbookAttachment;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;

public class WmiSaveWorkbookAttachment extends WmiWorkbookCommand<Void> {

	/**
	 * Unboxed by setId during buildCommand, so a null id throws.
	 */
	private final Long id;
	
	public WmiSaveWorkbookAttachment(String instance_name, Long id, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.id = id;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		
		try {
			this.client = WmiWorkbookClient.getInstance(instance_name);
		} catch (InstanceNotFoundException e) {
			// When the instance cannot be found, callback receives null and construction stops
			// before the command is built.
			if (callback != null)
				callback.onResult(null);
			return;
		}
		
		buildCommand();
	}
	
	public WmiSaveWorkbookAttachment(String instance_name, Long id, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback) {
		this(instance_name, id, callback, errorCallback, null);
	}
	
	public WmiSaveWorkbookAttachment(String instance_name, Long id, WmiWorkbookCallback<Void> callback) {
		this(instance_name, id, callback, null);
	}
	
	public WmiSaveWorkbookAttachment(String instance_name, Long id) {
		this(instance_name, id, null);
	}
	
	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder command_builder = WorkbookCommand.newBuilder();
		command_builder.setCommandType(CommandType.WBCMD_SAVEWORKBOOKATTACHMENT);
		
		SaveWorkbookAttachment.Builder save_workbook_attachment_builder = SaveWorkbookAttachment.newBuilder();
		save_workbook_attachment_builder.setId(id);
		command_builder.setSaveworkbookattachment(save_workbook_attachment_builder);
		
		command = command_builder.build();
	}

	@Override
	public Void getResult() {
		return null;
	}
	
}
