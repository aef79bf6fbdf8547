package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/**
 * WebMIRL Workbook Command (WBCMD_DELETEWORKBOOKMODEL)
 */
public class WmiDeleteWorkbookModel extends WmiWorkbookCommand<Void> {

    /**
     * This field is final, so it is set before the lookup that can return early.
     */
    private final Long id;

    /**
     * Remove a WorkbookModel from the document hierarchy by its unique id.
     * @param instanceName
     * @param id
     * @param callback
     * @param errorCallback
     * @param explorerChangedCallback
     */
    public WmiDeleteWorkbookModel(String instanceName, Long id, WmiWorkbookCallback<Void> callback,
                                  WmiWorkbookCallback<String> errorCallback,
                                  WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.id = id;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        // If no client exists for instanceName, the callback gets null from inside the constructor
        // and buildCommand is skipped, so no command is built.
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
     * Remove a WorkbookModel from the document hierarchy by its unique id.
     * @param instanceName
     * @param id
     * @param callback
     * @param errorCallback
     */
    public WmiDeleteWorkbookModel(String instanceName, Long id, WmiWorkbookCallback<Void> callback,
                                  WmiWorkbookCallback<String> errorCallback) {
        this(instanceName, id, callback, errorCallback, null);
    }

    /**
     * Remove a WorkbookModel from the document hierarchy by its unique id.
     * @param instanceName
     * @param id
     * @param callback
     */
    public WmiDeleteWorkbookModel(String instanceName, Long id, WmiWorkbookCallback<Void> callback) {
        this(instanceName, id, callback, null);
    }

    /**
     * With no callbacks, a missing instance goes unreported.
     */
    public WmiDeleteWorkbookModel(String instanceName, Long id) {
        this(instanceName, id, null);
    }

    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder commandBuilder = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_DELETEWORKBOOKMODEL);

        WorkbookCommandProtocol.DeleteWorkbookModel.Builder cmd = WorkbookCommandProtocol.DeleteWorkbookModel.newBuilder();
        // setId takes a primitive long, so a null id throws NullPointerException on unboxing here.
        cmd.setId(id);
        commandBuilder.setDeleteworkbookmodel(cmd);

        this.command = commandBuilder.build();
    }

    @Override
    public Void getResult() {
        // Always null, because the deletion returns no payload to read.
        return null;
    }
}
