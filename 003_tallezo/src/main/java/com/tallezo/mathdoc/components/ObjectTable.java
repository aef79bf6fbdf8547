package com.tallezo.mathdoc.components;

import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Subclass of JTable that, on Mac, adjusts the row height to better accommodate the text when using the Lucida Grande font.
 */
public class ObjectTable extends JTable {

	/**
	 * Creates a new default table.
	 * 
	 * @see JTable
	 */
	public ObjectTable() {
		setupRenderer();
	}
	
	/**
	 * Creates a new table using the given model.
	 * 
	 * @param tm The table model
	 * @see JTable
	 * @see TableModel
	 */
	public ObjectTable(TableModel tm) {
		super(tm);
		setupRenderer();
	}

	/**
	 * Installs the renderer to make everything look right.
	 */
	protected void setupRenderer()
	{
		// On other platforms the default renderer and row height stay unchanged.
		if (RuntimePlatform.isMac())
		{
			// The class is looked up once and cached; it resolves to Object, so this renderer
			// serves columns with no more specific renderer.
			setDefaultRenderer((objectClass == null)?(objectClass = loadClass("java.lang.Object")):objectClass, new ObjectTableCellRenderer());
			// Each call adds 2 pixels, so setupRenderer should run only once per table.
			setRowHeight(getRowHeight() + 2);
		}
	}

	static Class objectClass;

	/**
	 * @param name The fully qualified class name
	 * @return The loaded class
	 */
	static Class loadClass(String name) {
		try{

			// The checked exception is rethrown as an unchecked error with the original as its
			// cause, so callers need not catch it.
			return Class.forName(name);

		}catch(ClassNotFoundException cnfe){ throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(cnfe);}
	}

	/**
	 * Used to show the text defined by the cell value in the right font, and remembers whether the row was selected.
	 * 
	 * @see TableCellRenderer
	 */
	static protected class ObjectTableCellRenderer extends JLabel implements TableCellRenderer {
		
		/**
		 * Font and colors are static, shared by every renderer instance.
		 */
		private static Font labelFont = new Font("Lucida Grande", 0, 12);
		private static Color selectedBackground = new Color(56, 117, 215);
		private static Color unselectedBackground = new Color(212, 212, 212);
		
		/**
		 * One renderer instance paints every cell, so these fields hold the cell last passed to
		 * getTableCellRendererComponent, which Swing calls just before paint.
		 */
		boolean selected, focused;
		JTable table;
		
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean cellHasFocus, int rowIndex, int columnIndex) {
			setFont(labelFont);
			selected = isSelected;
			focused = cellHasFocus;
			this.table = table;
			
			
			// White text is used only on the blue background below; a selected, unfocused cell in
			// a single-column table gets black text on grey.
			if (selected && (focused || table.getColumnCount() > 1)) {
				setForeground(Color.white);
			} else {
				setForeground(Color.black);
			}
			// A null cell value is shown as empty text.
			setText(value == null ? "" : value.toString());
			setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
			
			Dimension prefSize = getPreferredSize();
			// Adds 6 pixels to the preferred height; the row height itself is set in
			// setupRenderer.
			prefSize.height += 6;
			setPreferredSize(prefSize);
			
			return this;
		}

		@Override
		public void paint(Graphics g) {
			Color background = Color.white;
			if (selected && (focused || table.getColumnCount() > 1)) {
				background = selectedBackground;
			} else if (selected) {
				background = unselectedBackground;
			}
			
			
			
			g.setColor(background);
			// Fills all but the rightmost column and bottom row of pixels.
			g.fillRect(0, 0, getWidth()-1, getHeight()-1);
			// JLabel is not opaque by default, so the text is drawn over this fill without
			// clearing it.
			super.paint(g);
		}
	}

}
