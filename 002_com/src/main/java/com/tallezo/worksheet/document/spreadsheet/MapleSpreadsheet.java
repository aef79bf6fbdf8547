package com.tallezo.worksheet.document.spreadsheet;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.accessibility.AccessibleContext;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * The grid of a worksheet spreadsheet. Cells hold input (evaluated by the kernel through the
 * SpreadsheetTableModel) and output; columns are named A, B, ..., AA, ... and rows are numbered
 * from 1. The sheet has a fixed number of rows and columns.
 */
public class MapleSpreadsheet extends JTable {

	/**
	 * Width of a new column and of the row header, in pixels.
	 */
	private static final int DEFAULT_COLUMN_WIDTH = 75;
	private static final int ROW_HEADER_WIDTH = 40;

	/**
	 * The built-in cell options, from which each sheet's default cell options start.
	 */
	private static final SimpleAttributeSet DEFAULT_CELL_OPTIONS = new SimpleAttributeSet();

	static {
		StyleConstants.setAlignment(DEFAULT_CELL_OPTIONS, StyleConstants.ALIGN_RIGHT);
		StyleConstants.setBackground(DEFAULT_CELL_OPTIONS, Color.white);
		StyleConstants.setForeground(DEFAULT_CELL_OPTIONS, Color.black);
		DEFAULT_CELL_OPTIONS.addAttribute("display-precision", "4");
		DEFAULT_CELL_OPTIONS.addAttribute("calculation-precision", "10");
		DEFAULT_CELL_OPTIONS.addAttribute("evaluation-type", "symbolic");
	}

	private static MapleSpreadsheetCell.RenderContext defaultRenderContext = null;

	private WorksheetDocument document;
	private String name;
	private SpreadsheetTableModel tableModel;
	private RowHeader rowHeader = null;
	private KeyListener keyListener = null;
	private AccessibleContext accessibleSpreadsheet = null;
	private SimpleAttributeSet defaultCellOptions = new SimpleAttributeSet(DEFAULT_CELL_OPTIONS);

	public MapleSpreadsheet(WorksheetDocument doc, int rows, int cols, String name) {
		this(doc, null, rows, cols, name);
	}

	private MapleSpreadsheet(WorksheetDocument doc, SpreadsheetTableModel model, int rows, int cols, String name) {
		super();
		this.document = doc;
		this.name = name;
		this.tableModel = (model != null) ? model : new SpreadsheetTableModel(this, rows);
		setAutoCreateColumnsFromModel(false);
		setModel(this.tableModel);
		for (int i = 0; i < cols; i++) {
			TableColumn column = new TableColumn(i, DEFAULT_COLUMN_WIDTH);
			column.setHeaderValue(getColumnAlphabeticName(i));
			addColumn(column);
		}
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setCellSelectionEnabled(true);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		getTableHeader().setReorderingAllowed(false);
		setDefaultRenderer(Object.class, new CellRenderer());
		addListeners();
	}

	/* ---- names and document ---- */

	public WorksheetDocument getDocument() {
		return document;
	}

	public String getSpreadsheetName() {
		return name;
	}

	public void setSpreadsheetName(String name) {
		this.name = name;
	}

	/**
	 * Converts a column name to its index: "A" gives 0, "Z" 25, "AA" 26.
	 */
	public static int getColumnNumber(String letters) {
		int result = 0;
		for (int i = 0; i < letters.length(); i++) {
			result = result * 26 + (letters.charAt(i) - 'A' + 1);
		}
		return result - 1;
	}

	/**
	 * Converts a column index to its name: 0 gives "A", 26 "AA".
	 */
	public static String getColumnAlphabeticName(int column) {
		StringBuffer buf = new StringBuffer();
		int n = column + 1;
		while (n > 0) {
			int rem = (n - 1) % 26;
			buf.insert(0, (char) ('A' + rem));
			n = (n - 1) / 26;
		}
		return buf.toString();
	}

