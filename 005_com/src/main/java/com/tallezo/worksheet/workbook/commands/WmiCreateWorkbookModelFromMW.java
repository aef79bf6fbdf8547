package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/**
 * WebMIRL Workbook Command (WBCMD_CREATEWORKBOOKMODELFROMMW)
 */
public class WmiCreateWorkbookModelFromMW extends WmiWorkbookCommand<WmiExplorerNode> {

    /**
     * These fields are final, so they are assigned before the instance lookup, whose failure
     * returns early from the constructor.
     */
    private final String file_name;
    private final String document_name;
    private final WmiExplorerNode parent;
    private final Long position;

    /**
     * Deliver an existing Maple worksheet as a model to the client side.
     * @param instanceName
     * @param file_name
     * @param document_name
     * @param parent
     * @param position
     * @param callback
     * @param errorCallback
     * @param explorerChangedCallback
     */
    public WmiCreateWorkbookModelFromMW(String instanceName, String file_name, String document_name,
                                        WmiExplorerNode parent, Long position,
                                        WmiWorkbookCallback<WmiExplorerNode> callback,
                                        WmiWorkbookCallback<String> errorCallback,
                                        WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.file_name = file_name;
        this.document_name = document_name;
        this.parent = parent;
        this.position = position;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        // If no client exists for instanceName, the callback gets null straight from inside the
        // constructor and buildCommand is skipped, so no command is built. This null looks the
        // same as the null getResult returns on failure.
        try {
            client = WmiWorkbookClient.getInstance(instanceName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        buildCommand();
    }

    /**
     * Deliver an existing Maple worksheet as a model to the client side.
     * @param instanceName
     * @param file_name
     * @param document_name
     * @param parent
     * @param position
     * @param callback
     * @param errorCallback
     */
    public WmiCreateWorkbookModelFromMW(String instanceName, String file_name, String document_name,
                                        WmiExplorerNode parent, Long position,
                                        WmiWorkbookCallback<WmiExplorerNode> callback,
                                        WmiWorkbookCallback<String> errorCallback) {
        // Each shorter constructor passes null for the trailing callbacks. A null callback is
        // skipped on the lookup-failure path.
        this(instanceName, file_name, document_name, parent, position, callback, errorCallback, null);
    }

    /**
     * Deliver an existing Maple worksheet as a model to the client side.
     * @param instanceName
     * @param file_name
     * @param document_name
     * @param parent
     * @param position
     * @param callback
     */
    public WmiCreateWorkbookModelFromMW(String instanceName, String file_name, String document_name,
                                        WmiExplorerNode parent, Long position,
                                        WmiWorkbookCallback<WmiExplorerNode> callback) {
        this(instanceName, file_name, document_name, parent, position, callback, null);
    }

    public WmiCreateWorkbookModelFromMW(String instanceName, String file_name, String document_name,
                                        WmiExplorerNode parent, Long position) {
        this(instanceName, file_name, document_name, parent, position, null);
    }

    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder commandBuilder = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_CREATEWORKBOOKMODELFROMMW);

        WorkbookCommandProtocol.CreateWorkbookModelFromMW.Builder cmd = WorkbookCommandProtocol.CreateWorkbookModelFromMW.newBuilder();
        // Protobuf setters reject null, so file_name and document_name must be non-null. The null
        // checks below leave parent and position unset and avoid unboxing a null Long.
        cmd.setFileName(file_name);
        cmd.setDocumentName(document_name);
        if (parent != null) {
            cmd.setParent(parent.getProtobufModel());
        }
        if (position != null) {
            cmd.setPosition(position);
        }
        commandBuilder.setCreateworkbookmodelfrommw(cmd);

        this.command = commandBuilder.build();
    }

    @Override
    protected WmiExplorerNode getResult() {
        // null implies an error has occurred on the Workbook kernel side
        if (this.result == null) {
            return null;
        }
        // Both success and a present payload are required. A success reply without the payload
        // still yields null. The node is tagged with this client's name.
        if (result.getSuccess() && result.hasCreateworkbookmodelfrommw()) {
            return new WmiExplorerNode(result.getCreateworkbookmodelfrommw(), client.getName());
        }
        return null;
    }
}
