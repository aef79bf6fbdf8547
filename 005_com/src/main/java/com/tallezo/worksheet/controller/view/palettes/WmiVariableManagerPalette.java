package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiTransparentPanel;
import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetChangeListener;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.edit.WmiWorksheetTransfer;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.view.WmiCodeEditorView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiDeleteAllVariables;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * The main Variable manager pallette which shows all the
 * Variables defined in the kernel.
 */
public class WmiVariableManagerPalette extends WmiWorksheetPalette implements WmiWorksheetChangeListener {

    private static final long serialVersionUID = 486241880223585205L;

    /**
     * Icons are 1.5 times the label font size, rounded. For example, a 12-point font gives 18.
     */
    public static final int SVG_ICON_SIZE = (int) Math.rint((1.5 * WmiFontResolver.LABEL_FONT_SIZE));

    // Constants used to make the code more readable
    private static final int DO_POPUP = 0;
    private static final int DO_FILTER = 1;

    // Palette images
    protected static final String VIEW_ICON = "com/tallezo/worksheet/controller/view/palettes/resources/view_button"; //$NON-NLS-1$
    protected static final String VIEW_ICON_DISABLED = "com/tallezo/worksheet/controller/view/palettes/resources/view_button"; //$NON-NLS-1$
    protected static final String HIDE_ICON = "com/tallezo/worksheet/controller/view/palettes/resources/hide_button"; //$NON-NLS-1$
    protected static final String HIDE_ICON_DISABLED = "com/tallezo/worksheet/controller/view/palettes/resources/hide_button"; //$NON-NLS-1$
    protected static final String FILTER_ICON = "com/tallezo/worksheet/controller/view/palettes/resources/filter_button"; //$NON-NLS-1$
    protected static final String FILTER_ICON_DISABLED = "com/tallezo/worksheet/controller/view/palettes/resources/filter_button"; //$NON-NLS-1$

    // Used in determining the size of the table in the palette
    private static final int TABLE_MIN_VISIBLE_ROWS = 1;
    private static final int TABLE_MAX_VISIBLE_ROWS = 25;

    // A set of Strings used in some of the Kernel commands
    private static final String COMMAND = "_UIUtils:-VariableManager:-ListActiveVariables(':-format'=':-tv');";
    private static final String GET_WORKBOOK_VARIABLES_COMMAND = "_UIUtils:-VariableManager:-ListActiveVariables(':-format'=':-tv',':-lib'=";
    private static final String REMOVE_COMMAND = "_UIUtils:-VariableManager:-RemoveFromVariableManager(";
    private static final String ADD_COMMAND = "_UIUtils:-VariableManager:-AddToVariableManager(";
    private static final String HIDDEN_COMMAND = "eval(_UIUtils:-VariableManager:-hiddenvars,1);";
    private static final String SAVE_COMMAND = "savelib(";
    private static final String DELETE_COMMAND = "LibraryTools:-Delete(";

    // The suffix is the same for all of the commands
    private static final String COMMAND_SUFFIX = ");";

    // Constants for determining if the Variable is an eval_name or a last_name
    private static final String LAST_NAME_EVAL_PREFIX = "type(";
    private static final String LAST_NAME_EVAL_SUFFIX = ",'last_name_eval');";
    private static final String EVAL_PREFIX = "eval(";
    private static final String EVAL_SUFFIX = ",1);";

    // Limits for the Variable table column width and for the icon column
    private static final int MIN_VARIABLE_COLUMN_WIDTH = 15;
    private static final int MAX_VARIABLE_COLUMN_WIDTH = 5000;
    private static final int ICON_COLUMN_WIDTH = 25;

    // Indexes within each row for different pieces of its data
    private static final int ICON_COLUMN_INDEX = 0;
    public static final int VARIABLE_COLUMN_INDEX = 1;
    private static final int VALUE_COLUMN_INDEX = 2;
    private static final int SAVED_COLUMN_INDEX = 3;

    // Used for knowing how many of each type of column exists
    private static final int NON_WORKBOOK_COLUMNS = 3;
    private static final int WORKBOOK_COLUMNS = 1;

    // Cached variable column width
    private int variableColumnWidth = 0;

    // The main Variable manager table
    private final JTable table = createTable();

    // The names of the columns in the Variable manager table.
    // There are different sets of columns depending on whether or not
    // the active worksheet is in a workbook.
    private String[] nonWorkbookColumnNames;
    private String[] workbookColumnNames;

    // Buttons located in the lower right contents panel
    private JButton viewButton;
    private JButton hideButton;
    private JButton filterButton;

    public WmiVariableManagerPalette(String title, String resourceAlias, WmiWorksheetPaletteManager manager) {
        super(title, resourceAlias, manager);
        // configure must run first because createComponents reads its strings from configuration.
        configure();
        createComponents();
    }

