/*
 * Edits the registry's categories, each a NamedAttributeMap, on a working copy of the registry's
 * map. The left table lists the categories in TreeSet order, and the right AttributeTable shows
 * the attributes of the selected row. Changing the selection saves the attribute rows into the
 * previously shown map before loading the next one. Edits in either table are reported to the
 * owning MetadataEditorDialog through categoryUpdated. OK rebuilds the map keyed by label and
 * passes it to registry.setAttributes, while Cancel leaves the registry as it was. Row 0 is fixed:
 * it cannot be renamed or removed, and the attribute button adds no rows while it is selected.
 */
package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.components.ObjectTable;
import com.tallezo.mathdoc.dialog.MapleDialog;
import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.model.NamedAttributeMap;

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
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

public class CategoryDialog extends MapleDialog implements TableModelListener, ListSelectionListener  {

    private ObjectTable categoryTable = null;
    private JScrollPane categoryScroll = null;
    
    private AttributeTable attributeTable = null;
    private JScrollPane attributeScroll = null;
    
    private MnemonicButton addCategoryButton = null;
    private MnemonicButton removeCategoryButton = null;

    private MnemonicButton addAttributeButton = null;
    private MnemonicButton removeAttributeButton = null;
    
    private MnemonicButton cancelButton2 = null;
    private MnemonicButton okButton2 = null;
    
    private MetatagRegistry registry = null;
    /**
     * Filled from registry.copyAttributes before the components are built, because
     * createComponents reads it to fill the category table. okAction clears it and refills it from
     * the table rows.
     */
    private HashMap categoryMap = null; // This maps string category names to NamedAttributeMaps
    
    private boolean accepted = false;
    private MetadataEditorDialog metadataDialog = null;
    /**
     * The cell text captured by valueChanged when a row is selected. A rename done afterwards is
     * not reflected here, so categoryUpdated receives the name the row had when it was selected.
     */
    private String selectedCategoryName = null;
    
    public CategoryDialog(JFrame frame, MetatagRegistry registry, MetadataEditorDialog dialog) {
        super(frame);
        this.registry = registry;
        categoryMap = this.registry.copyAttributes();
        
        setTitle("MTCD_Title");
        createComponents();
        layoutDialog();
        
        metadataDialog = dialog;
    }
    
    /**
     * Returns accepted, which okAction sets true and cancelAction sets false. If the dialog closes
     * through neither, it keeps its initial false.
     */
    public boolean showDialog() {
        show();
        return accepted;
    }
    
