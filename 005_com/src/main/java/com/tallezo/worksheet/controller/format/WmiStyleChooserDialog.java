package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogGroupPanel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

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
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 *
 * WmiStyleChooserDialog
 *
 * This dialog lists the names of the given styles, and lets the user select
 * which ones to use.
 *
 */
public class WmiStyleChooserDialog extends WmiWorksheetDialog {

    private final static int PANEL_BORDER = 5;

    public final static String DLG_RESOURCES = "com.tallezo.worksheet.controller.format.resources.Format";

    private Color backgroundColor = Color.WHITE;

    private WmiDialogButton selectAllButton;
    private WmiDialogButton unselectAllButton;
    protected WmiMathDocumentView docView;

    // One checkbox per style name; the checked ones are returned by getStyleNames.
    protected WmiDialogCheckBox[] allStyles;

    /**
     * Creates a dialog that displays the given styles, and lets the user
     * choose among them.
     *
     * @param docView The view who asks us for this information.
     * @param styleNamesList An alphabetically sorted list of the styles in the document.
     */
    public WmiStyleChooserDialog(WmiMathDocumentView docView, TreeSet styleNamesList) {
        this.docView = docView;
        // The checkboxes and the scroll viewport use this colour instead of the white default.
        // docView must not be null.
        backgroundColor = docView.getColor(0);

        setTitle("Choose_Styles");
        // The buttons and checkboxes built here are read later by createStylePanel and
        // addActionListeners.
        initializeComponents(styleNamesList);
        layoutDialog();
    }

    private void addActionListeners() {
        selectAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                selectAll(true);
            }
        });
        unselectAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                selectAll(false);
            }
        });
    }

    /**
     * The style list goes in column 0 and the button group in the next column. With no styles, the
     * buttons take column 0.
     */
    private JPanel createStylePanel() {
        JPanel dialogPanel = new JPanel();
        dialogPanel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTH;
        constraints.gridx = 0;
        constraints.gridy = 0;

        if (allStyles != null && allStyles.length > 0) {
            // Lay the styles out in a viewport inside of a scroll pane.
            // This will allow larger numbers of styles to be displayed without wrecking the
            // display.
            JPanel viewPort = new JPanel();
            viewPort.setBackground(backgroundColor);
            JScrollPane scroller = new JScrollPane(viewPort);
            GridBagLayout viewPortLayout = new GridBagLayout();
            viewPort.setLayout(viewPortLayout);
            GridBagConstraints viewPortConstraints = new GridBagConstraints();
            viewPortConstraints.anchor = GridBagConstraints.WEST;
            viewPortConstraints.gridx = 0;
            for (int i = 0; i < allStyles.length; i++) {
                viewPortConstraints.gridy = i;
                viewPort.add(allStyles[i], viewPortConstraints);
            }

            // Add a panel around the scroll pane.
            // Without this panel, the scroll pane will always display at its default size.
            JPanel wrapperPanel = new JPanel();
            GridBagLayout wrapperLayout = new GridBagLayout();
            wrapperPanel.setLayout(wrapperLayout);

            // This panel is of course 1x1
            GridBagConstraints wrapperConstraints = new GridBagConstraints();
            wrapperConstraints.gridy = 0;
            wrapperConstraints.fill = GridBagConstraints.BOTH;
            wrapperConstraints.gridx = 0;
            wrapperConstraints.weightx = 1;
            wrapperConstraints.weighty = 1;
            wrapperLayout.setConstraints(scroller, wrapperConstraints);
            wrapperPanel.add(scroller);

            // This hack will make the scroll pane only big enough to show 5 styles at once,
            // with some extra width left for a scroll bar.
            Dimension prefSize = wrapperPanel.getPreferredSize();
            // 18 pixels are left for the scroll bar. The height is five times the first checkbox's
            // height, so 20-pixel rows give 100 pixels.
            prefSize.width += 18;
            prefSize.height = (allStyles[0].getPreferredSize().height) * 5;
            if (com.tallezo.util.RuntimePlatform.isMac()) {
    			  constraints.insets = new Insets(6, 12, 12, 10);
            }
            wrapperPanel.setPreferredSize(prefSize);

            dialogPanel.add(wrapperPanel, constraints);
            constraints.gridx++;
        }

		Component c[] = null;
		// On Mac a vertical glue follows the two buttons in the group.
		if (com.tallezo.util.RuntimePlatform.isMac()) {
			c = new  Component[3];
			c[0] = selectAllButton;
			c[1] = unselectAllButton;
		    c[2] = Box.createVerticalGlue();            
		}
		else {
			c = new  Component[2];
			c[0] = selectAllButton;
			c[1] = unselectAllButton;
		}
		if (com.tallezo.util.RuntimePlatform.isMac()) {
			constraints.insets = new Insets(6, 0, 12, 12);
		}            
        dialogPanel.add(new WmiDialogGroupPanel(c, false), constraints);

        return dialogPanel;
    }

    private void initializeComponents(TreeSet styleNamesList) {
        createOKButton();
        createCancelButton();

        selectAllButton = createButton("Select_All");
        unselectAllButton = createButton("Unselect_All");

        // One checkbox per name, in TreeSet iteration order. All start checked, so confirming
        // without changes returns every style.
        allStyles = new WmiDialogCheckBox[styleNamesList.size()];
        Iterator sortedIt = styleNamesList.iterator();
        int i = 0;
        while (sortedIt.hasNext()) {
            WmiDialogCheckBox box = new WmiDialogCheckBox(sortedIt.next().toString(), true); // yes, we start selected
            box.setBackground(backgroundColor);
            allStyles[i++] = box;
        }
    }

    private void selectAll(boolean allSelected) {
        if (allStyles != null) {
            for (int i = 0; i < allStyles.length; i++) {
                allStyles[i].setSelected(allSelected);
            }
        }
    }

    /**
     * Appends the checked names to result without clearing it. After cancel nothing is added.
     */
    public void getStyleNames(Collection result) {
        if (allStyles != null) {
            // Take the styles that look selected, and only add these to the result set.
            for (int i = 0; i < allStyles.length; i++) {
                WmiDialogCheckBox current = allStyles[i];
                if (current.isSelected()) {
                    result.add(current.getText());
                }
            }
        }
    }

    protected void addComponents() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        // First and only column
        constraints.gridx = 0;

        // First row
        constraints.gridy = 0;
        panel.add(createStylePanel(), constraints);

        // Second row
        if (com.tallezo.util.RuntimePlatform.isMac()) {
			constraints.insets = new Insets(14, 0, 0, 0); // Swing will default the weightx and weighty at 0.
        }
        constraints.gridy = 1;
        if (com.tallezo.util.RuntimePlatform.isMac()) {
			constraints.anchor = GridBagConstraints.EAST;
        }
        panel.add(createDefaultButtonsPanel(), constraints);

        // Enter activates OK.
        getRootPane().setDefaultButton(okButton);

        if (com.tallezo.util.RuntimePlatform.isMac()) {
			panel.setBorder(BorderFactory.createEmptyBorder(
					14,
					20, 20,
					20));
        }

        getContentPane().add(panel);

        // The buttons must already exist, so this call only works after initializeComponents.
        addActionListeners();
    }

    protected void cancelAction() {
        // Clearing the checkboxes makes getStyleNames add nothing after cancel. It also makes
        // selectAll a no-op.
        allStyles = null; // resets the things the user has selected
        super.cancelAction();
    }


    protected String getResourcePath() {
        return DLG_RESOURCES;
    }

}
