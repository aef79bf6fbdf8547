/*
 * Builds a command with an empty CheckOpenedAttachments body for the named workbook client; it
 * carries no parameters and yields no value. Constructors chain down to the full form, passing
 * null for each trailing callback. If no client exists, the result callback, when given, receives
 * null and no command is built.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/*
 * This class maps onto CheckOpenedAttachments.
 */
public class WmiCheckOpenedAttachments extends WmiWorkbookCommand<Void> {
    public WmiCheckOpenedAttachments(
            String workbookName,
            WmiWorkbookCallback<Void> callback,
            WmiWorkbookCallback<String> errorCallback,
            WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        super();
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        try {
            this.client = WmiWorkbookClient.getInstance(workbookName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        this.buildCommand();
    }

    public WmiCheckOpenedAttachments(
            String workbookName,
            WmiWorkbookCallback<Void> callback,
            WmiWorkbookCallback<String> errorCallback) {
        this(workbookName, callback, errorCallback, null);
    }

    public WmiCheckOpenedAttachments(
            String workbookName,
            WmiWorkbookCallback<Void> callback) {
        this(workbookName, callback, null);
    }

    public WmiCheckOpenedAttachments(
            String workbookName) {
        // Name-only form: the result, error and explorer-changed callbacks are all null.
        this(workbookName, null);
    }

    @Override
    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder b = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        b.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_CHECKOPENEDATTACHMENTS);
        // The body has no fields, but it is still attached so the command carries its
        // CheckOpenedAttachments section alongside the type.
        WorkbookCommandProtocol.CheckOpenedAttachments.Builder cab = WorkbookCommandProtocol.CheckOpenedAttachments.newBuilder();
        b.setCheckopenedattachments(cab);
        this.command = b.build();
    }

    @Override
    public Void getResult() {
        return null;
    }

}
