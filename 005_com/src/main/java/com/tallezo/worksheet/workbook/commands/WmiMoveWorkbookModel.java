/*
 * Moves a workbook model node under a new parent at a given position and returns a node for the
 * moved model. The constructor keeps the new parent, the node, the position and the callbacks,
 * then looks up the workbook's client. It builds the command only when the lookup succeeds; an
 * unknown workbook makes the callback receive null with no command built. The command carries
 * protobuf copies of both nodes plus the position. getResult wraps the model returned in a
 * successful reply in a new node, names it with the client's name, and links it to the same
 * new-parent object passed in.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

public class WmiMoveWorkbookModel extends WmiWorkbookCommand<WmiExplorerNode> {

    /**
     * Kept beyond command building because getResult attaches the returned node to this same
     * object.
     */
    private final WmiExplorerNode new_parent;
    private final WmiExplorerNode node;
    /**
     * Unboxed into the protobuf setter, so it must be non-null when the command is built.
     */
    private final Long position;

    public WmiMoveWorkbookModel( String workbookName,
            WmiExplorerNode new_parent,
            WmiExplorerNode node, Long position,
            WmiWorkbookCallback<WmiExplorerNode> callback,
            WmiWorkbookCallback<String> errorCallback,
            WmiExplorerChangedCallback<Long> explorerChangedCallback) {

        this.new_parent = new_parent;
        this.node = node;
        this.position = position;

        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        try {
            client = WmiWorkbookClient.getInstance(workbookName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            // Unknown workbook: report a null result and build no command.
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        buildCommand();
    }

    public WmiMoveWorkbookModel( String workbookName,
            WmiExplorerNode new_parent,
            WmiExplorerNode node, Long position,
            WmiWorkbookCallback<WmiExplorerNode> callback,
            WmiWorkbookCallback<String> errorCallback) {
        this(workbookName, new_parent, node, position, callback, errorCallback, null);
    }

    public WmiMoveWorkbookModel( String workbookName,
            WmiExplorerNode new_parent,
            WmiExplorerNode node, Long position,
            WmiWorkbookCallback<WmiExplorerNode> callback) {
        this(workbookName, new_parent, node, position, callback, null);
    }

    /**
     * Shorter constructors default the omitted callbacks to null and pass the nodes and position
     * through unchanged.
     */
    public WmiMoveWorkbookModel( String workbookName,
            WmiExplorerNode new_parent,
            WmiExplorerNode node, Long position) {
        this(workbookName, new_parent, node, position, null);
    }

    @Override
    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder builder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        builder.setCommandType(
            WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_MOVEWORKBOOKMODEL);

        WorkbookCommandProtocol.MoveWorkbookModel.Builder moveWorkbookModel =
            WorkbookCommandProtocol.MoveWorkbookModel.newBuilder();

        // Both nodes are dereferenced here, so new_parent and node must be non-null whenever the
        // lookup succeeds.
        moveWorkbookModel.setNewParent(new_parent.getProtobufModel());
        moveWorkbookModel.setNode(node.getProtobufModel());
        moveWorkbookModel.setPosition(position);

        builder.setMoveworkbookmodel(moveWorkbookModel);

        command = builder.build();
    }

    @Override
    protected WmiExplorerNode getResult() {
        if (result == null) {
            return null;
        }

        if (result.getSuccess() && result.hasMoveworkbookmodel()) {
            // Wrap the moved model in a node attached to the new parent
            WmiExplorerNode node =
                new WmiExplorerNode(result.getMoveworkbookmodel(),
                                    client.getName());

            // The parent link points at the caller's own new_parent instance rather than at a copy
            // built from the reply.
            node.setParentNode(new_parent);
            return node;
        } else {
            return null;
        }
    }
}
