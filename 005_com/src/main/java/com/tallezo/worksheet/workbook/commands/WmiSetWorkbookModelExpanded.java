/*
 * Builds a WBCMD_SETWORKBOOKMODELEXPANDED command that carries a model id and an expanded flag for
 * one workbook. The main constructor records the values and callbacks, then resolves the client
 * for the workbook id. Only when the client is found does it call buildCommand, which sets the
 * inherited command field. The three shorter constructors chain to it with null for the callbacks
 * they omit. No value comes back, so getResult returns null.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.SetWorkbookModelExpanded;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;

public class WmiSetWorkbookModelExpanded extends WmiWorkbookCommand<Void> {

    private final Long id;
            
    private final Boolean expanded;
            
    public WmiSetWorkbookModelExpanded(String workbookId, Long id, Boolean expanded, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.id = id;
        this.expanded = expanded;

        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        
        // A missing instance is reported as null through callback, if one was given, and the
        // constructor returns before the command is built.
        try {
            client = WmiWorkbookClient.getInstance(workbookId);
        } catch (InstanceNotFoundException ex) {
            if (callback != null) callback.onResult(null);
            return;
        }
        buildCommand();
    }
    
    public WmiSetWorkbookModelExpanded(String workbookId, Long id, Boolean expanded, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback) {
        this(workbookId, id, expanded,callback, errorCallback,  null);
    }

    public WmiSetWorkbookModelExpanded(String workbookId, Long id, Boolean expanded, WmiWorkbookCallback<Void> callback) {
        this(workbookId, id, expanded,callback,  null);
    }
    
    public WmiSetWorkbookModelExpanded(String workbookId, Long id, Boolean expanded) {
        this(workbookId, id, expanded,null);
    }
    
    @Override
    protected void buildCommand() {
        WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_SETWORKBOOKMODELEXPANDED);

        SetWorkbookModelExpanded.Builder contentBuilder = SetWorkbookModelExpanded.newBuilder();
        // Both id and expanded are unboxed for the protobuf setters, so either being null makes
        // buildCommand throw NullPointerException.
        contentBuilder.setId(id);
        contentBuilder.setExpanded(expanded);
        commandBuilder.setSetworkbookmodelexpanded(contentBuilder);
        
        command = commandBuilder.build();
    }

    @Override
    public Void getResult() {
        return null;
    }

}
