/*
 * Fetches the workbook database value from a named workbook client instance as a string. The
 * constructor finds the client by name and builds a command with no parameters once. getResult
 * pulls the string out of the stored reply, and the shorter constructors pass null for each
 * callback they omit.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.GetWorkbookDatabase;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;

public class WmiGetWorkbookDatabase extends WmiWorkbookCommand<String> {

    public WmiGetWorkbookDatabase(String instance_name, WmiWorkbookCallback<String> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        // An unknown instance name calls the callback (if any) with null and skips building the
        // command.
        try {
            client = WmiWorkbookClient.getInstance(instance_name);
        } catch (InstanceNotFoundException e) {
            if(callback != null) { callback.onResult(null); }
            return;
        }

        buildCommand();
    }

    public WmiGetWorkbookDatabase(String instance_name, WmiWorkbookCallback<String> callback, WmiWorkbookCallback<String> errorCallback) {
        this(instance_name, callback, errorCallback, null);
    }

    public WmiGetWorkbookDatabase(String instance_name, WmiWorkbookCallback<String> callback) {
        this(instance_name, callback, null);
    }

    public WmiGetWorkbookDatabase(String instance_name) {
        // The cast types the null as the callback argument of the two-argument constructor.
        this(instance_name, (WmiWorkbookCallback<String>) null);
    }


	protected void buildCommand() {
        WorkbookCommand.Builder    commandBuilder = WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(CommandType.WBCMD_GETWORKBOOKDATABASE);

        // The payload is left empty, yet it is attached so the command has its payload field set.
        GetWorkbookDatabase.Builder getworkbookdatabaseBuilder = GetWorkbookDatabase.newBuilder();

        commandBuilder.setGetworkbookdatabase(getworkbookdatabaseBuilder);

        command = commandBuilder.build();
	}

    protected String getResult() {
        // Null while no reply is stored.
        if(this.result == null) { return null; }

        // Success alone is not enough: the database payload must also be present, or the result is
        // null.
        if(this.result.getSuccess() && this.result.hasGetworkbookdatabase()) {
            return this.result.getGetworkbookdatabase();
        } else {
            return null;
        }
    }
}