	/**
	 * True when the point (row, column) lies in the grid.
	 */
	public boolean isValidReference(Point p) {
		return p != null && p.x >= 0 && p.y >= 0 && p.x < getRowCount() && p.y < getColumnCount();
	}

	/* ---- cells ---- */

	public SpreadsheetInput getInputAt(int row, int column) {
		Object input = tableModel.getInputAt(row, column);
		return (input instanceof SpreadsheetInput) ? (SpreadsheetInput) input : null;
	}

	public Object getOutputAt(int row, int column) {
		return tableModel.getOutputAt(row, column);
	}

	/**
	 * Sets the input (a String or SpreadsheetInput) of a cell, which is then evaluated.
	 */
	public void setInputAt(Object input, int row, int column) {
		tableModel.setInputAt(input, row, column);
	}

	/**
	 * Sets the input and the already computed output of a cell (as read from a file), without
	 * evaluating it. A cell without output is stale.
	 */
	public void setCellData(int row, int column, String input, Object output) {
		tableModel.setTrackChanges(false);
		try {
			tableModel.setInputAt(input, row, column);
			tableModel.setOutputAt(output, row, column);
			MapleSpreadsheetCell cell = tableModel.getCellAt(row, column);
			if (cell != null) {
				cell.setStale(output == null);
			}
		} finally {
			tableModel.setTrackChanges(true);
		}
	}

	public MapleSpreadsheetCell getCellAt(int row, int column) {
		return tableModel.getCellAt(row, column);
	}

	public void setCellAt(int row, int column, MapleSpreadsheetCell cell) {
		tableModel.setCellAt(row, column, cell);
	}

	public boolean isStale(int row, int column) {
		return tableModel.isStale(row, column);
	}

	public void setStale(int row, int column, boolean isStale) {
		tableModel.setStale(row, column, isStale);
	}

	public boolean isCircular(int row, int column, int refRow, int refColumn) {
		return tableModel.isCircular(row, column, refRow, refColumn);
	}

	/**
	 * Returns {largest row, largest column} of the cells that hold something.
	 */
	public int[] getExtents() {
		return tableModel.getExtents();
	}

	/* ---- cell options ---- */

	static AttributeSet getBuiltInCellOptions() {
		return DEFAULT_CELL_OPTIONS;
	}

	/**
	 * This sheet's default cell options; its cells share this set, so it is changed in place.
	 */
	public AttributeSet getDefaultCellOptions() {
		return defaultCellOptions;
	}

	/**
	 * Replaces the default cell options (e.g. with those read from a worksheet); what options
	 * leaves out comes from the built-in set.
	 */
	public void setDefaultCellOptions(AttributeSet options) {
		if (options != null) {
			AttributeSet given = options.copyAttributes();
			defaultCellOptions.removeAttributes(defaultCellOptions);
			defaultCellOptions.addAttributes(DEFAULT_CELL_OPTIONS);
			defaultCellOptions.addAttributes(given);
		}
		repaint();
	}

	public boolean isDefaultCellOptions(int row, int column) {
		MapleSpreadsheetCell cell = tableModel.getCellAt(row, column);
		return cell == null || cell.getCellOptions() == null;
	}

	/**
	 * Returns the options in force for a cell: its own, or the default ones.
	 */
	public AttributeSet getDefinedCellOptions(int row, int column) {
		MapleSpreadsheetCell cell = tableModel.getCellAt(row, column);
		AttributeSet options = (cell != null) ? cell.getCellOptions() : null;
		return (options != null) ? options : defaultCellOptions;
	}

	public void setCellOptions(int row, int column, AttributeSet options) {
		MapleSpreadsheetCell cell = tableModel.getCellAt(row, column);
		if (cell == null) {
			if (options == null) {
				return;
			}
			cell = new MapleSpreadsheetCell(null);
			tableModel.setCellAt(row, column, cell);
		}
		cell.setCellOptions(options != null ? new SimpleAttributeSet(options) : null);
		tableModel.fireTableCellUpdated(row, column);
	}

