package com.tallezo.pen.dialog;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.util.RuntimePlatform;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 *
 * Base class of the pen dialogs.
 *
 */
public abstract class PenDialogBase extends WmiDialog {

    /**
     * On platforms that need a dialog border, the root pane gets a 5-pixel empty border on every
     * side. Making it opaque means the border area is painted with the pane.
     */
    public PenDialogBase(JFrame mainFrame) {
        super(mainFrame);

        if (RuntimePlatform.isWindows()){
            getRootPane().setOpaque(true);
            getRootPane().setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        }
    }


    /**
     * returns the path to the resource bundle used for internationalization
     *
     * @return string path of PenDialog
     */
    protected String getResourcePath() {
        return "com.tallezo.pen.dialog.resources.PenDialog";
    }


    /**
     *
     * This static method creates a dialog button panel from the provided array of
     * buttons, laid out in one row with a «GridBagLayout». The first button takes
     * the extra width and is right-aligned; the others follow it.
     *
     */
    static protected JPanel createButtonPanel(JButton[] choiceComponents) {

        // choiceComponents must hold at least one button, since index 0 is added unconditionally.
        JPanel sp = new JPanel();

        sp.setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridx   = 0;
        constraints.gridy   = 0;
        // Only the first button has weight 1, so it takes all spare width. Anchoring it EAST
        // pushes the whole row of buttons to the right edge.
        constraints.weightx = 1;
        constraints.anchor  = GridBagConstraints.EAST;

        // The same constraints object is reused for every button, so these insets apply to all of
        // them. GridBagLayout copies the constraints on each add.
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 10, 0, 0);
        } else {
            constraints.insets = new Insets(5, 5, 0, 5);
        }

        sp.add(choiceComponents[0], constraints);

        for (int i = 1; i < choiceComponents.length; ++i) {

            // Each later button goes in the next column of row 0, with no extra width.
            constraints.gridx += 1;
            constraints.anchor   = GridBagConstraints.WEST;
            constraints.weightx  = 0;
            sp.add(choiceComponents[i], constraints);
        }

        return sp;
    }

}
