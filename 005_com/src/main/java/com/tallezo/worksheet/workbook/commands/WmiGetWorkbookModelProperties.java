/*
 * Fetches every property of the model with a given id in the named workbook and turns each one
 * into a WmiProperty. The constructor records the id and callbacks and then looks up the client by
 * workbook name. It builds the request command only if that lookup succeeds; an unknown workbook
 * makes the callback fire with null immediately, and no command is built. getResult converts a
 * successful reply into a list, and gives null when no reply is held or the reply failed.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiProperty;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.util.ArrayList;
import java.util.List;

public class WmiGetWorkbookModelProperties extends WmiWorkbookCommand<List<WmiProperty<?>>> {

    /**
     * Final and assigned ahead of the lookup, since the early return in the catch would otherwise
     * leave it unset, which Java rejects.
     */
    private final Long id;

    public WmiGetWorkbookModelProperties( String workbookName, Long id,
            WmiWorkbookCallback<List<WmiProperty<?>>> callback,
            WmiWorkbookCallback<String> errorCallback,
            WmiExplorerChangedCallback<Long> explorerChangedCallback) {

        this.id = id;

        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        try {
            client = WmiWorkbookClient.getInstance(workbookName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            // Unknown workbook: report a null result and build no command.
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        buildCommand();
    }

    /**
     * Delegating constructors fill the missing callbacks with null, one at a time, until the full
     * constructor runs.
     */
    public WmiGetWorkbookModelProperties( String workbookName, Long id,
            WmiWorkbookCallback<List<WmiProperty<?>>> callback,
            WmiWorkbookCallback<String> errorCallback) {
        this(workbookName, id, callback, errorCallback, null);
    }

    public WmiGetWorkbookModelProperties( String workbookName, Long id,
            WmiWorkbookCallback<List<WmiProperty<?>>> callback) {
        this(workbookName, id, callback, null);
    }

    public WmiGetWorkbookModelProperties( String workbookName, Long id) {
        this(workbookName, id, null);
    }

    @Override
    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder builder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        builder.setCommandType(
            WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_GETWORKBOOKMODELPROPERTIES);

        WorkbookCommandProtocol.GetWorkbookModelProperties.Builder getWorkbookModelProperties =
            WorkbookCommandProtocol.GetWorkbookModelProperties.newBuilder();

        // The id is unboxed into the protobuf setter, so it must not be null.
        getWorkbookModelProperties.setId(id);

        builder.setGetworkbookmodelproperties(getWorkbookModelProperties);

        command = builder.build();
    }

    @Override
    protected List<WmiProperty<?>> getResult() {
        if (result == null) {
            return null;
        }

        // Both checks are needed: a failed reply may still carry the sub-message, and a successful
        // reply for a different request would lack it.
        if (result.getSuccess() && result.hasGetworkbookmodelproperties()) {
            // A successful reply with zero properties returns an empty list, not null, so null
            // alone marks a missing or failed answer.
            List<WmiProperty<?>> props = new ArrayList<WmiProperty<?>>();
            // Entries are converted in reply order; a reply holding three properties gives a
            // three-element list in that same order.
            for (WorkbookModelProtocol.WorkbookModelProperty protoProp :
                     result.getGetworkbookmodelproperties().getPropertyList()) {
                props.add(WmiProperty.fromProtobuf(protoProp));
            }

            return props;
        } else {
            return null;
        }
    }
}
