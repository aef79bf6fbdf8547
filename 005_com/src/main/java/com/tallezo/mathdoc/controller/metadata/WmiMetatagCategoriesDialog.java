package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.components.WmiTable;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.model.WmiMetatagCategory;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

/**
 * This class implements the dialog for editing Metatag Categories, including
 * what input fields need to be active as part of that Category.
 */
public class WmiMetatagCategoriesDialog extends WmiDialog implements TableModelListener, ListSelectionListener
{

    // Resource file core
    protected static final String RESOURCE_PATH = "com.tallezo.mathdoc.controller.metadata.resources.Metadata";

    // The Category column width, in pixels
    protected static final int CATEGORY_COLUMN_WIDTH = 200;

    // Index to the category column
    protected static final int CATEGORY_COLUMN_INDEX = 0;

    // The actual category table.
    private WmiTable mtCategoryTable = null;

    // The scroll pane containing the tableModel
    private JScrollPane mtCategoryScrollPane = null;

    // The table that hosts the list of items available for the selected category
    private WmiMetatagAttributeTable mtAttributesTable = null;

    // The scroll pane that shows the list of available items in the current category
    private JScrollPane mtAttributesScrollPane = null;

    // Control buttons
    private WmiDialogButton mtAddCategoryBtn = null;
    private WmiDialogButton mtRemoveCategoryBtn = null;
    private WmiDialogButton mtAddAttributeBtn = null;
    private WmiDialogButton mtRemoveAttributeBtn = null;

    // Control buttons
    private WmiDialogButton mtCancelBtn = null;
    private WmiDialogButton mtOKBtn = null;

    // Metadata manager, from the outside
    private WmiMetadataManager dMgr = null;

    // The local copy of the category list that we need to maintain
    private HashMap categoryTableCopy = null;

    // Whether or not we got an OK or a Cancel. By default this is a cancel
    private boolean applyEdits = false;

    // This is a reference to the attribute dialog that called this dialog.
    // This is so that we can tell the calling dialog that all the attributes
    // in the WmiMetatagCategory instances may have changed.
    private WmiMetatagEditorDialog editorDialog = null;
    private String currentSelection = null;

    /**
     * Reads the manager's category list and builds the components. editorDialog receives
     * forced-update calls whenever a category's attributes may have changed.
     */
    public WmiMetatagCategoriesDialog(JFrame owner, WmiMetadataManager dMgr, WmiMetatagEditorDialog editorDialog)
    {
        super(owner);

        // Note our parent and copy the category list into a local copy
        this.dMgr = dMgr;
        // Edits go to this map, and the manager only sees them when okAction passes it to
        // replaceCategoryList; Cancel never calls that.
        this.categoryTableCopy = this.dMgr.getCategoryListCopy();

        // Set the title for the dialog
        setTitle("MTCD_Title");

        // Create the dialog components
        createDialogComponents();

        // layout the components
        layoutDialog();

        this.editorDialog = editorDialog;
    }

    //
    // Access methods
    //
    /**
     * Shows the dialog and returns true if an edit took place.
     */
    public boolean editCategories()
    {
        show();
        // The result reflects the user's choice only if show() returns after the dialog closes.
        // applyEdits becomes true only in okAction.
        return applyEdits;
    }

    //
    // Protected Methods
    //
    protected void addComponents()
    {
        Container pane = this.getContentPane();
        pane.setLayout(new BoxLayout(pane, BoxLayout.X_AXIS));


        pane.add(this.createCategoryPanel());
        // A 10-pixel gap separates the category side from the attribute side.
        pane.add(Box.createHorizontalStrut(10));
        pane.add(this.createAttributePanel());
    }

    protected String getResourcePath()
    {
        return RESOURCE_PATH;
    }

