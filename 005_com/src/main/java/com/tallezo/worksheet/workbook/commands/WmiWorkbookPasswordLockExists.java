/*
 * Asks whether the workbook has a password lock and returns the answer as a Boolean. The request
 * carries no data beyond its command type. The only input is the workbook id used to look up the
 * client, and the constructor chain supplies null for any omitted callback.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookPasswordLockExists;

public class WmiWorkbookPasswordLockExists extends WmiWorkbookCommand<Boolean> {

	public WmiWorkbookPasswordLockExists(String workbookId, WmiWorkbookCallback<Boolean> callback,
	                                     WmiWorkbookCallback<String> errorCallback,
	                                     WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		// A failed lookup reports null to the callback and skips buildCommand, leaving command
		// null.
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

	public WmiWorkbookPasswordLockExists(String workbookId, WmiWorkbookCallback<Boolean> callback,
	                                     WmiWorkbookCallback<String> errorCallback) {
		this(workbookId, callback, errorCallback, null);
	}

	public WmiWorkbookPasswordLockExists(String workbookId, WmiWorkbookCallback<Boolean> callback) {
		this(workbookId, callback, null);
	}

	public WmiWorkbookPasswordLockExists(String workbookId) {
		this(workbookId, null);
	}

	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
		commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_WORKBOOKPASSWORDLOCKEXISTS);
		WorkbookPasswordLockExists.Builder workbookPasswordLockExists = WorkbookPasswordLockExists.newBuilder();
		// An empty sub-message is still attached, so the command carries this request's payload
		// even though no fields are set in it.
		commandBuilder.setWorkbookpasswordlockexists(workbookPasswordLockExists);
		command = commandBuilder.build();
	}

	@Override
	protected Boolean getResult() {
		// Null means no answer: no reply, a failed reply, or a reply without the field. True or
		// false come only from a successful reply.
		Boolean bool = null;
		if (result == null) {
			return bool;
		}
		if (result.getSuccess() && result.hasWorkbookpasswordlockexists()) {
			return result.getWorkbookpasswordlockexists();
		}
		return bool;
	}
}
