package com.tallezo.worksheet.controller.embeddedcomponents;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

/**
 * Dialog used to edit an embedded component's list properties.
 */
public class WmiECListEditorDialog extends WmiECEditorDialog implements ActionListener, ListSelectionListener {
    private static final long serialVersionUID = 0;

    /**
     * Number of different properties the editor allows the user
     * to edit. In this case, only one, a list of items to display.
     */
    private static final int FIXED_ITEM_LIST_COLUMNS = 1;

    private static final String NEW_ITEM_LABEL = "(new item)";
    
    /**
     * Maintains the content of the list currently being edited.
     */
    private ListEditorTable itemList = null;

    /**
     * The model used by the item list table.
     */
    private ListEditorTableModel itemListModel = null;

    /**
     * The original, or edited list passed in when editing 
     * an existing item.
     */
    private String[] editedList = null;

    /**
     * Flag indicating whether changes in the editor's status
     * should be committed or not.
     */
    private boolean commitEdits;

    /**
     * Adds an item to the item list at the end of the current list
     */
    private JButton addItemButton = null;

    /**
     * Inserts an item in the list immediately before the current
     * item
     */
    private JButton insertItemButton = null;

    /**
     * Removes an item from the item list
     */
    private JButton removeItemButton = null;
    
    /**
     * Creates the editor for the given list.
     * 
     * @param frame  parent frame of the new dialog
     * @param list   the list to edit, or null
     */
    public WmiECListEditorDialog(JFrame frame, String[] list){
        super(frame);
        editedList = list;
        // editedList must be assigned before this call, because initialize() copies it into the
        // table and createCommonPanel() reads it to decide whether the remove button starts
        // disabled.
        initialize();        
    }
    
    /**
     * Adds nothing; this editor places its buttons in createCommonPanel().
     */
    protected void addComponents(){
        // Do nothing.
    }
    
    private void initialize(){
        // Create a table model so property items can be edited
        itemListModel = new ListEditorTableModel();
        itemList = new ListEditorTable(itemListModel);
        // The listener is attached before the buttons exist, so valueChanged() can fire while
        // removeItemButton is still null and must check for it.
        itemList.getSelectionModel().addListSelectionListener(this);
        
        // Get current content of item list into table
        if (editedList != null) {
            int len = editedList.length;
            for (int i=0; i < len; i++){
                // Each entry becomes one single-column row; a null list leaves the table empty.
                itemListModel.addRow(new Object[] { editedList[i] } );
            }
        }
        
        // Set up layout
        JScrollPane scrollPane = new JScrollPane(itemList);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
        getContentPane().add(scrollPane);
        getContentPane().add(createCommonPanel());
        layoutDialog();
    }
    
    /**
     * Provide the resizable characteristics of the dialog. This can be overridden by subclasses
     * that need a non-static policy.
     * 
     * @return <code>true</code> if this dialog can be resized. <code>false</code> otherwise
     */
    protected boolean makeResizable() {
        return true;
    }

    /**
     * Displays the {@code WmiECListEditorDialog} as a modal dialog and returns the edit results.
     *  
     * @return  the edited list.
     */
    public String[] editList() {
        // commitEdits is private and only okAction() sets it true, so any other way the dialog
        // ends returns null.
        commitEdits = false;
        String[] modifiedList = null;
        // This relies on the dialog being modal: setVisible(true) must not return until OK or
        // Cancel hides it, or commitEdits would be read too early.
        setVisible(true);
        if (commitEdits) {
            int newItemListCount = itemList.getRowCount();
            // Null is returned both on cancel and when OK leaves an empty list, so callers cannot
            // tell the two apart.
            if (newItemListCount > 0) {
                modifiedList = new String[newItemListCount];
            
                for (int i = 0; i < newItemListCount; i++) {
                    modifiedList[i] = itemList.getValueAt(i, 0).toString();
                }
            }        
        }
        return modifiedList;
    }
    
    protected void stopPendingCellEdit() {
        /*
         * Ensure the committed list takes into account
         * the changes made by the user in the property cellEditor editor.
         */
        TableCellEditor cellEditor = itemList.getCellEditor();
        if (cellEditor != null) {
            cellEditor.stopCellEditing();
        }
    }

    @Override
    protected void okAction() {
        // The open cell edit is committed first; otherwise text still in the cell editor is
        // missing from the list editList() builds.
        stopPendingCellEdit();
        commitEdits = true;
        super.okAction();
    }

    @Override
    protected void cancelAction() {
        commitEdits = false;
        super.cancelAction();
    }

