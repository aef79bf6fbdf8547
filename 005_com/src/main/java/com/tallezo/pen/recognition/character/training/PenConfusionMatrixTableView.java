package com.tallezo.pen.recognition.character.training;

import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A table model specific to displaying a confusion matrix
 *
 */
public class PenConfusionMatrixTableView extends JTable {

    // Size definitions for table cell rendering
    private final static int TABLE_CELL_SIZE = 30;
    /**
     * Header renderers draw each stroke segment 20 pixels in size, with 2 pixels between segments.
     */
    private final static int SEGMENT_SIZE = 20;
    private final static int SEGMENT_SPACING = 2;

    // The confusion matrix for our table
    private PenConfusionMatrix confusionMatrix = null;

    // Local storage, so JTable does not have to harass us, it just pulls in the data when it needs to
    private Object[][] matrix = null;
    /**
     * Columns are observations and rows are features.
     */
    private Object[] columnHeaders = null;
    private Object[] rowHeaders = null;

    // Contains our listeners, so we can notify them when a row/column/cell is selected
    private ArrayList selectionListeners = new ArrayList();

    // Record the last selected row & column
    private int lastSelectedRow = -1;
    /**
     * -1 means nothing has been selected yet.
     */
    private int lastSelectedColumn = -1;

    // Record the column and row headers, so we may communicate them to the scroll pane
    private ConfusionMatrixTableColumnHeader columnHeaderComponent = null;
    private ConfusionMatrixTableRowHeader rowHeaderComponent = null;


    /**
     * @see javax.swing.event.CellEditorListener#editingStopped(javax.swing.event.ChangeEvent)
     *
     */
    public void editingStopped(ChangeEvent ce) {
        // Unlike JTable's default, the editor's value is not written back to the model. Editing
        // ends and the cell keeps its value.
        if(getCellEditor() != null) {
            removeEditor();
        }
    }


    /**
     * Builds a default constructor
     *
     * @param confusionMatrix
     */
    public PenConfusionMatrixTableView(PenConfusionMatrix confusionMatrix) {

        // We take advantage of the data storage that JTable gives us so we don't have to implement a table model
        super(confusionMatrix.toArray(), confusionMatrix.getObservationArray());
        this.confusionMatrix = confusionMatrix;

        this.matrix = confusionMatrix.toArray();
        this.columnHeaders = this.confusionMatrix.getObservationArray();
        // Row headers are drawn from the feature array, which is not passed to the model.
        this.rowHeaders = this.confusionMatrix.getFeatureArray();

        // Setup the table attributes
        this.setRowHeight(PenConfusionMatrixTableView.TABLE_CELL_SIZE);
        // With auto-resize off, columns keep their 30-pixel width and the scroll pane scrolls
        // horizontally instead of squeezing them.
        this.setAutoResizeMode(AUTO_RESIZE_OFF);


        // Override the default rendering and use our specific cell rendering
        this.setDefaultRenderer(this.getColumnClass(0), new ConfusionMatrixCellRenderer());

        // Set the different column headers
        this.columnHeaderComponent = new ConfusionMatrixTableColumnHeader(this, this.columnHeaders,
                TABLE_CELL_SIZE, 5 * PenConfusionMatrixTableView.TABLE_CELL_SIZE);
        // The column header is registered so it can highlight the selected column.
        this.addSelectionListener(this.columnHeaderComponent);

        // Set up the column headers
        for (int i = 0; i < this.getColumnModel().getColumnCount(); i++) {
            TableColumn column = this.getColumnModel().getColumn(i);
            column.setPreferredWidth(TABLE_CELL_SIZE);
            // Every column shares one header renderer, which picks a per-column component by
            // index.
            column.setHeaderRenderer(this.columnHeaderComponent);
        }

        // Disable reordering of the column headers
        this.getTableHeader().setReorderingAllowed(false);

        // Set the mode such that we can use custom renderers/editors
        this.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Allowing both row and column selection means a click selects single cells.
        this.getTableHeader().getColumnModel().setColumnSelectionAllowed(true);
        this.setRowSelectionAllowed(true);
        this.setColumnSelectionAllowed(true);

        // Register for the different types of selection so we can fire off updates to the different listeners
        this.getSelectionModel().addListSelectionListener(new RowSelectionListener());
        // Row and column changes arrive on separate selection models, so each needs its own
        // listener.
        this.getColumnModel().getSelectionModel().addListSelectionListener(new ColumnSelectionListener());
    }

    /**
     * Adds a selection listener to our set of listeners
     *
     * @param listener
     */
    public void addSelectionListener(ConfusionMatrixTableSelectionListener listener) {
        // Duplicates are not checked, so a listener added twice is called twice per change.
        this.selectionListeners.add(listener);
    }