    /**
     * This method creates the table, scroll panes, and edit buttons for the Dialog.
     */
    protected void createDialogComponents()
    {
        // Create the category table
        WmiCatListTableModel tModel = new WmiCatListTableModel();
        mtCategoryTable = new WmiTable(tModel);

        // And set a custom editor for the first column
        mtCategoryTable.getColumnModel().getColumn(CATEGORY_COLUMN_INDEX).setCellEditor(new WmiMetatagCategoryNameCellEditor());

        // Configure the column headers etc
        mtCategoryTable.getTableHeader().setReorderingAllowed(false);

        // We only permit a single selection
        mtCategoryTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // And listen for selection changes.
        ListSelectionModel catSelModel = mtCategoryTable.getSelectionModel();
        catSelModel.addListSelectionListener(new WmiCatListSelectionListener());

        // Set the default size of the column(s)
        Dimension prefSize = mtCategoryTable.getPreferredScrollableViewportSize();
        // Only the width is fixed, at 200 pixels; the default height is kept.
        prefSize.width = CATEGORY_COLUMN_WIDTH;
        mtCategoryTable.setPreferredScrollableViewportSize(prefSize);

        // Create the scroll pane containing the table
        mtCategoryScrollPane = new JScrollPane(mtCategoryTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // Create the input field table and add the scroll pane
        mtAttributesTable = new WmiMetatagAttributeTable();
        mtAttributesScrollPane = new JScrollPane(mtAttributesTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // Add some more height to the attributes table
        Dimension prefSize2 = mtAttributesTable.getPreferredScrollableViewportSize();
        // The attributes table is made 20 pixels taller than the category table's preferred
        // height.
        prefSize2.height = prefSize.height + 20;
        mtAttributesTable.setPreferredScrollableViewportSize(prefSize2);

        // Create the control buttons for adding / removing items.
        mtAddCategoryBtn = this.createButton("MTCD_AddCategory");
        mtAddCategoryBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                addCategoryAction();
            }
        });

