/*
 * Looks up an embedded component by name inside a worksheet given by id, through a named workbook
 * client instance, and wraps the returned model as an explorer node. The constructor finds the
 * client, stores the callbacks in inherited fields and builds the protobuf command. getResult
 * converts the stored reply. The shorter constructors supply null for each callback they omit.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.GetEmbeddedComponentModelByName;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol.WorkbookCommand.CommandType;

public class WmiGetEmbeddedComponentModelByName extends WmiWorkbookCommand<WmiExplorerNode> {

    private final Long worksheet_id;
    private final String component_name;

    public WmiGetEmbeddedComponentModelByName(String instance_name, Long worksheet_id, String component_name, WmiWorkbookCallback<WmiExplorerNode> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.worksheet_id = worksheet_id;
        this.component_name = component_name;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        // On an unknown instance name, the callback (if any) receives null right away and no
        // command is built.
        try {
            client = WmiWorkbookClient.getInstance(instance_name);
        } catch (InstanceNotFoundException e) {
            if(callback != null) { callback.onResult(null); }
            return;
        }

        buildCommand();
    }

    public WmiGetEmbeddedComponentModelByName(String instance_name, Long worksheet_id, String component_name, WmiWorkbookCallback<WmiExplorerNode> callback, WmiWorkbookCallback<String> errorCallback) {
        this(instance_name, worksheet_id, component_name, callback, errorCallback, null);
    }

    public WmiGetEmbeddedComponentModelByName(String instance_name, Long worksheet_id, String component_name, WmiWorkbookCallback<WmiExplorerNode> callback) {
        this(instance_name, worksheet_id, component_name, callback, null);
    }

    /**
     * Without a callback, a missing instance is not reported through this object.
     */
    public WmiGetEmbeddedComponentModelByName(String instance_name, Long worksheet_id, String component_name) {
        this(instance_name, worksheet_id, component_name, null);
    }


	protected void buildCommand() {

        WorkbookCommand.Builder    commandBuilder = WorkbookCommand.newBuilder();

        commandBuilder.setCommandType(CommandType.WBCMD_GETEMBEDDEDCOMPONENTMODELBYNAME);

        GetEmbeddedComponentModelByName.Builder getembeddedcomponentmodelbynameBuilder = GetEmbeddedComponentModelByName.newBuilder();
        getembeddedcomponentmodelbynameBuilder.setWorksheetId(this.worksheet_id);
        // Protobuf builders reject a null string, so component_name must be non-null by this
        // point.
        getembeddedcomponentmodelbynameBuilder.setComponentName(this.component_name);

        commandBuilder.setGetembeddedcomponentmodelbyname(getembeddedcomponentmodelbynameBuilder);

        command = commandBuilder.build();

	}

    protected WmiExplorerNode getResult() {
        // Null until a reply has been stored.
        if(this.result == null) { return null; }

        // A failed reply and a successful one that lacks the component payload both yield null.
        if(this.result.getSuccess() && this.result.hasGetembeddedcomponentmodelbyname()) {
            // The node carries the client's name, and no parent node is assigned to it.
            return new WmiExplorerNode(this.result.getGetembeddedcomponentmodelbyname(), this.client.getName());
        } else {
            return null;
        }
    }
}
