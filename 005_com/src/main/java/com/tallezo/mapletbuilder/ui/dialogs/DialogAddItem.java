/*
 * Shows a modal picker with two combo boxes. The first lists the elements returned by
 * getElementsById, and picking one refills the second with that element's properties. Ok joins the
 * picks as item, a dot and option, passes the string to the parent dialog's addToList and closes;
 * Cancel only closes. The item listener is attached before the first selection is made, because
 * that selection is what first fills the option box.
 */
package com.tallezo.mapletbuilder.ui.dialogs;

import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
 * This is a pop up Dialog that will let the user pick an element and one of its
 * options, and add them as "element.option" to the parent dialog's list.
 */
public class DialogAddItem extends JDialog {
    private JButton cancelBtn;
    private JLabel itemLab;
    private JLabel optionLab;
    private JButton setBtn;
    private JPanel jPanel1;
    private JComboBox optionComboBox;
    private JComboBox itemComboBox;
    /**
     * Receives the joined string; only the Ok listener uses it.
     */
    private DialogShutdown m_parentDlg;
    /**
     * Refills the option box whenever the item box fires an action event, so the options shown
     * match the selected item.
     */
    private ActionListener itemal = new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            String selection = (String)itemComboBox.getSelectedItem();
            // Maps the selected name to its id, then to that id's property list, and works on a
            // clone of the list; the entries are read as option strings.
            Object properties = MapletBuilder.getInstance().getPropertiesById(MapletBuilder.getInstance().getMapletIdByName(selection)).clone();
            // Clearing first stops options of the previously selected item from piling up.
            optionComboBox.removeAllItems();
            for (int k = 0; k < (((Vector) properties).size()); k++)
            {
                String option = (String)((Vector)properties).elementAt(k);
                optionComboBox.addItem(option);
            }
        }
    };
    /**
     * Builds the result only when both selections are non-empty strings, so item X with option y
     * passes X.y. The dialog is disposed either way, so an incomplete pick closes it without
     * adding anything.
     */
    private ActionListener setAL = new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            Object item = itemComboBox.getSelectedItem();
            Object option = optionComboBox.getSelectedItem();
            if ((item instanceof String && ((String)item).length()>0) &&
                    (option instanceof String && ((String)option).length()>0)) {
                StringBuffer buffer = new StringBuffer((String) item);
                buffer.append('.');
                buffer.append((String) option);
                m_parentDlg.addToList(buffer.toString());
            }
            dispose();
        }
    };

    /**
     * Closes without touching the parent dialog.
     */
    private ActionListener cancleAL = new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            dispose();
        }
    };

    /**
     * Because the dialog is modal, showing it blocks the caller until Ok or Cancel disposes it.
     */
    public DialogAddItem(DialogShutdown parentDlg) {
        m_parentDlg = parentDlg;
        setTitle("Add Item Dialog");
        setLocationRelativeTo(null);
        setModal(true);
        setSize(200, 150);
        setResizable(false);
        jPanel1 = new JPanel();
        optionComboBox = new JComboBox();
        itemLab = new JLabel("Return Item");
        optionLab = new JLabel("Options");
        setBtn = new JButton("Ok");
        cancelBtn = new JButton("Cancel");

        setBtn.addActionListener(setAL);
        cancelBtn.addActionListener(cancleAL);

        // The item box lists the elements returned for id 16; index 0 is selected only
        // when that list is not empty.
        Vector buttonVector = MapletBuilder.getInstance().getElementsById(16);
        itemComboBox = new JComboBox(buttonVector);
        // The listener is attached before index 0 is selected, so that selection fires it and
        // fills the option box; with no items the option box stays empty.
        itemComboBox.addActionListener(itemal);
        if (itemComboBox.getItemCount() > 0) {
            itemComboBox.setSelectedIndex(0);
        }

        itemComboBox.setMinimumSize(new Dimension(150, 20));
        itemComboBox.setPreferredSize(new Dimension(150, 20));
        optionComboBox.setMinimumSize(new Dimension(150, 20));
        optionComboBox.setPreferredSize(new Dimension(150, 20));

        // Rows run top to bottom: item label, item box, option label, option box, then the
        // buttons. Width 2 lets labels and boxes span both button columns.
        jPanel1.setLayout(new GridBagLayout());
        jPanel1.setBorder(new EtchedBorder());
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 2;

        jPanel1.add(itemComboBox, gridBagConstraints1);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 3;
        gridBagConstraints2.gridwidth = 2;

        jPanel1.add(optionComboBox, gridBagConstraints2);

        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;

        jPanel1.add(itemLab, gridBagConstraints3);

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 2;
        gridBagConstraints4.gridwidth = 2;
        gridBagConstraints4.anchor = GridBagConstraints.WEST;

        jPanel1.add(optionLab, gridBagConstraints4);

        // Ok sits at the left of row 4 in the first column, and Cancel at the right in the second.
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 4;
        gridBagConstraints5.anchor = GridBagConstraints.WEST;

        jPanel1.add(setBtn, gridBagConstraints5);

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 4;
        gridBagConstraints6.anchor = GridBagConstraints.EAST;

        jPanel1.add(cancelBtn, gridBagConstraints6);

        getContentPane().add(jPanel1, BorderLayout.CENTER);
    }

}
