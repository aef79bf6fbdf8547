/*
 * Asks the Workbook kernel to load a Maple worksheet from a URI and returns it as an explorer
 * node. The widest constructor stores the arguments, resolves the named client instance and then
 * builds the protobuf command, and the narrower constructors fill missing callbacks with null.
 * Parent, position and password hash go into the command only when present. getResult turns a
 * successful kernel reply into a WmiExplorerNode tied to the client's name.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/**
 * WebMIRL Workbook Command (WBCMD_CREATEWORKBOOKMODELFROMURI)
 */
public class WmiCreateWorkbookModelFromURI extends WmiWorkbookCommand<WmiExplorerNode> {

    /**
     * These final fields are read only by buildCommand, which runs at the end of construction, so
     * they fix the request for the life of this object.
     */
    private final String uri;
    private final WmiExplorerNode parent;
    private final Long position;
    private final String password_hash;

    /**
     * Deliver an existing Maple worksheet from a URI.
     * @param instanceName
     * @param uri
     * @param parent
     * @param position
     * @param password_hash
     * @param callback
     * @param errorCallback
     * @param explorerChangedCallback
     */
    public WmiCreateWorkbookModelFromURI(String instanceName, String uri, WmiExplorerNode parent,
                                         Long position, String password_hash,
                                         WmiWorkbookCallback<WmiExplorerNode> callback,
                                         WmiWorkbookCallback<String> errorCallback,
                                         WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.uri = uri;
        this.parent = parent;
        this.position = position;
        this.password_hash = password_hash;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        // If no client is registered under instanceName, the callback is told at once with null
        // and the constructor returns before buildCommand, so no command is built and client is
        // left unset by this constructor.
        try {
            client = WmiWorkbookClient.getInstance(instanceName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // Must stay after the field assignments above, because it reads them.
        buildCommand();
    }

    /**
     * Deliver an existing Maple worksheet from a URI.
     * @param instanceName
     * @param uri
     * @param parent
     * @param position
     * @param password_hash
     * @param callback
     * @param errorCallback
     */
    public WmiCreateWorkbookModelFromURI(String instanceName, String uri, WmiExplorerNode parent,
                                         Long position, String password_hash,
                                         WmiWorkbookCallback<WmiExplorerNode> callback,
                                         WmiWorkbookCallback<String> errorCallback) {
        this(instanceName, uri, parent, position, password_hash, callback, errorCallback, null);
    }

    /**
     * Deliver an existing Maple worksheet from a URI.
     * @param instanceName
     * @param uri
     * @param parent
     * @param position
     * @param password_hash
     * @param callback
     */
    public WmiCreateWorkbookModelFromURI(String instanceName, String uri, WmiExplorerNode parent,
                                         Long position, String password_hash,
                                         WmiWorkbookCallback<WmiExplorerNode> callback) {
        this(instanceName, uri, parent, position, password_hash, callback, null);
    }

    public WmiCreateWorkbookModelFromURI(String instanceName, String uri, WmiExplorerNode parent,
                                         Long position, String password_hash) {
        this(instanceName, uri, parent, position, password_hash, null);
    }

    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder commandBuilder = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_CREATEWORKBOOKMODELFROMURI);

        WorkbookCommandProtocol.CreateWorkbookModelFromURI.Builder cmd = WorkbookCommandProtocol.CreateWorkbookModelFromURI.newBuilder();
        // The URI is required: protobuf builder setters reject null, so a null uri throws
        // NullPointerException here, during construction.
        cmd.setUri(uri);
        // Parent, position and password hash are optional, and each is set only when non-null,
        // leaving that message field unset otherwise.
        if (parent != null) {
            cmd.setParent(parent.getProtobufModel());
        }
        if (position != null) {
            // position is a Long that is unboxed for this setter, which is another reason the null
            // check above is needed.
            cmd.setPosition(position);
        }
        if (password_hash != null) {
            cmd.setPasswordHash(password_hash);
        }
        commandBuilder.setCreateworkbookmodelfromuri(cmd);

        this.command = commandBuilder.build();
    }

    @Override
    protected WmiExplorerNode getResult() {
        // null implies an error has occurred on the Workbook kernel side
        if (this.result == null) {
            return null;
        }
        // A reply that arrived but failed, or lacks the create-from-URI payload, also yields null,
        // so the return value alone cannot tell these cases from a missing reply.
        if (result.getSuccess() && result.hasCreateworkbookmodelfromuri()) {
            return new WmiExplorerNode(result.getCreateworkbookmodelfromuri(), client.getName());
        }
        return null;
    }
}
