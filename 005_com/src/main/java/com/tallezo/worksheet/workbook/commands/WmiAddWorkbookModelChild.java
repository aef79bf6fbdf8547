/*
 * Builds a command that asks the named workbook client to add one existing explorer node as a
 * child of another at a given position. On success it updates that same child node from the reply
 * and links it to the parent. Constructors chain as in the other workbook commands: shorter forms
 * pass null for trailing callbacks. A missing client sends null to the result callback and skips
 * building the command.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/*
 * This class maps onto AddWorkbookModelChild.
 * Only one child is added here.
 */
public class WmiAddWorkbookModelChild extends WmiWorkbookCommand<WmiExplorerNode> {
    /**
     * The parent and child nodes are held by reference, and getResult changes the very child
     * passed in.
     */
    private final WmiExplorerNode parent;
    private final WmiExplorerNode child;
    private final Long position;

    public WmiAddWorkbookModelChild(
            String workbookName,
            WmiExplorerNode parent,
            WmiExplorerNode child,
            Long position,
            WmiWorkbookCallback<WmiExplorerNode> callback,
            WmiWorkbookCallback<String> errorCallback,
            WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        super();
        this.parent = parent;
        this.child = child;
        this.position = position;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        try {
            this.client = WmiWorkbookClient.getInstance(workbookName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        this.buildCommand();

    }

    public WmiAddWorkbookModelChild(
            String workbookName,
            WmiExplorerNode parent,
            WmiExplorerNode child,
            Long position,
            WmiWorkbookCallback<WmiExplorerNode> callback,
            WmiWorkbookCallback<String> errorCallback) {
        this(workbookName, parent, child, position, callback, errorCallback, null);
    }

    public WmiAddWorkbookModelChild(
            String workbookName,
            WmiExplorerNode parent,
            WmiExplorerNode child,
            Long position,
            WmiWorkbookCallback<WmiExplorerNode> callback) {
        this(workbookName, parent, child, position, callback, null);
    }

    public WmiAddWorkbookModelChild(
            String workbookName,
            WmiExplorerNode parent,
            WmiExplorerNode child,
            Long position) {
        // With only the position given, all three callbacks are null.
        this(workbookName, parent, child, position, null);
    }

    @Override
    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder b = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        b.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_ADDWORKBOOKMODELCHILD);
        WorkbookCommandProtocol.AddWorkbookModelChild.Builder cb = WorkbookCommandProtocol.AddWorkbookModelChild.newBuilder();
        // Both nodes are sent as their protocol models, together with the position.
        cb.setParent(this.parent.getProtobufModel());
        cb.setChild(this.child.getProtobufModel());
        cb.setPosition(this.position);
        b.setAddworkbookmodelchild(cb);
        this.command = b.build();
    }

    @Override
    protected WmiExplorerNode getResult() {
        if (this.result == null) {
            return null;
        }
        // Success needs both the success flag and an AddWorkbookModelChild entry. The child then
        // takes the returned model and the parent, and the caller gets back the same instance it
        // supplied. Any other reply yields null and leaves the child unchanged.
        if (this.result.getSuccess() && this.result.hasAddworkbookmodelchild()) {
            this.child.setWorkbookModel(this.result.getAddworkbookmodelchild());
            this.child.setParentNode(this.parent);
            return this.child;
        }
        return null;
    }

}
