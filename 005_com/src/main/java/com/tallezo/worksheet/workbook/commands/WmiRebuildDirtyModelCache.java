/*
 * Builds a parameterless command that asks a named workbook instance to rebuild its dirty model
 * cache. The constructors only gather callbacks and resolve the client, building the command when
 * the lookup succeeds. getResult always returns null, so completion is the only outcome callers
 * see.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.RebuildDirtyModelCache;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;

public class WmiRebuildDirtyModelCache extends WmiWorkbookCommand<Void> {

	public WmiRebuildDirtyModelCache(String instance_name, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		
		try {
			this.client = WmiWorkbookClient.getInstance(instance_name);
		} catch (InstanceNotFoundException e) {
			// An unknown instance yields a null result on callback and leaves the command unbuilt.
			if (callback != null)
				callback.onResult(null);
			return;
		}
		
		buildCommand();
	}
	
	public WmiRebuildDirtyModelCache(String instance_name, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback) {
		this(instance_name, callback, errorCallback, null);
	}
	
	public WmiRebuildDirtyModelCache(String instance_name, WmiWorkbookCallback<Void> callback) {
		this(instance_name, callback, null);
	}
	
	public WmiRebuildDirtyModelCache(String instance_name) {
		this(instance_name, null);
	}
	
	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder command_builder = WorkbookCommand.newBuilder();
		command_builder.setCommandType(CommandType.WBCMD_REBUILDDIRTYMODELCACHE);
		// The payload has no fields to set, but in protobuf, setting a message field even to an
		// empty builder marks it as present. The receiver therefore still sees the rebuild payload
		// alongside the command type.
		command_builder.setRebuilddirtymodelcache(RebuildDirtyModelCache.newBuilder());
		command = command_builder.build();
	}

	@Override
	public Void getResult() {
		return null;
	}
	
}
