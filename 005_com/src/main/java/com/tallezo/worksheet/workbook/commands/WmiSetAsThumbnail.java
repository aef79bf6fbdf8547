package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/**
 * Sets or clears a node as a workbook's thumbnail. No result value is produced.
 */
public class WmiSetAsThumbnail extends WmiWorkbookCommand<Void> {

    // node that is going to be set as the thumbnail for the workbook
    private final WmiExplorerNode node;

    // flag indicating if the node is going to be the thumbnail
    private final Boolean enabled;

    /**
     * Command for setting a node as the thumbnail of the workbook.
     *
     * @param url    URL of the workbook that the thumbnail will be set on
     * @param node               The node that will be used as the thumbnail for the workbook
     * @param b Flag indicating if {@code node} will be set (true) or unset (false) as the thumbnail for the
     *                           workbook
     * @param callback           Callback called when the setting the thumbnail in the workbook completes
     * @param errorCallback      Callback called if an error occurred
     * @param explorerChangedCallback Callback called if an current explorer was changed by the command
     */
    public WmiSetAsThumbnail(String url, WmiExplorerNode node, Boolean b,
        WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback,
        WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        // set the elements from the constructor
        this.node = node;
        // Fields are stored before the client lookup, so they are set even when the lookup fails.
        this.enabled = b;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        try {
            // If no client exists for the URL, the completion callback gets null and no command is
            // built. The errorCallback is not called.
            this.client = WmiWorkbookClient.getInstance(url);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            //TODO: fix this to either throw exception on command error
            // or add actual error to callback
            if (callback != null) {
                callback.onResult(null);
            }

            return;
        }

        // now build the command that is going to be run
        this.buildCommand();
    }

    /**
     * Command for setting a node as the thumbnail of the workbook.  This uses the common error callback and does not
     * provide a callback for an explorer change during the command.
     *
     * @param url    URL of the workbook that the thumbnail will be set on
     * @param node          The node that will be used as the thumbnail for the workbook
     * @param b Flag indicating if {@code node} will be set (true) or unset (false) as the thumbnail for the
     *                      workbook
     * @param callback      Callback called when the setting the thumbnail in the workbook completes
     * @param errorCallback Callback called if an error occurred
     */
    public WmiSetAsThumbnail(String url, WmiExplorerNode node, Boolean b,
        WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback) {
        // Delegates with no explorer-changed callback.
        this(url, node, b, callback, errorCallback, null);
    }

    /**
     * Command for setting a node as the thumbnail of the workbook.  This uses the common error callback and does not
     * provide a callback for an explorer change during the command.
     *
     * @param url    URL of the workbook that the thumbnail will be set on
     * @param node     The node that will be used as the thumbnail for the workbook
     * @param b Flag indicating if {@code node} will be set (true) or unset (false) as the thumbnail for the
     *                 workbook
     * @param callback Callback called when the setting the thumbnail in the workbook completes
     */
    public WmiSetAsThumbnail(String url, WmiExplorerNode node, Boolean b,
        WmiWorkbookCallback<Void> callback) {
        // Delegates with no error callback.
        this(url, node, b, callback, null);
    }

    /**
     * Command for setting a node as the thumbnail of the workbook.  This uses the common error callback and does not
     * provide a callback for an explorer change during the command.
     *
     * @param url  URL of the workbook that the thumbnail will be set on
     * @param node The node that will be used as the thumbnail for the workbook
     * @param b Flag indicating if {@code node} will be set (true) or unset (false) as the thumbnail for the
     *                 workbook
     */
    public WmiSetAsThumbnail(String url, WmiExplorerNode node, Boolean b) {
        // Delegates with no completion callback.
        this(url, node, b, null);
    }

    @Override
    protected void buildCommand() {
        // set up initial command builder
        WorkbookCommandProtocol.WorkbookCommand.Builder commandProto = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        commandProto.setCommandType(
            WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_SETASTHUMBNAIL);

        // must build the command and set it
        WorkbookCommandProtocol.SetAsThumbnail.Builder thumb =
            WorkbookCommandProtocol.SetAsThumbnail.newBuilder();
        // node must be non-null here, and enabled must be non-null on the next line, since both
        // are used directly.
        thumb.setNode(this.node.getProtobufModel());
        thumb.setEnabled(this.enabled);
        commandProto.setSetasthumbnail(thumb);

        // build the command
        this.command = commandProto.build();
    }

    @Override
    public Void getResult() {
        // could parse the successful command result
        return null;
    }
}
