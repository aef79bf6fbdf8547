/*
 * Requests the temporary database value from a named workbook client instance and returns it as a
 * string. The request carries nothing beyond its command type and an empty payload. The
 * constructor finds the client and builds the command once, and getResult extracts the string from
 * the stored reply.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.GetTemporaryDatabase;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;

public class WmiGetTemporaryDatabase extends WmiWorkbookCommand<String> {

    public WmiGetTemporaryDatabase(String instance_name, WmiWorkbookCallback<String> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        // If the instance name is unknown, the callback (if provided) is called with null and no
        // command is built.
        try {
            client = WmiWorkbookClient.getInstance(instance_name);
        } catch (InstanceNotFoundException e) {
            if(callback != null) { callback.onResult(null); }
            return;
        }

        buildCommand();
    }

    public WmiGetTemporaryDatabase(String instance_name, WmiWorkbookCallback<String> callback, WmiWorkbookCallback<String> errorCallback) {
        this(instance_name, callback, errorCallback, null);
    }

    public WmiGetTemporaryDatabase(String instance_name, WmiWorkbookCallback<String> callback) {
        this(instance_name, callback, null);
    }

    public WmiGetTemporaryDatabase(String instance_name) {
        // The cast gives the null the callback type expected by the two-argument constructor.
        this(instance_name, (WmiWorkbookCallback<String>) null);
    }


	protected void buildCommand() {
        WorkbookCommand.Builder    commandBuilder = WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(CommandType.WBCMD_GETTEMPORARYDATABASE);

        // The sub-message is empty, but it is still attached so the command carries the matching
        // payload field alongside its type.
        GetTemporaryDatabase.Builder gettemporarydatabaseBuilder = GetTemporaryDatabase.newBuilder();

        commandBuilder.setGettemporarydatabase(gettemporarydatabaseBuilder);

        command = commandBuilder.build();
	}

    protected String getResult() {
        // Null if no reply has been stored.
        if(this.result == null) { return null; }

        // Returns the string only when the reply both succeeded and contains this payload;
        // otherwise returns null.
        if(this.result.getSuccess() && this.result.hasGettemporarydatabase()) {
            return this.result.getGettemporarydatabase();
        } else {
            return null;
        }
    }

}
