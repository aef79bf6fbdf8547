/*
 * Builds a WBCMD_SETWORKBOOKMODELCONTENTS command that sends a byte array as the new contents of
 * the workbook model with the given id. The main constructor stores the arguments and callbacks
 * and resolves the client for the workbook id. Only when that lookup succeeds does it call
 * buildCommand, which sets the inherited command field. The other constructors chain to it with
 * null for the callbacks they leave out. No result value is produced.
 */
package com.tallezo.worksheet.workbook.commands;

import com.google.protobuf.ByteString;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.SetWorkbookModelContents;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;

public class WmiSetWorkbookModelContents extends WmiWorkbookCommand<Void> {

    private final Long id;
            
    private final byte[] contents;
            
    public WmiSetWorkbookModelContents(String workbookId, Long id, byte[] contents, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.id = id;
        this.contents = contents;

        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        
        // On InstanceNotFoundException, callback receives null and the command stays unbuilt;
        // errorCallback is not called on this path.
        try {
            client = WmiWorkbookClient.getInstance(workbookId);
        } catch (InstanceNotFoundException ex) {
            if (callback != null) callback.onResult(null);
            return;
        }
        buildCommand();
    }
    
    public WmiSetWorkbookModelContents(String workbookId, Long id, byte[] contents, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback) {
        this(workbookId, id, contents,callback, errorCallback,  null);
    }

    public WmiSetWorkbookModelContents(String workbookId, Long id, byte[] contents, WmiWorkbookCallback<Void> callback) {
        this(workbookId, id, contents,callback,  null);
    }
    
    public WmiSetWorkbookModelContents(String workbookId, Long id, byte[] contents) {
        this(workbookId, id, contents,null);
    }
    
    @Override
    protected void buildCommand() {
        WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_SETWORKBOOKMODELCONTENTS);

        SetWorkbookModelContents.Builder contentBuilder = SetWorkbookModelContents.newBuilder();
        // The Long is unboxed for the protobuf setter, so a null id throws NullPointerException.
        contentBuilder.setId(id);
        // copyFrom copies the array into an immutable ByteString, so edits to contents after this
        // point do not reach the command. A null array throws NullPointerException.
        contentBuilder.setContents(ByteString.copyFrom(contents));
        commandBuilder.setSetworkbookmodelcontents(contentBuilder);
        
        command = commandBuilder.build();
    }

    @Override
    public Void getResult() {
        return null;
    }

}
