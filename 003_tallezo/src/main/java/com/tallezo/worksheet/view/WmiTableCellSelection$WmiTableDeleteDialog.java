/*
 * Asks the user, through two grouped radio buttons, how to delete table contents, and records the
 * choice for the caller. The constructor creates the buttons and then lays the dialog out;
 * addComponents places the radio row above a right-aligned OK and Cancel row. okAction stores 1
 * for the first option or 2 for the second, then disposes the dialog. The caller reads the result
 * through the static _access$000 accessor; deleteType is set only in okAction, so it stays 0
 * unless that runs.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.dialog.MnemonicRadioButton;
import com.tallezo.mathdoc.dialog.SpringGrid;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.BaseDialog;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

public class WmiTableCellSelection$WmiTableDeleteDialog extends BaseDialog
{

    private MnemonicRadioButton deleteContentsRadio;
    private MnemonicRadioButton deleteCellRadio;

    private int deleteType = 0;


    protected WmiTableCellSelection$WmiTableDeleteDialog(String label)
    {
        this.setTitle("Delete_Table_Contents");

        // addComponents adds the radio buttons and the OK and Cancel buttons to panels, so they
        // are created here before the dialog is laid out.
        this.initializeComponents(label);
        this.layoutDialog();
    }


    protected String getResourcePath()
    {
        return "com.tallezo.worksheet.controller.table.resources.Table";
    }




    private void initializeComponents(String label)
    {
        // The first option's label comes from the caller; the second uses a fixed key.
        this.deleteContentsRadio = this.createRadioButton(label);
        this.deleteCellRadio = this.createRadioButton("Delete_Cell_Content_Label");

        // Grouping makes the two options exclusive, so okAction's single isSelected check decides
        // between them.
        ButtonGroup group = new ButtonGroup();
        group.add(this.deleteContentsRadio);
        group.add(this.deleteCellRadio);

        // default
        this.deleteContentsRadio.setSelected(true);
        
        this.createOKButton();
        this.createCancelButton();
    }


    protected void addComponents()
    {
        Container container = this.getContentPane();
        container.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();

        JPanel radioPnl = new JPanel();
        radioPnl.setLayout(new SpringLayout());
        radioPnl.add(this.deleteContentsRadio);
        radioPnl.add(this.deleteCellRadio);
        // One row and two columns, with 5-pixel padding and gaps.
        SpringGrid.makeCompactGrid(radioPnl, 1, 2, 5, 5, 5, 5);

        JPanel btnPnl = new JPanel();
        btnPnl.setLayout(new SpringLayout());
        // Cancel comes before OK on macOS, matching that platform's button order.
        if (RuntimePlatform.isMac()) {
            btnPnl.add(this.cancelButton);
            btnPnl.add(this.okButton);
        } else {
            btnPnl.add(this.okButton);
            btnPnl.add(this.cancelButton);
        }
        SpringGrid.makeCompactGrid(btnPnl, 1, 2, 5, 5, 5, 5);

        c.gridy = 0;
        c.gridx = 0;
        c.weighty = 1;
        c.weightx = 1;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.NONE;
        container.add(radioPnl, c);

        c.gridy = 1;
        // Column and weights carry over from the first row; only the row and anchor change, which
        // moves the buttons to the right.
        c.anchor = GridBagConstraints.EAST;
        container.add(btnPnl, c);

        // Pressing Enter triggers OK.
        this.getRootPane().setDefaultButton(this.okButton);
    }

    protected void okAction()
    {
        // save the user selection, and dispose of the dialog, making it ready to be queried by the caller.
        this.deleteType = this.deleteContentsRadio.isSelected() ? 1
                : 2;

        this.dispose();
    }


    private int getDeleteType()
    {
        return this.deleteType;
    }

    static int _access$000(WmiTableCellSelection$WmiTableDeleteDialog dialog)
    {
        return dialog.getDeleteType();
    }
}
