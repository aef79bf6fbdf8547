/*
 * Builds a WBCMD_SETWORKBOOKMODELNAME command that assigns a new name to the workbook model with
 * the given id. It then turns the workbook's reply into a WmiExplorerNode. The main constructor
 * stores the values and callbacks, resolves the client for the workbook id, and calls buildCommand
 * only when that lookup succeeds. The shorter constructors chain to it with null callbacks. This
 * is the only command here whose getResult reads the inherited result field.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.SetWorkbookModelName;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;

public class WmiSetWorkbookModelName extends WmiWorkbookCommand<WmiExplorerNode> {
    private final Long id;
            
    private final String name;
    
    public WmiSetWorkbookModelName(String workbookId, Long id, String name, WmiWorkbookCallback<WmiExplorerNode> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.id = id;
        this.name = name;

        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        
        // A missing instance sends null to callback and returns before buildCommand, leaving
        // command unassigned.
        try {
            client = WmiWorkbookClient.getInstance(workbookId);
        } catch (InstanceNotFoundException ex) {
            if (callback != null) callback.onResult(null);
            return;
        }
        buildCommand();
    }
    
    public WmiSetWorkbookModelName(String workbookId, Long id, String name, WmiWorkbookCallback<WmiExplorerNode> callback, WmiWorkbookCallback<String> errorCallback) {
        this(workbookId, id, name,callback, errorCallback,  null);
    }

    public WmiSetWorkbookModelName(String workbookId, Long id, String name, WmiWorkbookCallback<WmiExplorerNode> callback) {
        this(workbookId, id, name,callback,  null);
    }
    
    public WmiSetWorkbookModelName(String workbookId, Long id, String name) {
        this(workbookId, id, name,null);
    }
    
    @Override
    protected void buildCommand() {
        WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_SETWORKBOOKMODELNAME);

        SetWorkbookModelName.Builder contentBuilder = SetWorkbookModelName.newBuilder();
        // A null id fails on unboxing, and a null name is rejected by the protobuf string setter;
        // both throw NullPointerException.
        contentBuilder.setId(id);
        contentBuilder.setName(name);
        commandBuilder.setSetworkbookmodelname(contentBuilder);
        
        command = commandBuilder.build();
    }

    @Override
    protected WmiExplorerNode getResult() {
        if (result == null) return null;
        if (result.getSuccess() && result.hasSetworkbookmodelname()) {
            return new WmiExplorerNode(result.getSetworkbookmodelname(), client.getName());
        }
        return null;
    }
}
