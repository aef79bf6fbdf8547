/*
 * Builds a WBCMD_SETWORKBOOKMODELISDIRTY command carrying a model id and a dirty flag for one
 * workbook. The main constructor records the values and callbacks and resolves the workbook client
 * by id. It calls buildCommand, which sets the inherited command field, only if that client is
 * found. The shorter constructors chain to it with null callbacks. getResult always returns null,
 * since the command returns no value.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.SetWorkbookModelIsDirty;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;

public class WmiSetWorkbookModelIsDirty extends WmiWorkbookCommand<Void> {

    private final Long id;
            
    private final Boolean dirty;
            
    public WmiSetWorkbookModelIsDirty(String workbookId, Long id, Boolean dirty, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.id = id;
        this.dirty = dirty;

        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        
        // If no client matches workbookId, callback gets null and the constructor returns early,
        // so buildCommand does not run.
        try {
            client = WmiWorkbookClient.getInstance(workbookId);
        } catch (InstanceNotFoundException ex) {
            if (callback != null) callback.onResult(null);
            return;
        }
        buildCommand();
    }
    
    public WmiSetWorkbookModelIsDirty(String workbookId, Long id, Boolean dirty, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback) {
        this(workbookId, id, dirty,callback, errorCallback,  null);
    }

    public WmiSetWorkbookModelIsDirty(String workbookId, Long id, Boolean dirty, WmiWorkbookCallback<Void> callback) {
        this(workbookId, id, dirty,callback,  null);
    }
    
    public WmiSetWorkbookModelIsDirty(String workbookId, Long id, Boolean dirty) {
        this(workbookId, id, dirty,null);
    }
    
    @Override
    protected void buildCommand() {
        WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_SETWORKBOOKMODELISDIRTY);

        SetWorkbookModelIsDirty.Builder contentBuilder = SetWorkbookModelIsDirty.newBuilder();
        // Both Long id and Boolean dirty are unboxed for the protobuf setters; a null in either
        // makes this method throw NullPointerException.
        contentBuilder.setId(id);
        contentBuilder.setDirty(dirty);
        commandBuilder.setSetworkbookmodelisdirty(contentBuilder);
        
        command = commandBuilder.build();
    }

    @Override
    public Void getResult() {
        return null;
    }

}
