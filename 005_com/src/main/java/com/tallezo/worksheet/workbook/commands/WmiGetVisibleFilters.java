/*
 * Asks a workbook client which model types are visible as filters for a given browser mode, and
 * returns them as a list. This command takes a client that has already been resolved, so it has no
 * missing-instance path and always builds its command in the constructor.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTreeNodeModel.Mode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.GetVisibleFilters;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookBrowserMode;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

import java.util.List;

public class WmiGetVisibleFilters extends WmiWorkbookCommand<List<ModelType>> {

	/**
	 * Browser mode whose constant name is mapped onto a protocol WorkbookBrowserMode.
	 */
	private final Mode mode;
	public WmiGetVisibleFilters(WmiWorkbookClient client, Mode mode, WmiWorkbookCallback<List<ModelType>> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.mode = mode;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		this.client = client;
		buildCommand();
	}

	public WmiGetVisibleFilters(WmiWorkbookClient client, Mode mode, WmiWorkbookCallback<List<ModelType>> callback) {
		// The error and explorer-changed callbacks are left null.
		this(client, mode, callback, null, null);
	}

	public WmiGetVisibleFilters(WmiWorkbookClient client, Mode mode) {
		this(client, mode, null);
	}

	protected void buildCommand() {
		WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
		commandBuilder.setCommandType(CommandType.WBCMD_GETVISIBLEFILTERS);

		GetVisibleFilters.Builder getVisibleFiltersCommandBuilder = GetVisibleFilters.newBuilder();
		
		// The protocol enum is found by name: a Mode constant named ABC selects WBM_ABC.
		// Enum.valueOf throws IllegalArgumentException if no such constant exists, and mode must
		// be non-null.
		getVisibleFiltersCommandBuilder.setMode(WorkbookBrowserMode.valueOf("WBM_" + this.mode.name()));
		commandBuilder.setGetvisiblefilters(getVisibleFiltersCommandBuilder);

		command = commandBuilder.build();
	}

	@Override
	protected List<ModelType> getResult() {
		if(result == null) {return null;}

		// Only the success flag is checked. A repeated field needs no presence test, so a
		// successful reply with no filters gives an empty list.
		if(this.result.getSuccess()) {
			return this.result.getGetvisiblefiltersList();
		} else {
			return null;
		}
	}

}