        // remove category removes the currently selected entry in the table
        mtRemoveCategoryBtn = this.createButton("MTCD_RemoveCategory");
        mtRemoveCategoryBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                removeCategoryAction();
            }
        });

        // Add the input field.
        mtAddAttributeBtn = this.createButton("MTCD_AddAttribute");
        // A listener is attached only if createButton did not already attach one, so a click never
        // runs the handler twice.
        if (mtAddAttributeBtn.getActionListeners().length == 0)
        {
            mtAddAttributeBtn.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Commit any pending category name edit before the attribute list changes.
                    stopCategoryEdit();
                    // Force the update of the attribute list in the editor
                    // as soon as we add or remove an attribute
                    if (currentSelection != null)
                    {
                        editorDialog.setForceUpdate(currentSelection);
                    }
                    // Let's now add an attribute if the user is not on "All"
                    if (mtCategoryTable.getSelectedRow() != 0)
                    {
                        mtAttributesTable.addAttribute();
                    }
                }
            });
        }

        // Input field is removed from the table
        mtRemoveAttributeBtn = this.createButton("MTCD_RemoveAttribute");
        if (mtRemoveAttributeBtn.getActionListeners().length == 0)
        {
            mtRemoveAttributeBtn.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    stopCategoryEdit();
                    mtAttributesTable.deleteSelectedAttribute();
                    if (currentSelection != null)
                    {
                        editorDialog.setForceUpdate(currentSelection);
                    }
                }
            });
        }

        mtCancelBtn = this.createCancelButton();
        mtOKBtn = this.createOKButton();

        //
        // Create the data model for the category table and add it
        // to the tableModel.
        Iterator it = (new TreeSet(categoryTableCopy.values())).iterator();

        while (it.hasNext())
        {
            WmiMetatagCategory nextCat = (WmiMetatagCategory)it.next();
            tModel.insertRow(tModel.getRowCount(), new Object[] {nextCat});
        }

        // Select the first entry
        mtCategoryTable.setRowSelectionInterval(0, 0);

        // try and listen for metadata changes
        mtCategoryTable.getModel().addTableModelListener(this);
        mtCategoryTable.getSelectionModel().addListSelectionListener(this); 
        mtAttributesTable.getModel().addTableModelListener(this);
    }

    private JPanel createCategoryPanel()
    {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));

        mtCategoryScrollPane.setAlignmentX(LEFT_ALIGNMENT);
        mtCategoryScrollPane.setAlignmentY(TOP_ALIGNMENT);
        buttonPanel.add(mtCategoryScrollPane);

        buttonPanel.add(this.createCategoryEditButtonPanel());

        return buttonPanel;
    }

    private JPanel createAttributePanel()
    {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

        mtAttributesScrollPane.setAlignmentX(LEFT_ALIGNMENT);
        mtAttributesScrollPane.setAlignmentY(TOP_ALIGNMENT);
        panel.add(mtAttributesScrollPane);

        panel.add(this.createAttributeButtonPanel());

        return panel;
    }

    /**
     * Creates the button panel for the dialog. Consists of the category edit
     * buttons, the attribute buttons and the OK / Cancel buttons, separated
     * by horizontal glue.
     *
     * @return  JPanel containing the control buttons
     */
    private JPanel createButtonPanel()
    {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

        buttonPanel.add(this.createCategoryEditButtonPanel());
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(this.createAttributeButtonPanel());
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(this.createOkCancelButtonPanel());

        return buttonPanel;
    }

    // Attribute edit buttons followed by the OK / Cancel buttons.
    private JPanel createAttributeButtonPanel()
    {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        buttonPanel.add(this.createAttributeEditButtonPanel());
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(this.createOkCancelButtonPanel());

        buttonPanel.setAlignmentX(LEFT_ALIGNMENT);
        buttonPanel.setAlignmentY(BOTTOM_ALIGNMENT);

        return buttonPanel;
    }

    private JPanel createCategoryEditButtonPanel()
    {
        JPanel categoryEditPanel = new JPanel();
        categoryEditPanel.setLayout(new BoxLayout(categoryEditPanel, BoxLayout.X_AXIS));
        categoryEditPanel.add(mtAddCategoryBtn);
        categoryEditPanel.add(mtRemoveCategoryBtn);

        categoryEditPanel.setAlignmentX(LEFT_ALIGNMENT);
        categoryEditPanel.setAlignmentY(BOTTOM_ALIGNMENT);

        return categoryEditPanel;
    }

    private JPanel createAttributeEditButtonPanel()
    {
        JPanel attributeEditPanel = new JPanel();
        attributeEditPanel.setLayout(new BoxLayout(attributeEditPanel, BoxLayout.X_AXIS));
        attributeEditPanel.add(mtAddAttributeBtn);
        attributeEditPanel.add(mtRemoveAttributeBtn);

        return attributeEditPanel;
    }


    private JPanel createOkCancelButtonPanel()
    {
        return this.createDefaultButtonsPanel();
    }


    /**
     * This method is called when the category or attribute table model changes.
     * On an update the editor is told to refresh the current category, and an
     * updated category name cell is written back into its category object.
     */
    public void tableChanged(TableModelEvent arg0)
    {
        // if the table model is updated and the currentSelection is
        // valid i.e. not null then we have to update the current category selection
        // in the editor
        if (arg0.getType() == TableModelEvent.UPDATE && currentSelection != null)
        {
            // Any UPDATE from either model, including an attribute change, forces the editor to
            // refresh the remembered category.
            editorDialog.setForceUpdate(currentSelection);
        }

        if (arg0.getSource() == mtCategoryTable.getModel())
        {
            int tableRow = arg0.getFirstRow();
            int tableColumn = arg0.getColumn();

            // A first row of -1 (header change) and a column of -1 (all columns) are both excluded
            // here.
            if (arg0.getType() == TableModelEvent.UPDATE && tableRow >= 0 && tableColumn == CATEGORY_COLUMN_INDEX)
            {
                Object o = mtCategoryTable.getValueAt(tableRow, tableColumn);
                WmiMetatagCategory cellMetadata = (o instanceof WmiMetatagCategory) ? (WmiMetatagCategory)o : null;

                if (cellMetadata != null)
                {
                    // The cell holds the category object itself, so its toString is taken as the
                    // name. The String briefly stored during an edit fails the instanceof test
                    // above and is skipped.
                    String newName = mtCategoryTable.getValueAt(tableRow, tableColumn).toString();

                    if (newName != null)
                    {
                        cellMetadata.setName(newName);
                    }
                }
            }
        }
    }

    protected void addCategoryAction()
    {
        // The new category is appended at the end without sorting. It takes its sorted place only
        // when the list is loaded again.
        WmiMetatagCategory newCategory = new WmiMetatagCategory();
        WmiCatListTableModel tModel = (WmiCatListTableModel)mtCategoryTable.getModel();
        tModel.insertRow(tModel.getRowCount(), new Object[] {newCategory});
        int newRow = tModel.getRowCount() - 1;

        // Put the focus on this row and enter edit mode for it
        mtCategoryTable.setRowSelectionInterval(newRow, newRow); // select it
        mtCategoryTable.requestFocus();
        // Opens the name editor at once. If the new row is row 0, isCellEditable refuses the edit.
        mtCategoryTable.editCellAt(newRow, 0);
    }

    protected void removeCategoryAction()
    {
        stopCategoryEdit();

        int selectedRow = mtCategoryTable.getSelectedRow();

        // Cannot delete the first row. If they're trying to do it, ignore the attempt
        if (selectedRow != 0)
        {
            DefaultTableModel tModel = (DefaultTableModel)mtCategoryTable.getModel();
            tModel.removeRow(selectedRow);       // remove it
        }

        // Keep the selection at the same index, limited to the last row
        selectedRow = selectedRow >= mtCategoryTable.getModel().getRowCount() ? mtCategoryTable.getModel().getRowCount() - 1 : selectedRow;
        mtCategoryTable.changeSelection(selectedRow, 0, false, false);
    }

    protected void newSelectionAction(int row)
    {
        // Clear the previous category's attributes before loading the newly selected one.
        mtAttributesTable.unloadTable();
        WmiMetatagCategory wmc = (WmiMetatagCategory)mtCategoryTable.getValueAt(row, 0);

        if (wmc != null)
        {
            mtAttributesTable.setMetadata(wmc);
        }
    }

    /**
     * Commits a pending name edit through WmiMetatagCategoryNameCellEditor.stopCellEditing, which
     * renames the category object.
     */
    protected void stopCategoryEdit()
    {
        TableCellEditor catCellEd = mtCategoryTable.getCellEditor();

        if (catCellEd != null)
        {
            catCellEd.stopCellEditing();
        }
    }

    /**
     * Commits pending edits, rebuilds the category map from every table row, including row 0, and
     * hands it to the manager.
     */
    protected void okAction()
    {
        // Stop any cell editing.
        stopCategoryEdit();

        // Stop the attributes if there are any...
        mtAttributesTable.unloadTable();

        // We made it here so we must have edits to apply.
        applyEdits = true;

        // Applying the edits amounts to retrieving the user objects from the category
        // table and caching them, then instructing the manager.
        categoryTableCopy.clear();

        // Store every row, including the first (default) one
        for (int row1 = 0; row1 < mtCategoryTable.getRowCount(); row1++)
        {
            Object rowUserObj = mtCategoryTable.getValueAt(row1, CATEGORY_COLUMN_INDEX);
            WmiMetatagCategory metataCat = (rowUserObj instanceof WmiMetatagCategory) ? (WmiMetatagCategory)rowUserObj : null;

            categoryTableCopy.put(metataCat.getName(), metataCat);
        }

        // And save the results!
        dMgr.replaceCategoryList(categoryTableCopy);
        // The results are saved to the manager before the dialog closes.
        super.okAction();
    }

    protected void cancelAction()
    {
        // Nothing is passed to the manager, so the edits held in categoryTableCopy are dropped.
        applyEdits = false;
        super.cancelAction();
    }


