/*
 * Sends a store-video command that carries a location string and an optional name, and returns the
 * string the reply gives back. The constructor resolves the client from the workbook id and builds
 * the command; the shorter constructors fill any omitted callback with null. The command runs only
 * through the base class's execute or invokeAsync, which also fire the model and property events
 * in the reply.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookStoreVideo;

public class WmiWorkbookStoreVideo extends WmiWorkbookCommand<String> {

	private final String location;
	private final String name;

	public WmiWorkbookStoreVideo(String workbookId, String location, String name,
	                             WmiWorkbookCallback<String> callback,
                               WmiWorkbookCallback<String> errorCallback,
                               WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.location = location;
		this.name = name;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		// If no client exists for the workbook id, the callback receives null and the command is
		// never built.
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

	public WmiWorkbookStoreVideo(String workbookId, String location, String name,
	                             WmiWorkbookCallback<String> callback,
	                             WmiWorkbookCallback<String> errorCallback) {
		this(workbookId, location, name, callback, errorCallback, null);
	}

	public WmiWorkbookStoreVideo(String workbookId, String location,
	                             String name, WmiWorkbookCallback<String> callback) {
		this(workbookId, location, name, callback, null);
	}

	public WmiWorkbookStoreVideo(String workbookId, String location, String name) {
		this(workbookId, location, name, null);
	}

	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
		commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_WORKBOOKSTOREVIDEO);
		WorkbookStoreVideo.Builder workbookStoreVideo = WorkbookStoreVideo.newBuilder();
		// Location is required, because it is set without a null check, while the name below is
		// optional.
		workbookStoreVideo.setLocation(location);
		if (name != null) {
			workbookStoreVideo.setName(name);
		}
		commandBuilder.setWorkbookstorevideo(workbookStoreVideo);
		command = commandBuilder.build();
	}

	@Override
	protected String getResult() {
		// The local only holds null. The returned string comes from the reply, and only when the
		// reply succeeded and has the field.
		String location = null;
		if (result == null) {
			return location;
		}
		if (result.getSuccess() && result.hasWorkbookstorevideo()) {
			return result.getWorkbookstorevideo();
		}
		return location;
	}
}
