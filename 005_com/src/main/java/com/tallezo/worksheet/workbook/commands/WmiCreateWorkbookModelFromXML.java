/*
 * Sends raw XML document contents to the Workbook kernel and returns the model it creates as an
 * explorer node. The widest constructor stores the name, the bytes, the optional parent and
 * position and the callbacks, looks up the client by instance name and builds the protobuf
 * command. The shorter constructors default the missing callbacks to null. getResult converts a
 * successful reply into a WmiExplorerNode tagged with the client's name.
 */
package com.tallezo.worksheet.workbook.commands;

import com.google.protobuf.ByteString;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/**
 * WebMIRL Workbook Command (WBCMD_CREATEWORKBOOKMODELFROMXML)
 */
public class WmiCreateWorkbookModelFromXML extends WmiWorkbookCommand<WmiExplorerNode> {

    private final String document_name;
    /**
     * Holds the caller's array; its bytes are copied into the command only when buildCommand runs
     * at the end of construction, so changes the caller makes afterwards do not reach the built
     * command.
     */
    private final byte[] contents;
    private final WmiExplorerNode parent;
    private final Long position;

    /**
     * Deliver XML document contents as a model to the client.
     * @param instanceName
     * @param document_name
     * @param contents
     * @param parent
     * @param position
     * @param callback
     * @param errorCallback
     * @param explorerChangedCallback
     */
    public WmiCreateWorkbookModelFromXML(String instanceName, String document_name, byte[] contents,
                                         WmiExplorerNode parent, Long position,
                                         WmiWorkbookCallback<WmiExplorerNode> callback,
                                         WmiWorkbookCallback<String> errorCallback,
                                         WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.document_name = document_name;
        this.contents = contents;
        this.parent = parent;
        this.position = position;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        // A missing instance reports null to the callback and returns before buildCommand, so the
        // contents are never copied and no command is built.
        try {
            client = WmiWorkbookClient.getInstance(instanceName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // Runs last because it reads every field stored above.
        buildCommand();
    }

    /**
     * Deliver XML document contents as a model to the client.
     * @param instanceName
     * @param document_name
     * @param contents
     * @param parent
     * @param position
     * @param callback
     * @param errorCallback
     */
    public WmiCreateWorkbookModelFromXML(String instanceName, String document_name, byte[] contents,
                                         WmiExplorerNode parent, Long position,
                                         WmiWorkbookCallback<WmiExplorerNode> callback,
                                         WmiWorkbookCallback<String> errorCallback) {
        this(instanceName, document_name, contents, parent, position, callback, errorCallback, null);
    }

    /**
     * Deliver XML document contents as a model to the client.
     * @param instanceName
     * @param document_name
     * @param contents
     * @param parent
     * @param position
     * @param callback
     */
    public WmiCreateWorkbookModelFromXML(String instanceName, String document_name, byte[] contents,
                                         WmiExplorerNode parent, Long position,
                                         WmiWorkbookCallback<WmiExplorerNode> callback) {
        this(instanceName, document_name, contents, parent, position, callback, null);
    }

    public WmiCreateWorkbookModelFromXML(String instanceName, String document_name, byte[] contents,
                                         WmiExplorerNode parent, Long position) {
        this(instanceName, document_name, contents, parent, position, null);
    }

    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder commandBuilder = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_CREATEWORKBOOKMODELFROMXML);

        WorkbookCommandProtocol.CreateWorkbookModelFromXML.Builder cmd = WorkbookCommandProtocol.CreateWorkbookModelFromXML.newBuilder();
        // document_name must be non-null, because the protobuf setter throws NullPointerException
        // otherwise.
        cmd.setDocumentName(document_name);
        // ByteString.copyFrom copies the whole array, so 2048 bytes in gives a 2048-byte field; a
        // null array throws NullPointerException here.
        cmd.setContents(ByteString.copyFrom(contents));

        // Parent and position are optional and written only when non-null; position is a Long that
        // would fail to unbox if it were set while null.
        if (parent != null) {
            cmd.setParent(parent.getProtobufModel());
        }
        if (position != null) {
            cmd.setPosition(position);
        }
        commandBuilder.setCreateworkbookmodelfromxml(cmd);

        this.command = commandBuilder.build();
    }

    @Override
    protected WmiExplorerNode getResult() {
        // null implies an error has occurred on the Workbook kernel side
        if (this.result == null) {
            return null;
        }
        // Null is returned for a missing reply, a failed reply, or a successful one without the
        // XML payload; only the branch that has both builds a node.
        if (result.getSuccess() && result.hasCreateworkbookmodelfromxml()) {
            return new WmiExplorerNode(result.getCreateworkbookmodelfromxml(), client.getName());
        }
        return null;
    }
}
