/*
 * Builds a WBCMD_SETWORKBOOKPASSWORD command carrying an old and a new password string for one
 * workbook. The main constructor records both strings and the callbacks, then resolves the client
 * for the workbook id. It calls buildCommand, which sets the inherited command field, only when
 * that lookup succeeds. The shorter constructors chain to it with null callbacks. Any check of the
 * old password is left to the receiver of the command, and getResult returns null.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.SetWorkbookPassword;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;

public class WmiSetWorkbookPassword extends WmiWorkbookCommand<Void> {

    /**
     * Held as a plain String on this object for its lifetime and copied into the message as is.
     */
    private final String oldpassword;
            
    private final String newpassword;
            
    public WmiSetWorkbookPassword(String workbookId, String oldpassword, String newpassword, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.oldpassword = oldpassword;
        this.newpassword = newpassword;

        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        
        // When the workbook id has no client, callback receives null and the constructor returns
        // before buildCommand, so no command is built and errorCallback is not called.
        try {
            client = WmiWorkbookClient.getInstance(workbookId);
        } catch (InstanceNotFoundException ex) {
            if (callback != null) callback.onResult(null);
            return;
        }
        buildCommand();
    }
    
    public WmiSetWorkbookPassword(String workbookId, String oldpassword, String newpassword, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback) {
        this(workbookId, oldpassword, newpassword,callback, errorCallback,  null);
    }

    public WmiSetWorkbookPassword(String workbookId, String oldpassword, String newpassword, WmiWorkbookCallback<Void> callback) {
        this(workbookId, oldpassword, newpassword,callback,  null);
    }
    
    public WmiSetWorkbookPassword(String workbookId, String oldpassword, String newpassword) {
        this(workbookId, oldpassword, newpassword,null);
    }
    
    @Override
    protected void buildCommand() {
        WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_SETWORKBOOKPASSWORD);

        SetWorkbookPassword.Builder contentBuilder = SetWorkbookPassword.newBuilder();
        // Protobuf string setters reject null, so both oldpassword and newpassword must be
        // non-null or this throws NullPointerException.
        contentBuilder.setOldpassword(oldpassword);
        contentBuilder.setNewpassword(newpassword);
        commandBuilder.setSetworkbookpassword(contentBuilder);
        
        command = commandBuilder.build();
    }

    @Override
    public Void getResult() {
        return null;
    }

}