    /**
     * Removes a selection listener from our set of listeners
     *
     * @param listener
     */
    public void removeSelectionListener(ConfusionMatrixTableSelectionListener listener) {
        // Only the first matching registration is removed.
        this.selectionListeners.remove(listener);
    }

    /**
     * Calls the method on each registered listener
     *
     * @param value
     */
    protected void fireSelectionChanged(int row, int column, Object value) {
        // Listeners are called in registration order, and each one gets its own event object.
        for (int i = 0; i < this.selectionListeners.size(); i++) {
            ((ConfusionMatrixTableSelectionListener)this.selectionListeners.get(i)).
                selectionChanged(new ConfusionMatrixSelectionEvent(this.confusionMatrix, row, column, value));
        }
    }

    // The last selected cell, read and set by the grid selection listeners of this package.
    static int rowOf(PenConfusionMatrixTableView table) { return table.lastSelectedRow; }
    static int columnOf(PenConfusionMatrixTableView table) { return table.lastSelectedColumn; }
    static void setRow(PenConfusionMatrixTableView table, int row) { table.lastSelectedRow = row; }
    static void setColumn(PenConfusionMatrixTableView table, int column) { table.lastSelectedColumn = column; }

    /**
     * Returns the row header component for inclusion in a scroll pane
     *
     * @return
     */
    public JComponent getRowHeader() {
        // The header is built once and reused. Its width is 50, and its height of 30 matches the
        // table row height, so header rows line up with table rows.
        if (this.rowHeaderComponent == null) {
            this.rowHeaderComponent = new ConfusionMatrixTableRowHeader(this, this.rowHeaders,
                    50,  PenConfusionMatrixTableView.TABLE_CELL_SIZE);

            this.addSelectionListener(rowHeaderComponent);
        }
        return this.rowHeaderComponent;
    }

    /**
     * Notifies us whenever a row in this confusion matrix has been selected
     *
     */
    private class RowSelectionListener implements ListSelectionListener {

        /**
         * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
         *
         */
        public void valueChanged(ListSelectionEvent e) {

            // If we are dragging the mouse around, just ignore it
            if (e.getValueIsAdjusting()) { return; }

            // Non-interesting selection
            ListSelectionModel lsm = (ListSelectionModel)(e.getSource());
            // A cleared selection produces no event.
            if (lsm.isSelectionEmpty()) { return; }

            // If the selected column is unchanged, report the newly selected cell
            if (lastSelectedColumn == PenConfusionMatrixTableView.this.getSelectedColumn()) {
                // Row-only changes are reported here. When the column also changes,
                // ColumnSelectionListener reports instead, and it records the new row as well.
                lastSelectedRow = PenConfusionMatrixTableView.this.getSelectedRow();
                fireSelectionChanged(lastSelectedRow, lastSelectedColumn,
                        PenConfusionMatrixTableView.this.getValueAt(lastSelectedRow, lastSelectedColumn));
            }
        }
    }


    /**
     * Responds to a column selection event
     *
     */
    private class ColumnSelectionListener implements ListSelectionListener {

        /**
         * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
         *
         */
        public void valueChanged(ListSelectionEvent e) {

            // If we are dragging the mouse around, just ignore it
            if (e.getValueIsAdjusting()) { return; }

            // Non-interesting selection
            ListSelectionModel lsm = (ListSelectionModel)(e.getSource());
            if (lsm.isSelectionEmpty()) { return; }

            lastSelectedRow = PenConfusionMatrixTableView.this.getSelectedRow();
            lastSelectedColumn = PenConfusionMatrixTableView.this.getSelectedColumn();
            // Any column change reports the current cell, refreshing both the last row and the
            // last column.
            fireSelectionChanged(lastSelectedRow, lastSelectedColumn,
                    PenConfusionMatrixTableView.this.getValueAt(lastSelectedRow, lastSelectedColumn));
        }
    }


    /**
     * A custom column header to show stroke data
     *
     */
    private class ConfusionMatrixTableColumnHeader implements TableCellRenderer, ConfusionMatrixTableSelectionListener {

        // Controls the actual rendering of our table view
        private PenStrokeShapeRenderer[] headers = null;

        // Records the currently selected column
        private int selectedColumn = -1;


