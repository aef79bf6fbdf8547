package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.font.WmiFontResolver;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

/**
 * Common base class for all confirmation dialogs.
 *   <br>
 */
public abstract class WmiConfirmationDialog extends WmiDialog
{

    // Key for the "do not ask me again" message.
    private final static String DO_NOT_ASK_KEY = "DO_NOT_ASK";
    protected final static String RESET_INFO_KEY = "RESET_INFO";
    
    /**
     * This is the minimum horizontal gap between the reset-info label and the buttons, counted
     * into the width reported for the bottom area.
     */
    protected final static int MIN_BUTTON_OFFSET = 48;
    private final static int SEPERATOR_OFFSET = 5;
    
    
    // Set during the super constructor, so it must not have an initializer
    private JComponent seperatorReference;
 

    /**
     * Constructs a dialog with default settings
     *
     * @param parent the parent that owns this dialog.
     */
    public WmiConfirmationDialog(JFrame parent)
    {
        super(parent);
    }


    /**
     * Constructs a dialog with default settings
     *
     * @param parent the parent that owns this dialog.
     */
    public WmiConfirmationDialog(JDialog parent)
    {
        super(parent);
    }


    /**
     * Perform initialization that cannot be done otherwise -- e.g.
     * initialization that depends on the methods of the WmiDialog.
     */
    protected void initializeDialog()
    {
        // This runs inside the WmiDialog constructor, before this class's field initializers.
        // Nulling the reference here means paint() draws no separator until
        // createCommonComponentSet has placed the checkbox.
        seperatorReference = null;
        super.initializeDialog();
        // layoutDialog is reached from the super constructor, so a subclass's createContentPanel
        // runs before that subclass's own field initializers. Fields it reads must be set without
        // initializers.
        layoutDialog();
    }
    

    protected void addComponents()
    {
        SpringLayout layout = new SpringLayout();
        getContentPane().setLayout(layout);
        
        // Add primary content pane and constrain to upper left corner
        JPanel contentPane = createContentPanel();
        Dimension contentPaneSize = contentPane.getPreferredSize();
        getContentPane().add(contentPane);
        layout.putConstraint(SpringLayout.NORTH, contentPane, 0, SpringLayout.NORTH, getContentPane());
        layout.putConstraint(SpringLayout.WEST, contentPane, 0, SpringLayout.WEST, getContentPane());

        // Add the common components to the bottom of the dialog
        Dimension componentSize = createCommonComponentSet(getContentPane(), layout);
        
        // Determine if the bottom area is wider than the content pane
        // If so, we need to increase right and bottom constraints to expand the content pane to the width of the bottom area
        int widthDifference = (componentSize.width > contentPaneSize.width ? componentSize.width - contentPaneSize.width : 0);
        // The dialog's east edge is pushed past the content panel by any extra width of the bottom
        // area. For example, a 400 px bottom area and a 300 px content panel give a 100 px
        // extension.
        layout.putConstraint(SpringLayout.EAST, getContentPane(), widthDifference, SpringLayout.EAST, contentPane);
        // The bottom area fits in the space below the content panel: its own height plus a 32 px
        // margin.
        layout.putConstraint(SpringLayout.SOUTH, getContentPane(), componentSize.height + 32, SpringLayout.SOUTH, contentPane);
    }

    
    /**
     * Called during construction, before subclass field initializers have run.
     */
    protected abstract JPanel createContentPanel();

    
    /**
     * Lays out the checkbox, the reset-info label and the dismissal buttons along the bottom of a
     * SpringLayout parent. Returns the width and height the bottom area needs.
     */
    protected Dimension createCommonComponentSet(Container parent, SpringLayout layout)
    {
        // Add checkbox to left of text
        JLabel askInfoLabel = new JLabel(mapResourceKey(RESET_INFO_KEY));
        askInfoLabel.setFont(WmiFontResolver.getSmallerFont(askInfoLabel.getFont()));
        parent.add(askInfoLabel);
        layout.putConstraint(SpringLayout.WEST, askInfoLabel, 25, SpringLayout.WEST, parent);
        // The label's baseline row sits 5 px above the parent's bottom edge.
        layout.putConstraint(SpringLayout.SOUTH, askInfoLabel, -5, SpringLayout.SOUTH, parent);

        // Create checkbox to the left
        JCheckBox doNotAskAgainCheckBox = new JCheckBox();
        doNotAskAgainCheckBox.setText(mapResourceKey(DO_NOT_ASK_KEY));
        parent.add(doNotAskAgainCheckBox);
        // The label is 25 px in from the left edge, so the checkbox lines up with the parent's
        // west edge.
        layout.putConstraint(SpringLayout.WEST, doNotAskAgainCheckBox, -25, SpringLayout.WEST, askInfoLabel);
        // The checkbox's bottom is 3 px below the label's top, so the two overlap slightly and
        // read as one unit.
        layout.putConstraint(SpringLayout.SOUTH, doNotAskAgainCheckBox, 3, SpringLayout.NORTH, askInfoLabel);
        
        // Save reference to the checkbox for the seperator
        seperatorReference = doNotAskAgainCheckBox;
        
        // Create buttons on the right
        JPanel buttons = createDismissalButtons();
        parent.add(buttons);
        layout.putConstraint(SpringLayout.EAST, buttons, 0, SpringLayout.EAST, parent);
        // The buttons are top-aligned with the checkbox, not with the label.
        layout.putConstraint(SpringLayout.NORTH, buttons, 0, SpringLayout.NORTH, doNotAskAgainCheckBox);

        // Need to do layout to allow JLabel to properly calculate its bounds
        // so the final dialog doesn't get truncated
        layout.layoutContainer(parent);
        
        // Calculate the proper width and height of the bottom area
        Rectangle checkboxBounds = doNotAskAgainCheckBox.getBounds();
        Rectangle labelBounds = askInfoLabel.getBounds();
        Rectangle buttonsBounds = buttons.getBounds();
        // The width is the label plus the fixed gap plus the buttons, not the union width. For
        // example, a 200 px label and 150 px of buttons give 200 + 48 + 150 = 398.
        int combinedWidth = labelBounds.width + MIN_BUTTON_OFFSET + buttonsBounds.width;
        Rectangle combinedBounds = new Rectangle();
        Rectangle.union(checkboxBounds, labelBounds, combinedBounds);
        Rectangle.union(combinedBounds, buttonsBounds, combinedBounds);
        return new Dimension(combinedWidth, combinedBounds.height);
    }
    
    
    /**
     * createDefaultButtonsPanel reuses okButton and cancelButton when they are already set. The
     * buttons made here are the ones placed in the panel.
     */
    protected JPanel createDismissalButtons()
    {
        // Create buttons on the right
        createOKButton();
        createCancelButton();
        return createDefaultButtonsPanel();
    }
    

    public void paint(Graphics g)
    {
        super.paint(g);
        // Null until the bottom area has been laid out.
        if (seperatorReference != null) {
            Rectangle clipBounds = g.getClipBounds();
            Insets inset = getRootPane().getInsets();
            Point checkboxLocation = seperatorReference.getLocation();
            int x1 = clipBounds.x + inset.left;
            int x2 = clipBounds.x + clipBounds.width - inset.right;
            // The line sits SEPERATOR_OFFSET (5) px above the checkbox. The checkbox location is
            // shifted by the clip origin and the root pane's top inset, because that location is
            // relative to the content pane.
            int y = checkboxLocation.y + clipBounds.y + inset.top - SEPERATOR_OFFSET;
            g.setColor(Color.GRAY);
            g.drawLine(x1, y, x2, y);
        }
    }
    
}