    protected void addComponents() {
        Container contentPane = getContentPane();
        contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.X_AXIS));

        contentPane.add(createCategoryPanel());
        contentPane.add(Box.createHorizontalStrut(10));
        contentPane.add(createAttributePanel());
    }

    protected String getResourcePath() {
        return "com.tallezo.mathdoc.controller.metadata.resources.Metadata";
    }

    protected void createComponents() {

        // Single-column model whose cells hold NamedAttributeMap objects. The first row is
        // read-only, and the other rows are renamed through CategoryCellEditor.
        DefaultTableModel model = new DefaultTableModel() {

            static private final String[] columnNames = {"Category"};
            
            public int getColumnCount() {
                return 1;
            }
            
            public String getColumnName(int column) {
                if (column < (columnNames.length)) {
                    return columnNames[column];
                }
                
                return null;
            }

            public boolean isCellEditable(int row, int column) {
                if (row == 0) {
                    return false;
                }
                
                return true;
            }
            
        };
            
        categoryTable = new ObjectTable(model);
        categoryTable.getColumnModel().getColumn(0).setCellEditor(new CategoryCellEditor(this));
        categoryTable.getTableHeader().setReorderingAllowed(false);
        categoryTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Registered before the rows are inserted, so the initial setRowSelectionInterval(0, 0)
        // below already loads the first category's attributes. Intermediate adjusting events are
        // skipped so that each selection change saves and loads only once.
        categoryTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				if (!e.getValueIsAdjusting()) {
					ListSelectionModel model = (ListSelectionModel)e.getSource();
					if (!model.isSelectionEmpty()) {
						selectCategory(model.getMinSelectionIndex());
					}
				}
			}
        	
        });
        
        // Only the width is fixed at 200. The height is left to the table and is reused below to
        // size the attribute table 20 pixels taller.
        Dimension dim = categoryTable.getPreferredScrollableViewportSize();
        dim.width = 200;
        categoryTable.setPreferredScrollableViewportSize(dim);
        
        categoryScroll = new JScrollPane(categoryTable, 
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        
        attributeTable = new AttributeTable();
        attributeScroll = new JScrollPane(attributeTable, 
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // The attribute table is sized from the category table's height
        Dimension attributeDim = attributeTable.getPreferredScrollableViewportSize();
        attributeDim.height = dim.height + 20;
        attributeTable.setPreferredScrollableViewportSize(attributeDim);

        addCategoryButton = createButton("MTCD_AddCategory");
        addCategoryButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addCategory();
            }
        });
        
        removeCategoryButton = createButton("MTCD_RemoveCategory");
        removeCategoryButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                removeCategory();
            }
        });
        
        addAttributeButton = createButton("MTCD_AddAttribute");
        // The listener is attached only when createButton returns a button with no listeners, so a
        // listener already present is never doubled.
        if (addAttributeButton.getActionListeners().length == 0) {
            addAttributeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	// Commits a pending category rename first, so the name report and the row
                	// added afterwards see the final name.
                	stopEditing();
                	
                    if (CategoryDialog.getSelectedCategoryName(CategoryDialog.this) != null) {
                        CategoryDialog.getMetadataDialog(CategoryDialog.this).categoryUpdated(CategoryDialog.getSelectedCategoryName(CategoryDialog.this));
                    }
                	
                    int selectedRow = CategoryDialog.getCategoryTable(CategoryDialog.this).getSelectedRow();
                    // Blocks adding attributes while the fixed first category is selected.
                    if (selectedRow != 0) {
                    	CategoryDialog.getAttributeTable(CategoryDialog.this).addNewRow();
                    }
                }
            });
        }

        removeAttributeButton = createButton("MTCD_RemoveAttribute");
        if (removeAttributeButton.getActionListeners().length == 0) {
            removeAttributeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	// Commits a pending category rename before the attribute row is removed and
                	// the change is reported.
                	stopEditing();
                	CategoryDialog.getAttributeTable(CategoryDialog.this).removeSelectedRow();
                	if (CategoryDialog.getSelectedCategoryName(CategoryDialog.this) != null) {
                        CategoryDialog.getMetadataDialog(CategoryDialog.this).categoryUpdated(CategoryDialog.getSelectedCategoryName(CategoryDialog.this));
                	}
                }
            });
        }
        
        cancelButton2 = createCancelButton();
        okButton2 = createOKButton();
        
        // Populate the table with categories and select the first one

        TreeSet attributeSet = new TreeSet(categoryMap.values());
        // The TreeSet orders the maps by NamedAttributeMap's natural ordering, so the rows appear
        // sorted rather than in HashMap order.
        Iterator iterator = attributeSet.iterator();
        while(iterator.hasNext()) {
            NamedAttributeMap attrs = (NamedAttributeMap)iterator.next();
            model.insertRow(model.getRowCount(), new Object[] {attrs});
        }
        
        // Requires at least one category row, because JTable throws IllegalArgumentException when
        // asked to select row 0 of an empty table.
        categoryTable.setRowSelectionInterval(0, 0);

        // The dialog's own listeners are added last, so the initial filling and selection above
        // trigger neither tableChanged nor valueChanged. selectedCategoryName stays null until the
        // user selects a row.
        categoryTable.getModel().addTableModelListener(this);
        categoryTable.getSelectionModel().addListSelectionListener(this);
        attributeTable.getModel().addTableModelListener(this);
    }

    private JPanel createCategoryPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

        // Zero X and Y alignment makes the scroll pane and the button row line up on the left edge
        // in the vertical BoxLayout.
        categoryScroll.setAlignmentX(0);
        categoryScroll.setAlignmentY(0);
        
        panel.add(categoryScroll);
        panel.add(createCategoryButtonsPanel());
        
        return panel;
    }
    
    private JPanel createAttributePanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

        attributeScroll.setAlignmentX(0);
        attributeScroll.setAlignmentY(0);
        
        panel.add(attributeScroll);
        panel.add(createBottomPanel());
        
        return panel;
    }
    
    private JPanel createBottomPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        panel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        
        panel.add(createAttributeButtonsPanel());
        // Glue pushes the default OK/Cancel buttons to the right, with the attribute buttons on
        // the left.
        panel.add(Box.createHorizontalGlue());
        panel.add(createButtonRow());

        panel.setAlignmentX(0);
        panel.setAlignmentY(1);
        
        return panel;
    }
    
    private JPanel createCategoryButtonsPanel() {
        
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        panel.add(addCategoryButton);
        panel.add(removeCategoryButton);

        panel.setAlignmentX(0);
        panel.setAlignmentY(1);

        return panel;
    }
    
    private JPanel createAttributeButtonsPanel() {
        
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        panel.add(addAttributeButton);
        panel.add(removeAttributeButton);
        
        return panel;
    }
    
    private JPanel createButtonRow() {
        
        return createDefaultButtonsPanel();
    }
    
    /**
     * Receives events from both the category model and the attribute model. Any UPDATE from either
     * notifies the editor dialog, but only while a category name has been recorded by
     * valueChanged.
     */
    public void tableChanged(TableModelEvent e) {
    	
    	if ((e.getType() == TableModelEvent.UPDATE) && (selectedCategoryName != null)) {
            metadataDialog.categoryUpdated(selectedCategoryName);
    	}
    	    	
        if (e.getSource() == categoryTable.getModel()) {
            int row = e.getFirstRow();
            int column = e.getColumn();
            
            // getColumn returns TableModelEvent.ALL_COLUMNS (-1) for whole-row events and the type
            // is INSERT or DELETE when rows are added or removed, so only single-cell edits in the
            // category column reach the relabelling.
            if ((e.getType() == TableModelEvent.UPDATE) && (row >= 0) && (column == 0)) {
                // This is where we get the new category names 
                Object value = categoryTable.getValueAt(row, column);
                NamedAttributeMap attr = null;
                if (value instanceof NamedAttributeMap) {
                    attr = (NamedAttributeMap)value;
                }

                if (attr != null) {
                    String name = categoryTable.getValueAt(row, column).toString();
                    if (name != null) {
                        // The cell editor has already set the label, so this applies the cell's
                        // string form to the map's label again.
                        attr.setLabel(name);
                    }
                }
            }
        }
    }

    /**
     * Appends an unnamed map, selects it, and opens its cell editor. Selecting it fires
     * selectCategory, which saves the attributes of the previously selected category first.
     * requestFocus directs keystrokes into the new editor.
     */
    protected void addCategory() {
        
        NamedAttributeMap attrs = new NamedAttributeMap();

        DefaultTableModel model = (DefaultTableModel)categoryTable.getModel();
        model.insertRow(model.getRowCount(), new Object[] {attrs});

        int lastRow = model.getRowCount() - 1;
        categoryTable.setRowSelectionInterval(lastRow, lastRow);
        categoryTable.requestFocus();
        categoryTable.editCellAt(lastRow, 0);
    }
 
    protected void removeCategory() {
        
        // Ends any cell edit first so the editor does not write its text into a row that is about
        // to be removed.
        stopEditing();
        
        int rowToRemove = categoryTable.getSelectedRow();
        if (rowToRemove != 0) {
            ((DefaultTableModel)categoryTable.getModel()).removeRow(rowToRemove);
        }
        
        // Keeps the selection at the same index, which now holds the next row, or steps back one
        // when the last row was removed. Example: with 4 rows, removing row 3 leaves 3 rows, and 3
        // >= 3 selects row 2. If row 0 was selected, nothing is removed and row 0 stays selected.
        categoryTable.changeSelection((rowToRemove >= categoryTable.getModel().getRowCount() ? categoryTable.getModel().getRowCount() - 1 : rowToRemove), 0, false, false);
    }
    
    protected void selectCategory(int row) {
        
        // Must run before setMetatag, so the rows being left are written into their own map
        // instead of being dropped or written into the next category.
        attributeTable.saveRows();
        NamedAttributeMap attrs = (NamedAttributeMap)categoryTable.getValueAt(row, 0);

        if (attrs != null) {
            attributeTable.setMetatag(attrs);
        }
    }

    /**
     * Commits a cell edit in progress through CategoryCellEditor.stopCellEditing, which relabels
     * the map. A plain getCellEditor check keeps this a no-op when nothing is being edited.
     */
    protected void stopEditing() {
        TableCellEditor editor = categoryTable.getCellEditor();
        if (editor != null) {
        	editor.stopCellEditing();
        }
    }
    
    protected void okAction() {
        
        // The final rename and the visible attribute rows are committed before the map is rebuilt,
        // so both are included in what the registry receives.
        stopEditing();
        attributeTable.saveRows();
        
        accepted = true;

        categoryMap.clear();
        
        for(int i = 0; i < categoryTable.getRowCount(); i++) {
            Object value = categoryTable.getValueAt(i, 0);
            NamedAttributeMap attrs = null;
            
            if (value instanceof NamedAttributeMap) {
                attrs = (NamedAttributeMap)value;
            }
         
            // Keys come from the labels at OK time, so renames take effect here. When two rows
            // share a label, the later row's map replaces the earlier one.
            categoryMap.put(attrs.getLabel(), attrs);
        }

        registry.setAttributes(categoryMap);
        
        super.okAction();
    }
    
    protected void cancelAction() {
        accepted = false;
        super.cancelAction();
    }
    
    public void valueChanged(ListSelectionEvent refresh) {
    	// Only the selected row's text is recorded here. Loading attributes is handled by the
    	// separate listener registered in createComponents.
    	final int activeRow = this.categoryTable.getSelectedRow();
    	if (activeRow != -1) {
    		selectedCategoryName = categoryTable.getModel().getValueAt(activeRow, 0).toString();
    	} else {
    		selectedCategoryName = null;
    	}
    }
    
    /**
     * Static accessors used by the anonymous button listeners above to reach this dialog's fields.
     */
    static String getSelectedCategoryName(CategoryDialog categoryDialog) {
    	return categoryDialog.selectedCategoryName;
    }

    static MetadataEditorDialog getMetadataDialog(CategoryDialog categoryDialog) {
    	return categoryDialog.metadataDialog;
    }

    static ObjectTable getCategoryTable(CategoryDialog categoryDialog) {
    	return categoryDialog.categoryTable;
    }

    static AttributeTable getAttributeTable(CategoryDialog categoryDialog) {
    	return categoryDialog.attributeTable;
    }
}
