package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.text.View;

/**
 * Defines the common behaviour and properties of the application's dialogs. 
 * <p>
 * <b><u>Resource Paths</u></b> <br>
 * A resource string for a dialog is looked up in this order: <ol>
 * <li>the set defined in each dialog by overriding <code>getResourcePath()</code>,
 * <li>the common dialog resources bound to this class, and
 * <li>the key itself, if no resource is found.</li>
 * </ol>
 * 
 */
public abstract class MapleDialog extends JDialog {

    /**
     * These are the common dialog resources, shared by all dialogs. They are loaded on the first
     * lookup that misses in a dialog's own resources.
     */
    private static WmiResourcePackage defaultResources = null;

    /** The cancel button, if used one has been created. */
    protected MnemonicButton cancelButton = null;
    /** The ok button, if used one has been created. */
    protected MnemonicButton okButton = null;

    /** Local cache of resources accessed */
    protected WmiResourcePackage dialogResources = null;

    /**
     * Creates a new dialog parented to the <code>owner</code> parameter.
     *
     * @param owner the parent frame
     */
    public MapleDialog(Frame owner) {
        super(owner);
        initializeDialog();
    }


    /**
     * Creates a new dialog parented to the <code>owner</code> parameter.
     *
     * @param owner the parent dialog
     */
    public MapleDialog(JDialog owner) {
        super(owner);
        initializeDialog();
    }

    /**
     * Creates a new dialog parented to the <code>owner</code> parameter.
     * The <code>modal</code> parameter will specify if the dialog is to
     * be modal.
     *
     * @param owner the parent dialog
     * @param modal <code>true</code> if the dialog should be modal
     */
    public MapleDialog(JDialog owner, boolean modal) {
        super(owner, modal);
        initializeDialog();
    }

    /**
     * This runs from the constructors, so an override executes before any subclass field
     * initializers.
     */
    protected void initializeDialog() {
        // Add a border to this dialog's root pane.
        this.getRootPane().setBorder(this.createDialogBorder());
    }

    // Processes the specified value from the dialogs resources, based
    // on the data type.
    private static String getStringForKey(WmiResourcePackage resources, String key, Object data) {
        // A String or String[] is used as format arguments, and any other object is used through
        // toString(). With null data, the key is looked up unformatted.
        String str = null;
        if (data instanceof String) {
            str = resources.getStringForKey(key, (String) data);
        } else if (data instanceof String[]) {
            str = resources.getStringForKey(key, (String[]) data);
        } else if (data != null) {
            str = resources.getStringForKey(key, data.toString());
        } else {
            str = resources.getStringForKey(key);
        }

        return str;
    }

    // Creates a dialog border for MacOS
    private static Border createMacDialogBorder(Color backgroundColor) {
        // Insets are top, left, bottom and right in pixels. They are drawn in the background
        // color, so they read as padding.
        return BorderFactory.createMatteBorder(14, 12, 12, 12, backgroundColor);
    }

    // Creates a dialog border for Windows and Linux
    private static Border createNonMacDialogBorder(Color backgroundColor) {
        return BorderFactory.createMatteBorder(8, 8, 4, 8, backgroundColor);
    }

    /**
     * Creates a border that is appropriate for a dialog in the given
     * color.
     * 
     * @param backgroundColor the dialog's background color
     * @return the requested border
     */
    public static Border createDialogBorder(Color backgroundColor) {
        return RuntimePlatform.isMac() ? createMacDialogBorder(backgroundColor) : createNonMacDialogBorder(backgroundColor);
    }

    /**
     * Creates a border that is appropriate for the dialog's color.
     * 
     * @return a dialog border that is appropriate for the dialog's color
     */
    protected Border createDialogBorder() {
        return createDialogBorder(this.getRootPane().getBackground());
    }

    /**
     * Looks up the string value of for the key passed using the given resources,
     * falling back on the common dialog resources.
     *
     * @param key the resource key to String look-up
     * @return the string from resources, if it is present, otherwise the <code>key</code>.
     */
    public static String mapResource(WmiResourcePackage dialogResources, String key) {
        return mapResource(dialogResources, key, null);
    }

