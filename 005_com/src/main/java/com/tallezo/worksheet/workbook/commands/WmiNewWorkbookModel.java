/*
 * Builds the command that asks a named workbook instance to create a model with a given name and
 * model type, and turns the reply into an explorer node. The six-argument constructor stores the
 * callbacks, looks up the client, and only then calls buildCommand. Each shorter constructor
 * passes null for the callbacks it leaves out. The reply is read only in getResult, which pairs
 * the returned model with the client's name.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.NewWorkbookModel;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

public class WmiNewWorkbookModel extends WmiWorkbookCommand<WmiExplorerNode> {
	
	/**
	 * Sent as the model name in buildCommand. Protobuf string setters throw on null, so a null
	 * name fails when the command is built.
	 */
	private final String name;
	private final ModelType model_type;

	public WmiNewWorkbookModel(String instance_name, String name, ModelType model_type, WmiWorkbookCallback<WmiExplorerNode> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.name = name;
		this.model_type = model_type;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		
		try {
			this.client = WmiWorkbookClient.getInstance(instance_name);
		} catch (InstanceNotFoundException e) {
			// A missing instance is reported through the result callback with null, never through
			// errorCallback. Without a callback it is silent. In both cases the return skips
			// buildCommand, so no command is built.
			if (callback != null)
				callback.onResult(null);
			return;
		}
		
		buildCommand();
	}
	
	public WmiNewWorkbookModel(String instance_name, String name, ModelType model_type, WmiWorkbookCallback<WmiExplorerNode> callback, WmiWorkbookCallback<String> errorCallback) {
		this(instance_name, name, model_type, callback, errorCallback, null);
	}
	
	public WmiNewWorkbookModel(String instance_name, String name, ModelType model_type, WmiWorkbookCallback<WmiExplorerNode> callback) {
		this(instance_name, name, model_type, callback, null);
	}
	
	public WmiNewWorkbookModel(String instance_name, String name, ModelType model_type) {
		this(instance_name, name, model_type, null);
	}

	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder command_builder = WorkbookCommand.newBuilder();
		command_builder.setCommandType(CommandType.WBCMD_NEWWORKBOOKMODEL);
		
		NewWorkbookModel.Builder new_workbook_model_builder = NewWorkbookModel.newBuilder();
		new_workbook_model_builder.setName(name);
		new_workbook_model_builder.setModelType(model_type);
		command_builder.setNewworkbookmodel(new_workbook_model_builder);
		
		command = command_builder.build();
	}

	@Override
	protected WmiExplorerNode getResult() {
		// Returns null in three cases: no reply has been stored, the reply reports failure, or the
		// reply lacks the new-model payload. Otherwise the payload and the client's name become a
		// fresh WmiExplorerNode.
		if (result == null)
			return null;
		
		if (result.getSuccess() && result.hasNewworkbookmodel())
			return new WmiExplorerNode(result.getNewworkbookmodel(), client.getName());
		return null;
	}
	
}
