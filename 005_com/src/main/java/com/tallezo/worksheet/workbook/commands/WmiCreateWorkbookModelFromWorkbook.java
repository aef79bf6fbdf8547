/*
 * Asks the Workbook kernel to open an existing workbook file and returns the models it reports as
 * a list of explorer nodes. The widest constructor stores the request, resolves the client by
 * instance name and builds the protobuf command, and narrower constructors pass null for the
 * callbacks they omit. Parent, position and password hash go into the command only when present.
 * getResult wraps each returned model in a WmiExplorerNode, links it to the requested parent and
 * returns the list, or null when the reply is missing or unsuccessful.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.util.ArrayList;
import java.util.List;

/**
 * WebMIRL Workbook Command (WBCMD_CREATEWORKBOOKMODELFROMWORKBOOK)
 */
public class WmiCreateWorkbookModelFromWorkbook extends WmiWorkbookCommand<List<WmiExplorerNode>> {

    private final String file_name;
    /**
     * parent is used twice: it is sent to the kernel in the command, and later getResult sets it
     * as the parent node of every returned node.
     */
    private final WmiExplorerNode parent;
    private final Long position;
    private final String password_hash;

    /**
     * Deliver an existing Workbook as a model to the client side.
     * @param instanceName
     * @param file_name
     * @param parent
     * @param position
     * @param password_hash
     * @param callback
     * @param errorCallback
     * @param explorerChangedCallback
     */
    public WmiCreateWorkbookModelFromWorkbook(String instanceName, String file_name, WmiExplorerNode parent,
                                              Long position, String password_hash,
                                              WmiWorkbookCallback<List<WmiExplorerNode>> callback,
                                              WmiWorkbookCallback<String> errorCallback,
                                              WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.file_name = file_name;
        this.parent = parent;
        this.position = position;
        this.password_hash = password_hash;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        // On an unknown instance name the callback receives null straight away and the constructor
        // returns, skipping buildCommand, so this object carries no built command.
        try {
            client = WmiWorkbookClient.getInstance(instanceName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // Must stay after the field assignments, since it reads them.
        buildCommand();
    }

    /**
     * Deliver an existing Workbook as a model to the client side.
     * @param instanceName
     * @param file_name
     * @param parent
     * @param position
     * @param password_hash
     * @param callback
     * @param errorCallback
     */
    public WmiCreateWorkbookModelFromWorkbook(String instanceName, String file_name, WmiExplorerNode parent,
                                              Long position, String password_hash,
                                              WmiWorkbookCallback<List<WmiExplorerNode>> callback,
                                              WmiWorkbookCallback<String> errorCallback) {
        this(instanceName, file_name, parent, position, password_hash, callback, errorCallback, null);
    }

    /**
     * Deliver an existing Workbook as a model to the client side.
     * @param instanceName
     * @param file_name
     * @param parent
     * @param position
     * @param password_hash
     * @param callback
     */
    public WmiCreateWorkbookModelFromWorkbook(String instanceName, String file_name, WmiExplorerNode parent,
                                              Long position, String password_hash,
                                              WmiWorkbookCallback<List<WmiExplorerNode>> callback) {
        this(instanceName, file_name, parent, position, password_hash, callback, null);
    }

    public WmiCreateWorkbookModelFromWorkbook(String instanceName, String file_name, WmiExplorerNode parent,
                                              Long position, String password_hash) {
        this(instanceName, file_name, parent, position, password_hash, null);
    }

    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder commandBuilder = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_CREATEWORKBOOKMODELFROMWORKBOOK);

        WorkbookCommandProtocol.CreateWorkbookModelFromWorkbook.Builder cmd = WorkbookCommandProtocol.CreateWorkbookModelFromWorkbook.newBuilder();
        // file_name is set unconditionally, so a null value is rejected by the protobuf setter
        // with a NullPointerException.
        cmd.setFileName(file_name);
        if (parent != null) {
            cmd.setParent(parent.getProtobufModel());
        }
        if (position != null) {
            cmd.setPosition(position);
        }
        // Only a non-null hash is sent; when it is omitted the message field is left unset rather
        // than set to an empty string.
        if (password_hash != null) {
            cmd.setPasswordHash(password_hash);
        }
        commandBuilder.setCreateworkbookmodelfromworkbook(cmd);

        this.command = commandBuilder.build();
    }

    @Override
    protected List<WmiExplorerNode> getResult() {
        // null implies an error has occurred on the Workbook kernel side
        if (this.result == null) {
            return null;
        }
        // Both the success flag and the payload must be present; otherwise null is returned, the
        // same as when no reply exists.
        if (result.getSuccess() && result.hasCreateworkbookmodelfromworkbook()) {
            // A successful reply that lists no models gives an empty list, not null, so callers
            // can tell a successful but empty reply from a failure.
            List<WmiExplorerNode> explorerNodeList = new ArrayList<>();
            List<WorkbookModelProtocol.WorkbookModel> modelList = result.getCreateworkbookmodelfromworkbook().getModelList();
            for (WorkbookModelProtocol.WorkbookModel model : modelList) {
                // Each node is tagged with the client's name, the same way the single-model
                // commands tag theirs.
                WmiExplorerNode node = new WmiExplorerNode(model, client.getName());
                // Links each node to the parent given at construction, which may be null. With two
                // models and parent P, for example, the list holds two nodes, both with parent P,
                // in the kernel's order.
                node.setParentNode(parent);
                explorerNodeList.add(node);
            }
            return explorerNodeList;
        }
        return null;
    }
}
