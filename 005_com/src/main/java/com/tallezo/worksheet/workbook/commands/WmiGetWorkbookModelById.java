/*
 * Fetches a single workbook model by its numeric id from a named workbook client instance and
 * wraps it as an explorer node. The constructor finds the client and builds the command, and
 * getResult converts the stored reply. The shorter constructors fill each omitted callback with
 * null.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.GetWorkbookModelById;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;

public class WmiGetWorkbookModelById extends WmiWorkbookCommand<WmiExplorerNode> {

    /**
     * Id sent in the request; it is passed straight to the builder.
     */
    private final Long id;

    public WmiGetWorkbookModelById(String instance_name, Long id, WmiWorkbookCallback<WmiExplorerNode> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.id = id;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        // When the instance name is unknown, the callback (if set) receives null and buildCommand
        // is not run.
        try {
            client = WmiWorkbookClient.getInstance(instance_name);
        } catch (InstanceNotFoundException e) {
            if(callback != null) { callback.onResult(null); }
            return;
        }

        buildCommand();
    }

    public WmiGetWorkbookModelById(String instance_name, Long id, WmiWorkbookCallback<WmiExplorerNode> callback, WmiWorkbookCallback<String> errorCallback) {
        this(instance_name, id, callback, errorCallback, null);
    }

    public WmiGetWorkbookModelById(String instance_name, Long id, WmiWorkbookCallback<WmiExplorerNode> callback) {
        this(instance_name, id, callback, null);
    }

    /**
     * With no callback, a missing instance is not reported by this object.
     */
    public WmiGetWorkbookModelById(String instance_name, Long id) {
        this(instance_name, id, null);
    }


	protected void buildCommand() {

        WorkbookCommand.Builder    commandBuilder = WorkbookCommand.newBuilder();

        commandBuilder.setCommandType(CommandType.WBCMD_GETWORKBOOKMODELBYID);

        GetWorkbookModelById.Builder getworkbookmodelbyidBuilder = GetWorkbookModelById.newBuilder();
        getworkbookmodelbyidBuilder.setId(this.id);

        commandBuilder.setGetworkbookmodelbyid(getworkbookmodelbyidBuilder);

        command = commandBuilder.build();

	}

    protected WmiExplorerNode getResult() {
        // Null when no reply is stored.
        if(this.result == null) { return null; }

        // A successful reply without the model payload is treated like a failure and gives null.
        if(this.result.getSuccess() && this.result.hasGetworkbookmodelbyid()) {
            // The node is tagged with the client's name and has no parent assigned.
            return new WmiExplorerNode(this.result.getGetworkbookmodelbyid(), this.client.getName());
        } else {
            return null;
        }
    }

}