	public static MapleSpreadsheetCell.RenderContext getDefaultRenderContext() {
		if (defaultRenderContext == null) {
			defaultRenderContext = new MapleSpreadsheetCell.RenderContext();
		}
		return defaultRenderContext;
	}

	/* ---- sizes ---- */

	public int[] getRowHeights() {
		int[] heights = new int[getRowCount()];
		for (int i = 0; i < heights.length; i++) {
			heights[i] = getRowHeight(i);
		}
		return heights;
	}

	public int[] getColumnWidths() {
		int[] widths = new int[getColumnCount()];
		for (int i = 0; i < widths.length; i++) {
			widths[i] = getColumnWidth(i);
		}
		return widths;
	}

	public int getColumnWidth(int column) {
		return getColumnModel().getColumn(column).getWidth();
	}

	public void setColumnWidth(int column, int width) {
		TableColumn tc = getColumnModel().getColumn(column);
		tc.setPreferredWidth(width);
		tc.setWidth(width);
		revalidate();
	}

	/* ---- selection ---- */

	public void setSelection(int row1, int column1, int row2, int column2) {
		setRowSelectionInterval(row1, row2);
		setColumnSelectionInterval(column1, column2);
	}

	/**
	 * Returns {first row, first column, last row, last column} of the range a paste fills: the
	 * selection, or from the selected cell to the end of the grid when one cell is selected.
	 */
	public int[] getInsertionRange() {
		int[] rows = getSelectedRows();
		int[] cols = getSelectedColumns();
		if (rows.length == 0 || cols.length == 0) {
			return new int[] { 0, 0, getRowCount() - 1, getColumnCount() - 1 };
		}
		int r1 = rows[0];
		int c1 = cols[0];
		int r2 = rows[rows.length - 1];
		int c2 = cols[cols.length - 1];
		if (r1 == r2 && c1 == c2) {
			r2 = getRowCount() - 1;
			c2 = getColumnCount() - 1;
		}
		return new int[] { r1, c1, r2, c2 };
	}

	public SpreadsheetMemento getMementoForSelection() {
		int[] rows = getSelectedRows();
		int[] cols = getSelectedColumns();
		if (rows.length == 0 || cols.length == 0) {
			return new SpreadsheetMemento(this, 0, 0, -1, -1);
		}
		return new SpreadsheetMemento(this, rows[0], cols[0], rows[rows.length - 1], cols[cols.length - 1]);
	}

	/**
	 * Returns a memento from (row, column) to the end of the grid.
	 */
	public SpreadsheetMemento getMementoForRange(int row, int column) {
		return new SpreadsheetMemento(this, row, column);
	}

	public SpreadsheetMemento getMementoForInsertionRange() {
		int[] range = getInsertionRange();
		return new SpreadsheetMemento(this, range[0], range[1], range[2], range[3]);
	}

	public void restoreStateToMementoContents(SpreadsheetMemento memento) {
		memento.restoreValues(this);
		repaint();
	}

	public void setSelectionToMementoContents(SpreadsheetMemento memento) {
		memento.copyValues(this);
		repaint();
	}

	/**
	 * Pastes text into the insertion range: lines are rows and tabs separate the cells.
	 */
	public void setSelectionToString(String text) {
		int[] range = getInsertionRange();
		try {
			beginEvaluation();
		} catch (SpreadsheetTableModel.ConcurrentEvaluationException e) {
			e.printStackTrace();
			return;
		}
		String[] lines = text.split("\r?\n");
		for (int i = 0; i < lines.length; i++) {
			int row = range[0] + i;
			if (row >= getRowCount()) {
				break;
			}
			String[] values = lines[i].split("\t", -1);
			for (int j = 0; j < values.length; j++) {
				int column = range[1] + j;
				if (column < getColumnCount()) {
					tableModel.setInputAt(values[j], row, column);
				}
			}
		}
		endEvaluation();
		repaint();
	}

