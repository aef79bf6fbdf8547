package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTreeNodeModel;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.util.ArrayList;
import java.util.List;

/**
 * Issue Command to Get WorkbookModel children under WorkbookModel parent
 */
public class WmiGetWorkbookModelChildren extends WmiWorkbookCommand<List<WmiExplorerNode>> {

    /**
     * Kept final because buildCommand and getResult both read these values, and each node in the
     * result takes mode and parent from here.
     */
    private final WmiExplorerNode parent;
    private final WmiConfigurableTreeNodeModel.Mode mode;
    private final String query;
    private final List<WorkbookModelProtocol.WorkbookModel.ModelType> filter;

    /**
     * Creates new Instance of WmiGetWorkbookModelChildren command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param parent parent model to query, required
     * @param mode this get children command can be used for many different tree views, this specifies which one, required
     * @param query query string, optional
     * @param filter list of ModelTypes used to filter children on, optional
     * @param callback called after command executes, optional, can be null, must be asynchronous
     * @param errorCallback called only if command failed with the error String, optional, can be null, must be asynchronous
     * @param explorerChangedCallback callback called when explorerChanges on workbook occur, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelChildren(
        String workbookName,
        WmiExplorerNode parent,
        WmiConfigurableTreeNodeModel.Mode mode,
        String query,
        List<WorkbookModelProtocol.WorkbookModel.ModelType> filter,
        WmiWorkbookCallback<List<WmiExplorerNode>> callback,
        WmiWorkbookCallback<String> errorCallback,
        WmiExplorerChangedCallback<Long> explorerChangedCallback) {

        // All fields are set before the client lookup. buildCommand reads parent, mode, query and
        // filter, and getResult reuses mode and parent.
        this.parent = parent;
        this.mode = mode;
        this.query = query;
        this.filter = filter;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        try {
            this.client = WmiWorkbookClient.getInstance(workbookName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            // When the workbook is not found, the callback receives null synchronously, before
            // this constructor returns. buildCommand is skipped, so this instance never gets a
            // command.
            if(callback!=null)callback.onResult(null);
            return;
        }
        buildCommand();
    }



    /**
     * Creates new Instance of WmiGetWorkbookModelChildren command.
     * @param workbookName name of workbook to execute command on, null for active workbook
     * @param parent parent model to query, required
     * @param mode this get children command can be used for many different tree views, this specifies which one, required
     * @param query query string, optional
     * @param filter list of ModelTypes used to filter children on, optional
     * @param callback called after command executes, optional, can be null, must be asynchronous
     * @param errorCallback called only if command failed with the error String, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelChildren(
        String workbookName,
        WmiExplorerNode parent,
        WmiConfigurableTreeNodeModel.Mode mode,
        String query,
        List<WorkbookModelProtocol.WorkbookModel.ModelType> filter,
        WmiWorkbookCallback<List<WmiExplorerNode>> callback,
        WmiWorkbookCallback<String> errorCallback) {

        this(workbookName, parent, mode, query, filter, callback, errorCallback, null);
    }

    /**
     * Creates new Instance of WmiGetWorkbookModelChildren command.
     * @param workbookName name of workbook to execute command on, null for active workbook
     * @param parent parent model to query, required
     * @param mode this get children command can be used for many different tree views, this specifies which one, required
     * @param query query string, optional
     * @param filter list of ModelTypes used to filter children on, optional
     * @param callback called after command executes, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelChildren(
        String workbookName,
        WmiExplorerNode parent,
        WmiConfigurableTreeNodeModel.Mode mode,
        String query,
        List<WorkbookModelProtocol.WorkbookModel.ModelType> filter,
        WmiWorkbookCallback<List<WmiExplorerNode>> callback) {

        this(workbookName, parent, mode, query, filter, callback, null);
    }

    /**
     * Creates new Instance of WmiGetWorkbookModelChildren command.
     * @param workbookName name of workbook to execute command on, null for active workbook
     * @param parent parent model to query, required
     * @param mode this get children command can be used for many different tree views, this specifies which one, required
     * @param query query string, optional
     * @param filter list of ModelTypes used to filter children on, optional
     */
    public WmiGetWorkbookModelChildren(
        String workbookName,
        WmiExplorerNode parent,
        WmiConfigurableTreeNodeModel.Mode mode,
        String query,
        List<WorkbookModelProtocol.WorkbookModel.ModelType> filter) {

        this(workbookName, parent, mode, query, filter, null);
    }