    /**
     * Constructs a new panel with add item, insert item, remove item, ok, and cancel buttons.
     * 
     * @return a new panel
     */
    protected JPanel createCommonPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel,BoxLayout.X_AXIS));
        
        JPanel modPanel = new JPanel();
        modPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        addItemButton = createButton("EC_LIST_ADD_ITEM");
        addItemButton.addActionListener(this);
        modPanel.add(addItemButton);
        
        insertItemButton = createButton("EC_LIST_INSERT_ITEM");
        insertItemButton.addActionListener(this);
        modPanel.add(insertItemButton);
        
        removeItemButton = createButton("EC_LIST_REMOVE_ITEM");
        removeItemButton.addActionListener(this);
        // Remove starts disabled when there is nothing to remove; afterwards valueChanged() keeps
        // both buttons in step with the selection.
        if (editedList == null || editedList.length == 0) {
            removeItemButton.setEnabled(false);
        }
        modPanel.add(removeItemButton);

        JPanel okCancelPanel = this.createDefaultButtonsPanel();
        okCancelPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        
        panel.add(modPanel);
        panel.add(okCancelPanel);

        return panel;
    }

    /**
     * Implements ActionListener interface to process property list element manipulation.
     */
    public void actionPerformed(ActionEvent e){
        final String LIST_ITEM_LABEL = new String(NEW_ITEM_LABEL);
        int[] selectedRows = itemList.getSelectedRows();
        int selectionCount = selectedRows.length;
        boolean addRows = false;
        Object source = e.getSource();
        // Inserting with nothing selected appends to the end of the list
        if (source == addItemButton || (source == insertItemButton && selectionCount < 1)) {
        	addRows = true;
        }
        // A pending edit is committed before rows shift, so typed text stays in the row it was
        // typed into.
        stopPendingCellEdit();
        
        if (addRows) {
            Object[] newItem = new Object[] { LIST_ITEM_LABEL };
            itemList.clearSelection();
            itemListModel.addRow(newItem);
            // Freshly added row should become the current selection
            int rowToSelect = itemListModel.getRowCount() - 1;
            if (rowToSelect >= 0) {
                itemList.addRowSelectionInterval(rowToSelect, rowToSelect);
            }
        } else if (source == insertItemButton) {
            // Selection count is always > 0 here, since an empty
            // selection is handled by appending above
            Object[] newItem = new Object[] { LIST_ITEM_LABEL };
            // New item becomes the current selection
            itemList.clearSelection();
            for (int i = 0; i < selectionCount; i++) {
                // getSelectedRows() is ascending. With rows 2 and 3 selected, inserting at 2 and
                // then at 3 puts both new items at 2 and 3, and the old rows move to 4 and 5.
                itemListModel.insertRow(selectedRows[i], newItem);
            }
            int lastIndex = selectionCount - 1;
            // With a contiguous selection this span covers exactly the inserted rows.
            itemList.addRowSelectionInterval(selectedRows[0], selectedRows[lastIndex]);
        } else if ((source == removeItemButton) && (selectionCount > 0)) {
            // The first selected index is kept so a nearby row can be reselected after removal.
            int indexVal = selectedRows[0];
            itemList.clearSelection();
            // Rows are removed from the highest index down so earlier removals do not shift rows
            // still to be removed. For {1, 3}, removing 1 first would move old row 3 to index 2.
            for (int i = selectionCount - 1; i >= 0; i--) {
                itemListModel.removeRow(selectedRows[i]);
            }
            
            // Try to ensure a current selection is set after one or more of the
            // current properties have been removed from the set.
            int newCount = itemList.getRowCount();
            if (newCount > 0) {
                // This clamps when the removed rows were at the end. For example, with 5 rows and
                // rows 3 and 4 removed, newCount is 3 and indexVal 3 becomes 2.
                if (indexVal >= newCount) {
                    indexVal = newCount - 1;
                } 
                itemList.addRowSelectionInterval(indexVal, indexVal);
            }
        }
    }

    /**
     * Implements ListSelectionListener interface to disable the remove and insert buttons
     * when the selection is empty.
     */
    public void valueChanged(ListSelectionEvent e){
        // Only process when selection mode changes are complete
        if (!e.getValueIsAdjusting()) {
            ListSelectionModel lsm = (ListSelectionModel)e.getSource();
            // insertItemButton is created just before removeItemButton, so this one null check
            // covers both buttons.
            if (removeItemButton != null) {
                // Any open cell editor is dropped whenever the selection settles.
                // actionPerformed() commits pending edits before it changes the selection.
                itemList.removeEditor();
                if (lsm.isSelectionEmpty()) {
                    removeItemButton.setEnabled(false);
                    insertItemButton.setEnabled(false);
                } else {
                    removeItemButton.setEnabled(true);
                    insertItemButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * Local version of a JTable that selects all the text of a table cell when
     * the user begins editing that cell.
     */
    public class ListEditorTable extends JTable{
        public ListEditorTable(ListEditorTableModel model) {
            super(model);
        }
    
        /**
         * Over-ride of parent method to select all the text when the use
         * begins to edit a cell. Behaves like a black-box for all other aspects
         * of the editing process; the text is only selected when the cell
         * editor is a JTextField.
         */
        public boolean editCellAt(int row, int column, EventObject e) {
            // super runs first so the editor component exists; if editing did not start,
            // getEditorComponent() is null and fails the instanceof test.
            boolean result = super.editCellAt(row, column, e);
            final Component editor = getEditorComponent();
            if (editor instanceof JTextField) {
                ((JTextField)editor).selectAll();
            }
            return result;
        }
    }
    
    /**
     * Local table model used to hold the editable list contents. It requires the name of
     * the column to be displayed, so this is generated from the localized resource bundle
     * at model construction time. Other than this column name, and overriding the column
     * count to match the needs of the parent dialog, the default implementation of most
     * methods in DefaultTableModel is used. Most importantly, by default, table cells in
     * these models are editable.
     */
    private class ListEditorTableModel extends DefaultTableModel {
        String columnTitle = null;
        
        public ListEditorTableModel() {
            // The title is looked up once, when the model is built.
            columnTitle = mapResourceKey("EC_ITEM_COLUMN_TITLE");
        }
        
        /**
         * Override of default implementation in DefaultTableModel to return the number
         * of columns appropriate to the parent dialog.
         * 
         * @return the number of columns to be displayed
         */
        public int getColumnCount() {
            // DefaultTableModel sizes every added row to getColumnCount(). This model defines no
            // column identifiers, so without this override rows would be cut to zero values.
            return FIXED_ITEM_LIST_COLUMNS;
        }
        
        /**
         * 
         * @return the a user-friendly name for the indicated column
         * 
         * @see javax.swing.table.TableModel#getColumnName(int)
         */
        public String getColumnName(int index) {
            // NOTE: if number of columns is increased, need to revisit this
            return columnTitle;
        }
    }

}
