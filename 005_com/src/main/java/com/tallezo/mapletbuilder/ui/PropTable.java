/*
 * Extends JTable into a two-column property sheet: column 0 holds Property objects and column 1
 * their values. The editor and renderer for each cell are chosen from the runtime type of the
 * row's Property. Enum, typed, option and command properties edit through combo boxes filled from
 * the property itself or from lists held by the MapletBuilder singleton. Colour properties edit
 * through a button that opens a modal colour chooser, and every other cell edits through a
 * one-click text field. New editor and renderer objects are built on every call, and colours pass
 * between their stored string form and Color through ColorProperty.
 */
package com.tallezo.mapletbuilder.ui;

import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.CommandProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.OptionProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.TypedProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.CellEditorListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class PropTable extends JTable {
   
    /**
     * Refers to the combo box of the most recent command editor; each new command edit overwrites
     * it.
     */
    private JComboBox m_commandBox;
    private ActionListener al;
    /**
     * Replaced by a new listener on every getCellEditor call, whatever the column.
     */
    private FocusListener fl;
    private ItemListener il;
    private CellEditorListener cel;

    /**
     * The button, the chooser dialog and the editor share one value, colorEditor.currentColor. A
     * button click copies that colour into the chooser and shows the dialog, and the dialog's OK
     * listener writes the picked colour back. The cancel listener is null, so cancelling leaves
     * currentColor as it was.
     */
    private ColorEditor setUpColorEditor() {
        //Set up the editor for the color cell.
        final JButton button = new JButton("") {
            public void setText(String s) {
            // Button never shows text.
            }
        };
        button.setBackground(Color.white);
        button.setBorderPainted(false);
        button.setMargin(new Insets(0, 0, 0, 0));
        final ColorEditor colorEditor = new ColorEditor(button);
        final JColorChooser colorChooser = new JColorChooser();
        // Because the dialog is modal, show() blocks until the user closes it.
        final JDialog dialog = JColorChooser.createDialog(button, MapletUIStrings.COLOR_PROPERTY_DIALOG_TITLE, true, //modal
            colorChooser, new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    colorEditor.currentColor = colorChooser.getColor();
                }
            }, null);

        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent actionEvent) {
                // The button background and the chooser both start from the colour decoded for the
                // cell being edited.
                button.setBackground(colorEditor.currentColor);
                colorChooser.setColor(colorEditor.currentColor);
                dialog.show();
            }
        });
        return colorEditor;
    }

    /**
     * Only column 1 gets a type-specific editor, picked from the Property in column 0 of the same
     * row. The first matching instanceof test wins, so a class that matches two branches gets the
     * earlier one. Other columns, and unmatched property types, fall through to the text field.
     */
    public TableCellEditor getCellEditor(int row, int column) {
        TableCellEditor castEditor = null;

        if (column == 1) {
            Property rowProp = (Property) getValueAt(row, 0);
            if (rowProp instanceof EnumProperty) {
                // select editor based on options in table
                Vector options = ((EnumProperty) rowProp).getPossibleValues();
                JComboBox comboBox = new JComboBox(options);
                castEditor = new DefaultCellEditor(comboBox);
            } else if (rowProp instanceof TypedProperty) {
                // turns an id type from the element base into a list of ids of the same type.
                TypedProperty prop = (TypedProperty) rowProp;
                Vector options = MapletBuilder.getInstance().getElementsById(prop.getType());
                JComboBox comboBox = new JComboBox(options);
                castEditor = new DefaultCellEditor(comboBox);
            } else if (rowProp instanceof OptionProperty) {
                OptionProperty prop = (OptionProperty) rowProp;
                // Choices are the properties of the element this option points at, looked up by
                // element id each time editing starts.
                Vector options = MapletBuilder.getInstance().getPropertiesById(prop.getElementId());
                JComboBox comboBox = new JComboBox(options);
                castEditor = new DefaultCellEditor(comboBox);
            } else if (rowProp instanceof ColorProperty) {
                castEditor = setUpColorEditor();
            } else if (rowProp instanceof CommandProperty) {
                CommandProperty prop = (CommandProperty) rowProp;
                JComboBox comboBox = null;
                
                Vector vNames = MapletBuilder.getInstance().getElementsById(97);
                // Cloning keeps the insertions below out of the property's own value list.
                Vector vCommands = (Vector) prop.getValues().clone();
               
                // Each non-empty String name is inserted at index 0, so the names end up in
                // reverse lookup order ahead of the values. For example, names [a, b] over values
                // [x] give [b, a, x]. Entries that are empty or not Strings are skipped.
                for (int i = 0; i<vNames.size(); i++){
                    Object name = vNames.elementAt(i);
                                                   
                    if (name instanceof String && ((String)name).length()>0){
                        vCommands.insertElementAt(name, 0);
                    }
                }
                
                String currentValue = (String) getValueAt(row, 1);

                // optional properties may be left empty
                if (!prop.isRequired()) {
                    vCommands.addElement("");
                }
                comboBox = new JComboBox(vCommands);
                // Preselects the cell's current text. On a non-editable JComboBox, an item that is
                // not in the list leaves the selection unchanged.
                comboBox.setSelectedItem(currentValue);

                m_commandBox = comboBox;

                castEditor = new DefaultCellEditor(comboBox);
            }

        }
        // Losing focus stops editing on the table returned by MapletBuilder.getPropTable().
        // JTable.editingStopped then stores the editor's value in the cell and removes the editor.
        fl = new FocusListener() {
            public void focusLost(FocusEvent e) {
                MapletBuilder.getInstance().getPropTable().editingStopped(null);
            }

            public void focusGained(FocusEvent e) {
            }

        };

        // Only this fallback text field gets the focus listener, so combo and colour editors do
        // not commit when focus is lost.
        if (castEditor == null) {
            JTextField tempField = new JTextField();
            tempField.addFocusListener(fl);
            
            // tempField gets erased when removed, so set its border empty
            tempField.setBorder(BorderFactory.createEmptyBorder());

            castEditor = new DefaultCellEditor(tempField);
            ((DefaultCellEditor) castEditor).setClickCountToStart(1);
        }

        return castEditor;
    }

    /**
     * Only colour properties in column 1 get the swatch renderer, built without borders. Every
     * other cell gets a new DefaultTableCellRenderer.
     */
    public TableCellRenderer getCellRenderer(int row, int column) {
        if (column == 1) {
            Property rowProp = (Property) getValueAt(row, 0);
            if (rowProp instanceof ColorProperty) {
                return new ColorRenderer(false);
            }
        }
        return new DefaultTableCellRenderer();
    }

    /**
     * DefaultCellEditor requires a component in its constructor, so the JCheckBox serves only that
     * purpose and is then replaced by the button as editorComponent. The colour lives in
     * currentColor: it is decoded from the cell's string when editing starts and encoded back when
     * the table asks for the value.
     */
    class ColorEditor extends DefaultCellEditor {

        Color currentColor = null;

        public ColorEditor(JButton p_editorComponent) {
            super(new JCheckBox());
            editorComponent = p_editorComponent;
            // With two clicks needed, a single click on a colour cell only selects it.
            setClickCountToStart(2); //This is usually 1 or 2.

            //Must do this so that editing stops when appropriate.
            p_editorComponent.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();
                }
            });
        }

        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }

        public Object getCellEditorValue() {
            return ColorProperty.colorToValue(currentColor);
        }

        /**
         * Casts the cell value to String, so column 1 must hold the string form that
         * ColorProperty.valueToColor reads.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            currentColor = ColorProperty.valueToColor((String) value);
            return editorComponent;
        }
    }

    /**
     * Paints the cell as a solid swatch of the decoded colour. Borders apply only when isBordered
     * is true; each border kind is built once, on first use, from the table's selection or
     * background colour and then reused.
     */
    class ColorRenderer extends JLabel implements TableCellRenderer {

        Border unselectedBorder = null;
        Border selectedBorder = null;
        boolean isBordered = true;

        public ColorRenderer(boolean isBordered) {
            this.isBordered = isBordered;
            setOpaque(true); //MUST do this for background to show up.
        }

        public Component getTableCellRendererComponent(JTable table, Object color, boolean isSelected, boolean hasFocus, int row, int column) {
            setBackground(ColorProperty.valueToColor((String) color));
            if (isBordered) {
                if (isSelected) {
                    if (selectedBorder == null) {
                        // A matte border of 2 pixels top and bottom and 5 pixels at the sides
                        // frames the swatch inside the cell.
                        selectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5, table.getSelectionBackground());
                    }
                    setBorder(selectedBorder);
                } else {
                    if (unselectedBorder == null) {
                        unselectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5, table.getBackground());
                    }
                    setBorder(unselectedBorder);
                }
            }
            return this;
        }
    }
}
