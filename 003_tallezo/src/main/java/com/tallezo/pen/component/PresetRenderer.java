/*
 * List cell renderer for the preset combo box, which relies on a fixed layout. The closed box
 * always shows a "Presets..." label, the last two rows are a separator and a "Styles..." item, and
 * every row before them is drawn as a swatch by the superclass.
 */
package com.tallezo.pen.component;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

class PresetRenderer extends PenSwatchRenderer {
    /**
     * Static, so every renderer shares one instance of each of these three components.
     */
    private static JLabel presetsLabel = new JLabel("Presets...");
    private static JSeparator separator = new JSeparator();
    private static JMenuItem stylesItem = new JMenuItem("Styles...");

    /**
     * @see ListCellRenderer#getListCellRendererComponent(JList, Object,
     *      int, boolean, boolean)
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

        Component component;

        // JComboBox passes index -1 for its closed display area, so the selected value is never
        // drawn there.
        if (index == -1) {
            component = this.presetsLabel;
        } else if (index == list.getModel().getSize() - 2) {
            component = this.separator;
        } else if (index == list.getModel().getSize() - 1) {
            // Arming the item while it is selected gives it menu-style highlighting in the list.
            stylesItem.setArmed(isSelected);
            component = this.stylesItem;
        } else {
            component = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }

        return component;
    }
}