//
// Private Implementation of a cell editor for the category names
//
    protected class WmiMetatagCategoryNameCellEditor extends DefaultCellEditor
    {
        // Underlying cell editor's component
        public JTextField fld = null;
        /**
         * These fields record which category and cell are being edited, so that stopCellEditing
         * can write the name back to the same place.
         */
        private WmiMetatagCategory activeEditValue = null;
        private JTable activeEditTable = null;
        private int activeEditRow;
        private int activeEditCol;

        public WmiMetatagCategoryNameCellEditor()
        {
            super(new JTextField());
            fld = (JTextField)this.getComponent();
        }

        // Implementing the interfaces
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
        {
            if (value instanceof WmiMetatagCategory)
            {
                this.activeEditValue = (WmiMetatagCategory)value;
                this.activeEditTable = table;
                this.activeEditRow = row;
                this.activeEditCol = column;
            }

            // The field starts with the value's toString, which for a category is the text later
            // stored as its name.
            fld.setText(value.toString());

            return fld;  // In this case, just the text fld.
        }

        public boolean stopCellEditing()
        {
            // Map the edited text back into the category object being edited.
            boolean success = super.stopCellEditing();

            if (success)
            {
                Object flag = this.getCellEditorValue();

                if (this.activeEditValue != null)
                {
                    this.activeEditValue.setName(flag.toString());
                    this.activeEditTable.setValueAt(this.activeEditValue, this.activeEditRow, this.activeEditCol);
                }

                // Clear the reference so that a later stop without a fresh
                // getTableCellEditorComponent call cannot rename the previous category again.
                this.activeEditValue = null;
            }

            return success;
        }

        public void cancelCellEditing()
        {
            super.cancelCellEditing();
            this.activeEditValue = null;
        }
    }

