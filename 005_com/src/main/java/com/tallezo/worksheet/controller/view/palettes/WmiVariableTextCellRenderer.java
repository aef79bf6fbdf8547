package com.tallezo.worksheet.controller.view.palettes;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell renderer for the text columns of the variable manager table. It uses the same selection
 * colour as WmiVariableIconCellRenderer and shows the whole value as the tooltip.
 */
public class WmiVariableTextCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	public WmiVariableTextCellRenderer() {
		super();
		this.setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		this.setToolTipText(value != null ? value.toString() : null);
		this.setBackground(isSelected ? WmiVariableIconCellRenderer.selectedColor : Color.WHITE);
		return this;
	}
}
