/*
 * Asks whether the workbook holds a given URI and returns the answer as a Boolean. This command
 * takes a ready client instead of a workbook id, so construction always builds the command. The
 * two shorter constructors leave the error and explorer callbacks null.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookContainsURI;

public class WmiWorkbookContainsURI extends WmiWorkbookCommand<Boolean> {

	private final String uri;

	public WmiWorkbookContainsURI(WmiWorkbookClient client, String uri,
	                              WmiWorkbookCallback<Boolean> callback,
	                              WmiWorkbookCallback<String> errorCallback,
	                              WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.uri = uri;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		this.client = client;
		buildCommand();
	}

	public WmiWorkbookContainsURI(WmiWorkbookClient client, String uri,
	                              WmiWorkbookCallback<Boolean> callback) {
		this(client, uri, callback, null, null);
	}

	public WmiWorkbookContainsURI(WmiWorkbookClient client, String uri) {
		this(client, uri, null);
	}

	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
		commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_WORKBOOKCONTAINSURI);
		WorkbookContainsURI.Builder workbookContainsURI = WorkbookContainsURI.newBuilder();
		// The uri must be non-null, because the protobuf setter is called without a check.
		workbookContainsURI.setUri(uri);
		commandBuilder.setWorkbookcontainsuri(workbookContainsURI);
		command = commandBuilder.build();
	}

	@Override
	protected Boolean getResult() {
		// Gives null rather than false when there is no reply, the command failed or the reply
		// lacks the field. Callers must therefore tell an unknown answer apart from no.
		Boolean bool = null;
		if (result == null) {
			return bool;
		}
		if (result.getSuccess() && result.hasWorkbookcontainsuri()) {
			return result.getWorkbookcontainsuri();
		}
		return bool;
	}
}
