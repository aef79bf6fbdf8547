/*
 * Sends a password as a workbook command that returns no value. The constructor resolves the
 * client from the workbook id and builds the command. The shorter constructors supply null for the
 * callbacks they leave out. getResult is always null, so any outcome shows only through the error
 * callback when the reply reports failure, and through events the reply carries.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookPasswordAuthenticate;

public class WmiWorkbookPasswordAuthenticate extends WmiWorkbookCommand<Void> {

	private final String password;

	public WmiWorkbookPasswordAuthenticate(String workbookId, String password,
	                                       WmiWorkbookCallback<Void> callback,
	                                       WmiWorkbookCallback<String> errorCallback,
	                                       WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.password = password;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		// If there is no client for the id, the callback gets null and the command stays unbuilt,
		// so neither execute nor invokeAsync sends anything.
		try {
			client = WmiWorkbookClient.getInstance(workbookId);
		} catch (InstanceNotFoundException e) {
			if (callback != null) {
				callback.onResult(null);
			}
			return;
		}
		buildCommand();
	}

	public WmiWorkbookPasswordAuthenticate(String workbookId, String password,
	                                       WmiWorkbookCallback<Void> callback,
	                                       WmiWorkbookCallback<String> errorCallback) {
		this(workbookId, password, callback, errorCallback, null);
	}

	public WmiWorkbookPasswordAuthenticate(String workbookId, String password,
	                                       WmiWorkbookCallback<Void> callback) {
		this(workbookId, password, callback, null);
	}

	public WmiWorkbookPasswordAuthenticate(String workbookId, String password) {
		this(workbookId, password, null);
	}

	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
		commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_WORKBOOKPASSWORDAUTHENTICATE);
		WorkbookPasswordAuthenticate.Builder workbookPasswordAuthenticate = WorkbookPasswordAuthenticate.newBuilder();
		// Unlike the lock command, the password here is set without a null check, so it must be
		// non-null.
		workbookPasswordAuthenticate.setPassword(password);
		commandBuilder.setWorkbookpasswordauthenticate(workbookPasswordAuthenticate);
		command = commandBuilder.build();
	}

	@Override
	public Void getResult() {
		return null;
	}
}
