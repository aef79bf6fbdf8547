/*
 * Asks a workbook client instance to copy an explorer node under a new parent at a given position,
 * then turns the reply into a new explorer node. The constructor finds the client by instance name
 * and builds the protobuf command once. getResult later reads the inherited result reply. The
 * shorter constructors chain down to the full one and pass null for each callback they leave out.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.DuplicateWorkbookModel;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;

public class WmiDuplicateWorkbookModel extends WmiWorkbookCommand<WmiExplorerNode> {

    /**
     * Destination parent. It is serialized into the request and is also set as the parent of the
     * node that getResult returns.
     */
    private final WmiExplorerNode new_parent;
    private final WmiExplorerNode node;
    private final Long position;

    public WmiDuplicateWorkbookModel(String instance_name, WmiExplorerNode new_parent, WmiExplorerNode node, Long position, WmiWorkbookCallback<WmiExplorerNode> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.new_parent = new_parent;
        this.node = node;
        this.position = position;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        // If no client is registered under instance_name, the callback (when given) gets null at
        // once and buildCommand is skipped, so no command is built and client stays unassigned.
        try {
            client = WmiWorkbookClient.getInstance(instance_name);
        } catch (InstanceNotFoundException e) {
            if(callback != null) { callback.onResult(null); }
            return;
        }

        buildCommand();
    }

    public WmiDuplicateWorkbookModel(String instance_name, WmiExplorerNode new_parent, WmiExplorerNode node, Long position, WmiWorkbookCallback<WmiExplorerNode> callback, WmiWorkbookCallback<String> errorCallback) {
        this(instance_name, new_parent, node, position, callback, errorCallback, null);
    }

    public WmiDuplicateWorkbookModel(String instance_name, WmiExplorerNode new_parent, WmiExplorerNode node, Long position, WmiWorkbookCallback<WmiExplorerNode> callback) {
        this(instance_name, new_parent, node, position, callback, null);
    }

    /**
     * With no callback, a missing instance goes unreported by this object.
     */
    public WmiDuplicateWorkbookModel(String instance_name, WmiExplorerNode new_parent, WmiExplorerNode node, Long position) {
        this(instance_name, new_parent, node, position, null);
    }


	protected void buildCommand() {

        WorkbookCommand.Builder    commandBuilder = WorkbookCommand.newBuilder();

        commandBuilder.setCommandType(CommandType.WBCMD_DUPLICATEWORKBOOKMODEL);

        DuplicateWorkbookModel.Builder duplicateworkbookmodelBuilder = DuplicateWorkbookModel.newBuilder();
        // new_parent and node must be non-null, because getProtobufModel is called on each of them
        // here.
        duplicateworkbookmodelBuilder.setNewParent(this.new_parent.getProtobufModel());
        duplicateworkbookmodelBuilder.setNode(this.node.getProtobufModel());
        duplicateworkbookmodelBuilder.setPosition(this.position);

        commandBuilder.setDuplicateworkbookmodel(duplicateworkbookmodelBuilder);

        command = commandBuilder.build();
	}

    protected WmiExplorerNode getResult() {
        // Null until a reply has been stored.
        if(this.result == null) { return null; }

        // The reply must report success and also carry the duplicate payload; a successful reply
        // without that payload still yields null.
        if(this.result.getSuccess() && this.result.hasDuplicateworkbookmodel()) {
            // The copy is tagged with the client's name and linked to the new_parent given at
            // construction, not to a parent taken from the reply.
            WmiExplorerNode node = new WmiExplorerNode(this.result.getDuplicateworkbookmodel(), this.client.getName());
            node.setParentNode(this.new_parent);
            return node;
        } else {
            return null;
        }
    }

}
