/*
 * Turns a request to switch a password lock on or off for one explorer node into a workbook
 * command, which the shared base class then runs. The full constructor stores the node, the flag,
 * the password and the callbacks. It then looks up the client for the workbook id and builds the
 * command only when that lookup succeeds. The shorter constructors pass null for each callback
 * they leave out. The command returns no value, so callers learn of success through the callback
 * after invokeAsync and of failure through the error callback.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.SetWorkbookPasswordLock;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;

public class WmiSetWorkbookPasswordLock extends WmiWorkbookCommand<Void> {

	private final WmiExplorerNode node;
	private final Boolean enabled;
	private final String password;

	public WmiSetWorkbookPasswordLock(String workbookId, WmiExplorerNode node,
	                                  Boolean enabled, String password, WmiWorkbookCallback<Void> callback,
	                                  WmiWorkbookCallback<String> errorCallback,
	                                  WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.node = node;
		this.enabled = enabled;
		this.password = password;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;

		// If no client exists for the id, the result callback fires at once with null. Client and
		// command then stay null, so a later execute sends nothing and returns null.
		try {
			this.client = WmiWorkbookClient.getInstance(workbookId);
		} catch (InstanceNotFoundException e) {
			if (callback != null) {
				callback.onResult(null);
			}
			return;
		}
		buildCommand();
	}

	public WmiSetWorkbookPasswordLock(String workbookId, WmiExplorerNode node,
	                                  Boolean enabled, String password, WmiWorkbookCallback<Void> callback,
	                                  WmiWorkbookCallback<String> errorCallback) {
		this(workbookId, node, enabled, password, callback, errorCallback, null);
	}

	public WmiSetWorkbookPasswordLock(String workbookId, WmiExplorerNode node,
	                                  Boolean enabled, String password, WmiWorkbookCallback<Void> callback) {
		this(workbookId, node, enabled, password, callback, null);
	}

	public WmiSetWorkbookPasswordLock(String workbookId, WmiExplorerNode node, Boolean enabled,
	                                  String password) {
		this(workbookId, node, enabled, password, null);
	}

	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
		commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_SETWORKBOOKPASSWORDLOCK);
		SetWorkbookPasswordLock.Builder setWorkbookPasswordLock = SetWorkbookPasswordLock.newBuilder();
		// The node must be non-null, because its protobuf model is read here without a check.
		setWorkbookPasswordLock.setNode(node.getProtobufModel());
		setWorkbookPasswordLock.setEnabled(enabled);
		// Protobuf builders reject null, so a null password leaves the field unset instead of
		// being sent.
		if (password != null) {
			setWorkbookPasswordLock.setPassword(password);
		}
		commandBuilder.setSetworkbookpasswordlock(setWorkbookPasswordLock);
		command = commandBuilder.build();
	}

	@Override
	public Void getResult() {
		return null;
	}
}
