/*
 * Builds a WBCMD_SETWORKBOOKMODELHIDDEN command carrying a model id and a hidden flag for one
 * workbook. The main constructor stores the values and callbacks, then looks up the client for the
 * workbook id. It calls buildCommand, which fills the inherited command field, only when that
 * lookup succeeds. The shorter constructors chain to it and pass null for each callback they omit.
 * The command produces no value, and getResult returns null.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.SetWorkbookModelHidden;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;

public class WmiSetWorkbookModelHidden extends WmiWorkbookCommand<Void> {

    private final Long id;
            
    private final Boolean hidden;
            
    public WmiSetWorkbookModelHidden(String workbookId, Long id, Boolean hidden, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.id = id;
        this.hidden = hidden;

        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        
        // On InstanceNotFoundException, callback, if non-null, receives null and the constructor
        // returns with no command built. errorCallback is not used on this path.
        try {
            client = WmiWorkbookClient.getInstance(workbookId);
        } catch (InstanceNotFoundException ex) {
            if (callback != null) callback.onResult(null);
            return;
        }
        buildCommand();
    }
    
    public WmiSetWorkbookModelHidden(String workbookId, Long id, Boolean hidden, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback) {
        this(workbookId, id, hidden,callback, errorCallback,  null);
    }

    public WmiSetWorkbookModelHidden(String workbookId, Long id, Boolean hidden, WmiWorkbookCallback<Void> callback) {
        this(workbookId, id, hidden,callback,  null);
    }
    
    public WmiSetWorkbookModelHidden(String workbookId, Long id, Boolean hidden) {
        this(workbookId, id, hidden,null);
    }
    
    @Override
    protected void buildCommand() {
        WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_SETWORKBOOKMODELHIDDEN);

        SetWorkbookModelHidden.Builder contentBuilder = SetWorkbookModelHidden.newBuilder();
        // id and hidden are unboxed for the setters, so a null in either throws
        // NullPointerException.
        contentBuilder.setId(id);
        contentBuilder.setHidden(hidden);
        commandBuilder.setSetworkbookmodelhidden(contentBuilder);
        
        command = commandBuilder.build();
    }

    @Override
    public Void getResult() {
        return null;
    }

}
