/*
 * Looks up one workbook model by its type and name beneath a given parent node, through a named
 * workbook client instance, and returns it as an explorer node. The constructor stores the query,
 * finds the client and builds the command once. getResult converts the stored reply. The shorter
 * constructors forward null for each callback they omit.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.GetWorkbookModelByTypeAndName;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

public class WmiGetWorkbookModelByTypeAndName extends WmiWorkbookCommand<WmiExplorerNode> {

    private final ModelType model_type;
    private final String name;
    /**
     * Node under which the lookup runs. Only its protobuf model is sent, and it is not attached to
     * the returned node.
     */
    private final WmiExplorerNode parent;

    public WmiGetWorkbookModelByTypeAndName(String instance_name, ModelType model_type, String name, WmiExplorerNode parent, WmiWorkbookCallback<WmiExplorerNode> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.model_type = model_type;
        this.name = name;
        this.parent = parent;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        // An unknown instance name calls the callback (if any) with null and leaves the command
        // unbuilt.
        try {
            client = WmiWorkbookClient.getInstance(instance_name);
        } catch (InstanceNotFoundException e) {
            if(callback != null) { callback.onResult(null); }
            return;
        }

        buildCommand();
    }

    public WmiGetWorkbookModelByTypeAndName(String instance_name, ModelType model_type, String name, WmiExplorerNode parent, WmiWorkbookCallback<WmiExplorerNode> callback, WmiWorkbookCallback<String> errorCallback) {
        this(instance_name, model_type, name, parent, callback, errorCallback, null);
    }

    public WmiGetWorkbookModelByTypeAndName(String instance_name, ModelType model_type, String name, WmiExplorerNode parent, WmiWorkbookCallback<WmiExplorerNode> callback) {
        this(instance_name, model_type, name, parent, callback, null);
    }

    public WmiGetWorkbookModelByTypeAndName(String instance_name, ModelType model_type, String name, WmiExplorerNode parent) {
        this(instance_name, model_type, name, parent, null);
    }


	protected void buildCommand() {

        WorkbookCommand.Builder    commandBuilder = WorkbookCommand.newBuilder();

        commandBuilder.setCommandType(CommandType.WBCMD_GETWORKBOOKMODELBYTYPEANDNAME);

        GetWorkbookModelByTypeAndName.Builder getworkbookmodelbytypeandnameBuilder = GetWorkbookModelByTypeAndName.newBuilder();
        // Protobuf builders reject null for enum, string and message fields, so model_type and
        // name must be non-null. parent must also be non-null, because getProtobufModel is called
        // on it.
        getworkbookmodelbytypeandnameBuilder.setModelType(this.model_type);
        getworkbookmodelbytypeandnameBuilder.setName(this.name);
        getworkbookmodelbytypeandnameBuilder.setParent(this.parent.getProtobufModel());

        commandBuilder.setGetworkbookmodelbytypeandname(getworkbookmodelbytypeandnameBuilder);

        command = commandBuilder.build();

	}

    protected WmiExplorerNode getResult() {
        // Null until a reply is stored.
        if(this.result == null) { return null; }

        // Requires both success and the lookup payload; otherwise the result is null.
        if(this.result.getSuccess() && this.result.hasGetworkbookmodelbytypeandname()) {
            // The node gets the client's name, but no parent link is set, not even to the parent
            // used in the query.
            return new WmiExplorerNode(this.result.getGetworkbookmodelbytypeandname(), this.client.getName());
        } else {
            return null;
        }
    }

}
