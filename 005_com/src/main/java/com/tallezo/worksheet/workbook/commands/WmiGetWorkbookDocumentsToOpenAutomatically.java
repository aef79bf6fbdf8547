/*
 * Asks a named workbook client instance for the documents to open automatically, optionally
 * limited to those without a password, and turns each returned model into an explorer node. The
 * constructor finds the client and builds the command. getResult maps the reply's model list into
 * a new ArrayList in reply order. The shorter constructors pass null for each callback they leave
 * out.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.GetWorkbookDocumentsToOpenAutomatically;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel;

import java.util.ArrayList;
import java.util.List;

public class WmiGetWorkbookDocumentsToOpenAutomatically extends WmiWorkbookCommand<List<WmiExplorerNode>> {

    /**
     * Three states: true or false is sent as the filter flag, and null leaves the flag unset in
     * the request.
     */
    private final Boolean only_no_password;

    public WmiGetWorkbookDocumentsToOpenAutomatically(String instance_name, Boolean only_no_password, WmiWorkbookCallback<List<WmiExplorerNode>> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.only_no_password = only_no_password;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        // If the instance is not found, the callback (when present) gets null and no command is
        // built.
        try {
            client = WmiWorkbookClient.getInstance(instance_name);
        } catch (InstanceNotFoundException e) {
            if(callback != null) { callback.onResult(null); }
            return;
        }

        buildCommand();
    }

    public WmiGetWorkbookDocumentsToOpenAutomatically(String instance_name, Boolean only_no_password, WmiWorkbookCallback<List<WmiExplorerNode>> callback, WmiWorkbookCallback<String> errorCallback) {
        this(instance_name, only_no_password, callback, errorCallback, null);
    }

    public WmiGetWorkbookDocumentsToOpenAutomatically(String instance_name, Boolean only_no_password, WmiWorkbookCallback<List<WmiExplorerNode>> callback) {
        this(instance_name, only_no_password, callback, null);
    }

    public WmiGetWorkbookDocumentsToOpenAutomatically(String instance_name, Boolean only_no_password) {
        this(instance_name, only_no_password, null);
    }


	protected void buildCommand() {

        WorkbookCommand.Builder    commandBuilder = WorkbookCommand.newBuilder();

        commandBuilder.setCommandType(CommandType.WBCMD_GETWORKBOOKDOCUMENTSTOOPENAUTOMATICALLY);

        GetWorkbookDocumentsToOpenAutomatically.Builder getworkbookdocumentstoopenautomaticallyBuilder = GetWorkbookDocumentsToOpenAutomatically.newBuilder();

        // Skipping the setter when the value is null keeps the field unset rather than forcing a
        // value, and avoids unboxing a null Boolean.
        if(this.only_no_password != null) {
            getworkbookdocumentstoopenautomaticallyBuilder.setOnlyNoPassword(this.only_no_password);
        }

        commandBuilder.setGetworkbookdocumentstoopenautomatically(getworkbookdocumentstoopenautomaticallyBuilder);

        command = commandBuilder.build();

	}

    protected List<WmiExplorerNode> getResult() {
        // Null until a reply exists.
        if(this.result == null) { return null; }

        // Gives null on failure or a missing payload. Gives an empty list when the payload is
        // present but holds no models, so callers can tell "none" apart from "failed".
        if(this.result.getSuccess() && this.result.hasGetworkbookdocumentstoopenautomatically()) {

            List<WmiExplorerNode> retval = new ArrayList<WmiExplorerNode>();

            // Each WorkbookModel becomes one node tagged with the client's name. For example, a
            // reply with three models gives a three-element list in the same order. No parent node
            // is set on these nodes.
            for(WorkbookModel protobuf_model : this.result.getGetworkbookdocumentstoopenautomatically().getModelList()) {
                retval.add(new WmiExplorerNode(protobuf_model, this.client.getName()));
            }

            return retval;

        } else {
            return null;
        }
    }

}