    /**
     * Looks up the string value of for the key passed using the given resources,
     * falling back on the common dialog resources, and formats the string using
     * the data passed in as <code>data</code>.
     *
     * @param key the resource key to String look-up
     * @return the string from resources, if it is present, otherwise the <code>key</code>.
     */
    public static String mapResource(WmiResourcePackage dialogResources, String key, Object data) {
        // Lookup order is the given resources if non-null, then the common dialog resources, then
        // the key itself. The result is therefore never null.
        String str = null;
        if (dialogResources != null) {
            str = getStringForKey(dialogResources, key, data);
        }

        if (str == null) {
            // Lazy instantiate the Dialog resources.
            if (defaultResources == null) {
                defaultResources = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.dialog.resources.Dialog");
            }
            str = getStringForKey(defaultResources, key, data);
        }

        if (str == null) {
            str = new String(key);
        }

        return str;
    }

    /**
     * Sizes the <code>JLabel</code> so that its text fits into the label
     * without being clipped, wrapping at <code>maxWidth</code>. On the Mac,
     * narrower labels are widened to <code>minWidth</code>.
     * <p>
     *
     * <b>
     * Warning: This is a bit of a hack. Maybe.
     * </b>
     */
    public static void applyTextSizeConstraint(JLabel label, int minWidth, int maxWidth) {
        Dimension dim = label.getPreferredSize();

        // Only labels wider than maxWidth are resized. Narrower labels change only on the Mac.
        if (dim.getWidth() > maxWidth) {
            int desiredHeight = -1;

            // Labels with HTML text keep their rendering view under the
            // "html" client property.
            Object clientProperty = label.getClientProperty("html");
            if (clientProperty != null) {
                View htmlView = (View) clientProperty;
                // Laying out the HTML view at the wrap width makes its preferred span along
                // View.Y_AXIS, axis 1, the wrapped height.
                htmlView.setSize(maxWidth, 100);

                desiredHeight = (int) htmlView.getPreferredSpan(1);

                label.setPreferredSize(new Dimension(maxWidth, desiredHeight));
            } else {
                // This is an estimate only of the pixel size of the String to be displayed.
                WmiFontMetrics fontMetrics = WmiFontResolver.getFontMetrics(label.getFont());
                desiredHeight = fontMetrics.getFontProperty(5) +
                    fontMetrics.getFontProperty(0) * 2;
                // The multiplier is the estimated line count plus 3. For example, a 450 pixel
                // label with maxWidth 200 gives ceil(2.25) + 3 = 6. The compound assignment
                // truncates the product to int.
                desiredHeight *= Math.ceil(dim.getWidth() / maxWidth) + 3; // Every extra line will contribute this amount of pixels.

                Dimension desiredPaperSize = new Dimension(maxWidth, desiredHeight);
                // The estimate is applied only when it is taller than the label's current
                // preferred height.
                if (dim.getHeight() < desiredPaperSize.getHeight()) {
                    label.setPreferredSize(desiredPaperSize);
                }
            }
        } else if (RuntimePlatform.isMac() && dim.width < minWidth) {
            // Only the width changes; the preferred height is kept.
            dim.width = minWidth;

            label.setPreferredSize(dim);
        }
    }

    /**
     * Handles cleanup when the user presses the 'Cancel' button.
     */
    protected void cancelAction() {
        this.dispose();
    }

    /**
     * Creates a panel with the default buttons (Cancel/OK) for the dialog.
     * An action that uses the resources 'OK' and 'Cancel' keys will be used
     * where they have not been overridden.
     *
     * @return the default buttons panel.
     */
    protected JPanel createDefaultButtonsPanel() {
        return createDefaultButtonsPanel(null, null);
    }

