/*
 * Builds a WBCMD_SETWORKBOOKMODELPROPERTY command that sends one WmiProperty, converted to its
 * protobuf form, with a position for the workbook model with the given id. The main constructor
 * stores the values and callbacks, resolves the workbook client by id, and calls buildCommand only
 * if that client exists. buildCommand sets the inherited command field. The shorter constructors
 * chain to it with null for the omitted callbacks. The command returns no value.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiProperty;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.SetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;

public class WmiSetWorkbookModelProperty extends WmiWorkbookCommand<Void> {

    private final Long id;
            
    private final WmiProperty<?> property;
            
    /**
     * Sent as the message's position field; this code does no range check on it.
     */
    private final Long position;
            
    public WmiSetWorkbookModelProperty(String workbookId, Long id, WmiProperty<?> property, Long position, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.id = id;
        this.property = property;
        this.position = position;

        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        
        // For an unknown workbook id, callback gets null and the constructor returns without
        // building the command or calling errorCallback.
        try {
            client = WmiWorkbookClient.getInstance(workbookId);
        } catch (InstanceNotFoundException ex) {
            if (callback != null) callback.onResult(null);
            return;
        }
        buildCommand();
    }
    
    public WmiSetWorkbookModelProperty(String workbookId, Long id, WmiProperty<?> property, Long position, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback) {
        this(workbookId, id, property,position, callback, errorCallback,  null);
    }

    public WmiSetWorkbookModelProperty(String workbookId, Long id, WmiProperty<?> property, Long position, WmiWorkbookCallback<Void> callback) {
        this(workbookId, id, property,position, callback,  null);
    }
    
    public WmiSetWorkbookModelProperty(String workbookId, Long id, WmiProperty<?> property, Long position) {
        this(workbookId, id, property,position, null);
    }
    
    @Override
    protected void buildCommand() {
        WorkbookCommand.Builder commandBuilder = WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommand.CommandType.WBCMD_SETWORKBOOKMODELPROPERTY);

        SetWorkbookModelProperty.Builder contentBuilder = SetWorkbookModelProperty.newBuilder();
        contentBuilder.setId(id);
        // The property converts itself through toProtobuf, so a null property throws
        // NullPointerException here.
        contentBuilder.setProperty(property.toProtobuf());
        // position is unboxed for the setter, as id is above; a null in either throws
        // NullPointerException.
        contentBuilder.setPosition(position);
        commandBuilder.setSetworkbookmodelproperty(contentBuilder);
        
        command = commandBuilder.build();
    }

    @Override
    public Void getResult() {
        return null;
    }

}
