/*
 * Builds the command that tells an already obtained workbook client to open the workbook stored at
 * a file path. Unlike the instance-name commands, the constructors take the client object
 * directly, so there is no lookup that can fail, and every constructor ends by building the
 * command. The reply carries no value for callers: getResult always returns null.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.OpenSQLiteWorkbook;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;

public class WmiOpenSQLiteWorkbook extends WmiWorkbookCommand<Void> {
	
	private final String file_path;

	public WmiOpenSQLiteWorkbook(WmiWorkbookClient client, String file_path, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
		this.file_path = file_path;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.explorerChangedCallback = explorerChangedCallback;
		this.client = client;
		
		buildCommand();
	}
	
	/**
	 * Passes null for both errorCallback and explorerChangedCallback. No overload supplies only an
	 * error callback.
	 */
	public WmiOpenSQLiteWorkbook(WmiWorkbookClient client, String file_path, WmiWorkbookCallback<Void> callback) {
		this(client, file_path, callback, null, null);
	}
	
	public WmiOpenSQLiteWorkbook(WmiWorkbookClient client, String file_path) {
		this(client, file_path, null);
	}

	@Override
	protected void buildCommand() {
		WorkbookCommand.Builder command_builder = WorkbookCommand.newBuilder();
		command_builder.setCommandType(CommandType.WBCMD_OPENSQLITEWORKBOOK);
		
		OpenSQLiteWorkbook.Builder open_sqlite_workbook_builder = OpenSQLiteWorkbook.newBuilder();
		// Protobuf string setters throw on null, so a null file_path fails here.
		open_sqlite_workbook_builder.setFilePath(file_path);
		command_builder.setOpensqliteworkbook(open_sqlite_workbook_builder);
		
		command = command_builder.build();
	}

	@Override
	public Void getResult() {
		return null;
	}
	
}
