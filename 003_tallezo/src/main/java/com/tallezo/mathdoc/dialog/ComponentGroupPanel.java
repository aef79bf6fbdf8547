package com.tallezo.mathdoc.dialog;

import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * A panel that lays out a group of components in a row or a column.
 *
 */
public class ComponentGroupPanel extends JPanel {

    /**
     * Initialize a ComponentGroupPanel with the specified parameters.
     *
     * @param components the array of components to add to the panel
     * @param horizontal <code>true</code> if components should be laid out
     * in a horizontal line, <code>false</code> otherwise
     */
    public ComponentGroupPanel(Component[] components, boolean horizontal) {
        super();

        GridBagConstraints constraints = null;
        int numberRows = 0,
            numberColumns = 0,
            hGap = 0,
            vGap = 0;

        // The Mac uses a 12 pixel horizontal and 6 pixel vertical gap; other platforms use 5 for
        // both.
        if (horizontal) {
            numberRows = 1;
            numberColumns = components.length;

            if (RuntimePlatform.isMac()) {
                hGap = 12;
            } else {
                hGap = 5;
            }

            vGap = 0;
        } else {
            numberRows = components.length;
            numberColumns = 1;

            hGap = 0;

            if (RuntimePlatform.isMac()) {
                vGap = 6;
            } else {
                vGap = 5;
            }
        }

        boolean useGridLayout = true;

        // A horizontal row on the Mac uses GridBagLayout, so each component keeps its own width
        // instead of the equal cells of GridLayout.
        if (RuntimePlatform.isMac() &&
            horizontal)
        {
            useGridLayout = false;
        }

        // Use grid or gridbag layout, depending on platform,
        // and set some GridBagConstraints if so
        if (useGridLayout) {
            this.setLayout(new GridLayout(numberRows, numberColumns, hGap, vGap));
        } else {
            this.setLayout(new GridBagLayout());
            constraints = new GridBagConstraints();
            constraints.gridx = 0;
            constraints.gridy = 0;
            // The gap becomes a right inset after each component. For example, three Mac
            // components get right insets of 12, 12 and 0.
            constraints.insets = new Insets(0, 0, 0, hGap);
        }

        // Add all the components to the panel
        for (int i = 0; i < components.length; i++) {

            if (useGridLayout) {
                this.add(components[i]);
            } else {

                if (i == components.length - 1) {
                    // Last component, no insets
                    constraints.insets = new Insets(0, 0, 0, 0);
                }

                this.add(components[i], constraints);

                if (horizontal) {
                    constraints.gridx++;
                } else {
                    constraints.gridy++;
                }
            }
        }
    }
}
