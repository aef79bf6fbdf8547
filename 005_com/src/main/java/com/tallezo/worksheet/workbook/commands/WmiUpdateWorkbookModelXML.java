/*
 * Sends XML for a workbook model entry, identified by a numeric id, as a workbook command and
 * reads back an integer reply. The constructor chain fills in null for missing callbacks, resolves
 * the client from the workbook id and builds the command once. The base class's execute or
 * invokeAsync then sends the command and fires any model or property change events the reply
 * carries.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.UpdateWorkbookModelXML;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;

public class WmiUpdateWorkbookModelXML extends WmiWorkbookCommand<Integer> {

	private final String xml;
	private final Long id;

	public WmiUpdateWorkbookModelXML(String workbookId, String xml,
	                                 Long id, WmiWorkbookCallback<Integer> callback,
	                                 WmiWorkbookCallback<String> errorCallback,
	                                 WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.xml = xml;
		this.id = id;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		// If the workbook instance is missing, construction ends early: the result callback
		// receives null and no command is built.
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

	public WmiUpdateWorkbookModelXML(String workbookId, String xml,
	                                 Long id, WmiWorkbookCallback<Integer> callback,
	                                 WmiWorkbookCallback<String> errorCallback) {
		this(workbookId, xml, id, callback, errorCallback, null);
	}

	public WmiUpdateWorkbookModelXML(String workbookId, String xml,
	                                 Long id, WmiWorkbookCallback<Integer> callback) {
		this(workbookId, xml, id, callback, null);
	}

	public WmiUpdateWorkbookModelXML(String workbookId, String xml, Long id) {
		this(workbookId, xml, id, null);
	}

	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
		commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_UPDATEWORKBOOKMODELXML);
		UpdateWorkbookModelXML.Builder updateWorkbookModelXML = UpdateWorkbookModelXML.newBuilder();
		// Neither xml nor id is checked, so both must be non-null here, because protobuf setters
		// reject null and unboxing a null id throws.
		updateWorkbookModelXML.setXml(xml);
		updateWorkbookModelXML.setId(id);
		commandBuilder.setUpdateworkbookmodelxml(updateWorkbookModelXML);
		command = commandBuilder.build();
	}

	@Override
	protected Integer getResult() {
		// Returns the reply's integer only when the command succeeded and the reply has that
		// field. An unsent command, a failed reply or a reply without the field gives null.
		Integer integer = null;
		if (result == null) {
			return integer;
		}
		if (result.getSuccess() && result.hasUpdateworkbookmodelxml()) {
			return result.getUpdateworkbookmodelxml();
		}
		return integer;
	}

}