    protected void createComponents() {
        nonWorkbookColumnNames = new String[] {
                configuration.getStringForKey("column.type"), //$NON-NLS-1$
                configuration.getStringForKey("column.variable"), //$NON-NLS-1$
                configuration.getStringForKey("column.value") }; //$NON-NLS-1$

        workbookColumnNames = new String[] {
                configuration.getStringForKey("column.type"), //$NON-NLS-1$
                configuration.getStringForKey("column.variable"), //$NON-NLS-1$
                configuration.getStringForKey("column.value"), //$NON-NLS-1$
                configuration.getStringForKey("column.saved") }; //$NON-NLS-1$
        
        // Add a worksheet listener so that we are aware of any changes to the workbook structure.
        WmiWorksheet.getInstance().addWorksheetListener(this);

        // Create the Variable table that will hold all of the Variable data
        // and then add it to a scroll pane and add it to the panel
        final JScrollPane pane = new JScrollPane(table);
        pane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        
        // Load the components of the lower right panel
        // Icons
        final ImageIcon viewIcon = WmiComponentUtil.getImageIconFromSVG(VIEW_ICON, SVG_ICON_SIZE);
        final ImageIcon viewDisabledIcon = WmiComponentUtil.getImageIconFromSVG(VIEW_ICON_DISABLED, SVG_ICON_SIZE);
        final ImageIcon hideIcon = WmiComponentUtil.getImageIconFromSVG(HIDE_ICON, SVG_ICON_SIZE);
        final ImageIcon hideDisabledIcon = WmiComponentUtil.getImageIconFromSVG(HIDE_ICON_DISABLED, SVG_ICON_SIZE);
        final ImageIcon filterIcon = WmiComponentUtil.getImageIconFromSVG(FILTER_ICON, SVG_ICON_SIZE);
        final ImageIcon filterDisabledIcon = WmiComponentUtil.getImageIconFromSVG(FILTER_ICON_DISABLED, SVG_ICON_SIZE);

        // Buttons
        this.viewButton = new JButton(viewIcon);
        this.hideButton = new JButton(hideIcon);
        this.filterButton = new JButton(filterIcon);
        
        this.viewButton.setDisabledIcon(viewDisabledIcon);
        this.hideButton.setDisabledIcon(hideDisabledIcon);
        this.filterButton.setDisabledIcon(filterDisabledIcon);

        // View and Hide start disabled. The selection listener enables them once a row is
        // selected.
        this.viewButton.setEnabled(false);
        this.hideButton.setEnabled(false);
        
        // Add action listeners to the buttons
        this.viewButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Sorting can reorder rows, so the view row is converted before the model is read.
                int row = table.getSelectedRow();
                row = getModelRow(row);
                viewAction(row);
            }
        });
        
        this.hideButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                hideAction();
            }
        });
        
        this.filterButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The hidden names are fetched from the kernel first, then the filter dialog
                // opens. No mouse event is needed because no popup is shown.
                getHiddenVariables(null, DO_FILTER);
            }
        });
        
        // ToolTips for the buttons
        this.viewButton.setToolTipText(configuration.getStringForKey("button.view.tooltip")); //$NON-NLS-1$
        this.hideButton.setToolTipText(configuration.getStringForKey("button.hide.tooltip")); //$NON-NLS-1$
        this.filterButton.setToolTipText(configuration.getStringForKey("button.filter.tooltip")); //$NON-NLS-1$
        
        // Make invisible so we can draw our own background
        this.viewButton.setContentAreaFilled(false);
        this.hideButton.setContentAreaFilled(false);
        this.filterButton.setContentAreaFilled(false);
        
        // Reduce the margin around the buttons
        this.viewButton.setMargin(new Insets(0, 0, 0, 0));
        this.hideButton.setMargin(new Insets(0, 0, 0, 0));
        this.filterButton.setMargin(new Insets(0, 0, 0, 0));

        // Create a small panel to hold the view, hide, and filter buttons
        final JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridLayout(1, 3));
        buttonPanel.add(this.viewButton);
        buttonPanel.add(this.hideButton);
        buttonPanel.add(this.filterButton);
        
        final JPanel contentPanel = new WmiTransparentPanel();
        contentPanel.setBorder(BorderFactory.createEmptyBorder(10, 2, 5, 2));
        contentPanel.setLayout(new BorderLayout(10, 10));
        contentPanel.add(pane, BorderLayout.CENTER);
        contentPanel.add(buttonPanel, BorderLayout.SOUTH);
        
        this.setContent(contentPanel);
        
        // Make the content panel Background transparent.
        this.setOpacity(contentPanel);
    }
    
    protected void populateButtonPanel() {
        // nop - buttons are already in lower right panel
    }
    
    public void buildLayout() {
        this.popupMenuDisplay = WmiPalettePopupManager.createContextMenuInvocationListener(this);
        this.attachListener(this);
    }

    /*****
     * Core Methods used to draw main VariableManager GUI *******
     *****/

    /**
     * This is the method that is called to grab all of the Variables on the
     * Active Worksheet or within the current workbook.
     */
    private void getVariables(int kernelID, WmiWorksheetView docView) {

        String command;

        // Check if the Active Worksheet is within a workbook
        WmiExplorerNode node = docView.getExplorerNode();

        // Inside a workbook, the workbook's database is passed as the lib option so its stored
        // variables are listed too. If the database cannot be found, only the kernel's variables
        // are listed.
        if (node != null) {
            // The Active Worksheet is inside a workbook
            // so we need to get all of the Variables that
            // are stored in its database
            String string = new WmiGetWorkbookDatabase(node.getWorkbookName()).execute();
            if (string != null) {
                // Each backslash is doubled so the path keeps its separators inside a quoted
                // kernel string, e.g. C:\wb\db becomes C:\\wb\\db.
                string = string.replace("\\","\\\\");
                command = GET_WORKBOOK_VARIABLES_COMMAND + "\"" + string + "\"" + COMMAND_SUFFIX;
            } else {
                // We could not get the workbook, so we just use the regular command
                command = COMMAND;
                WmiConsoleLog.error("Could not get database for " + node.getWorkbookName());
            }
        } else {
            // The Active Worksheet is not inside a workbook, so just
            // use the regular command
            command = COMMAND;
        }

        // Execute the command
        KernelProxy.getInstance().internalEvaluate(kernelID, new VariableAdapter(docView), command);
    }

    /**
     * Collects the parsed rows from the kernel result. It applies them to the table on the event
     * thread once the evaluation ends.
     */
    private class VariableAdapter extends KernelAdapter {

        // List of results, if the command is successful
        private List<List<String>> results;

        private WmiWorksheetView view;

        public VariableAdapter(WmiWorksheetView aView) {
            view = aView;
        }

        public boolean processRealMath(KernelEvent evt) {
            Dag dag = evt.getDag();

            results = parseVariablesDag(dag);

            return true;
        }

        /*
         * Once the evaluation ends, update the Variable table with the results
         * if the palette still shows the same document.
         */
        public boolean processComputationStateChange(KernelEvent evt) {

            // processRealMath stores results before EVALEND arrives. The table is updated only if
            // the palette still shows the view this request was made for.
            if ("EVALEND".equals(evt.getStreamName())) {
                if (view == getDocView()) {
                    final WmiWorksheetView fDocView = getDocView();
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            updateTable(results, fDocView);
                        }
                    });
                }
            }

            return true;
        }
    }
    
    /**
     * Get the palette's main table
     *
     * @return The palette table
     */
    public JTable getTable() {
        return this.table;
    }
    
    /**
     * Parse the results of the Dag to get the Variable
     * information and store the information in a List.
     * The Dag structure is very specific here.  It is a singleton
     * root node, whos direct children are also singletons. These represent
     * the rows of the table.  These row Dags have an arbitrary number of children
     * that represent the contents of each column in the row. These contents can
     * either be singletons, or can be lists of singletons (but cannot be deeper hierarchies)
     * consider for example: hash(
     *      [a,unknown,2.32],
     *      [[b,c],table,table([]]),
     *      [[b,cx,cy,cz],table,table([])]])
     * This is then translated into a List consisting of:
     *  [["a","unknown","2.32"],
     *   ["[b,c]","table","table([]])"],
     *   ["[b,cx,cy,cz]","table","table([])"]]
     *
     * @param dag The results of the ListActiveVariables command
     *
     * @return an array of Variable table information in the format above
     */
    private List<List<String>> parseVariablesDag(Dag dag) {
        List<List<String>> out = new ArrayList<List<String>>();

        if (dag != null) {
            // The first level of children of the output Dag is
            // singleton Dags
            Dag[] dagArray = dag.getChildrenAsArray();

            if (dagArray != null) {
                WmiLPrintOptions options = new WmiLPrintOptions();
                // Strings are printed without quotes and atomic variables are stripped, so the
                // cells hold plain text.
                options.setDropStringQuotes(true);
                options.setStripAtomicVariables(true);
                for (Dag dagNode : dagArray) {

                    // For each of the children Dags, get their children
                    Dag[] childArray = dagNode.getChildrenAsArray();

                    if (childArray != null) {
                        // This level of children are singletons or root nodes
                        for (Dag childDag : childArray) {
                            // Create an array to store the information
                            List<String> attributes = new ArrayList<String>();

                            // Get the children, which is either a singleton Dag,
                            // or a root node
                            Dag[] attributeArray = childDag.getChildrenAsArray();

                            // A row entry with children is a list, such as [b,c]. All its children
                            // are printed and added in order, unless the first one is blank.
                            if (attributeArray != null) {
                                // This is a root node with singleton children
                                if (!isEmptyName(attributeArray)) {
                                    for (Dag attributeDag : attributeArray) {
                                        // Get the singleton data and add it to the array
                                        String data = DagBuilder.lPrint(attributeDag, options);
                                        attributes.add(data);
                                    }
                                }
                            } else if (childDag != null) {
                                // This is a singleton, add its data to the array 
                                String data = DagBuilder.lPrint(childDag, options);
                                attributes.add(data);
                            }
                             
                            // add the array to the result, unless the entry was blank
                            if (!attributes.isEmpty()) {
                                out.add(attributes);
                            }
                        }
                    }
                }
            }
        }

        return out;
    }
    
    /**
     * Parse the results of the Dag to get the hidden Variable
     * information and store the information in a List.
     * The Dag is parsed the same way as in parseVariablesDag and
     * all of the resulting rows are then flattened into a single list.
     *
     * @param dag The results of the 'hiddenvars' command
     *
     * @return a flat list of hidden Variable information
     */
    private List<String> parseHiddenVariablesDag(Dag dag) {
        List<String> out = new ArrayList<String>();

        // Uses the same parse, then flattens all rows into one list of names. For example,
        // [[x],[y,z]] becomes [x,y,z].
        List<List<String>> temp = parseVariablesDag(dag);
        for (List<String> l : temp) {
            out.addAll(l);
        }


        return out;
    }

    /**
     * Check if the name is empty.
     */
    private boolean isEmptyName(Dag[] namedag) {
        boolean out = false;
        // True for a null or empty array, or when the first child has null data or only
        // whitespace.
        if ((namedag == null) || (namedag.length == 0)){
            out = true;
        } else if(namedag[0].getData() == null ) {
            out = true;
        }else if( namedag[0].getData().trim().length() == 0 ) {
            out = true;
        }
        return out;
    }

    /**
     * Update the Variable table
     * - either clear it or set the data once it has been
     *   received from the Kernel.
     */
    private void updateTable(final List<List<String>> fResults, final WmiWorksheetView fDocView) {
        // If the worksheet is in a workbook then we need to
        // update the table to include the 'Saved' column
        // and set its value as well
        boolean inWorkbook = (fDocView != null) && (fDocView.getExplorerNode() != null);

        String[] columnNames = inWorkbook ? workbookColumnNames : nonWorkbookColumnNames;
        int columns = NON_WORKBOOK_COLUMNS;

        // If we are in a workbook, add an additional column
        if (inWorkbook) {
            columns += WORKBOOK_COLUMNS;

            // Add an "unset" column value for all of the results since we haven't computed
            // the saved/unsaved status of any of the Variables yet
            for (List<String> list : fResults) {
                // Pads every row out to four entries so that result.get(3) below exists. A
                // three-entry row gets one "false", which stands for not yet known as saved.
                for (int i=list.size(); i<columns; i++) {
                    list.add("false");
                }
            }
        }

        // updateTable may be called from kernel threads. Off the event thread it re-posts itself
        // with the same arguments.
        if (SwingUtilities.isEventDispatchThread()) {
            Object[][] data;

            // check that we have results and we are still talking
            // about the same worksheet being displayed.  We need to do
            // this if we have move to another doc before we get
            // results from the previous one
            boolean showTable = !isEmpty(fResults);
            // Results that arrive after the palette has moved to another document are dropped. In
            // that case the table is cleared instead.
            if (showTable && getDocView() == fDocView ) {

                data = new Object[fResults.size()][columnNames.length];
                int i = 0;
                for (List<String> result : fResults) {
                    // The kernel row order is name, type, value[, saved], but the table puts the
                    // type icon first. Indexes 0 and 1 are therefore swapped here.
                    data[i][ICON_COLUMN_INDEX] = getType(result.get(1).trim());
                    data[i][VARIABLE_COLUMN_INDEX] = result.get(0).trim();
                    data[i][VALUE_COLUMN_INDEX] = result.get(2).trim();

                    if (inWorkbook) {
                        data[i][SAVED_COLUMN_INDEX] = result.get(3).trim();
                    }

                    i++;
                }


                setTableModel(data, columnNames);

            } else {
                table.setModel(new WmiVariableTableModel(new Object[][] {}, columnNames));
            }

            // Set the desired number of rows shown in the table. It should
            // show at least one row, and at most twenty-five rows.
            int visibleRows = table.getRowCount();
            if (visibleRows < TABLE_MIN_VISIBLE_ROWS) {
                visibleRows = TABLE_MIN_VISIBLE_ROWS;
            } else if (visibleRows > TABLE_MAX_VISIBLE_ROWS) {
                visibleRows = TABLE_MAX_VISIBLE_ROWS;
            }

            // This must run after setModel or the clear above, because a new model rebuilds the
            // columns and drops the widths set earlier.
            setColumnWidths();

            Dimension newDimension = table.getPreferredScrollableViewportSize();
            newDimension.height = visibleRows * table.getRowHeight();
            table.setPreferredScrollableViewportSize(newDimension);

            invalidateContent();

        } else {
            SwingUtilities.invokeLater(
                new Runnable(){
                    public void run() {
                        updateTable(fResults, fDocView);
                    }
                } );
        }
    }
    
    /**
     * Utility method that prefixes the given type string with its
     * localized label. Recognized types are formula, numeric, rtable,
     * table, equation, boolean, name, module, range (..), uneval and
     * unknown. Any other type is returned unchanged.
     */
    private String getType(Object obj) {

        String str = obj.toString();
        String out;

        // The first matching test wins, so the order of these checks decides the label. The result
        // is "<label> <type>", and an unrecognised type is returned as is.
        if (WmiVariableIconCellRenderer.isFormula(str)) {
            out = configuration.getStringForKey("icon.formula") + " " + str; //$NON-NLS-1$ //$NON-NLS-2$
        } else if (WmiVariableIconCellRenderer.isNumeric(str)) {
            out = configuration.getStringForKey("icon.numeric") + " " + str; //$NON-NLS-1$ //$NON-NLS-2$
        } else if (WmiVariableIconCellRenderer.isRtable(str)) {
            out = configuration.getStringForKey("icon.rtable") + " " + str; //$NON-NLS-1$ //$NON-NLS-2$
        } else if (WmiVariableIconCellRenderer.isTable(str)) {
            out = configuration.getStringForKey("icon.table") + " " + str; //$NON-NLS-1$ //$NON-NLS-2$
        } else if (WmiVariableIconCellRenderer.isEquation(str)) {
            out = configuration.getStringForKey("icon.equation") + " " + str; //$NON-NLS-1$ //$NON-NLS-2$
        } else if (WmiVariableIconCellRenderer.isBoolean(str)) {
            out = configuration.getStringForKey("icon.boolean") + " " + str; //$NON-NLS-1$ //$NON-NLS-2$
        } else if (WmiVariableIconCellRenderer.isNameSymbol(str)) {
            out = configuration.getStringForKey("icon.name") + " " + str; //$NON-NLS-1$ //$NON-NLS-2$
        } else if (WmiVariableIconCellRenderer.isModule(str)) {
            out = configuration.getStringForKey("icon.module") + " " + str; //$NON-NLS-1$ //$NON-NLS-2$
        } else if (obj.equals("..")) {
            out = configuration.getStringForKey("icon.range") + " " + str;
        } else if (obj.equals("uneval")) {
            out = configuration.getStringForKey("icon.uneval") + " " + str;
        } else if (obj.equals("unknown")) {
            out = configuration.getStringForKey("icon.unknown") + " " + str;
        } else {
            out = str;
        }

        return out;
    }
    
    /**
     * This method will set the width of the Variable column
     * to the column width that the user has left it at in previous instances
     * of the palette.  It will also set the width of the
     * 'Type' column.
     */
    private void setColumnWidths() {
        if (table != null) {
            TableColumnModel colModel = table.getColumnModel();

            if (colModel != null) {
                // Get the 'Type' column
                TableColumn col = colModel.getColumn(ICON_COLUMN_INDEX);

                if (col != null ) {
                    col.setPreferredWidth(ICON_COLUMN_WIDTH);
                    // The 'Type' column cannot be resized
                    col.setMaxWidth(ICON_COLUMN_WIDTH);
                }

                col = colModel.getColumn(VARIABLE_COLUMN_INDEX);

                if (col != null) {
                    // A cached width of 0 means none is stored. Setting min, preferred and max to
                    // the same value pins the column so other columns take up any resize. The
                    // header listener unpins it while the user drags.
                    if (variableColumnWidth != 0) {
                        col.setMinWidth(variableColumnWidth);
                        col.setPreferredWidth(variableColumnWidth);
                        col.setMaxWidth(variableColumnWidth);
                    } 
                }
            }
        }
    }
    
    /**
     * Set the table model by generating a new
     * WmiVariableTableModel based on the specified data
     * and column names
     *
     * @param data        The data to be displayed in the table
     * @param columnNames The column names displayed in the table
     */
    private void setTableModel(Object[][] data, String[] columnNames) {
        WmiVariableTableModel model = new WmiVariableTableModel(data, columnNames);

        try {
            // setModel installs a new auto-created sorter, which would lose the user's sort. The
            // keys are read from the old sorter first and applied to the new one afterwards.
            RowSorter<? extends TableModel> rowSorter = table.getRowSorter();
            List<? extends RowSorter.SortKey> sortKeys = null;
            if (rowSorter != null) {
                sortKeys = rowSorter.getSortKeys();
            }

            table.setModel(model);

            rowSorter = table.getRowSorter();
            // sortKeys is null only when there was no sorter before. In that case no sort is
            // applied.
            if (sortKeys != null && sortKeys instanceof Collection<?>) {
                if (sortKeys.size() > 0) {
                    rowSorter.setSortKeys(sortKeys);
                } else {
                    // When a sorter existed but had no keys, the first toggle sorts the Variable
                    // column ascending, so a fresh table comes up sorted by name.
                    rowSorter.toggleSortOrder(VARIABLE_COLUMN_INDEX);
                }
            }
        } catch (SecurityException exception) {
            WmiErrorLog.log(exception);
        } catch (IllegalArgumentException exception) {
            WmiErrorLog.log(exception);
        }
    }
    
    /**
     * Update the palette either by getting the new
     * Variables, or clear the table if we are doing
     * this from a different type of document or
     * from a document that does not have a kernel.
     */
    private void updateVariableManager() {

        // Get the worksheet model of the currently active
        // Worksheet window
        WmiWorksheetView docView = getDocView();
        WmiWorksheetModel docModel = getDocModel(docView);

        // Check if there is a Worksheet Window available
        if (docView != null && docModel != null) {
            // Don't get variables from Help pages
            if (!(docView instanceof WmiHelpWorksheetView)) {
                // Check if the kernel has started
                if (docModel.isKernelStartupComplete()) {
                    // Get the Variables from the kernel
                    getVariables(docModel.getKernelID(), docView);
                } else {
                    // try again, the kernel may start after the palette is opened
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            updateVariableManager();
                        }
                    });
                }
            }
        } else {
            // Clear the current table, since there are no Variables
            updateTable(new ArrayList<List<String>>(), docView);
        }
    }
    
    /*****
     * Various simplified utility methods used for Worksheets and Views *****
     *****/

    /**
     * The following methods find and return the relevant Document and Document Model.
     * Generally each instance of Maple has one Document on which the user
     * is currently working.  This Document is declared to be "Active".
     */

    private WmiWorksheetModel getDocModel() {
        return getDocModel(null);
    }

    public WmiWorksheetModel getDocModel(WmiView view) {

        WmiWorksheetModel docModel = null;
        WmiWorksheetView docView = null;
        WmiModel model = null;

        // The given view's document view is used only if it is a worksheet view. Otherwise, and
        // for null, the active view of the enclosing frame is used.
        if (view != null) {
            WmiMathDocumentView docViewParent = view.getDocumentView();
            if (docViewParent instanceof WmiWorksheetView) {
                docView = (WmiWorksheetView) docViewParent;
            } else {
                docView = getDocView();
            }
        } else {
            docView = getDocView();
        }

        if (docView != null) {
            model = docView.getModel();
        }

        if (model instanceof WmiWorksheetModel) {
            docModel = (WmiWorksheetModel) model;
        }

        return docModel;
    }

    public WmiWorksheetView getDocView() {
        Component c = getDockableComponent();

        // Walks up the parent chain to the enclosing frame window. The result is null when the
        // palette is not inside such a frame or the frame has no active view.
        while (c != null && !(c instanceof WmiWorksheetFrameWindow)) {
            c = c.getParent();
        }

        WmiWorksheetFrameWindow frame = c instanceof WmiWorksheetFrameWindow ? (WmiWorksheetFrameWindow) c : null;

        WmiWorksheetView view = null;

        if (frame != null) {
            view = frame.getActiveView();
        }

        return view;
    }

    /**
     * Called when a worksheet event is fired. Events 1, 4 and 5 clear
     * the table contents. Events 5 and 10 update the table contents if the
     * palette is expanded and the appropriate tab is active.
     */
    public void worksheetPropertyChange(WmiWorksheetChangeEvent evt) {

        // Table and component access must happen on the event thread. Events fired elsewhere are
        // re-posted there and handled on that later pass.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(() -> worksheetPropertyChange(evt));
            return;
        }

        switch (evt.getID()) {
            case 1:
            case 4:
                // Help worksheets and the code editor are ignored
                if ((!(evt.getSource() instanceof WmiHelpWorksheetView)) && (!(evt.getSource() instanceof WmiCodeEditorView))) {
                    updateTable(new ArrayList<List<String>>(), getDocView());
                }
                break;

            case 5:
                // Help worksheets and the code editor are ignored
                if ((evt.getSource() instanceof WmiHelpWorksheetView) || (evt.getSource() instanceof WmiCodeEditorView)) {
                    break;
                }
                updateTable(new ArrayList<List<String>>(), getDocView());
                // No break here, we fall into the processing of event 10 intentionally

            case 10:
                // Two palette instances can listen at once. The one with the
                // "WorkbookVariableManager" alias refreshes only while tab index 1 of the dock
                // panel is selected, and the other only while it is not.
                boolean isWorkbookAlias = "WorkbookVariableManager"
                        .equals(this.getResourceAlias());
                boolean isWorkbookTabActive = false;

                WmiWorksheet app = WmiWorksheet.getInstance();
                if (app != null) {
                    final WmiWorksheetManager worksheetManager = app.getWorksheetManager();
                    if (worksheetManager != null) {
                        WmiWorksheetWindow worksheetWindow = worksheetManager.getMostRecentWorksheetWindow();
                        if (worksheetWindow instanceof WmiWorksheetFrameWindow) {
                            WmiWorksheetFrameWindow wsFrame = (WmiWorksheetFrameWindow) worksheetWindow;
                            WmiWorksheetDockPanel dockPanel = wsFrame.getDockPanel();
                            if (dockPanel instanceof WmiWorksheetDockPanel) {
                                Component component = dockPanel.getFromLocation(3, -1);
                                if (component instanceof JTabbedPane) {
                                    isWorkbookTabActive = ((JTabbedPane) component).getSelectedIndex() == 1;
                                }
                            }
                        }
                    }
                }

                // If we are (in)activating the appropriate tab then update the VariableManager
                if (this.isExpanded() && isWorkbookAlias == isWorkbookTabActive) {
                    updateVariableManager();
                }
                break;

            default:
                break;
        }
    }

    public void setExpanded(boolean expand, boolean animate) {
        super.setExpanded(expand, animate);
        // Expanding or collapsing fires event 10 so the refresh logic in worksheetPropertyChange
        // runs for this palette.
        WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(this, 10));
    }

    /*****
     * The following section deals with the Variable Table itself *******
     *****/
    private JTable createTable() {
        JTable theTable = new VariableTable();

        // Set the scale based on the global font scale
        WmiComponentUtil.scaleRowHeight(theTable);
        theTable.addMouseListener(new TableMouseAdapter());
        // Add a mouse adapter to the header to prevent variable column size change during resizing
        // and to cache the size of the column after resizing.
        if (theTable.getTableHeader() != null) {
            theTable.getTableHeader().addMouseListener(new TableHeaderMouseAdapter());
        }

        // Add variable change listener
        ListSelectionModel rowSelectionModel = theTable.getSelectionModel();
        rowSelectionModel.addListSelectionListener(new VariableListSelectionListener());
        theTable.setSelectionModel(rowSelectionModel);

        // Load the previous Variable column size (if one exists)
        loadPreviousColumnWidths();

        // Add a row Sorter, which allows the user to click on the column header and
        // have it sort all of the values on that column.
        try {
            theTable.setAutoCreateRowSorter(true);
        } catch (SecurityException exception) {
            WmiErrorLog.log(exception);
        } catch (IllegalArgumentException exception) {
            WmiErrorLog.log(exception);
        }

        // turn off column arrangement
        theTable.getTableHeader().setReorderingAllowed(false);

        return theTable;
    }
    
    /**
     * Load the previously set Variable column width, which is
     * cached in the local WmiWorksheetPropertiesManager/Properties.
     * If the value is missing then 0 is used.
     */
    private void loadPreviousColumnWidths() {
        // This runs from the table field initializer, before the constructor body.
        // variableColumnWidth is declared above table, so its 0 initializer runs first and the
        // width loaded here is kept.
        WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (properties != null) {
            // 0 is used when the property is missing, and setColumnWidths treats 0 as no stored
            // width.
            variableColumnWidth = properties.getPropertyAsInt("Palettes", "variablewidth", true, 0);
        }
    }
    
    /**
     * Get the selected row's contents, based on the model values, not the view
     * values. This is important when sorting has been applied on the model.
     *
     * @return the model values of the selected rows
     */
    private int[] getSelectedRowsModel() {
        // Get the selected row from the model (because of sorting can cause out of sync)
        int[] selectedRows = table.getSelectedRows();
        // This aliases the array returned by getSelectedRows, so each view index is overwritten in
        // place by its model index. If a conversion throws, the entries from that point on stay as
        // view indexes.
        int[] modelRows = selectedRows;

        if (selectedRows.length > 0) {
            try {
                for (int i = 0; i < selectedRows.length; i++) {
                    modelRows[i] = convertRowIndexToModel(selectedRows[i]);
                }
            } catch (final ClassNotFoundException exception) {
                WmiErrorLog.log(exception);
            } catch (final SecurityException exception) {
                WmiErrorLog.log(exception);
            } catch (final NoSuchMethodException exception) {
                WmiErrorLog.log(exception);
            } catch (final IllegalArgumentException exception) {
                WmiErrorLog.log(exception);
            } catch (final IllegalAccessException exception) {
                WmiErrorLog.log(exception);
            } catch (final InvocationTargetException exception) {
                WmiErrorLog.log(exception);
            }
        }
        return modelRows;
    }
    
    /**
     * Get the row index from the model of a given row.
     *
     * @param viewRow the displayed row whose model index we wish to obtain
     *
     * @return the model index of the given row
     */
    private int convertRowIndexToModel(int viewRow) throws ClassNotFoundException, SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        int modelRow = viewRow;

        // -1 means no row and is passed through unchanged. Any other view index goes through the
        // row sorter.
        if (viewRow != -1) {
            modelRow = table.convertRowIndexToModel(viewRow);
        }

        return modelRow;
    }
    
    /**
     * A convenience method for getting the model row given the view row.
     *
     * @param row the view row index to be converted to the model index
     *
     * @return the model index for the given view row index
     */
    private int getModelRow(int row) {
        int modelRow = row;
        try {
            modelRow = convertRowIndexToModel(row);
        } catch (ClassNotFoundException exception) {
            WmiErrorLog.log(exception);
        } catch (SecurityException exception) {
            WmiErrorLog.log(exception);
        } catch (NoSuchMethodException exception) {
            WmiErrorLog.log(exception);
        } catch (IllegalArgumentException exception) {
            WmiErrorLog.log(exception);
        } catch (IllegalAccessException exception) {
            WmiErrorLog.log(exception);
        } catch (InvocationTargetException exception) {
            WmiErrorLog.log(exception);
        }
        return modelRow;
    }
    
    /*
     * The following section contains various actions available to the users
     * of this Palette.  They consist of pop-up actions and other buttons/actions
     * within the palette itself
     */

    /**
     * The "View..." button allows the user to see the contents of a particular
     * Variable without it being inserted into the Document being examined.
     *
     * A separate transfer Document is created and connected to the kernel of the
     * active Document.  The Variable of interest is then computed and the result
     * of the computation is added to that Document and shown via
     * the WmiVariableManagerViewDialog, so the user can see what the true content
     * of the Variable is.
     */
    private void showVariableValuePopup(String variable, boolean isEval) {
        // Create a document into which the results of the expression
        // will be put
        ViewPopupGroupKernelAdapter adapter;
        // A separate transfer worksheet shares the active document's kernel. The value is computed
        // there and never inserted into the user's document.
        WmiWorksheetTransfer.WmiTransferWorksheetView view = new WmiWorksheetTransfer.WmiTransferWorksheetView();
        WmiWorksheetModel model = (WmiWorksheetModel) view.getModel();
        int kernelID = getDocModel().getKernelID();
        model.setKernelID(kernelID);
        model.setConnection(KernelProxy.getInstance().getKernelConnection(kernelID, true));
        model.markConnected();

        // Create a new executiongroup that will hold the result we are
        // going to dump in here.
        if (WmiModelLock.writeLock(model, false)) {

            try {
                WmiAttributeSet attr;

                attr = model.getAttributes();
                // Turns off the group range and labels so the dialog shows only the computed
                // value.
                attr.addAttribute("Group Range", false);
                //Turn off the labels
                attr.addAttribute("labelscheme", 0);

                model.setAttributes(attr);

                // Add the execution group to the model tree
                WmiExecutionGroupModel execGroupModel = new WmiExecutionGroupModel(model);
                model.addChild(execGroupModel, 0);
                model.update(null);

                adapter = new ViewPopupGroupKernelAdapter(execGroupModel, 0, true, view, variable);

                KernelProxy kernelProxy = KernelProxy.getInstance();

                // If we are dealing with an eval_name then we have to send a
                // different command to the Kernel
                if (isEval) {
                    // eval(name,1) evaluates one level only, so a last_name_eval value shows as
                    // what was assigned rather than being expanded further.
                    kernelProxy.internalEvaluate(kernelID, adapter, EVAL_PREFIX + variable + EVAL_SUFFIX);
                } else {
                    // Backquotes make the kernel read the text as a single name, even if it holds
                    // operators or spaces.
                    kernelProxy.internalEvaluate(kernelID, adapter, "`" + variable + "`;");
                }
            } catch (WmiModelException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(model);
            }
        }
    }

    private class ViewPopupGroupKernelAdapter extends WmiGroupKernelAdapter {

        final WmiWorksheetView view;
        final String selectedVariable;

        public ViewPopupGroupKernelAdapter(WmiExecutionGroupModel execGroupModel, int status, boolean doNotGenerateLabels, WmiWorksheetView aView, String selectedVar) {
            super(execGroupModel, status, doNotGenerateLabels);
            this.view = aView;
            this.selectedVariable = selectedVar;
        }

        public boolean processComputationStateChange(KernelEvent evt) {
            boolean out = super.processComputationStateChange(evt);

            // The dialog is created after EVALEND so the execution group already holds the result.
            // It is shown on the event thread.
            if ("EVALEND".equals(evt.getStreamName())) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        new WmiVariableManagerViewDialog(WmiVariableManagerPalette.this, view, selectedVariable).setVisible(true);
                    }
                });
            }

            return out;
        }
    }

    private class LastNameEvalAdapter extends KernelAdapter {

        String variable;
        boolean isEval = false;

        public LastNameEvalAdapter(String aVar) {
            variable = aVar;
        }

        public boolean processRealMath(KernelEvent evt) {
            // Only the exact text "true" selects the eval form. Any other answer, or no answer,
            // keeps the plain evaluation.
            if ("true".equals(evt.getText())) {
                isEval = true;
            }
            return true;
        }

        public boolean processComputationStateChange(KernelEvent evt) {

            if ("EVALEND".equals(evt.getStreamName())) {
                // The popup is opened only at EVALEND, after processRealMath has had its chance to
                // set isEval.
                showVariableValuePopup(variable, isEval);
            }

            return true;
        }
    }

    /**
     * Fetches the hidden names, then opens either the popup menu or the filter dialog, chosen by
     * action, on the event thread.
     */
    private class HiddenVariablesAdapter extends KernelAdapter {

        private MouseEvent mouseEvent;
        private int action;
        private List<String> hiddenVariables;

        public HiddenVariablesAdapter(MouseEvent evt, int act) {
            mouseEvent = evt;
            action = act;
        }

        public boolean processRealMath(KernelEvent evt) {
            Dag dag = evt.getDag();

            hiddenVariables = parseHiddenVariablesDag(dag);

            return true;
        }

        public boolean processComputationStateChange(KernelEvent evt) {

            if ("EVALEND".equals(evt.getStreamName())) {
                switch (action) {
                    case DO_POPUP:
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                // Use the hidden Variables to populate the menu item
                                createPopupMenu(mouseEvent, hiddenVariables);
                            }
                        });
                        break;

                    case DO_FILTER:
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                // Use the hidden Variables to populate the
                                // filter dialog
                                createFilterDialog(hiddenVariables);
                            }
                        });
                        break;
                }
            }

            return true;
        }
    }
    
    /**
     * Get all of the hidden Variables and then either show the
     * pop up menu or the filter dialog, depending on the given action.
     */
    private void getHiddenVariables(final MouseEvent evt, final int action) {
        // Get the document model of the active Worksheet window
        WmiWorksheetModel model = getDocModel();
        KernelProxy kernelProxy = KernelProxy.getInstance();

        // Check if the model exists
        if (model != null) {
            HiddenVariablesAdapter adapter = new HiddenVariablesAdapter(evt, action);
            kernelProxy.internalEvaluate(model.getKernelID(), adapter, HIDDEN_COMMAND);
        }
    }
    
    /**
     * Select the row where the user right clicked on if the user
     * right clicks anywhere outside the selection bounds
     *
     * @param evt the mouseEvent associated with
     *            the right click
     */
    private void validateSelection(MouseEvent evt) {
        int row = table.rowAtPoint(evt.getPoint());

        if(isRightClickOutsideSelection(row)){
            // The user did a right click, so select the row but don't
            // make it active
            table.changeSelection(row, VARIABLE_COLUMN_INDEX, false, false);
        }
    }
    
    /**
     * Check if the given row is outside of the current user selection.
     * The value of row is the view index, not the model index.
     *
     * @param row the table row index to compare the selection set against
     *
     * @return <code>true</code> if the given row is not in the selection set;
     *         <code>false</code> if it is in the selection set
     */
    private boolean isRightClickOutsideSelection(int row) {
        boolean bounds = true;

        int[] selectedRows = table.getSelectedRows();
        for (int selectedRow = 0; selectedRow < selectedRows.length; selectedRow++) {
            if(selectedRows[selectedRow] == row) {
                bounds = false;
                break;
            }
        }

        return bounds;
    }
    
    /**
     * Create the popup menu
     *
     * @param evt the mouse x/y coordinates the user was at
     *            when they clicked the right pop up button. This
     *            is used to locate the pop up menu appropriately.
     */
    private void createPopupMenu(MouseEvent evt, List<String> hiddenVariables) {
        // this has to be different to the row that is selected.  Right-clicking on non-selected rows
        // will change the actual row selection.  Right-clicking on a selected row does not change
        // the selection.  As we are indexing into the selected rows if they can change as a result
        // we are in trouble.
        validateSelection(evt);
        WmiWorksheetModel model = getDocModel();
        // Check if the model exists
        if (model != null) {
            final JPopupMenu menu = new JPopupMenu();
            
            // Read after validateSelection, so this is the model row under the pointer. If the
            // pointer is outside all rows, rowAtPoint gives -1 and the conversion passes it
            // through unchanged.
            final int rightClickRowModel = getModelRow(table.rowAtPoint(evt.getPoint()));
            
            // View item
            final JMenuItem viewItem = new JMenuItem(configuration.getStringForKey("menu.view")); //$NON-NLS-1$
            viewItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // We send the row of the selected Variable to viewAction
                    // to access the selected Variable
                    viewAction(rightClickRowModel);
                }
            });
            
            final WmiModelPath modelPath;
            JMenuItem findItem;
            final WmiVariableManagerFind finder = new WmiVariableManagerFind(WmiVariableManagerPalette.this);
            modelPath = finder.findSelectedVariable(rightClickRowModel);
            
            if (modelPath != null) {
                findItem = new JMenuItem(configuration.getStringForKey("menu.find")); //$NON-NLS-1$
                findItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        finder.scrollToVariable(modelPath);
                    }
                });
            } else {
                findItem = null;
            }
            
            // If there is more than one row selected we want to disable the view item
            // and drop the find item
            if (table.getSelectedRowCount() > 1) { 
	        viewItem.setEnabled(false); 
	        findItem = null; 
            } 
            
            // Hide item
            final JMenuItem hideItem = new JMenuItem(configuration.getStringForKey("menu.hide")); //$NON-NLS-1$
            hideItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    hideAction();
                }
            });
            
            // Add item
            final JMenuItem addItem = new JMenuItem(configuration.getStringForKey("menu.add")); //$NON-NLS-1$
            addItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addAction();
                }
            });
            
            // Filter item
            final JMenuItem filterItem;
            
            // We always create a filter item
            filterItem = new JMenuItem(configuration.getStringForKey("menu.filter")); //$NON-NLS-1$
            filterItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createFilterDialog(hiddenVariables);
                }
            });
            
            // Show-all item
            final JMenuItem showAllItem;
            // Show All is offered only when there are hidden names to restore.
            if (!isEmpty(hiddenVariables)) {
                showAllItem = new JMenuItem(configuration.getStringForKey("menu.showall")); //$NON-NLS-1$
                showAllItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        showVariables(hiddenVariables);
                    }
                });
            } else {
                showAllItem = null;
            }
            
            // Unassign item
            final JMenuItem unassignItem = new JMenuItem(configuration.getStringForKey("menu.unassign")); //$NON-NLS-1$
            unassignItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    unassignAction();
                }
            });
            
            // Save item
            final JMenuItem saveItem = new JMenuItem(configuration.getStringForKey("menu.save")); //$NON-NLS-1$
            saveItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    saveAction();
                }
            });
            
            // Only enable the Save item if we are in a workbook
            saveItem.setEnabled(model.getExplorerNode() != null);
            
            // Delete item
            final JMenuItem deleteItem = new JMenuItem(configuration.getStringForKey("menu.delete")); //$NON-NLS-1$
            deleteItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteAction();
                }
            });

            // Only enable the Delete item if we are in a workbook and there
            // is at least one row selected and it's Saved value is true
            boolean enableDelete = false;
            int[] selectedRows = getSelectedRowsModel();
            TableModel tableModel = table.getModel();

            // The Saved column exists only in workbook mode (4 columns). Delete and Unload are
            // enabled if any selected row holds a case-insensitive "true" there.
            if (tableModel != null && tableModel.getColumnCount() > SAVED_COLUMN_INDEX) {
                for (int row : selectedRows) {
                    Object value = tableModel.getValueAt(row, SAVED_COLUMN_INDEX);

                    if (value != null && Boolean.valueOf(value.toString())) {
                        enableDelete = true;
                    }
                }
            }
            deleteItem.setEnabled(enableDelete && model.getExplorerNode() != null);

            // Delete All item
            final JMenuItem deleteAllItem = new JMenuItem(configuration.getStringForKey("menu.deleteAll"));
            deleteAllItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteAllAction();
                }
            });

            // Only enable the Delete All item if we are in a workbook
            deleteAllItem.setEnabled(model.getExplorerNode() != null);

            // Unload item
            final JMenuItem unloadItem = new JMenuItem(configuration.getStringForKey("menu.unload"));
            unloadItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    unloadAction();
                }
            });

            // Only enable the Unload item if we are in a workbook and there
            // is at least one row selected and it's Saved value is true
            unloadItem.setEnabled(enableDelete && model.getExplorerNode() != null);

            // Add all of the items that we want into the pop-up menu
            if(findItem != null) {
                menu.add(findItem);
            }
            menu.add(viewItem);
            menu.add(new JSeparator());
            menu.add(hideItem);

            if (filterItem != null) {
                menu.add(filterItem);
            }
            if (showAllItem != null) {
                menu.add(showAllItem);
            }
            
            menu.add(new JSeparator());
            menu.add(unassignItem);
            menu.add(addItem);
            menu.add(new JSeparator());
            menu.add(saveItem);
            menu.add(deleteItem);
            menu.add(deleteAllItem);
            menu.add(unloadItem);
            menu.show(evt.getComponent(), evt.getX(), evt.getY());
        }
    }
    
    /**
     * The following methods are the individual responses to the buttons
     * and items that will be contained in the menu. These will be called
     * from either the buttons or the menu items contained on the palette.
     */

    /**
     * Displays the contents of the selected Variable in a pop up window
     */
    private void viewAction(int rightClickRow) {

        WmiWorksheetModel model = getDocModel();
        Object obj = null;

        TableModel tableModel = table.getModel();
        if (tableModel != null) {
            obj = tableModel.getValueAt(rightClickRow, VARIABLE_COLUMN_INDEX);
        }

        if (model != null && obj instanceof String) {

            String variable = (String) obj;

            // Create the adapter and send the command to the kernel
            LastNameEvalAdapter adapter = new LastNameEvalAdapter(variable);
            KernelProxy kernelProxy = KernelProxy.getInstance();

            // Asks the kernel whether the name is of type last_name_eval. LastNameEvalAdapter uses
            // the answer to choose between eval(name,1) and a plain backquoted evaluation.
            String command = LAST_NAME_EVAL_PREFIX + variable + LAST_NAME_EVAL_SUFFIX;

            kernelProxy.evaluate(model.getKernelID(), adapter, command);
        }
    }
    
    /**
     * Hide the selected Variable from the Variable manager table.
     */
    private void hideAction() {
        int[] selectedRows = getSelectedRowsModel();

        KernelProxy kernelProxy = KernelProxy.getInstance();

        TableModel tableModel = table.getModel();

        WmiWorksheetModel model = getDocModel();

        if (kernelProxy != null && tableModel != null && model != null) {
            for (int row : selectedRows) {
                Object obj = tableModel.getValueAt(row, VARIABLE_COLUMN_INDEX);

                if (obj instanceof String) {

                    String variable = (String) obj;
                    // Each name is backquoted so the kernel reads it as a single name. The palette
                    // is refreshed once, after all the hide commands have been sent.
                    String command = REMOVE_COMMAND + "`" + variable + "`" + COMMAND_SUFFIX;

                    kernelProxy.internalEvaluate(model.getKernelID(), new KernelAdapter(), command);
                }
            }

            // Update the palette
            updateVariableManager();
        } 
    }
    
    private void saveAction() {
        deleteOrSaveAction(SAVE_COMMAND);
    }
    
    private void deleteAction() {
        deleteOrSaveAction(DELETE_COMMAND);
    }
    
    /**
     * Delete all saved Variables from the workbook.
     */
    private void deleteAllAction() {
        WmiWorksheetModel model = getDocModel();
        WmiExplorerNode node = model.getExplorerNode();

        if (node != null) {
            new WmiDeleteAllVariables(node.getWorkbookName(), null, message -> {
                // Pass the error message to a message dialog
                WmiMessageDialog dialog = new WmiMessageDialog("com.tallezo.worksheet.controller.view.palettes.resources.VariableManager");
                dialog.setTitle("menu.deleteAll.errorTitle");
                dialog.setMessage(message);
                dialog.setMessageType(102);
                dialog.setVisible(true);
            }).execute();
        }

        // Update the palette
        updateVariableManager();
    }
    
    /**
     * Unload (unread) the selected Variable from the kernel,
     * and then update the Variable manager table.
     */
    private void unloadAction() {
        int[] selectedRows = getSelectedRowsModel();

        KernelProxy kernelProxy = KernelProxy.getInstance();

        TableModel tableModel = table.getModel();

        WmiWorksheetModel model = getDocModel();

        if (kernelProxy != null && tableModel != null && model != null) {
            for (int row : selectedRows) {
                Object obj = tableModel.getValueAt(row, VARIABLE_COLUMN_INDEX);

                if (obj instanceof String) {

                    String variable = (String) obj;
                    // Unreads the name, then evaluates it so the kernel refers to it again.
                    String command = "kernelopts(unread='`" + variable + "`'):" + variable + ":";

                    kernelProxy.internalEvaluate(model.getKernelID(), new KernelAdapter(), command);
                }
            }

            // Update the palette
            updateVariableManager();
        }
    }
    
    private void deleteOrSaveAction(String actionCommand) {
        int[] rows = getSelectedRowsModel();
        KernelProxy proxy = KernelProxy.getInstance();
        TableModel model = table.getModel();
        WmiWorksheetModel docModel = getDocModel();

        if ((proxy != null) && (model != null) && (docModel != null)) {

            StringBuilder longCommand = new StringBuilder();

            // Builds one kernel call for all selected names. For example, with names a and b and
            // database C:\wb\db it gives proc() savelib('a','b',"C:\\wb\\db");end proc():, so the
            // database path is always the last argument.
            longCommand.append("proc() ");
            longCommand.append(actionCommand);

            for (int row : rows) {
                Object obj = model.getValueAt(row, VARIABLE_COLUMN_INDEX);
                if (obj instanceof String) {
                    String variable = (String) obj;
                    longCommand.append("'" + variable + "',");
                }
            }

            WmiExplorerNode node = docModel.getExplorerNode();
            // Names have already been appended, but nothing is sent unless the worksheet belongs
            // to a workbook.
            if (node == null) {
                return;
            }

            String dbString = new WmiGetWorkbookDatabase(node.getWorkbookName()).execute();
            // Need to escape out the dir names containing backslash to 2 backslash because of char maple processing            
            dbString = dbString.replace("\\","\\\\");
            longCommand.append("\"");
            longCommand.append(dbString);
            longCommand.append("\"");
            longCommand.append(COMMAND_SUFFIX);
            longCommand.append("end proc():");

            WmiWorksheetKernelAdapter adapter = new WmiWorksheetKernelAdapter(docModel, true) {

                // The palette is refreshed only after the whole save or delete has finished in the
                // kernel. The refresh runs on the event thread.
                public boolean processComputationStateChange(KernelEvent evt) {
                    boolean out = super.processComputationStateChange(evt);
                    if ("EVALEND".equals(evt.getStreamName())) {
                        // We have finished with all of the deleting/saving of selected
                        // Variables, and we now need to update the palette
                        SwingUtilities.invokeLater(new Runnable() {

                            public void run() {
                                updateVariableManager();
                            }
                        });
                    }
                    return out;
                }
            };
            proxy.internalEvaluate(docModel.getKernelID(), adapter, longCommand.toString());
        }
    }
    
    /**
     * Show the dialog for adding Variables to the Variable manager.
     */
    private void addAction() {
        WmiVariableManagerAddDialog addDialog = new WmiVariableManagerAddDialog(this);
        addDialog.setVisible(true);
    }
    
    /**
     * Unassign the selected Variables in the kernel.
     */
    private void unassignAction() {
        int[] rows = getSelectedRowsModel();
        KernelProxy proxy = KernelProxy.getInstance();
        TableModel model = table.getModel();
        WmiWorksheetModel docModel = getDocModel();

        if ((proxy != null) && (model != null) && (docModel != null)) {

            for (int row : rows) {
                Object obj = model.getValueAt(row, VARIABLE_COLUMN_INDEX);

                if (obj instanceof String) {
                    String variable = (String) obj;
                    // Backquoted and quoted so unassign receives the name itself rather than its
                    // value.
                    String command = "unassign('`" + variable + "`'):";

                    proxy.internalEvaluate(docModel.getKernelID(), new KernelAdapter(), command);
                }
            }

            // Update the palette
            updateVariableManager();
        }
    }
    
    /**
     * Show all of the hidden Variables and remove them
     * from the hidden Variable list.
     */
    public void showVariables(List<String> hiddenVariables) {
        KernelProxy kernelProxy = KernelProxy.getInstance();

        WmiWorksheetModel model = getDocModel();

        // Check if everything exists
        if (kernelProxy != null && model != null) {

            if (hiddenVariables != null && hiddenVariables.size() > 0) {
                for (String str : hiddenVariables) {
                    // Puts each hidden name back into the manager, then refreshes once at the end.
                    String command = ADD_COMMAND + "`" + str + "`" + COMMAND_SUFFIX;

                    kernelProxy.internalEvaluate(model.getKernelID(), new KernelAdapter(), command);
                }
            }
            // Update the palette
            updateVariableManager();
        } 
    }
    
    /**
     * Hide the given Variables from the Variable manager table.
     */
    public void hideVariables(List<String> variables) {
        WmiWorksheetModel model = getDocModel();

        if (model != null) {
            KernelProxy kernelProxy = KernelProxy.getInstance();

            for (String variable : variables) {
                String command = REMOVE_COMMAND + "`" + variable + "`" + COMMAND_SUFFIX;

                kernelProxy.internalEvaluate(model.getKernelID(), new KernelAdapter(), command);
            }

            // Update the palette
            updateVariableManager();
        }
    }
    
    /**
     * Create the filter dialog
     */
    private void createFilterDialog(List<String> hiddenVariables) {
        new WmiVariableManagerFilterDialog(this, hiddenVariables).setVisible(true);
    }
    
    /**
     * Stores the currently set Variable width in the properties so that it
     * can be restored when the table is rebuilt.
     */
    private void cacheCurrentColumnWidths() {
        WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();

        if (properties != null) {
            if (table != null) {
                TableColumnModel colModel = table.getColumnModel();

                if (colModel != null) {
                    TableColumn col = colModel.getColumn(VARIABLE_COLUMN_INDEX);

                    if (col != null) {
                        // Persists under Palettes/variablewidth, the same key
                        // loadPreviousColumnWidths reads.
                        variableColumnWidth = col.getWidth();
                        properties.setProperty("Palettes", "variablewidth",
                                        Integer.toString(variableColumnWidth), true);
                    }
                }
            }
        }
    }
    
    /*
     * The following are various Utility methods used to apply simple rules and help the
     * palette function smoothly
     */

    /**
     * Return true if the list is empty or null 
     */
    private boolean isEmpty(List<? extends Object> list) {
        boolean out = false;
        if (list == null ) {
            out = true;
        } else if(list.size() == 0) {
            out = true;
        }
        return out;
    }
    
    /*
     * The following section contains internal listener and adaptor classes
     */

    private class VariableListSelectionListener implements ListSelectionListener {

        public void valueChanged(ListSelectionEvent evt) {
            // Only settled selections are handled. View and Hide are enabled only while at least
            // one row is selected.
            if (!evt.getValueIsAdjusting()) {
                ListSelectionModel model = (ListSelectionModel) evt.getSource();

                if(model.isSelectionEmpty()){
                    // No rows are selected so we disable
                    viewButton.setEnabled(false);
                    hideButton.setEnabled(false);
                } else {
                    viewButton.setEnabled(true);
                    hideButton.setEnabled(true);    
                }
            }
        }
    }
    
    /**
     * This is a "non-editable" table model.  It is here since we can't
     * just set the default table model to non-editable.
     */
    private class WmiVariableTableModel extends DefaultTableModel {

        private static final long serialVersionUID = 1L;

        public WmiVariableTableModel(Object[][] data, String[] names) {
            super(data, names);
        }

        /**
         * No cell can be edited. All changes go through kernel commands instead.
         */
        public boolean isCellEditable(int row, int col) {
            return false;
        }
    }
    
    private class VariableTable extends JTable {

        private static final long serialVersionUID = 340441309543801004L;

        WmiVariableIconCellRenderer iconCellRenderer = new WmiVariableIconCellRenderer();
        WmiVariableTextCellRenderer textCellRenderer = new WmiVariableTextCellRenderer();

        /**
         * Column 0 (Type) and the Saved column use the icon renderer. All other columns render as
         * text.
         */
        public TableCellRenderer getCellRenderer(int row, int column) {
            // The 'Type' column is at index 0
            return (column == 0 || column == SAVED_COLUMN_INDEX) ? iconCellRenderer : textCellRenderer;
        }
    }
    
    private class TableMouseAdapter extends MouseAdapter {

        /**
         * The popup trigger is tested on both press and release, so the menu opens on whichever of
         * the two reports it.
         */
        public void mousePressed(MouseEvent evt) {
            if (WmiMouseInputAdapter.isPopupTrigger(evt)) {
                getHiddenVariables(evt, DO_POPUP);
            }
        }

        public void mouseReleased(MouseEvent evt) {
            if (WmiMouseInputAdapter.isPopupTrigger(evt)) {
                getHiddenVariables(evt, DO_POPUP);
            }
        }

        public void mouseClicked(MouseEvent evt) {
            if (evt.getClickCount() == 2) {
                // A double-click views the selected row, converted to its model index because
                // sorting may reorder rows.
                int row = table.getSelectedRow();
                row = getModelRow(row);
                viewAction(row);
            }
        }
    }
    
    /**
     * This listener sets the min and max value of the Variable column when
     * the user presses the mouse button down on the header, and caches the
     * column width after the release of the mouse.
     */
    private class TableHeaderMouseAdapter extends MouseAdapter {

        public void mousePressed(MouseEvent evt) {
            if (table != null) {
                TableColumnModel colModel = table.getColumnModel();

                // Guards against a column model that has not yet been built from a model.
                if (colModel != null && colModel.getColumnCount() > VARIABLE_COLUMN_INDEX) {
                    TableColumn col = colModel.getColumn(VARIABLE_COLUMN_INDEX);
                    if (col != null) {
                        // Unpins the Variable column to 15..5000 for the drag. setColumnWidths
                        // pins it again on the next table rebuild.
                        col.setMinWidth(MIN_VARIABLE_COLUMN_WIDTH);
                        col.setMaxWidth(MAX_VARIABLE_COLUMN_WIDTH);
                    }
                }
            }
        }

        public void mouseReleased(MouseEvent evt) {
            // Stores the dragged width so the next rebuild, and later sessions, reuse it.
            cacheCurrentColumnWidths();
        }
    }
}
