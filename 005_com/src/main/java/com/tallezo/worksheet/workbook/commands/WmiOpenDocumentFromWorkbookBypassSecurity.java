/*
 * Builds the WBCMD_OPENDOCUMENTFROMWORKBOOKBYPASSSECURITY command for a document id on a named
 * workbook instance, and returns the matching reply payload as bytes. It has the same shape as the
 * plain open-document command but uses its own command type and payload field on both request and
 * reply. The main constructor resolves the client first and builds the command only when that
 * succeeds. The shorter constructors chain to it, passing null for each callback they omit.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.OpenDocumentFromWorkbookBypassSecurity;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;

public class WmiOpenDocumentFromWorkbookBypassSecurity extends WmiWorkbookCommand<byte[]> {

	/**
	 * Unboxed by setId in buildCommand, so it must be non-null.
	 */
	private final Long id;
	
	public WmiOpenDocumentFromWorkbookBypassSecurity(String instance_name, Long id, WmiWorkbookCallback<byte[]> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.id = id;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		
		try {
			this.client = WmiWorkbookClient.getInstance(instance_name);
		} catch (InstanceNotFoundException e) {
			// A failed lookup calls back with null on the result callback and skips buildCommand.
			// errorCallback is not used here.
			if (callback != null)
				callback.onResult(null);
			return;
		}
		
		buildCommand();
	}
	
	public WmiOpenDocumentFromWorkbookBypassSecurity(String instance_name, Long id, WmiWorkbookCallback<byte[]> callback, WmiWorkbookCallback<String> errorCallback) {
		this(instance_name, id, callback, errorCallback, null);
	}
	
	public WmiOpenDocumentFromWorkbookBypassSecurity(String instance_name, Long id, WmiWorkbookCallback<byte[]> callback) {
		this(instance_name, id, callback, null);
	}
	
	public WmiOpenDocumentFromWorkbookBypassSecurity(String instance_name, Long id) {
		this(instance_name, id, null);
	}
	
	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder command_builder = WorkbookCommand.newBuilder();
		command_builder.setCommandType(CommandType.WBCMD_OPENDOCUMENTFROMWORKBOOKBYPASSSECURITY);
		
		OpenDocumentFromWorkbookBypassSecurity.Builder open_document_from_workbook_bypass_security_builder = OpenDocumentFromWorkbookBypassSecurity.newBuilder();
		open_document_from_workbook_bypass_security_builder.setId(id);
		command_builder.setOpendocumentfromworkbookbypasssecurity(open_document_from_workbook_bypass_security_builder);
		
		command = command_builder.build();
	}

	@Override
	protected byte[] getResult() {
		if (result == null)
			return null;
		
		// Checks the bypass-security payload, not the plain open-document one. A reply carrying
		// only the other payload therefore returns null even when it reports success.
		if (result.getSuccess() && result.hasOpendocumentfromworkbookbypasssecurity())
			return result.getOpendocumentfromworkbookbypasssecurity().toByteArray();
		return null;
	}
	
}