    /**
     * Work horse for determining which button layout is needed for the
     * platform. Allows overriding of the default names of the buttons.
     *
     * @param okName name for the OK button
     * @param cancelName name for the cancel button
     * @return a panel with the desired buttons
     */
    protected JPanel createDefaultButtonsPanel(String okName, String cancelName) {
        // Create
        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        // Setup the buttons as needed.
        if (okButton == null) {
            // Each button is created once; later calls reuse it and its action listener, and
            // change only its text.
            okButton = createOKButton();

        }

        if (okName != null) {
            okButton.setText(okName);
        }

        if (cancelButton == null) {
            cancelButton = createCancelButton();
        }

        if (cancelName != null) {
            cancelButton.setText(cancelName);
        }

        // Give the buttons the same size.
        if (okName == null && cancelName == null) {
            // Sizes are equalized only when both default labels are kept. The wider preferred size
            // goes to both; for example, widths of 70 and 82 give 82 for each.
            Dimension okSize = okButton.getPreferredSize();
            Dimension cancelSize = cancelButton.getPreferredSize();
            Dimension prefSize = (okSize.width > cancelSize.width) ? okSize : cancelSize;

            okButton.setSize(prefSize);
            okButton.setPreferredSize(prefSize);
            okButton.setMinimumSize(prefSize);
            okButton.setMaximumSize(prefSize);

            cancelButton.setSize(prefSize);
            cancelButton.setPreferredSize(prefSize);
            cancelButton.setMinimumSize(prefSize);
            cancelButton.setMaximumSize(prefSize);
        }

        // The Mac order is Cancel then OK; elsewhere it is OK then Cancel, with both
        // right-aligned.
        if (RuntimePlatform.isMac()) {
            panel.add(cancelButton);
        } else {
            panel.add(okButton);
        }

        if (RuntimePlatform.isMac()) {
            panel.add(okButton);
        } else {
            panel.add(cancelButton);
        }

        return panel;
    }

    /**
     * Subclasses should override this method to add components to the dialog. It is
     * up to the subclass to determine the layout and reporting of the dialog.
     */
    protected abstract void addComponents();

    /**
     * Sets the modality and resizability, adds the components and packs the dialog.
     */
    protected void layoutDialog() {
        // The AWT tree lock is held so that no layout runs while components are being added and
        // the dialog packed.
        synchronized (this.getTreeLock()) {
            this.setModal(makeModal()); // Modal by default
            this.setResizable(makeResizable()); // By default not resizable

            this.addComponents();
            this.pack();
        }
    }

    /**
     * Handles operations once the 'OK' button has been pressed.
     */
    protected void okAction() {
        this.dispose();
    }

    // Do we create a modal dialog.
    protected boolean makeModal() {
        return true;
    }

    //Do we create a dialog that can be re-sized.
    protected boolean makeResizable() {
        return false;
    }

    /**
     * Create and bind a button using the canonical Maple dialog resources.
     *
     * @param key the key to the resource string
     * @return the button that was created
     */
    protected MnemonicButton createButton(String key) {
        // mapResourceKey runs first, so dialogResources is loaded before it is passed to the
        // binder.
        MnemonicButton button = new MnemonicButton(this.mapResourceKey(key));
        ResourceBinder.bind(button, this.dialogResources, key);
        return button;
    }

    /**
     * Create and bind a 'Cancel' button using the canonical Maple dialog resources.
     * The 'Cancel' will be attached to the cancel operation of the dialog and the escape button.
     *
     * @return the created 'Cancel' button
     */
    protected MnemonicButton createCancelButton() {
        // The value 'Cancel' should appear in the dialog resources for the default cancel.
        return createCancelButton("Cancel");
    }

