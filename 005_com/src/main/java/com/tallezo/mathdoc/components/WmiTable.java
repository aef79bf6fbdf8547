package com.tallezo.mathdoc.components;

import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * This class is a wrapper around <code>javax.swing.JTable</code> which is
 * intended to ensure the correct, consistent behaviour across all platforms.
 * In most cases, this behaviour is quite minor, but it may be drastically
 * different in some specific cases.
 */
public class WmiTable extends JTable {
    private static final long serialVersionUID = 0L;

    /**
     * Creates an instance of <code>WmiTable</code>. Parameters are passed
     * directly to the superclass constructor.
     */
    public WmiTable() {
        super();
        // Each constructor calls this after super(), so the Mac renderer is installed whichever
        // constructor is used. An override runs before the subclass's own fields are initialised.
        initializeRenderers();
    }

    /**
     * Creates an instance of <code>WmiTable</code>. Parameters are passed
     * directly to the superclass constructor.
     */
    public WmiTable(TableModel dm) {
        super(dm);
        initializeRenderers();
    }

    /**
     * Creates an instance of <code>WmiTable</code>. Parameters are passed
     * directly to the superclass constructor.
     */
    public WmiTable(TableModel dm, TableColumnModel cm) {
        super(dm, cm);
        initializeRenderers();
    }

    /**
     * Creates an instance of <code>WmiTable</code>. Parameters are passed
     * directly to the superclass constructor.
     */
    public WmiTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
        super(dm, cm, sm);
        initializeRenderers();
    }

    /**
     * Creates an instance of <code>WmiTable</code>. Parameters are passed
     * directly to the superclass constructor.
     */
    public WmiTable(int numRows, int numColumns) {
        super(numRows, numColumns);
        initializeRenderers();
    }

    /**
     * Creates an instance of <code>WmiTable</code>. Parameters are passed
     * directly to the superclass constructor.
     */
    public WmiTable(Vector rowData, Vector columnNames) {
        super(rowData, columnNames);
        initializeRenderers();
    }

    /**
     * Creates an instance of <code>WmiTable</code>. Parameters are passed
     * directly to the superclass constructor.
     */
    public WmiTable(Object[][] rowData, Object[] columnNames) {
        super(rowData, columnNames);
        initializeRenderers();
    }

    /**
     * Performs platform specific initialization of the table, particularly
     * around the <code>TableCellRenderer</code> instances that will be used
     * by the table. This may include setting renderers globally based on
     * the field type, but could also include more granular behaviour.
     */
    protected void initializeRenderers() {
        if (RuntimePlatform.isMac()) {
            // On the Mac, we'll set the default renderer for Object fields
            // to match the expected behaviour of other native interface
            // elements. Techincally, we could also consider doing the same
            // for other fields, such as String fields, but it's not necessary.
            Class columnClass = Object.class;
            TableCellRenderer renderer = new WmiMacTableCellRenderer();

            // Only columns whose class is Object get this renderer. Columns reporting a more
            // specific class keep JTable's renderer for that class.
            setDefaultRenderer(columnClass, renderer);
            // also account for larger renderers
            setRowHeight(getRowHeight() + 2);
        }
    }

    /**
     * This class extends <code>JLabel</code> to implement the
     * <code>TableCellRenderer</code> interface. The general purpose is to
     * render tables with a look and feel similar to the Finder windows.
     */
    protected static class WmiMacTableCellRenderer extends JLabel implements TableCellRenderer {

	/**
	 * These values are static and shared by every renderer instance.
	 */
	private static Font font = new Font("Lucida Grande", Font.PLAIN, 12);
	private static Color selectWithFocusColor = new Color(56, 117, 215);
	private static Color selectWithoutFocusColor = new Color(212, 212, 212);

	/**
	 * One renderer instance draws every cell. These fields hold the state of the cell configured
	 * last, which paint reads right afterwards.
	 */
	boolean isSelected;
	boolean hasFocus;
	JTable myTable;

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
						       boolean hasFocus, int row, int column) {
	    // The selected-text condition here must match the highlight condition in paint, or white
	    // text lands on the light gray or white background.
	    setFont(font);

	    this.isSelected = isSelected;
	    this.hasFocus = hasFocus;
	    this.myTable = table;

	    // Set the font color white when the row is highlighted or has the focus
	    if(this.isSelected && (this.hasFocus || table.getColumnCount() > 1))
		this.setForeground(Color.WHITE);
	    else
		this.setForeground(Color.BLACK);

	    // Set the cell content text; empty cells show no text
	    setText(value == null ? "" : value.toString());

	    // Set an empty border to ensure enough space around the text.
	    // Default values are 5 pixels
	    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

	    // Add 6 pixels to the cell height.
	    Dimension dim = getPreferredSize();
	    // The preferred height is the text height plus 10 from the border plus these 6 pixels.
	    dim.height += 6;
	    setPreferredSize(dim);

	    return this;
	}

	public void paint(Graphics g) {
	    // Set the background color
	    Color bgColor;
	    // myTable is set only by getTableCellRendererComponent, so paint relies on that having run
	    // first.
	    if (isSelected && (hasFocus || myTable.getColumnCount() > 1))
		bgColor = selectWithFocusColor;
	    else if (isSelected)
		bgColor = selectWithoutFocusColor;
	    else
		bgColor = Color.white;
	    g.setColor(bgColor);

	    // Draw the cell
	    g.fillRect(0, 0, getWidth()-1, getHeight()-1);

	    // Draw the content (text)
	    super.paint(g);
	}
    }
}