	/**
	 * Removes the contents of the selected cells (their options stay).
	 */
	public void clearSelectedCells() {
		if (isEditing()) {
			getCellEditor().cancelCellEditing();
		}
		int[] rows = getSelectedRows();
		int[] cols = getSelectedColumns();
		for (int i = 0; i < rows.length; i++) {
			for (int j = 0; j < cols.length; j++) {
				tableModel.setInputAt(null, rows[i], cols[j]);
				tableModel.setOutputAt(null, rows[i], cols[j]);
			}
		}
		tableModel.fireTableDataChanged();
	}

	/* ---- evaluation ---- */

	public void beginEvaluation() throws SpreadsheetTableModel.ConcurrentEvaluationException {
		tableModel.beginEvaluation();
	}

	public void endEvaluation() {
		tableModel.endEvaluation();
	}

	public void evaluateAll() {
		tableModel.evaluateAll();
	}

	/**
	 * Evaluates the selected cells that hold input.
	 */
	public void evaluateSelection() {
		int[] rows = getSelectedRows();
		int[] cols = getSelectedColumns();
		try {
			beginEvaluation();
		} catch (SpreadsheetTableModel.ConcurrentEvaluationException e) {
			e.printStackTrace();
			return;
		}
		for (int i = 0; i < rows.length; i++) {
			for (int j = 0; j < cols.length; j++) {
				if (tableModel.getInputAt(rows[i], cols[j]) != null) {
					tableModel.evaluate(rows[i], cols[j]);
				}
			}
		}
		endEvaluation();
	}

	/* ---- listeners ---- */