    @Override
    protected void buildCommand() {

        WorkbookCommandProtocol.WorkbookCommand.Builder workbookCommandBuilder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();

        workbookCommandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_GETWORKBOOKMODELCHILDREN);

        WorkbookCommandProtocol.GetWorkbookModelChildren.Builder getWorkbookModelChildrenBuilder =
            WorkbookCommandProtocol.GetWorkbookModelChildren.newBuilder();

        // The parent is dereferenced here, so a null parent throws NullPointerException during
        // construction.
        getWorkbookModelChildrenBuilder.setParent(this.parent.getProtobufModel());

        // The protocol mode is looked up by name. A Mode constant named X maps to the
        // WorkbookBrowserMode constant WBM_X. Renaming either enum without the other makes valueOf
        // throw IllegalArgumentException.
        getWorkbookModelChildrenBuilder.setMode(WorkbookCommandProtocol.WorkbookBrowserMode.valueOf("WBM_" + this.mode.name()));

        // A null query leaves the field unset instead of sending an empty string.
        if (query != null) {
            getWorkbookModelChildrenBuilder.setQuery(query);
        }


        // Only null selects the default filter. An empty list adds no filter types and is sent
        // that way.
        if (this.filter != null) {
            getWorkbookModelChildrenBuilder.addAllFilter(filter);
        } else {
            // The default filter is these nine model types: workbook, folder, worksheet, the two
            // table-of-contents types and four attachment types.
            getWorkbookModelChildrenBuilder.addFilter(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKBOOK);
            getWorkbookModelChildrenBuilder.addFilter(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ATTACHMENT);
            getWorkbookModelChildrenBuilder.addFilter(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_FOLDER);
            getWorkbookModelChildrenBuilder.addFilter(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_TABLEOFCONTENTSFOLDER);
            getWorkbookModelChildrenBuilder.addFilter(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_TABLEOFCONTENTSENTRY);
            getWorkbookModelChildrenBuilder.addFilter(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_IMAGEATTACHMENT);
            getWorkbookModelChildrenBuilder.addFilter(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_MAPLEATTACHMENT);
            getWorkbookModelChildrenBuilder.addFilter(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_VIDEOATTACHMENT);
            getWorkbookModelChildrenBuilder.addFilter(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET);
        }

        workbookCommandBuilder.setGetworkbookmodelchildren(getWorkbookModelChildrenBuilder);
        this.command = workbookCommandBuilder.build();
    }

    /**
     *
     * @return children under parent WorkbookModel that matches query
     */
    @Override
    protected List<WmiExplorerNode> getResult() {

        if (this.result == null) {
            return null;
        }

        // An empty child list still counts as success and yields an empty list. Null means no
        // result, a failure, or a missing payload.
        if (this.result.getSuccess() && this.result.hasGetworkbookmodelchildren()) {
            List<WmiExplorerNode> list = new ArrayList<WmiExplorerNode>();
            // Children keep the order in which the result lists them.
            for (WorkbookModelProtocol.WorkbookModel child : this.result.getGetworkbookmodelchildren().getModelList()) {
                WmiExplorerNode node = new WmiExplorerNode(child, client.getName());
                // Each child carries this command's mode and the exact parent instance passed in,
                // so every node records the tree view and node it was listed under.
                node.setMode(mode);
                node.setParentNode(parent);
                list.add(node);
            }
            return list;
        }

        return null;
    }
}