        /**
         * Builds a default constructor, which creates a stroke shape renderer for each column and also
         * specifies default width and height properties
         *
         * @param parent
         * @param columnObjects
         * @param shapeWidth
         * @param shapeHeight
         */
        public ConfusionMatrixTableColumnHeader(JTable parent, Object[] columnObjects,
                int shapeWidth, int shapeHeight) {

            // One renderer per column, and every column object must be a PenStrokeFeatureList or
            // the cast below throws.
            this.headers = new PenStrokeShapeRenderer[columnObjects.length];

            // Create the different shape renderers
            for (int i = 0; i < columnObjects.length; i++) {

                PenStrokeShapeRenderer renderer = new PenStrokeShapeRenderer((PenStrokeFeatureList)columnObjects[i], 1, false);
                renderer.setPreferredSize(new Dimension(shapeWidth, shapeHeight));
                renderer.setSegmentSize(PenConfusionMatrixTableView.SEGMENT_SIZE);
                renderer.setInterSegmentPadding(PenConfusionMatrixTableView.SEGMENT_SPACING);
                this.headers[i] = renderer;
            }
        }

        /**
         *
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         *
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            // The same component is reused for every paint of a column, so its background must be
            // set on every call.
            if (column == this.selectedColumn) {
                // Draw the window's highlight colour, so during editing etc things match
                this.headers[column].setBackground(UIManager.getColor("Table.selectionBackground"));
            }
            else {
                this.headers[column].setBackground(Color.WHITE);
            }
            return this.headers[column];
        }


        /**
         * Repaints the selected column so our mini-renderer for this column is shown as one selected
         *
         * @see com.tallezo.pen.recognition.character.training.PenConfusionMatrixTableView.ConfusionMatrixTableSelectionListener#selectionChanged(com.tallezo.pen.recognition.character.training.PenConfusionMatrixTableView.ConfusionMatrixSelectionEvent)
         *
         */
        public void selectionChanged(ConfusionMatrixSelectionEvent e) {
            // Every event sets the highlighted column, including events caused only by a row
            // change.
            this.selectedColumn = e.getColumn();

            // The header view belongs to the enclosing scroll pane; if the table is not inside
            // one, the refresh is skipped.
            JScrollPane jsp = (JScrollPane)SwingUtilities.getAncestorOfClass(JScrollPane.class, PenConfusionMatrixTableView.this);
            if (jsp != null && jsp.getRowHeader() != null && jsp.getRowHeader().getView() != null) {
                jsp.getColumnHeader().getView().invalidate();
                jsp.getColumnHeader().getView().validate();
                jsp.getColumnHeader().getView().repaint();
            }
        }
    }

    /**
     * A custom row header to show stroke data
     *
     */
    private static class ConfusionMatrixTableRowHeader extends JPanel implements ConfusionMatrixTableSelectionListener {

        // The currently selected row
        private int selectedRow = -1;


        /**
         * Builds a default constructor, which creates a stroke shape renderer or label for each row and also
         * specifies default width and height properties
         *
         * @param parent
         * @param rowObjects
         * @param shapeWidth
         * @param shapeHeight
         */
        public ConfusionMatrixTableRowHeader(JTable parent, Object[] rowObjects,
                int shapeWidth, int shapeHeight) {

            // Components are stacked one per row at a fixed height, so component index i is table
            // row i. repaintSelectedRow relies on this.
            this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

            // The first element decides the type for every row. A null array, an empty array or
            // any other type leaves the header empty.
            if (rowObjects != null && rowObjects.length > 0) {
                // Create the different shape renderers
                if (rowObjects[0] instanceof PenStrokeFeatureList) {
                    createShapeRenderers(rowObjects, shapeWidth, shapeHeight);
                }
                else if (rowObjects[0] instanceof String) {
                    createStringLabels(rowObjects, shapeWidth, shapeHeight);
                }
            }
            this.setBackground(Color.WHITE);
            this.setOpaque(true);
        }

        /**
         * Creates a series of string labels to represent each row header object
         *
         * @param rowObjects
         */
        private void createStringLabels(Object[] rowObjects, int shapeWidth, int shapeHeight) {
            for (int i = 0; i < rowObjects.length; i++) {
                // Each label has equal preferred, minimum and maximum sizes, so BoxLayout cannot
                // stretch it out of line with the table rows.
                JLabel label = new JLabel((String)rowObjects[i]);
                this.add(label);
                label.setOpaque(true);
                label.setPreferredSize(new Dimension(shapeWidth, shapeHeight));
                label.setMinimumSize(new Dimension(shapeWidth, shapeHeight));
                label.setMaximumSize(new Dimension(shapeWidth, shapeHeight));
                label.setBackground(PenCharacterTrainingViewFactory.getColorForRow(i));
            }
        }

