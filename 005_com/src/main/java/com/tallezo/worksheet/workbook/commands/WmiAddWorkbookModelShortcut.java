/*
 * Builds a command that asks the named workbook client to add one shortcut to a child node under a
 * parent at a given position. Unlike adding a child, success produces a fresh explorer node built
 * from the returned shortcut entry and tagged with the client's name. The child passed in is left
 * as it is. Constructors chain as in the other workbook commands, and a missing client gives the
 * result callback null without building a command.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/*
 * This class maps onto AddWorkbookModelShortcut. (Only one, (1), shortcut is added here)
 */
public class WmiAddWorkbookModelShortcut extends WmiWorkbookCommand<WmiExplorerNode> {
    /**
     * The parent is attached to the returned node, while the child is only sent in the request.
     */
    private final WmiExplorerNode parent;
    private final WmiExplorerNode child;
    private final Long position;

    public WmiAddWorkbookModelShortcut(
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
        // If lookup fails, return before buildCommand so no request is built for a workbook
        // without a client.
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

    public WmiAddWorkbookModelShortcut(
            String workbookName,
            WmiExplorerNode parent,
            WmiExplorerNode child,
            Long position,
            WmiWorkbookCallback<WmiExplorerNode> callback,
            WmiWorkbookCallback<String> errorCallback) {
        this(workbookName, parent, child, position, callback, errorCallback, null);
    }

    public WmiAddWorkbookModelShortcut(
            String workbookName,
            WmiExplorerNode parent,
            WmiExplorerNode child,
            Long position,
            WmiWorkbookCallback<WmiExplorerNode> callback) {
        this(workbookName, parent, child, position, callback, null);
    }

    public WmiAddWorkbookModelShortcut(
            String workbookName,
            WmiExplorerNode parent,
            WmiExplorerNode child,
            Long position) {
        // Shortest form: every callback is null.
        this(workbookName, parent, child, position, null);
    }

    @Override
    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder b = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        b.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_ADDWORKBOOKMODELSHORTCUT);
        WorkbookCommandProtocol.AddWorkbookModelShortcut.Builder sb = WorkbookCommandProtocol.AddWorkbookModelShortcut.newBuilder();
        sb.setParent(this.parent.getProtobufModel());
        sb.setChild(this.child.getProtobufModel());
        sb.setPosition(this.position);
        b.setAddworkbookmodelshortcut(sb);
        this.command = b.build();
    }

    @Override
    protected WmiExplorerNode getResult() {
        if (this.result == null) {
            return null;
        }
        // Null is returned for a missing reply, a failed reply, or one without a shortcut entry.
        // On success the new node's parent is set to the parent given at construction.
        if (this.result.getSuccess() && this.result.hasAddworkbookmodelshortcut()) {
            WmiExplorerNode resultNode = new WmiExplorerNode(
                    this.result.getAddworkbookmodelshortcut(),
                    this.client.getName());
            resultNode.setParentNode(this.parent);
            return resultNode;
        }
        return null;
    }

}
