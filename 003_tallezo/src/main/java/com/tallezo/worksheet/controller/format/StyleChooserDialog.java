/*
 * Dialog that lists the given style names as check boxes so the caller can pick a subset. The
 * constructor builds the OK, Cancel, Select All and Unselect All buttons and one check box per
 * style, and then lays the dialog out. addComponents places the scrolling check box column beside
 * the two selection buttons and wires those buttons to setAllSelected. After the dialog closes,
 * the caller passes a collection to collectSelectedStyles to receive the ticked names; cancelling
 * empties the box array, so that call then adds nothing.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.ComponentGroupPanel;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class StyleChooserDialog extends WmiWorksheetDialog{
    /**
     * The constructor replaces this with the view's color at index 0, and it is used as the
     * background of the check boxes and the list.
     */
    private Color background = Color.WHITE;
    private WmiDialogButton selectAllButton;
    private WmiDialogButton unselectAllButton;
    protected WmiMathDocumentView documentView;
    protected WmiDialogCheckBox[] styleCheckBoxes;
    
    public StyleChooserDialog(final WmiMathDocumentView documentView, final TreeSet styles) {
        this.documentView = documentView;
        this.background = documentView.getColor(0);
        this.setTitle("Choose_Styles");
        // The buttons and check boxes are created before layoutDialog is called, because
        // createCheckBoxPanel and addButtonListeners dereference them.
        this.buildCheckBoxes(styles);
        this.layoutDialog();
    }

    private void addButtonListeners() {
        this.selectAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                StyleChooserDialog.this.setAllSelected(true);
            }
        });
        this.unselectAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                StyleChooserDialog.this.setAllSelected(false);
            }
        });
    }
    
    private JPanel createCheckBoxPanel() {
        final JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        // 11 is GridBagConstraints.NORTH, so the check box list and the button group align to the
        // top of their cells.
        constraints.anchor = 11;
        constraints.gridx = 0;
        constraints.gridy = 0;
        // With no styles the scrolling list is skipped, and the button group stays in column 0.
        if (this.styleCheckBoxes != null && this.styleCheckBoxes.length > 0) {
            JComponent contents = new JPanel();
            contents.setBackground(this.background);
            JScrollPane scroller = new JScrollPane(contents);
            contents.setLayout(new GridBagLayout());
            GridBagConstraints constraints2 = new GridBagConstraints();
            // 17 is WEST, so each check box sits left-aligned in its own row, one row per style in
            // set order.
            constraints2.anchor = 17;
            constraints2.gridx = 0;
            for (int i = 0; i < this.styleCheckBoxes.length; ++i) {
                constraints2.gridy = i;
                contents.add(this.styleCheckBoxes[i], constraints2);
            }
            // From here contents is the outer wrapper; the scroller still holds the check box
            // panel.
            contents = new JPanel();
            if (RuntimePlatform.isMac()) {
                // 22 is VERTICAL_SCROLLBAR_ALWAYS, so on Mac the vertical bar shows even when all
                // the boxes fit.
                scroller.setVerticalScrollBarPolicy(22);
                final BorderLayout lm = new BorderLayout();
                contents.setLayout(lm);
                lm.setVgap(5);
                contents.add(scroller, "Center");
            }
            else {
                final GridBagLayout lm2 = new GridBagLayout();
                contents.setLayout(lm2);
                final GridBagConstraints constraints3 = new GridBagConstraints();
                constraints3.gridy = 0;
                // 1 is BOTH, which lets the scroller fill the wrapper in both directions.
                constraints3.fill = 1;
                constraints3.gridx = 0;
                constraints3.weightx = 1.0;
                constraints3.weighty = 1.0;
                lm2.setConstraints(scroller, constraints3);
                contents.add(scroller);
            }
            final Dimension prefSize = contents.getPreferredSize();
            prefSize.width += 18;
            // The visible height is five check box rows and the width gains 18 pixels; with
            // 23-pixel boxes and a 150-pixel wrapper this gives 168 by 115. Element 0 exists
            // because the enclosing test requires a non-empty array.
            prefSize.height = 5 * this.styleCheckBoxes[0].getPreferredSize().height;
            if (RuntimePlatform.isMac()) {
                constraints.insets = new Insets(6, 12, 12, 10);
            }
            contents.setPreferredSize(prefSize);
            panel.add(contents, constraints);
            // Moves the button group to column 1, to the right of the list.
            ++constraints.gridx;
        }
        Component[] components = null;
        if (RuntimePlatform.isMac()) {
            components = new Component[] { this.selectAllButton, this.unselectAllButton, Box.createVerticalGlue() };
        }
        else {
            components = new Component[] { this.selectAllButton, this.unselectAllButton };
        }
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(6, 0, 12, 12);
        }
        panel.add(new ComponentGroupPanel(components, false), constraints);
        return panel;
    }
    
    private void buildCheckBoxes(final TreeSet styles) {
        this.createOKButton();
        this.createCancelButton();
        this.selectAllButton = this.createButton("Select_All");
        this.unselectAllButton = this.createButton("Unselect_All");
        // The array is sized to the set, and the TreeSet's iteration fills it in sorted order.
        this.styleCheckBoxes = new WmiDialogCheckBox[styles.size()];
        final Iterator iter = styles.iterator();
        int iValue = 0;
        while (iter.hasNext()) {
            // Each box's label is the style's toString, which is what collectSelectedStyles
            // reports later.
            final WmiDialogCheckBox checkBox = new WmiDialogCheckBox(iter.next().toString(), true);
            checkBox.setBackground(this.background);
            this.styleCheckBoxes[iValue++] = checkBox;
        }
    }
    
    private void setAllSelected(final boolean state) {
        if (this.styleCheckBoxes != null) {
            for (int i = 0; i < this.styleCheckBoxes.length; ++i) {
                this.styleCheckBoxes[i].setSelected(state);
            }
        }
    }
    
    /**
     * Appends the label of every ticked box to the caller's collection without clearing it first;
     * a null array after cancel adds nothing.
     */
    public void collectSelectedStyles(final Collection selected) {
        if (this.styleCheckBoxes != null) {
            for (int i = 0; i < this.styleCheckBoxes.length; ++i) {
                final WmiDialogCheckBox box = this.styleCheckBoxes[i];
                if (box.isSelected()) {
                    selected.add(box.getText());
                }
            }
        }
    }
    
    protected void addComponents() {
        final JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        panel.add(this.createCheckBoxPanel(), constraints);
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(14, 0, 0, 0);
        }
        constraints.gridy = 1;
        if (RuntimePlatform.isMac()) {
            constraints.anchor = 13;
        }
        panel.add(this.createDefaultButtonsPanel(), constraints);
        // OK becomes the default button, so pressing Enter confirms the dialog.
        this.getRootPane().setDefaultButton(this.okButton);
        if (RuntimePlatform.isMac()) {
            panel.setBorder(BorderFactory.createEmptyBorder(14, 20, 20, 20));
        }
        this.getContentPane().add(panel);
        // Listeners are attached last, once the buttons are in place.
        this.addButtonListeners();
    }
    
    protected void cancelAction() {
        // Setting the array to null makes any later collectSelectedStyles call return no styles.
        this.styleCheckBoxes = null;
        super.cancelAction();
    }
    
    protected String getResourcePath() {
        return "com.tallezo.worksheet.controller.format.resources.Format";
    }
}
