/*
 * Stores image bytes in the workbook, with an optional name, and returns the Long that the reply
 * gives back for it. Construction resolves the client from the workbook id and then builds the
 * command once; the shorter constructors fill the unused callbacks with null. A Long is never an
 * explorer node, so the base fireEvents gets no node id from it and explorer-changed listeners
 * receive null.
 */
package com.tallezo.worksheet.workbook.commands;

import com.google.protobuf.ByteString;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookStoreImage;

public class WmiWorkbookStoreImage extends WmiWorkbookCommand<Long> {

	private final byte[] image;
	private final String name;

	public WmiWorkbookStoreImage(String workbookId, byte[] image,
	                             String name, WmiWorkbookCallback<Long> callback,
	                             WmiWorkbookCallback<String> errorCallback,
	                             WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.image = image;
		this.name = name;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		// If the workbook is missing, the callback gets null at once and the command stays
		// unbuilt.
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

	public WmiWorkbookStoreImage(String workbookId, byte[] image,
	                             String name, WmiWorkbookCallback<Long> callback,
	                             WmiWorkbookCallback<String> errorCallback) {
		this(workbookId, image, name, callback, errorCallback, null);
	}

	public WmiWorkbookStoreImage(String workbookId, byte[] image, String name, WmiWorkbookCallback<Long> callback) {
		this(workbookId, image, name, callback, null);
	}

	public WmiWorkbookStoreImage(String workbookId, byte[] image, String name) {
		this(workbookId, image, name, null);
	}

	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
		commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_WORKBOOKSTOREIMAGE);
		WorkbookStoreImage.Builder workbookStoreImage = WorkbookStoreImage.newBuilder();
		// The image bytes are copied into the message, so the caller may reuse the array once the
		// constructor returns.
		workbookStoreImage.setImage(ByteString.copyFrom(image));
		// A null name leaves this optional field unset.
		if (name != null) {
			workbookStoreImage.setName(name);
		}
		commandBuilder.setWorkbookstoreimage(workbookStoreImage);
		command = commandBuilder.build();
	}

	@Override
	protected Long getResult() {
		// The stored id comes back only from a successful reply that has the field; every other
		// case gives null.
		Long aLong = null;
		if (result == null) {
			return aLong;
		}
		if (result.getSuccess() && result.hasWorkbookstoreimage()) {
			return result.getWorkbookstoreimage();
		}
		return aLong;
	}
}
