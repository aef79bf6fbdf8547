/*
 * Reads one named property, optionally narrowed by category, from the model with a given id in the
 * named workbook. The constructor keeps id, name and category along with the callbacks, then looks
 * up the client for the workbook. It builds the command only after a successful lookup; if the
 * workbook is unknown, the callback gets null and construction stops. getResult converts the
 * single protobuf property in a successful reply into a WmiProperty, or returns null.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiProperty;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

public class WmiGetWorkbookModelProperty
        extends WmiWorkbookCommand<WmiProperty<?>> {

    /**
     * The three request fields are assigned before the client lookup so each final field is set
     * even when the catch returns early.
     */
    private final Long id;
    private final String name;
    /**
     * Optional; null leaves the category out of the request entirely.
     */
    private final String category;

    public WmiGetWorkbookModelProperty( String workbookName, Long id,
            String name, String category,
            WmiWorkbookCallback<WmiProperty<?>> callback,
            WmiWorkbookCallback<String> errorCallback,
            WmiExplorerChangedCallback<Long> explorerChangedCallback) {

        this.id = id;
        this.name = name;
        this.category = category;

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
     * Convenience constructors pass null for each trailing callback they leave out, ending in the
     * full constructor.
     */
    public WmiGetWorkbookModelProperty( String workbookName, Long id,
            String name, String category,
            WmiWorkbookCallback<WmiProperty<?>> callback,
            WmiWorkbookCallback<String> errorCallback) {
        this(workbookName, id, name, category, callback, errorCallback, null);
    }

    public WmiGetWorkbookModelProperty( String workbookName, Long id,
            String name, String category,
            WmiWorkbookCallback<WmiProperty<?>> callback) {
        this(workbookName, id, name, category, callback, null);
    }

    public WmiGetWorkbookModelProperty( String workbookName, Long id,
            String name, String category) {
        this(workbookName, id, name, category, null);
    }

    @Override
    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder builder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        builder.setCommandType(
            WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_GETWORKBOOKMODELPROPERTY);

        WorkbookCommandProtocol.GetWorkbookModelProperty.Builder getWorkbookModelProperty =
            WorkbookCommandProtocol.GetWorkbookModelProperty.newBuilder();

        // The id is unboxed here, so a null id throws NullPointerException.
        getWorkbookModelProperty.setId(id);
        // Unlike category there is no null guard: protobuf string setters throw
        // NullPointerException on null, so name is required.
        getWorkbookModelProperty.setName(name);

        // Protobuf setters reject null, so the category is set only when given; when it is null
        // the field stays unset rather than being sent as a value.
        if (category != null) {
            getWorkbookModelProperty.setCategory(category);
        }

        builder.setGetworkbookmodelproperty(getWorkbookModelProperty);

        command = builder.build();
    }

    @Override
    protected WmiProperty<?> getResult() {
        if (result == null) {
            return null;
        }

        // A failed reply, or one without the property sub-message, yields null, so the caller
        // cannot tell "no such property" from "no reply" by the return value alone.
        if (result.getSuccess() && result.hasGetworkbookmodelproperty()) {
            return
                WmiProperty.fromProtobuf(result.getGetworkbookmodelproperty());
        } else {
            return null;
        }
    }
}
