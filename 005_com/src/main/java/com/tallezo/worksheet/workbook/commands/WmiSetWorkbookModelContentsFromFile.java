/*
 * Builds a WBCMD_SETWORKBOOKMODELCONTENTSFROMFILE command that names a file for the workbook model
 * with the given id. Only the file name goes into the message; the file is not opened or read
 * here. The main constructor stores the arguments and callbacks, resolves the client for the
 * workbook id, and calls buildCommand only when that lookup succeeds. The shorter constructors
 * chain to it with null callbacks. getResult gives null because the command returns no value.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.SetWorkbookModelContentsFromFile;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;

public class WmiSetWorkbookModelContentsFromFile extends WmiWorkbookCommand<Void> {

    private final Long id;
            
    /**
     * Passed unchanged as the message's fileName field; no path checks are made here.
     */
    private final String file_name;
            
    public WmiSetWorkbookModelContentsFromFile(String workbookId, Long id, String file_name, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.id = id;
        this.file_name = file_name;

        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        
        // If the workbook id has no client, callback gets null, errorCallback is skipped, and
        // buildCommand never runs, so command is not set.
        try {
            client = WmiWorkbookClient.getInstance(workbookId);
        } catch (InstanceNotFoundException ex) {
            if (callback != null) callback.onResult(null);
            return;
        }
        buildCommand();
    }
    
    public WmiSetWorkbookModelContentsFromFile(String workbookId, Long id, String file_name, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback) {
        this(workbookId, id, file_name,callback, errorCallback,  null);
    }

    public WmiSetWorkbookModelContentsFromFile(String workbookId, Long id, String file_name, WmiWorkbookCallback<Void> callback) {
        this(workbookId, id, file_name,callback,  null);
    }
    
    public WmiSetWorkbookModelContentsFromFile(String workbookId, Long id, String file_name) {
        this(workbookId, id, file_name,null);
    }
    
    @Override
    protected void buildCommand() {
        WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_SETWORKBOOKMODELCONTENTSFROMFILE);

        SetWorkbookModelContentsFromFile.Builder contentBuilder = SetWorkbookModelContentsFromFile.newBuilder();
        // id is unboxed for the setter; null throws NullPointerException.
        contentBuilder.setId(id);
        // Protobuf string setters reject null, so file_name must be non-null.
        contentBuilder.setFileName(file_name);
        commandBuilder.setSetworkbookmodelcontentsfromfile(contentBuilder);
        
        command = commandBuilder.build();
    }

    @Override
    public Void getResult() {
        return null;
    }

}
