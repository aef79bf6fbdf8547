/*
 * Stores a byte array in the workbook under a numeric id, as a command that returns no value. The
 * constructor chain resolves the client from the workbook id and builds the command, passing null
 * for any omitted callback. The id and the bytes are read only when the command is built, at the
 * end of construction.
 */
package com.tallezo.worksheet.workbook.commands;

import com.google.protobuf.ByteString;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookStoreDotM;

public class WmiWorkbookStoreDotM extends WmiWorkbookCommand<Void> {

	private final Long id;
	private final byte[] dotm;

	public WmiWorkbookStoreDotM(String workbookId, Long id, byte[] dotm,
	                            WmiWorkbookCallback<Void> callback,
                              WmiWorkbookCallback<String> errorCallback,
                              WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.id = id;
		this.dotm = dotm;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		// If the workbook is not found, the callback gets null straight away and nothing is built
		// or sent.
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

	public WmiWorkbookStoreDotM(String workbookId, Long id, byte[] dotm,
	                            WmiWorkbookCallback<Void> callback,
	                            WmiWorkbookCallback<String> errorCallback) {
		this(workbookId, id, dotm, callback, errorCallback, null);
	}

	public WmiWorkbookStoreDotM(String workbookId, Long id, byte[] dotm,
	                            WmiWorkbookCallback<Void> callback) {
		this(workbookId, id, dotm, callback, null);
	}

	public WmiWorkbookStoreDotM(String workbookId, Long id, byte[] dotm) {
		this(workbookId, id, dotm, null);
	}

	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
		commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_WORKBOOKSTOREDOTM);
		WorkbookStoreDotM.Builder workbookStoreDotM = WorkbookStoreDotM.newBuilder();
		workbookStoreDotM.setId(id);
		// ByteString.copyFrom copies the array, so later changes to the caller's array do not
		// reach the command. The array and the id must both be non-null here.
		workbookStoreDotM.setDotm(ByteString.copyFrom(dotm));
		commandBuilder.setWorkbookstoredotm(workbookStoreDotM);
		command = commandBuilder.build();
	}

	@Override
	public Void getResult() {
		return null;
	}
}
