/*
 * Builds the command that asks a named workbook instance to open the document with a given id, and
 * hands back the reply's payload as bytes. The five-argument constructor resolves the client from
 * the instance name before building the command. Each shorter constructor fills the trailing
 * callbacks with null. If the lookup fails, callback receives null and no command is built.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.OpenDocumentFromWorkbook;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;

public class WmiOpenDocumentFromWorkbook extends WmiWorkbookCommand<byte[]> {

	/**
	 * Unboxed into the protobuf request by setId in buildCommand, so a null id throws there.
	 */
	private final Long id;
	
	public WmiOpenDocumentFromWorkbook(String instance_name, Long id, WmiWorkbookCallback<byte[]> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.id = id;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		
		try {
			this.client = WmiWorkbookClient.getInstance(instance_name);
		} catch (InstanceNotFoundException e) {
			// An unknown instance is reported as a null result on the success callback, not on
			// errorCallback. Returning here leaves the command unbuilt.
			if (callback != null)
				callback.onResult(null);
			return;
		}
		
		buildCommand();
	}
	
	public WmiOpenDocumentFromWorkbook(String instance_name, Long id, WmiWorkbookCallback<byte[]> callback, WmiWorkbookCallback<String> errorCallback) {
		this(instance_name, id, callback, errorCallback, null);
	}
	
	public WmiOpenDocumentFromWorkbook(String instance_name, Long id, WmiWorkbookCallback<byte[]> callback) {
		this(instance_name, id, callback, null);
	}
	
	public WmiOpenDocumentFromWorkbook(String instance_name, Long id) {
		this(instance_name, id, null);
	}
	
	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder command_builder = WorkbookCommand.newBuilder();
		command_builder.setCommandType(CommandType.WBCMD_OPENDOCUMENTFROMWORKBOOK);
		
		OpenDocumentFromWorkbook.Builder open_document_from_workbook_builder = OpenDocumentFromWorkbook.newBuilder();
		open_document_from_workbook_builder.setId(id);
		command_builder.setOpendocumentfromworkbook(open_document_from_workbook_builder);
		
		command = command_builder.build();
	}

	@Override
	protected byte[] getResult() {
		// Yields the payload as a new byte array only when a reply exists, reports success and
		// carries the open-document payload. Every other case gives null, so callers cannot tell a
		// failed reply from no reply.
		if (result == null)
			return null;
		
		if (result.getSuccess() && result.hasOpendocumentfromworkbook())
			return result.getOpendocumentfromworkbook().toByteArray();
		return null;
	}
	
}
