package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

/**
 * Issue Command to Get Count of WorkbookModel into workbook
 */
public class WmiGetWorkbookModelCount extends WmiWorkbookCommand<Integer> {

    /**
     * This is sent as given. Null is not accepted when the request is built.
     */
    private final WorkbookModelProtocol.WorkbookModel.ModelType model_type;

    /**
     * Creates new Instance of WmiGetWorkbookModelCount command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param model_type type of WorkbookModel
     * @param callback called after command executes, optional, can be null, must be asynchronous
     * @param errorCallback called only if command failed with the error String, optional, can be null, must be asynchronous
     * @param explorerChangedCallback callback called when explorerChanges on workbook occur, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelCount(
        String workbookName,
        WorkbookModelProtocol.WorkbookModel.ModelType model_type,
        WmiWorkbookCallback<Integer> callback,
        WmiWorkbookCallback<String> errorCallback,
        WmiExplorerChangedCallback<Long> explorerChangedCallback) {

        // Fields are assigned before the client lookup because buildCommand reads model_type.
        this.model_type = model_type;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        try {
            this.client = WmiWorkbookClient.getInstance(workbookName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            // When the workbook is not found, the callback receives null synchronously, inside the
            // constructor. buildCommand is skipped, so this instance never gets a command.
            if(callback!=null)callback.onResult(null);
            return;
        }
        buildCommand();
    }

    /**
     * Creates new Instance of WmiGetWorkbookModelCount command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param modelType type of WorkbookModel
     * @param callback called after command executes, optional, can be null, must be asynchronous
     * @param errorCallback called only if command failed with the error String, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelCount(
        String workbookName,
        WorkbookModelProtocol.WorkbookModel.ModelType modelType,
        WmiWorkbookCallback<Integer> callback,
        WmiWorkbookCallback<String> errorCallback) {

        this(workbookName, modelType, callback, errorCallback, null);
    }

    /**
     * Creates new Instance of WmiGetWorkbookModelCount command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param modelType type of WorkbookModel
     * @param callback called after command executes, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelCount(
        String workbookName,
        WorkbookModelProtocol.WorkbookModel.ModelType modelType,
        WmiWorkbookCallback<Integer> callback) {

        this(workbookName, modelType, callback, null);
    }

     /**
     * Creates new Instance of WmiGetWorkbookModelCount command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param modelType type of WorkbookModel
     */
    public WmiGetWorkbookModelCount(
        String workbookName,
        WorkbookModelProtocol.WorkbookModel.ModelType modelType) {

        this(workbookName, modelType, null);
    }

    @Override
    protected void buildCommand() {

        WorkbookCommandProtocol.WorkbookCommand.Builder workbookCommandBuilder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();

        workbookCommandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_GETWORKBOOKMODELCOUNT);

        WorkbookCommandProtocol.GetWorkbookModelCount.Builder getWorkbookModelCountBuilder =
            WorkbookCommandProtocol.GetWorkbookModelCount.newBuilder();

        // Generated protobuf setters reject null, so a null model type throws NullPointerException
        // during construction.
        getWorkbookModelCountBuilder.setModelType(this.model_type);

        workbookCommandBuilder.setGetworkbookmodelcount(getWorkbookModelCountBuilder);

        this.command = workbookCommandBuilder.build();
    }

    /**
     *
     * @return matching count of WorkbookModel's of given type
     */
    @Override
    protected Integer getResult() {

        // Null means no result, a failed command, or a missing count. It never stands for zero.
        if (this.result == null) {
            return null;
        }

        // The presence check lets a reported count of 0 come back as 0 instead of null.
        if (this.result.getSuccess() && this.result.hasGetworkbookmodelcount()) {
            // The count is autoboxed to Integer.
            return this.result.getGetworkbookmodelcount();
        }

        return null;
    }
}
