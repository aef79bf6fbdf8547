/*
 * Builds the command that asks a named workbook instance to save to a file path, and reports the
 * boolean the reply returns. The main constructor resolves the client before building, and shorter
 * constructors fill omitted callbacks with null. getResult is three-valued: the reply's flag when
 * available, and null otherwise.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.SaveWorkbook;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;

public class WmiSaveWorkbook extends WmiWorkbookCommand<Boolean> {

	private final String file_path;
	
	public WmiSaveWorkbook(String instance_name, String file_path, WmiWorkbookCallback<Boolean> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.file_path = file_path;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		
		try {
			this.client = WmiWorkbookClient.getInstance(instance_name);
		} catch (InstanceNotFoundException e) {
			// Lookup failure delivers null to the result callback, the same value getResult gives
			// for a failed reply, and leaves the command unbuilt.
			if (callback != null)
				callback.onResult(null);
			return;
		}
		
		buildCommand();
	}
	
	public WmiSaveWorkbook(String instance_name, String file_path, WmiWorkbookCallback<Boolean> callback, WmiWorkbookCallback<String> errorCallback) {
		this(instance_name, file_path, callback, errorCallback, null);
	}
	
	public WmiSaveWorkbook(String instance_name, String file_path, WmiWorkbookCallback<Boolean> callback) {
		this(instance_name, file_path, callback, null);
	}
	
	public WmiSaveWorkbook(String instance_name, String file_path) {
		this(instance_name, file_path, null);
	}
	
	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder command_builder = WorkbookCommand.newBuilder();
		command_builder.setCommandType(CommandType.WBCMD_SAVEWORKBOOK);
		
		SaveWorkbook.Builder save_workbook_builder = SaveWorkbook.newBuilder();
		// A null path makes this protobuf setter throw.
		save_workbook_builder.setFilePath(file_path);
		command_builder.setSaveworkbook(save_workbook_builder);
		
		command = command_builder.build();
	}

	@Override
	protected Boolean getResult() {
		// Null means no reply, a failed reply, or a reply without the save payload. true or false
		// appear only when the reply succeeded and carries the payload, whose boolean is autoboxed
		// here.
		if (result == null)
			return null;
		
		if (result.getSuccess() && result.hasSaveworkbook())
			return result.getSaveworkbook();
		return null;
	}
	
}