	/**
	 * Installs the sheet's own key handling: Delete clears the selected cells (an undoable edit).
	 */
	public void addListeners() {
		if (keyListener == null) {
			keyListener = new KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					if (!isEditing() && (e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_BACK_SPACE)) {
						SpreadsheetMemento before = getMementoForSelection();
						clearSelectedCells();
						SpreadsheetMemento after = getMementoForSelection();
						if (document != null) {
							document.editUpdate(new SpreadsheetEditUpdate(0, "Clear", MapleSpreadsheet.this, before, after));
						}
						e.consume();
					}
				}
			};
			addKeyListener(keyListener);
		}
	}

	public void clearListeners() {
		if (keyListener != null) {
			removeKeyListener(keyListener);
			keyListener = null;
		}
	}

	/* ---- headers and printing ---- */

	/**
	 * Returns the component showing the row numbers, for the row header of a scroll pane.
	 */
	public Component getRowHeader() {
		if (rowHeader == null) {
			rowHeader = new RowHeader();
		}
		return rowHeader;
	}

	/**
	 * Paints the column names, over the given width.
	 */
	public void paintColumnHeader(Graphics2D g, int width) {
		JTableHeader header = getTableHeader();
		int height = header.getHeight() > 0 ? header.getHeight() : header.getPreferredSize().height;
		Font font = header.getFont() != null ? header.getFont() : getFont();
		g.setFont(font);
		FontMetrics fm = g.getFontMetrics();
		int x = 0;
		for (int i = 0; i < getColumnCount() && x < width; i++) {
			int w = getColumnWidth(i);
			String label = getColumnName(i);
			g.setColor(Color.black);
			g.drawRect(x, 0, w - 1, height - 1);
			g.drawString(label, x + (w - fm.stringWidth(label)) / 2, (height + fm.getAscent() - fm.getDescent()) / 2);
			x += w;
		}
	}

	/**
	 * Paints the row numbers, over the given height.
	 */
	public void paintRowHeader(Graphics2D g, int height) {
		int width = getRowHeader().getWidth() > 0 ? getRowHeader().getWidth() : ROW_HEADER_WIDTH;
		g.setFont(getFont());
		FontMetrics fm = g.getFontMetrics();
		int y = 0;
		for (int i = 0; i < getRowCount() && y < height; i++) {
			int h = getRowHeight(i);
			String label = Integer.toString(i + 1);
			g.setColor(Color.black);
			g.drawRect(0, y, width - 1, h - 1);
			g.drawString(label, (width - fm.stringWidth(label)) / 2, y + (h + fm.getAscent() - fm.getDescent()) / 2);
			y += h;
		}
	}

	/**
	 * Returns a copy of this sheet (sharing its cells) scaled by the given factor, laid out at
	 * its full size so that it can be painted into an image.
	 */
	public MapleSpreadsheet createScaledView(double factor) {
		MapleSpreadsheet copy = new MapleSpreadsheet(document, tableModel, getRowCount(), getColumnCount(), name);
		copy.defaultCellOptions = defaultCellOptions;
		Font font = getFont();
		if (font != null) {
			copy.setFont(font.deriveFont((float) (font.getSize2D() * factor)));
		}
		for (int i = 0; i < getColumnCount(); i++) {
			copy.setColumnWidth(i, Math.max(1, (int) Math.round(getColumnWidth(i) * factor)));
		}
		for (int i = 0; i < getRowCount(); i++) {
			copy.setRowHeight(i, Math.max(1, (int) Math.round(getRowHeight(i) * factor)));
		}
		copy.setSize(copy.getPreferredSize());
		JTableHeader header = copy.getTableHeader();
		header.setSize(copy.getWidth(), (int) Math.round(getTableHeader().getPreferredSize().height * factor));
		Component rows = copy.getRowHeader();
		rows.setSize((int) Math.round(ROW_HEADER_WIDTH * factor), copy.getHeight());
		copy.doLayout();
		return copy;
	}

	public AccessibleContext getAccessibleContext() {
		if (accessibleSpreadsheet == null) {
			accessibleSpreadsheet = new AccessibleMapleSpreadsheet();
		}
		return accessibleSpreadsheet;
	}

	/**
	 * Accessibility for the sheet, as for any table.
	 */
	protected class AccessibleMapleSpreadsheet extends AccessibleJTable {
	}

	/**
	 * Shows a cell's output (its input while it has none) with the cell's colours and alignment;
	 * stale cells are greyed.
	 */
	private class CellRenderer extends DefaultTableCellRenderer {

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			MapleSpreadsheetCell cell = tableModel.getCellAt(row, column);
			Object shown = value;
			if (cell != null && cell.getOutput() != null) {
				Object output = cell.getOutput();
				shown = (output instanceof Dag) ? DagBuilder.lPrint((Dag) output) : output.toString();
			}
			super.getTableCellRendererComponent(table, shown, isSelected, hasFocus, row, column);
			if (cell != null) {
				if (!isSelected) {
					setBackground(cell.getBackground());
					setForeground(cell.isStale() ? Color.gray : cell.getForeground());
				}
				switch (cell.getCellAlignment()) {
				case StyleConstants.ALIGN_LEFT: setHorizontalAlignment(SwingConstants.LEFT); break;
				case StyleConstants.ALIGN_CENTER: setHorizontalAlignment(SwingConstants.CENTER); break;
				default: setHorizontalAlignment(SwingConstants.RIGHT); break;
				}
			} else {
				if (!isSelected) {
					setBackground(StyleConstants.getBackground(defaultCellOptions));
					setForeground(StyleConstants.getForeground(defaultCellOptions));
				}
				setHorizontalAlignment(SwingConstants.RIGHT);
			}
			return this;
		}
	}

	/**
	 * The row numbers beside the grid, with the grid's row heights.
	 */
	private class RowHeader extends JComponent {

		RowHeader() {
			setOpaque(true);
		}

		public Dimension getPreferredSize() {
			return new Dimension(ROW_HEADER_WIDTH, MapleSpreadsheet.this.getPreferredSize().height);
		}

		protected void paintComponent(Graphics g) {
			Color bg = UIManager.getColor("TableHeader.background");
			g.setColor(bg != null ? bg : getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
			paintRowHeader((Graphics2D) g, getHeight());
		}
	}
}