        /**
         * Creates a set of feature lists renderers
         *
         * @param shapeWidth
         * @param shapeHeight
         */
        private void createShapeRenderers(Object[] rowObjects, int shapeWidth, int shapeHeight) {
            PenStrokeShapeRenderer renderer;

            // Create the different shape renderers
            for (int i = 0; i < rowObjects.length; i++) {

                renderer = new PenStrokeShapeRenderer((PenStrokeFeatureList)rowObjects[i], 0, false);
                renderer.setSegmentSize(PenConfusionMatrixTableView.SEGMENT_SIZE);
                renderer.setInterSegmentPadding(PenConfusionMatrixTableView.SEGMENT_SPACING);
                this.add(renderer);
                renderer.setPreferredSize(new Dimension(shapeWidth, shapeHeight));
                renderer.setMinimumSize(new Dimension(shapeWidth, shapeHeight));
                renderer.setMaximumSize(new Dimension(shapeWidth, shapeHeight));
                // The same alternating colour is used as the table cells, so a header row matches
                // its row in the table.
                renderer.setBackground(PenCharacterTrainingViewFactory.getColorForRow(i));
            }
        }

        /**
         * Repains a single row of the table.  This table may actually be a label, a custom renderer, etc
         *
         */
        private void repaintSelectedRow(Color color) {
            // The component index is assumed to be the row index; see the layout note in the
            // constructor.
            this.getComponent(this.selectedRow).setBackground(color);
            this.getComponent(this.selectedRow).repaint();
        }

        /**
         * Repaints the selected row so our mini-renderer for this row is shown as one selected
         *
         * @see com.tallezo.pen.recognition.character.training.PenConfusionMatrixTableView.ConfusionMatrixTableSelectionListener#selectionChanged(com.tallezo.pen.recognition.character.training.PenConfusionMatrixTableView.ConfusionMatrixSelectionEvent)
         *
         */
        public void selectionChanged(ConfusionMatrixSelectionEvent e) {

            // Reset the last selected row's background to the original colour
            if (this.selectedRow != -1) {
                // The previous row gets back its alternating colour before the new row is
                // highlighted.
                this.repaintSelectedRow(PenCharacterTrainingViewFactory.getColorForRow(this.selectedRow));
            }
            this.selectedRow = e.getRow();
            this.repaintSelectedRow(UIManager.getColor("Table.selectionBackground"));
        }
    }


    /**
     * A custom cell renderer that properly formats the values in a table for rendering
     *
     */
    private class ConfusionMatrixCellRenderer extends JLabel implements TableCellRenderer {

        /**
         * Builds a default constructor
         *
         */
        public ConfusionMatrixCellRenderer() {
            super();
            this.setOpaque(true);
            this.setHorizontalAlignment(SwingConstants.RIGHT);
            this.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
        }

        /**
         * If the object class is a {@code ConfusionMatrixEntry} class, show our JLabel with this
         * information.  Otherwise, show the default value of 0
         *
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         *
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                this.setBackground(UIManager.getColor("Table.selectionBackground"));
            }
            else {
                // Unselected cells use the same row colour as the row header.
                this.setBackground(PenCharacterTrainingViewFactory.getColorForRow(row));
            }

            if (value instanceof PenConfusionMatrix.ConfusionMatrixEntry) {
                PenConfusionMatrix.ConfusionMatrixEntry entry = (PenConfusionMatrix.ConfusionMatrixEntry)value;

                // Counts above 3 are shown in blue, e.g. 4 is blue and 3 is black.
                if (entry.count > 3) {
                    this.setForeground(Color.BLUE);
                }
                else {
                    this.setForeground(Color.BLACK);
                }
                this.setText(Integer.toString(entry.count));
            }
            else {
                // Cells without an entry show a grey "0".
                this.setForeground(Color.LIGHT_GRAY);
                this.setText("0");
            }

            return this;
        }
    }


    /**
     * An event fired off when a row, column, or cell in the confusion matrix table is selected.
     *
     */
    public static class ConfusionMatrixSelectionEvent {

        private PenConfusionMatrix matrix = null;
        /**
         * -1 is used when no row or column applies.
         */
        private int row = -1;
        private int column = -1;
        private Object value = null;

        /**
         * Builds a default constructor
         *
         * @param row
         * @param column
         * @param value
         */
        protected ConfusionMatrixSelectionEvent(PenConfusionMatrix matrix, int row, int column, Object value) {
            this.matrix = matrix;
            this.row = row;
            this.column = column;
            this.value = value;
        }

        public int getRow() { return this.row; }

        public int getColumn() { return this.column; }

        public PenConfusionMatrix getSource() { return matrix; }

        public Object getValue() { return this.value; }
    }

    /**
     * A listener interface
     *
     */
    public static interface ConfusionMatrixTableSelectionListener {

        /**
         * Invoked when the selection in a {@code PenConfusionMatrixTableView} has changed
         *
         * @param e
         */
        public void selectionChanged(ConfusionMatrixSelectionEvent e);
    }

}
