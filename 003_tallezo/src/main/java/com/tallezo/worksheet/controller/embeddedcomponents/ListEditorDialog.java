package com.tallezo.worksheet.controller.embeddedcomponents;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

/**
 * Modal editor for a one-column list of strings. The caller passes the starting items and reads
 * the edited list back from showAndGetItems.
 */
public class ListEditorDialog extends EmbeddedComponentDialog
	implements ActionListener, ListSelectionListener
{
	private JTable itemTable = null;
	private DefaultTableModel tableModel = null;
	private String[] items = null;
	private boolean accepted;
	private JButton addButton = null;
	private JButton insertButton = null;
	private JButton removeButton = null;

	/**
	 * Creates a new ListEditorDialog instance and builds the UI.
	 * 
	 * @param parent
	 *            the parent window
	 * @param items
	 *            an array containing the list items to be edited
	 */
	public ListEditorDialog(JFrame parent, String[] items)
	{
		super(parent);
		this.items = items;

		// buildUi reads this.items, so it can only run after that field is assigned.
		buildUi();
	}

	/**
	 * @see com.tallezo.mathdoc.dialog.MapleDialog#addComponents()
	 */
	protected void addComponents()
	{
		// this is handled by buildUi().
	}

	/**
	 * Builds the dialog's GUI.
	 */
	private void buildUi()
	{
		// The model always has exactly one column, with a header taken from the resource key. Rows
		// are added as one-element arrays.
		this.tableModel = new DefaultTableModel() {
			String columnTitle = null;
			
			{
				this.columnTitle = ListEditorDialog.this.mapResourceKey(
					"EC_ITEM_COLUMN_TITLE");
			}

			public int getColumnCount()
			{
				return 1;
			}

			public String getColumnName(int columnIndex)
			{
				return this.columnTitle;
			}
		};

		this.itemTable = new JTable(this.tableModel);
		this.itemTable.setFocusable(false);

		ListSelectionModel selectionModel = this.itemTable.getSelectionModel();
		// The listener is attached before the first row is selected, so valueChanged fires during
		// construction. It relies on removeButton still being null at that point.
		selectionModel.addListSelectionListener(this);

		if (this.items != null) {
			for (int i = 0; i < this.items.length; i++) {
				this.tableModel.addRow(new Object[] {
					this.items[i]
				});
			}

			// The first row is selected so Insert and Remove act straight away. With no items,
			// nothing is selected.
			if (this.items.length > 0) {
				selectionModel.setSelectionInterval(0, 0);
			}
		}

		JScrollPane scrollPane = new JScrollPane(this.itemTable);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());

		getContentPane().setLayout(
			new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
		getContentPane().add(scrollPane);
		getContentPane().add(createButtonPanel());
		layoutDialog();
	}

	/**
	 * The list editor may be resized.
	 */
	protected boolean makeResizable()
	{
		return true;
	}

	/**
	 * Displays the list editor dialog. On return, this method either returns an
	 * array containing the items entered by the user or <code>null</code> if
	 * the user cancelled editing or the list is empty.
	 * 
	 * @return either a <code>String[]</code> object containing the items
	 *         entered by the user or <code>null</code> if the user clicked
	 *         the <b>Cancel</b> button or no items remain.
	 */
	public String[] showAndGetItems()
	{
		String[] items = null;
		int count;

		// This is reset before show() so that any close other than OK yields null. The result is
		// read only after show() returns.
		this.accepted = false;
		show();

		if (this.accepted) {
			// Rows are read from the table, not from the original array, so adds, inserts, removes
			// and cell edits are all included. An empty table yields null, the same as Cancel.
			count = this.itemTable.getRowCount();
			if (count > 0) {
				items = new String[count];
				for (int i = 0; i < count; i++) {
					// Every cell must be non-null here. New rows always hold the placeholder text.
					items[i] = this.itemTable.getValueAt(i, 0).toString();
				}
			}
		}

		return items;
	}

	/**
	 * Forces any in-progress cell editing to stop and commits/stores the
	 * current value.
	 */
	protected void stopEditing()
	{
		TableCellEditor editor = this.itemTable.getCellEditor();
		if (editor != null) {
			// Commits the text being typed into the model, so it is part of the rows read back.
			editor.stopCellEditing();
		}
	}

	/**
	 * @see com.tallezo.mathdoc.dialog.MapleDialog#okAction()
	 */
	protected void okAction()
	{
		// Editing is stopped before the dialog closes. Otherwise a cell still being typed into
		// would be missing from the result.
		stopEditing();
		this.accepted = true;
		super.okAction();
	}

	/**
	 * @see com.tallezo.mathdoc.dialog.MapleDialog#cancelAction()
	 */
	protected void cancelAction()
	{
		this.accepted = false;
		super.cancelAction();
	}

	/**
	 * Creates a panel containing the dialog's buttons.
	 * 
	 * @return a <code>JPanel</code> object containing the dialog's buttons
	 */
	protected JPanel createButtonPanel()
	{
		// organize the buttons into two groups: a custom panel for the table
		// action buttons, and the default dialog buttons panel
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

		JPanel tableButtonPanel = new JPanel();
		tableButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

		this.addButton =
			createButton("EC_LIST_ADD_ITEM");
		this.addButton.addActionListener(this);
		tableButtonPanel.add(this.addButton);

		this.insertButton =
			createButton("EC_LIST_INSERT_ITEM");
		this.insertButton.addActionListener(this);
		tableButtonPanel.add(this.insertButton);

		this.removeButton =
			createButton("EC_LIST_REMOVE_ITEM");
		this.removeButton.addActionListener(this);
		// Remove starts disabled when the list is empty. Insert stays enabled, and with no
		// selection it appends like Add.
		if (this.items == null || this.items.length == 0) {
			this.removeButton.setEnabled(false);
		}

		tableButtonPanel.add(this.removeButton);

		JPanel okPanel = createDefaultButtonsPanel();
		okPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

		buttonPanel.add(tableButtonPanel);
		buttonPanel.add(okPanel);

		return buttonPanel;
	}

	/**
	 * Responds to action events from the add/insert/remove buttons.
	 * 
	 * @param event the button event
	 */
	public void actionPerformed(ActionEvent event)
	{
		final String newItemText = new String("(new item)");
		// The selection is captured before stopEditing and clearSelection change it. JTable
		// returns these indices in ascending order.
		int[] selectionRows = this.itemTable.getSelectedRows();
		int rowCount = selectionRows.length;
		boolean performAdd = false;

		Object source = event.getSource();
		// && binds tighter than ||. Add always appends, but Insert appends only when no row is
		// selected.
		if (source == this.addButton || source == this.insertButton &&
			rowCount < 1) {
			// add the new item at the end of the list.
			performAdd = true;
		}

		stopEditing(); // in case the user was editing a cell when they hit a
						// button

		if (performAdd) {
			int newRowIndex;
			Object[] values = {
				newItemText
			};

			this.itemTable.clearSelection();
			this.tableModel.addRow(values);
			newRowIndex = this.tableModel.getRowCount() - 1;
			if (newRowIndex >= 0) {
				this.itemTable.addRowSelectionInterval(newRowIndex,
					newRowIndex);
			}
		}
		else if (source == this.insertButton) {
			// add the new item(s) at the selection location
			Object[] values = {
				newItemText
			};

			this.itemTable.clearSelection();
			// For a contiguous selection of rows 1–2, this inserts two new rows at 1 and 2 and
			// pushes the old ones to 3–4. The reselection below then covers exactly the new rows.
			for (int i = 0; i < rowCount; i++) {
				this.tableModel.insertRow(selectionRows[i], values);
			}

			// select all newly added cells
			this.itemTable.addRowSelectionInterval(selectionRows[0],
				selectionRows[rowCount - 1]);
		}
		else if (source == this.removeButton) {
			if (rowCount > 0) {
				// The first selected index is kept so the selection stays in place after removal.
				int selectRow = selectionRows[0];

				this.itemTable.clearSelection();
				// remove the selected item(s), working from the last one to the
				// first
				for (int i = rowCount - 1; i >= 0; i--) {
					// Removing from the highest index down keeps the lower captured indices valid.
					// Ascending order would shift later rows up and remove the wrong ones.
					this.tableModel.removeRow(selectionRows[i]);
				}

				// adjust selection to remain in place
				rowCount = this.itemTable.getRowCount();
				if (rowCount > 0) {
					// For example, removing rows 3–4 from 5 rows leaves 3 rows, so selectRow moves
					// from 3 to 2.
					if (selectRow >= rowCount) {
						// no more rows at this index, so select the last one
						selectRow = rowCount - 1;
					}

					this.itemTable.addRowSelectionInterval(selectRow,
						selectRow);
				}
			}
		}
	}

	/**
	 * Responds to changes in the table's selected rows.
	 * 
	 * @param event the selection event
	 */
	public void valueChanged(ListSelectionEvent event)
	{
		// Intermediate events, such as those during a mouse drag, are ignored.
		if (!event.getValueIsAdjusting()) {
			ListSelectionModel selectionModel =
				(ListSelectionModel) event.getSource();

			// make sure that the dialog has been built
			if (this.removeButton != null) {
				// drop any active cell editor
				this.itemTable.removeEditor();

				// Insert and Remove need a selection. Add stays enabled at all times.
				if (selectionModel.isSelectionEmpty()) {
					this.removeButton.setEnabled(false);
					this.insertButton.setEnabled(false);
				}
				else {
					this.removeButton.setEnabled(true);
					this.insertButton.setEnabled(true);
				}
			}
		}
	}
}
