/*
 * Shows a dialog in which the user picks one or more entries of a workbook from an explorer tree,
 * or picks files from disk, and returns them as workbook URIs. The constructors resolve a parent
 * window and a workbook name, then init fixes the wanted model types from the arguments or from
 * the given URI, gets a workbook client and builds the tree and buttons. showDialog and
 * showMultiSelectDialog either show the tree or go straight to the file chooser. The button,
 * double-click and chooser handlers fill uriList, which is what those methods return. A client
 * opened here from a file is closed again in dispose, or when getClient replaces it.
 */
package com.tallezo.worksheet.workbook.explorer.properties;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertiesDialog;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen.WmiFileOpenChooser;
import com.tallezo.worksheet.controller.insert.WmiImageLoader;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.util.WmiTuple;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelChildren;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTreeNodeModel.Mode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTree;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.InstanceNotFoundException;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient.WmiInstanceAlreadyExistsException;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class WmiWorkbookUriDialog extends WmiWorksheetDialog
{

    private static final long serialVersionUID = -157722139080960296L;
    /**
     * Resource bundle path handed out by getResourcePath for this dialog's texts.
     */
    private static final String DLG_RESOURCES = "com.tallezo.worksheet.workbook.explorer.resources.URI";
    /**
     * Workbook client backing the tree; null when none could be found, in which case no tree is
     * built and showDialogGetList goes straight to the file chooser.
     */
    private WmiWorkbookClient client = null;
    /**
     * Result list returned to callers; it starts out holding the URI given to the constructor, so
     * a cancelled dialog returns that URI, and each selection or file choice clears and refills
     * it.
     */
    private final List<WmiWorkbookURI> uriList = new ArrayList<WmiWorkbookURI>();
    /**
     * When true the file chooser also offers image, video or worksheet filters for the wanted
     * model types; the maple workbook filter is offered either way.
     */
    private final boolean acceptFiles;
    /**
     * When true the EntireWorkbook button is shown, which returns the URI of the picked workbook
     * file itself.
     */
    private final boolean acceptRoot;
    /**
     * Model types the user may pick; an empty list means any node is acceptable.
     */
    private final List<ModelType> modelTypes = new ArrayList<ModelType>();
    /**
     * Workbook file picked in the chooser; once set, getClient opens the client from this file
     * instead of looking it up by workbook name.
     */
    private File file;
    private String workbookName;

    private WmiExplorerTree tree = null;

    private JButton entireWorkbookButton = null;
    private JButton cancelButton = null;
    private JButton selectButton = null;
    private JButton selectFileButton = null;

    private InitialDirectory initialDirectory;
    /**
     * True only when getClient created the client itself, so this dialog owns it and must close
     * it.
     */
    private boolean needsToBeClosed = false;
    /**
     * Set by the show methods before display and read when the tree and the file chooser are
     * built.
     */
    private boolean allowMultiSelect = false;

    /*
     * Convenience Constructor
     */
    public WmiWorkbookUriDialog(WmiWorkbookURI uri, ModelType... types)
    {
        // Uses no parent window, accepts files, has no stored initial directory and takes the
        // workbook name from the active document view.
        this(uri, true, null, types);
    }

    /*
     * Convenience Constructor
     */
    public WmiWorkbookUriDialog(JFrame parentFrame, WmiWorkbookURI uri, ModelType... types)
    {
        // The workbook name comes from the active document view's explorer node, or is null if
        // there is no active view or it has no explorer node.
        this(parentFrame, uri, true, false, null, (WmiMathDocumentView.getActiveDocumentView() == null ? null : WmiMathDocumentView.getActiveDocumentView().getExplorerNode() == null ? null : WmiMathDocumentView.getActiveDocumentView().getExplorerNode().getWorkbookName()), types);
    }

    /*
     * Convenience Constructor
     */
    public WmiWorkbookUriDialog(JDialog parentDialog, WmiWorkbookURI uri, ModelType... types)
    {
        // Same as the frame form, but parented to a dialog; files are accepted and the
        // EntireWorkbook button is hidden.
        this(parentDialog, uri, true, false, null, (WmiMathDocumentView.getActiveDocumentView() == null ? null : WmiMathDocumentView.getActiveDocumentView().getExplorerNode() == null ? null : WmiMathDocumentView.getActiveDocumentView().getExplorerNode().getWorkbookName()), types);
    }

    /**
     * @param uri
     * @param acceptFiles
     * @param initialDirectory
     */
    public WmiWorkbookUriDialog(WmiWorkbookURI uri, boolean acceptFiles, InitialDirectory initialDirectory, ModelType... types)
    {
        // The EntireWorkbook button is hidden here.
        this(uri, acceptFiles, false, initialDirectory, types);
    }

    /**
     * @param uri
     * @param acceptFiles
     * @param acceptRoot
     * @param initialDirectory
     * @param types
     */
    public WmiWorkbookUriDialog(WmiWorkbookURI uri, boolean acceptFiles, boolean acceptRoot, InitialDirectory initialDirectory, ModelType... types)
    {
        //null ends up being the worksheet
        this((JFrame) null, uri, acceptFiles, acceptRoot, initialDirectory, (WmiMathDocumentView.getActiveDocumentView() == null ? null : WmiMathDocumentView.getActiveDocumentView().getExplorerNode() == null ? null : WmiMathDocumentView.getActiveDocumentView().getExplorerNode().getWorkbookName()), types);
    }

    /**
     * private constructor called by other constructors
     * @param parentFrame
     * @param uri
     * @param acceptFiles
     * @param acceptRoot
     * @param initialDirectory
     * @param workbookName
     * @param types
     */
    private WmiWorkbookUriDialog(JFrame parentFrame, WmiWorkbookURI uri, boolean acceptFiles, boolean acceptRoot, InitialDirectory initialDirectory, String workbookName, ModelType... types)
    {
        // A null frame falls back to the application's window frame.
        super(parentFrame == null ? WmiWorksheet.getWindowFrame() : parentFrame);
        this.acceptFiles = acceptFiles;
        this.initialDirectory = initialDirectory;
        this.workbookName = workbookName;
        this.acceptRoot = acceptRoot;
        // The fields are set before init because init builds the client, tree and buttons, and
        // these read workbookName, acceptRoot and the other fields.
        init(uri, initialDirectory, types);
    }

    /**
     * private constructor called by other constructors
     * @param parentDialog
     * @param uri
     * @param acceptFiles
     * @param acceptRoot
     * @param initialDirectory
     * @param workbookName
     * @param types
     */
    private WmiWorkbookUriDialog(JDialog parentDialog, WmiWorkbookURI uri, boolean acceptFiles, boolean acceptRoot, InitialDirectory initialDirectory, String workbookName, ModelType... types)
    {
        // The parent dialog is passed on as given, even when null.
        super(parentDialog);
        this.acceptFiles = acceptFiles;
        this.initialDirectory = initialDirectory;
        this.workbookName = workbookName;
        this.acceptRoot = acceptRoot;
        init(uri, initialDirectory, types);
    }

    
    /**
     * @param uri
     * @param initialDirectory 
     * @param types
     */
    private void init(WmiWorkbookURI uri, InitialDirectory initialDirectory, ModelType... types)
    {
        uriList.add(uri);
        // The client must exist before the URI is asked for its model type below.
        getClient();
        //assume that if the dialog was called for a specific set of types that is what is wanted
        //but if it is not set then we want what is in the URI passed in.
        if (types == null || types.length == 0)
        {
            // With no types given, the URI's own model type is wanted, looked up through the
            // client; a null type leaves the list empty, so any node may be picked.
            ModelType modelType = uri.getModelType(client);
            if (modelType != null)
            {
                modelTypes.add(modelType);
            }
        }
        else
        {
            Collections.addAll(modelTypes, types);
            
        }

        // Only a single wanted type gets a type-specific title key; if getTitle gives that key
        // back unchanged, the default title key is set instead.
        if (modelTypes.size() == 1)
        {
            setTitle("Workbook_URI_Dialog." + modelTypes.get(0) + ".title");
            if (getTitle().equals("Workbook_URI_Dialog." + modelTypes.get(0) + ".title"))
            {
                //if there is no resource 
                setTitle("Workbook_URI_Dialog.default.title");
            }
        }
        else
        {
            setTitle("Workbook_URI_Dialog.default.title");
        }
        
        // The tree is first built for the named workbook with wbUri false; selectFile rebuilds it
        // with true after a workbook file is picked.
        initializeComponents(false);
        layoutDialog();
    }

    @Override
    public void dispose()
    {
        // Closes the client only if this dialog created it, and clears the flag so a second
        // dispose does not close it again.
        if (this.client != null && needsToBeClosed)
        {
            this.client.close();
            needsToBeClosed = false;
        }
        super.dispose();
    }

    private JPanel createButtonsPanel()
    {
        JPanel panel = new JPanel();
        // EntireWorkbook is added only when acceptRoot is set, ahead of Cancel, Select and
        // SelectFile.
        if (acceptRoot)
        {
            panel.add(entireWorkbookButton);
        }
        panel.add(cancelButton);
        panel.add(selectButton);
        panel.add(selectFileButton);
        return panel;
    }

    private void addActionListeners(final boolean wbUri)
    {
        // Acts only after a workbook file was picked; that file's absolute path becomes the sole
        // URI and the dialog closes.
        this.entireWorkbookButton.addActionListener(e -> {
            if (file != null)
            {
                uriList.clear();
                uriList.add(new WmiWorkbookURI(file.getAbsolutePath()));
                WmiWorkbookUriDialog.this.setVisible(false);
                WmiWorkbookUriDialog.this.dispose();
            }
        });

        cancelButton.addActionListener(e -> {
            WmiWorkbookUriDialog.this.setVisible(false);
            WmiWorkbookUriDialog.this.dispose();
        });

        // Select passes every selected path to selectNode, just as a double-click passes the
        // clicked path.
        selectButton.addActionListener(e -> selectNode(wbUri, tree.getSelectionPaths()));

        // With false, a chooser that returns no files leaves the dialog hidden but not disposed.
        selectFileButton.addActionListener(e -> selectFile(false));
    }

    private void selectFile(boolean dialogClosed)
    {
        // The tree dialog is hidden while the chooser is up.
        setVisible(false);
        String fileTypes = null;
        // The chooser text is the shared key when every wanted type maps to the same one, else an
        // empty string: [IMAGE] gives Select_Image, [IMAGE, VIDEO] gives "" at the second type,
        // and no types leaves null, which becomes "" below.
        for (ModelType modelType : this.modelTypes)
        {
            String type = "";
            switch (modelType)
            {
            case MPLWB_IMAGEATTACHMENT:
                type = "Select_Image";
                break;
            case MPLWB_VIDEOATTACHMENT:
                type = "Select_Video";
                break;
            default:
                type = "";
            }
            if (fileTypes != null && !type.equals(fileTypes))
            {
                fileTypes = "";
                break;
            }
            fileTypes = type;
        }

        if (fileTypes == null)
        {
            fileTypes = "";
        }
        WmiWorkbookUriFileChooser chooser = new WmiWorkbookUriFileChooser(this, fileTypes, this.allowMultiSelect);
        // The files returned here decide the branch below: one maple file, one or more other
        // files, or none.
        List<File> chooserFiles = chooser.getLoadableFiles();
        // The chooser's current directory is stored back so the next chooser starts there.
        if (initialDirectory != null)
        {
            File file = chooser.getCurrentDirectory();
            if (file != null)
            {
                initialDirectory.setInitialDirectory(file.getAbsolutePath());
            }
        }
        uriList.clear();
        // A single path ending in maple is treated as a workbook: the workbook name is dropped,
        // the contents are rebuilt from that file (getClient then opens a client on it) and the
        // dialog shows itself again for picking inside it.
        if (chooserFiles.size() == 1 && chooserFiles.get(0).getAbsolutePath().endsWith("maple"))
        {
            this.workbookName = null;
            this.file = chooserFiles.get(0);
            getContentPane().removeAll();
            WmiWorkbookUriDialog.this.initializeComponents(true);
            WmiWorkbookUriDialog.this.layoutDialog();
            uriList.clear();
            setVisible(true);
        } 
        else if (chooserFiles.size() >= 1)
        {
            // Each file becomes one URI, typed by the wanted model type only when exactly one type
            // is wanted, otherwise a plain URI.
            for (File chooserFile : chooserFiles)
            {
                ModelType mt = null;
                if (modelTypes.size() == 1)
                {
                    mt = modelTypes.get(0);
                }
                uriList.add(WmiWorkbookUriFactory.createURI(chooserFile.getAbsolutePath(), mt));
            }
            dispose();
        }
        else if (dialogClosed)
        {
            // Nothing picked: the dialog is disposed only for the call from showDialogGetList,
            // where the tree dialog was never shown.
            dispose();
        }
    }

    /**
     * File chooser used by selectFile; its filters, combined description and start directory come
     * from the enclosing dialog's model types, acceptFiles and initialDirectory.
     */
    private class WmiWorkbookUriFileChooser extends WmiFileOpenChooser
    {

        private static final long serialVersionUID = 1L;

        protected WmiWorkbookUriFileChooser(Component parent, String selectText, boolean multiSelect)
        {
            super(parent, selectText, multiSelect);
        }

        /*
         * Set up the loadable file filters, only when model types were given.
         * @see com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen.WmiFileOpenChooser#addFileFilters()
         */
        @Override
        protected void addFileFilters()
        {
            if (modelTypes != null && !modelTypes.isEmpty())
            {
                super.addFileFilters();
                return;
            }
        }

        @Override
        protected List<WmiTuple<String[], String>> getFilters()
        {
            // Returns extension lists paired with descriptions; a model type with no case below
            // adds nothing.
            List<WmiTuple<String[], String>> filters = new ArrayList<WmiTuple<String[], String>>();
            // Always allow loading a maple workbook file
            filters.add(new WmiTuple<String[], String>(new String[] { "maple" }, mapResourceKey("MAPLE")));

            // Other formats are added only when acceptFiles is set; a type listed twice in
            // modelTypes adds its filters twice.
            if (acceptFiles)
            {
                for (ModelType wb : modelTypes)
                {
                    switch (wb)
                    {
                    case MPLWB_IMAGEATTACHMENT:
                    {
                        filters.add(new WmiTuple<String[], String>(new String[] { "gif" }, mapResourceKey("GIF")));
    
                        filters.add(new WmiTuple<String[], String>(WmiImageLoader.JPG, mapResourceKey("JPG")));
    
                        filters.add(new WmiTuple<String[], String>(new String[] { "png" }, mapResourceKey("PNG")));
    
                        filters.add(new WmiTuple<String[], String>(new String[] { "bmp" }, mapResourceKey("BMP")));
    
                        filters.add(new WmiTuple<String[], String>(WmiImageLoader.TIFF, mapResourceKey("TIFF")));
    
                        filters.add(new WmiTuple<String[], String>(new String[] { "pnm" }, mapResourceKey("PNM")));
    
                        filters.add(new WmiTuple<String[], String>(new String[] { "fpx" }, mapResourceKey("FPX")));
                    }
                        break;
                    case MPLWB_VIDEOATTACHMENT:
                        String[] videoFileFilters = WmiECPropertiesDialog.VIDEO_FILE_FILTERS;
                        // VIDEO_FILE_FILTERS is read as extension, description pairs: a length of
                        // 4 gives two filters, and a trailing unpaired entry is skipped by the ii
                        // + 1 bound.
                        for (int ii = 0; ii + 1 < videoFileFilters.length; ii += 2)
                        {
                            filters.add(new WmiTuple<String[], String>(new String[] { videoFileFilters[ii] }, videoFileFilters[ii + 1]));
                        }
                        break;
                    case MPLWB_WORKSHEET:
                        filters.add(new WmiTuple<String[], String>(new String[] { "mw" }, mapResourceKey("MW")));
                        filters.add(new WmiTuple<String[], String>(new String[] { "mws" }, mapResourceKey("MWS")));
                        filters.add(new WmiTuple<String[], String>(new String[] { "xml" }, mapResourceKey("XML")));
                        filters.add(new WmiTuple<String[], String>(new String[] { "mwz" }, mapResourceKey("MWZ")));
                        filters.add(new WmiTuple<String[], String>(new String[] { "maplet" }, mapResourceKey("MAPLET")));
                        filters.add(new WmiTuple<String[], String>(new String[] { "mpl" }, mapResourceKey("MPL")));
                        filters.add(new WmiTuple<String[], String>(new String[] { "txt" }, mapResourceKey("TEXT")));
                        break;
                    }
                }
            }
            return filters;
        }

        @Override
        protected String[] getAllFilter()
        {
            // The combined filter covers only the maple extension.
            return new String[] { "maple" };
        }

        @Override
        protected String getAllDescription()
        {
            // Types are checked in order and the last video or image type wins, so [VIDEO, IMAGE]
            // gives All_Images; with acceptFiles off the workbook description stays.
            String allDescription = mapResourceKey("All_Maple_Workbooks");
            if (acceptFiles)
            {
                for (ModelType wb : modelTypes)
                {
                    switch (wb)
                    {
                    case MPLWB_VIDEOATTACHMENT:
                        allDescription = mapResourceKey("All_Videos");
                        break;
                    case MPLWB_IMAGEATTACHMENT:
                        allDescription = mapResourceKey("All_Images");
                    }
                }
            }
            return allDescription;
        }

        protected void setInitialDirectory()
        {
            // A stored initial directory takes precedence over the chooser's own start directory.
            if (WmiWorkbookUriDialog.this.initialDirectory != null && WmiWorkbookUriDialog.this.initialDirectory.getInitialDirectory() != null)
            {
                this.setCurrentDirectory(new File(WmiWorkbookUriDialog.this.initialDirectory.getInitialDirectory()));
                this.rescanCurrentDirectory();
                return;
            }
            super.setInitialDirectory();
        }
    }

    /**
     * @param root
     * @return true if no node of the wanted model types lies at or below root; false when no
     *         model types are wanted, since any node may then be selected
     */
    private boolean isEmptyTree(WmiExplorerNode root)
    {
        if (modelTypes.isEmpty() || modelTypes.contains(root.getModelType()))
        {
            return false;
        }
        // Children are fetched from the workbook each time, and folder, root and workbook children
        // are searched recursively; the search stops at the first node of a wanted type.
        WmiGetWorkbookModelChildren children = new WmiGetWorkbookModelChildren(root.getWorkbookName(), root, root.getMode(), "", null, null);
        List<WmiExplorerNode> childList = children.execute();

        if (childList != null && childList.size() != 0)
        {
            for (WmiExplorerNode node : childList)
            {
                if (modelTypes.contains(node.getModelType()))
                {
                    return false;
                }
                if ((ModelType.MPLWB_FOLDER.equals(node.getModelType()) || ModelType.MPLWB_ROOT.equals(node.getModelType()) || ModelType.MPLWB_WORKBOOK.equals(node.getModelType())) && !isEmptyTree(node))
                {
                    return false;
                }
            }
            // No child matched, directly or further down; a null or empty child list also counts
            // as empty.
            return true;
        }
        return true;

    }

    private void getClient()
    {
        // A client opened earlier by this dialog is closed before being replaced.
        if (client != null && needsToBeClosed)
        {
            client.close();
            needsToBeClosed = false;
        }
        client = null;
        if (file != null)
        {
            try
            {
                // Opening a new client makes this dialog its owner; if one already exists for the
                // file it is reused and left open at dispose.
                client = WmiWorkbookClient.newInstanceFromExistingWorkbook(file);
                needsToBeClosed = true;
            }
            catch (WmiInstanceAlreadyExistsException e)
            {
                try
                {
                    client = WmiWorkbookClient.getInstanceFromExistingWorkbook(file);
                }
                catch (InstanceNotFoundException e1)
                {
                    // On failure client stays null and only an error is logged.
                    WmiConsoleLog.error("Could not get instance of workbook client for " + file.getAbsolutePath());
                }
            }
        }
        else
        {
            try
            {
                // Looks up an existing client by workbook name; if none is found, client stays
                // null and nothing is logged.
                client = WmiWorkbookClient.getInstance(workbookName);
            }
            catch (InstanceNotFoundException e)
            {

            }
        }
    }

    /**
     * Builds buttons, client and tree; runs from init and again from selectFile once a workbook
     * file is picked, after the content pane has been cleared.
     */
    private void initializeComponents(final boolean wbUri)
    {
        // Create the buttons.
        entireWorkbookButton = createButton("EntireWorkbook");
        cancelButton = createButton("Cancel");
        selectButton = createButton("Select");
        selectFileButton = createButton("SelectFile");

        // Select stays disabled until the selection listener sees an acceptable node.
        selectButton.setEnabled(false);

        Mode mode = Mode.HIDDEN_CONTENT;

        getClient();
        // Without a client no tree is built and no button listeners are added; the buttons already
        // exist, so createButtonsPanel still has them.
        if (client == null)
        {
            WmiConsoleLog.error("Could not get workbook client instance for " + workbookName);
            return;
        }
        DefaultTreeModel treeModel = WmiExplorerTree.getRootNode(client, mode);
        WmiExplorerTreeNode root = (WmiExplorerTreeNode) treeModel.getRoot();

        // Listeners of a previous tree are removed before it is replaced.
        if (tree != null)
        {
            tree.removeAllListeners();
        }
        tree = new WmiExplorerTree(treeModel);
        tree.setDragAndDropEnabled(false);
        tree.setNumberingEnabled(false);
        tree.setEditable(false);
        // Several nodes can be selected only if allowMultiSelect is already true when the tree is
        // built.
        if (allowMultiSelect)
        {
            tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        }

        tree.addTreeSelectionListener(e -> {
            TreePath path = tree.getSelectionPath();
            if (path == null)
            {
                selectButton.setEnabled(false);
            }
            else
            {
                WmiExplorerTreeNode node = (WmiExplorerTreeNode) path.getLastPathComponent();
                WmiExplorerNode explorerNode = (WmiExplorerNode) node.getUserObject();
                // Only the lead selection is checked: a folder cannot be selected when types are
                // restricted, while any other node, or any node when no types are wanted, enables
                // Select.
                selectButton.setEnabled(ModelType.MPLWB_FOLDER != explorerNode.getModelType() || modelTypes == null || modelTypes.isEmpty());
            }

        });
        // The explorer zoom preference is reused, with 1.0 as its default.
        Double zoomPercent = WmiWorksheet.getInstance().getProperties().getPropertyAsDouble("Worksheets", "ExplorerZoom", true, 1.0);
        tree.setZoomFactor(zoomPercent);
        tree.setDoubleClickListener(nodePath -> {
            selectNode(wbUri, nodePath);
        });
        // Null types are dropped; if none remain, the filter source yields null and every node is
        // shown.
        List<ModelType> notNull = modelTypes.stream().filter(type -> type != null).collect(Collectors.toList());

        if (notNull.isEmpty())
        {
            tree.setFilterSetter(() -> null);

        }
        else
        {
            notNull.add(ModelType.MPLWB_FOLDER);// add folders otherwise we won't expand to the files of the wanted type

            tree.setFilterSetter(() -> notNull);
        }
        tree.resetFilters();
        tree.loadAndDisplayTree(root);

        // Create the action listeners.
        addActionListeners(wbUri);
    }

    /**
     * Rebuilds uriList with one URI per path: a plain URI when no types are wanted, a URI typed by
     * the single wanted type (plain for several) for a node of a wanted type, and a URI made from
     * null otherwise.
     */
    private void selectNode(final boolean wbUri, TreePath... nodePaths)
    {
        uriList.clear();
        for (TreePath selectedPath : nodePaths)
        {
            // Check that the user hasn't selected an invalid value.
            WmiExplorerTreeNode node = (WmiExplorerTreeNode) selectedPath.getLastPathComponent();
            WmiExplorerNode explorerNode = (WmiExplorerNode) node.getUserObject();
            WmiWorkbookURI val;
            if (modelTypes.isEmpty())
            {
                val = WmiWorkbookUriFactory.createURI(explorerNode.getURI(wbUri), null);
            }
            else if (modelTypes.contains(explorerNode.getModelType()))
            {
                ModelType mt = null;
                if (modelTypes.size() == 1)
                {
                    mt = modelTypes.get(0);
                }
                val = WmiWorkbookUriFactory.createURI(explorerNode.getURI(wbUri), mt);
            }
            else
            {
                val = WmiWorkbookUriFactory.createURI(null, null);
            }
            uriList.add(val);
        }

        // The dialog is hidden and disposed if any entry's toString is non-null; otherwise it
        // stays open for another pick.
        uriList.stream().filter(p -> p.toString() != null).forEach(p -> {
            WmiWorkbookUriDialog.this.setVisible(false);
            WmiWorkbookUriDialog.this.dispose();
        });
    }

    /*
     * Layout all of the components in the dialog.
     * 
     * @see com.tallezo.worksheet.dialog.WmiWorksheetDialog#addComponents()
     */
    protected void addComponents()
    {
        // Puts the tree in a scroll pane at the centre and the buttons along the bottom.
        Container contentPane = this.getContentPane();

        JPanel buttonPanel = createButtonsPanel();

        contentPane.setLayout(new BorderLayout());
        JScrollPane scrollPane = new JScrollPane();
        scrollPane.getViewport().add(tree);
        contentPane.add(scrollPane, BorderLayout.CENTER);

        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.tallezo.worksheet.dialog.WmiWorksheetDialog#getResourcePath()
     */
    protected String getResourcePath()
    {
        return DLG_RESOURCES;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.tallezo.worksheet.dialog.WmiWorksheetDialog#makeResizable()
     */
    protected boolean makeResizable()
    {
        return true;
    }

    /**
     * Display the dialog, allowing several nodes to be selected.
     * 
     * @return the URIs of the selected items.
     */
    public List<WmiWorkbookURI> showMultiSelectDialog()
    {
        // The flag is set before showing, so the chooser that selectFile creates allows several
        // files.
        allowMultiSelect = true;
        return showDialogGetList(false);

    }

    public WmiWorkbookURI showDialog()
    {
        return showDialog(false);
    }

    public WmiWorkbookURI showDialog(boolean forceFileChooser)
    {
        // Resets multi-select; only the first URI is returned, or null when the list is empty.
        allowMultiSelect = false;
        List<WmiWorkbookURI> list = showDialogGetList(forceFileChooser);
        if (list != null && list.size() > 0)
        {
            return list.get(0);
        }
        else
        {
            return null;
        }
    }

    private List<WmiWorkbookURI> showDialogGetList(boolean forceFileChooser)
    {
        WmiExplorerNode root = null;
        if (client != null)
        {
            // A hidden-content root node for the client's workbook, used only to test whether the
            // tree holds anything wanted.
            root = WmiExplorerNode.nodeFactory(client.getName(), ModelType.MPLWB_ROOT, Mode.HIDDEN_CONTENT);
        }

        // The tree dialog is shown only when not forced and a wanted node exists; otherwise the
        // chooser opens at once, and an empty pick disposes the dialog.
        if (!forceFileChooser && root != null && !isEmptyTree(root))
        {
            this.setVisible(true);
        }
        else
        {
            selectFile(true);
        }
        // The field itself is returned, holding whatever the handlers last put in it.
        return uriList;
    }

    /**
     * Lets callers keep the chooser's last directory: it is read when a chooser opens and written
     * after selectFile runs the chooser.
     */
    public static interface InitialDirectory
    {
        public String getInitialDirectory();

        public void setInitialDirectory(String dir);
    }
}