//
// Private Implementation of the model for the Category Table
//
    protected static class WmiCatListTableModel extends DefaultTableModel
    {
        // The table will have one column; the category name
        private static final int TABLE_COLUMNS = 1;
        private static final String[] COLUMN_HEADINGS = {
            "Category"
        };

        public int getColumnCount()
        {
            return TABLE_COLUMNS;
        }

        public String getColumnName(int columnIndex)
        {
            String colName = null;

            if (columnIndex < TABLE_COLUMNS)
            {
                colName = COLUMN_HEADINGS[columnIndex];
            }

            return colName;
        }

        public boolean isCellEditable(int row, int column)
        {
            // The very first row is the "ALL" / "" row; it cannot be edited
            boolean editable = (row != 0);
            return editable;
        }
    }

//
// Listener for newly selected categories.
//
    protected class WmiCatListSelectionListener implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent selEvent)
        {
            // Intermediate drag events are ignored, and only the final selection loads attributes.
            if (!selEvent.getValueIsAdjusting())
            {
                ListSelectionModel lsmod = (ListSelectionModel)selEvent.getSource();

                if (!lsmod.isSelectionEmpty())
                {
                    // Under single selection the minimum index is the only selected row.
                    newSelectionAction(lsmod.getMinSelectionIndex());
                }
            }
        }
    }

    /**
     * Called when the selection of the category changes.
     */
    public void valueChanged(ListSelectionEvent arg0)
    {
        // remember the current selection of the category table so the editor can be updated
        if (mtCategoryTable.getSelectedRow() != -1)
        {
            // The category's text from toString is remembered, and this is what the editor is
            // asked to refresh. With no selection it is null and no refresh is forced.
            currentSelection = mtCategoryTable.getModel().getValueAt(mtCategoryTable.getSelectedRow(), 0).toString();
        }
        else
        {
            currentSelection = null;
        }
    }
    
    /**
     * @return Returns the mtCategoryTable.
     */
    public WmiTable getMtCategoryTable()
    {
        return mtCategoryTable;
    }
}
