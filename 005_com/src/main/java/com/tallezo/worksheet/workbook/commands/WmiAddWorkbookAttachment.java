/*
 * Builds a command that asks the workbook client named at construction to add an attachment under
 * a parent id. The request carries a model type, a file name and an optional position. A
 * successful reply becomes a new explorer node. The full constructor stores the callbacks, looks
 * up the client and builds the command, and the shorter constructors pass null for each trailing
 * callback. If no client exists for the name, the result callback, when given, receives null and
 * no command is built.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

/*
 * This class maps onto AddWorkbookAttachment.
 */
public class WmiAddWorkbookAttachment extends WmiWorkbookCommand<WmiExplorerNode> {
    /**
     * Request parameters copied into the command by buildCommand; position may be null.
     */
    private final Long parent_id;
    private final WorkbookModelProtocol.WorkbookModel.ModelType model_type;
    private final String file_name;
    private final Long position;

    public WmiAddWorkbookAttachment(
            String workbookName,
            Long parentId,
            WorkbookModelProtocol.WorkbookModel.ModelType modelType,
            String fileName,
            Long position,
            WmiWorkbookCallback<WmiExplorerNode> callback,
            WmiWorkbookCallback<String> errorCallback,
            WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        super();
        this.parent_id = parentId;
        this.model_type = modelType;
        this.file_name = fileName;
        this.position = position;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        // On a missing client the constructor returns early with the command unbuilt, so the
        // caller gets null through the callback instead of an exception.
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

    public WmiAddWorkbookAttachment(
            String workbookName,
            Long parentId,
            WorkbookModelProtocol.WorkbookModel.ModelType modelType,
            String fileName,
            Long position,
            WmiWorkbookCallback<WmiExplorerNode> callback,
            WmiWorkbookCallback<String> errorCallback) {
        this(workbookName, parentId, modelType, fileName, position, callback, errorCallback, null);
    }

    public WmiAddWorkbookAttachment(
            String workbookName,
            Long parentId,
            WorkbookModelProtocol.WorkbookModel.ModelType modelType,
            String fileName,
            Long position,
            WmiWorkbookCallback<WmiExplorerNode> callback) {
        this(workbookName, parentId, modelType, fileName, position, callback, null);
    }

    public WmiAddWorkbookAttachment(
            String workbookName,
            Long parentId,
            WorkbookModelProtocol.WorkbookModel.ModelType modelType,
            String fileName,
            Long position) {
        // Shortest form: the result, error and explorer-changed callbacks are all null.
        this(workbookName, parentId, modelType, fileName, position, null);
    }

    @Override
    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder b = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        b.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_ADDWORKBOOKATTACHMENT);
        WorkbookCommandProtocol.AddWorkbookAttachment.Builder ab = WorkbookCommandProtocol.AddWorkbookAttachment.newBuilder();
        ab.setParentId(parent_id);
        ab.setModelType(model_type);
        ab.setFileName(file_name);
        // A null position leaves the field unset in the request rather than sending a value.
        if (position != null) {
            ab.setPosition(position);
        }
        b.setAddworkbookattachment(ab);
        this.command = b.build();
    }

    @Override
    protected WmiExplorerNode getResult() {
        // Null is returned when no reply is stored, when the reply reports failure, or when it has
        // no attachment entry. Otherwise that entry becomes a node tagged with the client's name.
        if (this.result == null) {
            return null;
        }
        if (this.result.getSuccess() && this.result.hasAddworkbookattachment()) {
            return new WmiExplorerNode(
                    this.result.getAddworkbookattachment(),
                    this.client.getName());
        }
        return null;
    }

}
