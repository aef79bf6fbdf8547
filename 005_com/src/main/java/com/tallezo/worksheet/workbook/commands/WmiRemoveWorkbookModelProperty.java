/*
 * Builds the command that asks a named workbook instance to remove one property from the model
 * with a given id. The property is converted to its protobuf form only when buildCommand runs,
 * which happens in the main constructor right after the client lookup succeeds. The shorter
 * constructors chain down with null callbacks, and the reply yields no value.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiProperty;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.RemoveWorkbookModelProperty;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;

public class WmiRemoveWorkbookModelProperty extends WmiWorkbookCommand<Void> {

	private final Long id;
	/**
	 * Wildcard typed so a property of any value type can be removed. buildCommand calls toProtobuf
	 * on it, so it must be non-null whenever the lookup succeeds.
	 */
	private final WmiProperty<?> property;
	
	public WmiRemoveWorkbookModelProperty(String instance_name, Long id, WmiProperty<?> property, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.id = id;
		this.property = property;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		
		try {
			this.client = WmiWorkbookClient.getInstance(instance_name);
		} catch (InstanceNotFoundException e) {
			// A missing instance reports null on the result callback and returns before the
			// property is ever converted.
			if (callback != null)
				callback.onResult(null);
			return;
		}
		
		buildCommand();
	}
	
	public WmiRemoveWorkbookModelProperty(String instance_name, Long id, WmiProperty<?> property, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback) {
		this(instance_name, id, property, callback, errorCallback, null);
	}
	
	public WmiRemoveWorkbookModelProperty(String instance_name, Long id, WmiProperty<?> property, WmiWorkbookCallback<Void> callback) {
		this(instance_name, id, property, callback, null);
	}
	
	public WmiRemoveWorkbookModelProperty(String instance_name, Long id, WmiProperty<?> property) {
		this(instance_name, id, property, null);
	}
	
	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder command_builder = WorkbookCommand.newBuilder();
		command_builder.setCommandType(CommandType.WBCMD_REMOVEWORKBOOKMODELPROPERTY);
		
		RemoveWorkbookModelProperty.Builder remove_workbook_model_property_builder = RemoveWorkbookModelProperty.newBuilder();
		remove_workbook_model_property_builder.setId(id);
		// The property is serialized at build time. Later changes to the WmiProperty object are
		// not reflected in the command already built.
		remove_workbook_model_property_builder.setProperty(property.toProtobuf());
		command_builder.setRemoveworkbookmodelproperty(remove_workbook_model_property_builder);
		
		command = command_builder.build();
	}

	@Override
	public Void getResult() {
		return null;
	}
	
}