    /**
     * Create and bind a 'Cancel' button using the key furnished by the derived
     * dialog that is using this control.
     *
     * @param key the key to the resource string
     * @return the created 'Cancel' button
     */
    protected MnemonicButton createCancelButton(String key) {
        // The new button replaces any earlier cancelButton. Escape triggers it, which runs
        // cancelAction.
        this.cancelButton = this.createButton(key);
        this.cancelButton.bindKeyStroke("ESCAPE");

        this.cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelAction();
            }
        });

        return this.cancelButton;
    }

    /**
     * Creates a color button labelled from, and bound to, the resource {@literal key}.
     *
     * @param key identifier for the mnemonic
     * @return the created button
     */
    protected DialogColorButton createColorButton(String key) {
        DialogColorButton button = new DialogColorButton(this.mapResourceKey(key));
        ResourceBinder.bind(button, this.dialogResources, key);
        return button;
    }

    /**
     * Create and bind a 'OK' button using the canonical Maple dialog resources.
     *
     * @return the created 'OK' button
     */
    protected MnemonicButton createOKButton() {
        // The value 'OK' should appear in the dialog resources for the default OK.
        return createOKButton("OK");
    }

    /**
     * Create and bind a 'OK' button using the key furnished by the derived
     * dialog that is using this control.
     *
     * @param key the key to the resource string
     * @return the created 'OK' button
     */
    protected MnemonicButton createOKButton(String key) {
        // The new button replaces any earlier okButton; clicking it runs okAction.
        this.okButton = this.createButton(key);

        this.okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okAction();
            }
        });

        return this.okButton;
    }

    /**
     * Create and bind a 'MnemonicCheckBox' using the canonical Maple dialog resources.
     *
     * @return the created check box
     */
    protected MnemonicCheckBox createCheckbox(String key, boolean selected) {
        MnemonicCheckBox checkbox = new MnemonicCheckBox(this.mapResourceKey(key), selected);
        ResourceBinder.bind(checkbox, this.dialogResources, key);
        return checkbox;
    }

    /**
     * Create a combobox using a string array retrieved from resources.  The strings
     * are assumed to be under the control of this class' dialog resources.
     * The given array is overwritten with the mapped values.
     *
     * @param resourceKeyArray array of keys for resource strings
     * @return the combo box added
     */
    protected JComboBox createComboBox(String[] resourceKeyArray) {
        // Look up the values of the combobox, and create using the resulting string
        // array.
        for (int valueIndx = 0; valueIndx < resourceKeyArray.length; valueIndx++) {
            // The caller's array is overwritten in place with the resolved strings.
            resourceKeyArray[valueIndx] = this.mapResourceKey(resourceKeyArray[valueIndx]);
        }

        return new JComboBox<>(resourceKeyArray);
    }

    /**
     * Creates a new panel, with the specified components added in left-to-right
     * or top-to-bottom ordering, depending on the setting of the <code>isRow</code>
     * parameter. The platform-specific layout is used and a titled border is added
     * if the border parameter is not null.
     *
     * @param components the components to be placed in the panel
     * @param isRow place the components in a row as opposed to a column
     * @param border title of border
     * @return the created panel
     */
    protected ComponentGroupPanel createGroupPanel(Component[] components, boolean isRow, String border) {
        // Add the components to the group panel, then apply the titled border
        // if one has been provided.
        ComponentGroupPanel groupPanel = new ComponentGroupPanel(components, isRow);
        if (border != null) {
            groupPanel.setBorder(createTitledBorder(border));
        }

        // Bind the panel to a resource.
        ResourceBinder.bind(groupPanel, this.dialogResources, border);

        return groupPanel;
    }

    /**
     * Creates a MnemonicLabel with the specified bundling key.
     *
     * @param key the main bundling key
     * @return the newly created MnemonicLabel
     */
    protected MnemonicLabel createLabel(String key) {
        MnemonicLabel label = new MnemonicLabel(this.mapResourceKey(key));
        ResourceBinder.bind(label, this.dialogResources, key);

        return label;
    }

    /**
     * Creates a MnemonicLabel with the specified bundling key and alignment.
     *
     * @param key the main bundling key
     * @return the newly created MnemonicLabel
     */
    protected MnemonicLabel createLabel(String key, String alignment) {
        MnemonicLabel label = new MnemonicLabel(this.mapResourceKey(key), alignment);
        ResourceBinder.bind(label, this.dialogResources, key);

        return label;
    }

    /**
     * Create and bind a <code>MnemonicRadioButton</code> using the canonical Maple dialog resources.
     *
     * @param key the key to the resource string
     * @return the button that was created
     */
    protected MnemonicRadioButton createRadioButton(String key) {
        MnemonicRadioButton button = new MnemonicRadioButton(this.mapResourceKey(key));
        ResourceBinder.bind(button, this.dialogResources, key);
        return button;
    }

    /**
     * Create a titled border that adheres to the Maple dialog
     * style guide.
     *
     * @param title the title for the border
     * @return the border created
     */
    protected Border createTitledBorder(String title) {
        Border border = null;

        title = this.mapResourceKey(title);
        Border yBorder = null;

        if (RuntimePlatform.isMac()) {
            // On the Mac, the titled border gets 16 pixels of padding on each side and 4 below,
            // inside the title frame.
            yBorder = BorderFactory.createEmptyBorder(0, 16, 4, 16);
            border = BorderFactory.
                createCompoundBorder(BorderFactory.createTitledBorder(title), yBorder);
        } else {
            border = BorderFactory.createTitledBorder(title);
        }

        return border;
    }

    /**
     * Get the resource path of the resources associated with
     * the implementing dialog.
     *
     * @return the resource path of the using dialog's resources
     */
    protected String getResourcePath() {
        return "com.tallezo.mathdoc.dialog.resources.Dialog";
    }

    /**
     * Maps a resource key to a resource value, in the context
     * of this class. This is a wrapper for the <code>WmiResourcePackage</code>
     * get operation, and the value will be formatted by the call.
     *
     * @param key resource key to the desired text in the current class' resources
     * @return the resource value of the key in the current class' resources
     */
    protected String mapResourceKey(String key) {
        return this.mapResourceKey(key, null);
    }

    /**
     * Maps a resource key to a resource value, in the context
     * of this class. This is a wrapper for the <code>WmiResourcePackage</code>
     * get operation, and the value will be formatted by the call.
     *
     * @param key resource key to the desired text in the current class' resources
     * @param data the value replacing % #
     * @return the resource value of the key in the current class' resources
     */
    protected String mapResourceKey(String key, Object data) {
        // Resources are loaded once. If getResourcePath returns null, the load is retried on each
        // call and lookups fall back to the common resources.
        if (this.dialogResources == null) {
            // Work out where this dialog's resources are.
            String resPath = this.getResourcePath();
            if (resPath != null) {
                this.dialogResources = WmiResourcePackage.getResourcePackage(resPath);
            }
        }

        return mapResource(this.dialogResources, key, data);
    }

    /**
     * Sets the title from a resource key, replacing "%1" with <code>data</code>
     * if the title contains a "%".
     */
    public void setTitle(String title, String data) {
        title = this.mapResourceKey(title);

        // Perform replacement if the title supports it.
        if (title.indexOf("%") != -1) {
            // "%1" is replaced by data only when the resolved title contains "%".
            title = StringTools.replace(title, "%1", data);
        }

        super.setTitle(title);
    }

    /** {@inheritDoc} */
    public void setTitle(String title) {
        // The title is a resource key, and an unknown key becomes the title itself.
        title = this.mapResourceKey(title);
        super.setTitle(title);
    }

    /**
     * Sets the dialog default button, and ensures that this has been enabled
     * on platforms where default dialogs are not the norm. This operation is preferred
     * over the <code>getRootPane().setDefaultButton()</code> because of it's 'one-stop
     * shopping' nature.
     *
     * @param defaultButton the button to make the default
     */
    public void selectDefaultButton(final JButton defaultButton) {
        if (RuntimePlatform.isMac()) {
            // On the Mac the root pane keeps no default button; the button is only shown as
            // selected. Releasing Enter while focus is anywhere in the dialog clicks it.
            getRootPane().setDefaultButton(null);
            defaultButton.setSelected(true);
            this.getRootPane().registerKeyboardAction(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    defaultButton.doClick();
                }
            }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        } else {
            this.getRootPane().setDefaultButton(defaultButton);
        }
    }

    /**
     * {@inheritDoc} This method computed the dialog location relative to this dialog's parent,
     * or the screen and centers this dialog on that.  The goal is to avoid odd positions (and
     * clipped dialogs) when the location is being defaulted.
     */
    public void pack() {
        // Centering runs after every pack, so it overrides any location set before packing.
        super.pack();

        // Make sure the dialog gets centered on the parent  
        // instead of the main window if possible.
        Dimension dialogSize = this.getSize();
        Container parent = this.getParent();

        // The dialog is centered on a visible parent. For example, a parent at (100, 100) sized
        // 800 by 600 and a 400 by 300 dialog give a location of (300, 250).
        if (parent != null && parent.isVisible()) {

            // The offset here is relative to the screen.
            Point location = parent.getLocationOnScreen();
            Dimension parentSize = parent.getSize();

            // Find the center
            location.translate(parentSize.width / 2, parentSize.height / 2);

            // Now adjust to determine the upper-left corner.
            this.setLocation(location.x - dialogSize.width / 2,
                location.y - dialogSize.height / 2);
        } else { // Otherwise, center on the default screen
            // Without a visible parent, the dialog is centered on the bounds of the default
            // screen.
            Rectangle windowBounds = GraphicsEnvironment.getLocalGraphicsEnvironment().
                getDefaultScreenDevice().getDefaultConfiguration().getBounds();
            this.setLocation((int) windowBounds.getCenterX() - dialogSize.width / 2,
                (int) windowBounds.getCenterY() - dialogSize.height / 2);
        }
    }
}
