package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.util.WmiConsoleLog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.text.View;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * This class is to be used as a base class for all dialogs
 * used within Maple. It provides a standard way to create
 * standard dialog controls and the field panels group controls.
 */
public abstract class WmiDialog extends JDialog{

    /**
     * Serial versioning ID
     */
    private static final long serialVersionUID = 7505751749934391044L;
    
    /**
     * This is the fallback bundle for keys missing from a dialog's own package, and the default
     * result of getResourcePath.
     */
    private static final String DEFAULT_RESOURCE_PATH = "com.tallezo.mathdoc.dialog.resources.Dialog"; //$NON-NLS-1$

    // These are the keys for the standard dialog buttons.  They are
    // wrapped here so that it is easier to place them on a panel in a
    // paltform sentsitive manner.
    protected final static String OK_KEY = "OK";
    protected final static String CANCEL_KEY = "Cancel";
    protected final static String CLOSE_KEY = "Close";

    /**
     * Loaded on the first lookup that misses in a dialog's own package. After that it is shared by
     * every dialog.
     */
    private static WmiResourcePackage defaultResources = null;

    /**
     * Set by createCancelButton/createOKButton. createDefaultButtonsPanel creates a button only
     * while its field is still null.
     */
    protected WmiDialogButton cancelButton = null;
    protected WmiDialogButton okButton = null;
    /**
     * Filled on first use by mapResourceKey from getResourcePath().
     */
    protected WmiResourcePackage dialogResources = null;

    /**
     * Constructs a dialog with default settings
     *
     * @param parent the parent that owns this dialog.
     */
    public WmiDialog(Frame parent){
        // On Mac a null parent is replaced by the frame of the active document, if there is one.
        super(adjustDialogParent(parent));
        // initializeDialog is called from the constructor, so overrides run before subclass field
        // initializers.
        initializeDialog();
    }


    /**
     * Constructs a dialog with default settings
     *
     * @param parent the parent that owns this dialog.
     */
    public WmiDialog(JDialog parent){
        super(parent);
        initializeDialog();
    }

    
    /**
     * Constructs a dialog with default settings.  If the parent is not
     * yet visible, the new window will be located at the center of the
     * parent's default configuration.
     *
     * @param parent the parent that owns this dialog.
     * @param modal denotes if the dialog is to be modal or not
     */
    public WmiDialog(Frame parent, boolean modal)
    {
        super(adjustDialogParent(parent), modal);
        initializeDialog();
    }

    
    /**
     * Constructs a dialog with default settings.  If the parent is not
     * yet visible, the new window will be located at the center of the
     * parent's default configuration.
     *
     * @param parent the parent that owns this dialog.
     * @param modal denotes if the dialog is to be modal or not
     */
    public WmiDialog(JDialog parent, boolean modal)
    {
        super(parent, modal);
        initializeDialog();
    }

    
    /**
     * Perform initialization that cannot be done otherwise -- e.g.
     * initialization that depends on the methods of the WmiDialog.
     */
    protected void initializeDialog()
    {
        getRootPane().setBorder(createDialogBorder());
    }
    
    
    /**
     * The argument decides the lookup form: a String or String[] fills the pattern slots, any
     * other object is passed through toString(), and null means a plain lookup.
     */
    private static String getStringForKey(WmiResourcePackage rp, String key, Object arg)
    {
        String mappedKey = null;
        
        if (arg instanceof String) {
            mappedKey = rp.getStringForKey(key, (String)arg);
        } else if (arg instanceof String[]) {
            mappedKey = rp.getStringForKey(key, (String[])arg);
        } else if (arg != null) {
            mappedKey = rp.getStringForKey(key, arg.toString());
        } else {
            mappedKey = rp.getStringForKey(key);
        }
        
        return mappedKey;
    }

    
    private static Border createMacDialogBorder(Color background)
    {
        // The matte border is painted in the root pane background, so it acts as padding. Insets
        // are top, left, bottom, right: 14/12/12/12 on Mac, 8/8/4/8 elsewhere.
        return BorderFactory.createMatteBorder(14, 12, 12, 12, background);
    }
    
    
    private static Border createNonMacDialogBorder(Color background)
    {
        return BorderFactory.createMatteBorder(8, 8, 4, 8, background);
     }
    
    
    public static Border createDialogBorder(Color background)
    {
        return RuntimePlatform.isMac() ? createMacDialogBorder(background) : createNonMacDialogBorder(background);
    }
    
    
    protected Border createDialogBorder()
    {
        Color background = getRootPane().getBackground();
        return createDialogBorder(background);
    }
    
    
    /**
     * This method returns the value of the key in the give WmiResourcePackage.
     * If one value exists for the key then the argument, arg, will be inserted
     * into "%1" within the string. If there are multiple entries and arg is a
     * string array each element will be inserted in the appropriate slot corresponding
     * the to the position in the string.
     *
     * @param rp
     * @param key
     * @param arg
     * @return
     */
    public static String mapResource(WmiResourcePackage rp, String key)
    {
        return mapResource(rp, key, null);
    }

    
    /**
     * Lookup order is the given package (skipped when null), then the default dialog package, then
     * the key itself. So for a non-null key the result is never null.
     */
    public static String mapResource(WmiResourcePackage rp, String key, Object arg)
    {
        String mappedKey = null;

        if (rp != null) {
            mappedKey = getStringForKey(rp, key, arg);
        }

        if (mappedKey == null) {
            if (WmiDialog.defaultResources == null) {
                WmiDialog.defaultResources = WmiResourcePackage.getResourcePackage(DEFAULT_RESOURCE_PATH);
            }
            mappedKey = getStringForKey(defaultResources, key, arg);
        }

        if (mappedKey == null) {
            // A key found in neither package is returned as its own text.
            mappedKey = new String(key);
        }

        return mappedKey;
    }

    
    /**
     * Manually enforce width constraint on text that may contain HTML formatting
     */
    public static String applyHtmlTextSizeConstraint(String html, int maxWidth)
    {
        // Null input is returned unchanged. Otherwise the body's style attribute is replaced: a
        // maxWidth of 300 gives style="width:300px;". The whole document is then serialized back.
        Document doc = (html != null ? Jsoup.parse(html) : null);
        if (doc != null) {
            doc.body().attr("style", String.format("width:%dpx;", maxWidth));
            html = doc.toString();
        }
        return html;
    }
    
    
    public static void applyTextSizeConstraint(JComponent comp, int minWidth, int maxWidth)
    {
        Dimension preferredSize = comp.getPreferredSize();
        // A constraint applies only when the preferred width exceeds maxWidth. minWidth is
        // enforced only on Mac, and only by widening.
        if (preferredSize.getWidth() > maxWidth) {
            // Preferred width to too large
            //    If the component has html content, we need to modify the style property of the body to reflect the new size
            //    Otherwise, we can just manually scale the width/height of the component
            if ((View)comp.getClientProperty("html") != null) { // Components rendering HTML keep their view in the "html" client property
                String html;
                if (comp instanceof JLabel) {
                    html = ((JLabel)comp).getText();
                } else if (comp instanceof AbstractButton) {
                    html = ((AbstractButton)comp).getText();
                } else {
                    // Components other than labels and buttons are logged and left unchanged.
                    WmiConsoleLog.error("Unrecognized JComponent passed into applyTextSizeConstraint");
                    return;
                }
                html = WmiDialog.applyHtmlTextSizeConstraint(html, maxWidth);
                if (comp instanceof JLabel) {
                    ((JLabel)comp).setText(html);
                } else if (comp instanceof AbstractButton) {
                    ((AbstractButton)comp).setText(html);
                }
                
            } else {
                // Manually set the preferred dimensions so it doesn't grow beyond the max width
                WmiFontMetrics metrics = WmiFontResolver.getFontMetrics(comp.getFont());
                // Worked example: a preferred width of 650 with maxWidth 300 gives ceil(2.17) + 3
                // = 6 lines, at availableHeight each.
                int availableHeight = metrics.getFontProperty(5) + metrics.getFontProperty(0) * 2;
                int availableLines = (int)Math.ceil(preferredSize.getWidth() / maxWidth) + 3; // Add 3 to ensure enough room for wrapping
                Dimension constrainedSize = new Dimension(maxWidth, availableHeight * availableLines);
                // The preferred size is replaced only when that makes the component taller.
                // Otherwise it is left as it was.
                if (preferredSize.getHeight() < constrainedSize.getHeight()) {
                    comp.setPreferredSize(constrainedSize);
                }
            }
        } else if (RuntimePlatform.isMac()) {
            if (preferredSize.width < minWidth) {
                preferredSize.width = minWidth;
                comp.setPreferredSize(preferredSize);
            }
        }
    }

    
    public static Frame adjustDialogParent(Frame parent)
    {
        Frame dialogParent = parent;
        // This applies only on Mac and only to a null parent. If the active document has no Frame
        // ancestor, the parent stays null.
        if (dialogParent == null && RuntimePlatform.isMac()) {
            WmiMathDocumentView activeDocument = WmiMathDocumentView.getActiveDocumentView();
            Container ancestor = (activeDocument != null ? activeDocument.getTopLevelAncestor() : null);
            if (ancestor instanceof Frame) {
                dialogParent = (Frame)ancestor;
            }
        }
        return dialogParent;
    }

    
    protected abstract void addComponents();


    /**
     * Default cancel behaviour is to dispose. Subclasses override it to add their own handling.
     */
    protected void cancelAction()
    {
        dispose();
    }


    protected JPanel createDefaultButtonsPanel()
    {
        return createDefaultButtonsPanel(null, null);
    }


    /**
     * This method creates a panel containing the defaults buttons supported by
     * the dialog. For a modal dialog this includes the Ok and Cancel buttons.
     * The buttons are ordered based on the Java Look and Feel Design Guidelines.
     * It is strongly urged that if these buttons are not used that the same ordering
     * is followed for web consistency.
     *
     * @return
     */
    protected JPanel createDefaultButtonsPanel(String okLabel, String cancelLabel)
    {
        JPanel panel = new JPanel();

        // Default is to align all buttons to the right side of the dialog
        panel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        // Buttons created earlier are reused. A non-null label replaces their text.
        if (okButton == null) {
            okButton = createOKButton();
        }
        if (okLabel != null) {
            okButton.setText(okLabel);
        }
        
        if (cancelButton == null) {
            cancelButton = createCancelButton();
        } 
        if (cancelLabel != null) {
            cancelButton.setText(cancelLabel);
        }
        
        // Sizes are equalized only when both buttons keep their default labels. The wider button's
        // size, including its height, is applied to both, and a tie takes Cancel's size.
        if (okLabel == null && cancelLabel == null) {
            // If they are blank, make them the same and as big as the largest button.
            Dimension okSize = okButton.getPreferredSize();
            Dimension cancelSize = cancelButton.getPreferredSize();

            // Determine maximum width and height
            Dimension maxSize = (okSize.width > cancelSize.width ? okSize : cancelSize);
            
            // Set size, maxSize, and minSize to the calcuated maximum so the buttons don't overlap with text that is too long            
            okButton.setSize(maxSize);
            okButton.setPreferredSize(maxSize);
            okButton.setMinimumSize(maxSize);
            okButton.setMaximumSize(maxSize);
            cancelButton.setSize(maxSize);
            cancelButton.setPreferredSize(maxSize);
            cancelButton.setMinimumSize(maxSize);
            cancelButton.setMaximumSize(maxSize);
        }
        
        // Mac order is Cancel then OK; other platforms use OK then Cancel. The FlowLayout keeps
        // both right-aligned.
        if (RuntimePlatform.isMac()) {
            // non-default button on the left
            panel.add(cancelButton);
        } else {
            // default button on the left
            panel.add(okButton);
        }

        if (RuntimePlatform.isMac()) {
            // default button on the right
            panel.add(okButton);
        } else {
            // non-default button on the right
            panel.add(cancelButton);
        }

        return panel;
    }


    protected void layoutDialog()
    {
        // The AWT tree lock is held while components are added and the dialog is packed, so
        // building and sizing happen as one step. Modality and resizability come from overridable
        // hooks and are applied first.
        synchronized (getTreeLock()) {
            setModal(makeModal());
            setResizable(makeResizable());
            addComponents();
            pack();
        }
    }


    /**
     * Default OK behaviour is to dispose. Subclasses override it to read their inputs first.
     */
    protected void okAction()
    {
        dispose();
    }


    protected WmiDialogButton createButton(String buttonLabelKey)
    {
        WmiDialogButton button = new WmiDialogButton(mapResourceKey(buttonLabelKey));
        // Localization is registered under the resource key, not the mapped text.
        WmiDialogLocalization.installLocalization(button, dialogResources, buttonLabelKey);

        return button;
    }


    /**
     * Creates the cancel button, using the default key/label. The hot key is bound to @escape.
     */
    protected WmiDialogButton createCancelButton()
    {
        return createCancelButton(CANCEL_KEY);
    }


    /**
     * Creates the cancel button with the associated key/label and default hot key.
     */
    protected WmiDialogButton createCancelButton(String label)
    {
        this.cancelButton = createButton(label);
        // Escape clicks this button, and so runs cancelAction, anywhere in the focused window.
        this.cancelButton.activateHotKey("ESCAPE");
        this.cancelButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                cancelAction();
            }
        });
        return cancelButton;
    }


    /**
     * Creates a color select button.
     */
    protected WmiDialogColorSelectButton createColorButton(String label)
    {
        WmiDialogColorSelectButton button = new WmiDialogColorSelectButton(mapResourceKey(label));
        WmiDialogLocalization.installLocalization(button, dialogResources, label);

        return button;
    }


    /**
     * Creates the ok button, using the default key/label.
     */
    protected WmiDialogButton createOKButton()
    {
        return createOKButton(OK_KEY);
    }


    /**
     * Creates the ok button with the associated key/label.
     */
    protected WmiDialogButton createOKButton(String label)
    {
        this.okButton = createButton(label);
        // Making OK the root pane's default button lets Enter trigger okAction.
        if (this.rootPane != null) {
            this.rootPane.setDefaultButton(okButton);
        }
        this.okButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                okAction();
            }
        });
        return okButton;
    }


    /**
     * Wraps another traversal policy. Any editable, enabled text field it returns has its whole
     * text selected, so typing replaces the old value.
     */
    private class WmiFocusTraversalPolicy extends FocusTraversalPolicy
    {
        private FocusTraversalPolicy policy = null;


        private WmiFocusTraversalPolicy(FocusTraversalPolicy policy)
        {
            this.policy = policy;
        }


        protected void selectComponent(Component component)
        {
            if (component instanceof JTextField) {
                JTextField textField = (JTextField)component;
                if (textField.isEditable() && textField.isEnabled()) {
                    textField.selectAll();
                }
            }
        }


        public Component getComponentAfter(Container container, Component component)
        {
            Component newComponent = this.policy.getComponentAfter(container, component);
            selectComponent(newComponent);
            return newComponent;
        }


        public Component getComponentBefore(Container container, Component component)
        {
            Component newComponent = this.policy.getComponentBefore(container, component);
            selectComponent(newComponent);
            return newComponent;
        }


        public Component getDefaultComponent(Container container)
        {
            Component newComponent = this.policy.getDefaultComponent(container);
            selectComponent(newComponent);
            return newComponent;
        }


        public Component getFirstComponent(Container container)
        {
            Component newComponent = this.policy.getFirstComponent(container);
            selectComponent(newComponent);
            return newComponent;
        }


        public Component getInitialComponent(Window window)
        {
            Component newComponent = this.policy.getInitialComponent(window);
            selectComponent(newComponent);
            return newComponent;
        }


        public Component getLastComponent(Container container)
        {
            Component newComponent = this.policy.getLastComponent(container);
            selectComponent(newComponent);
            return newComponent;
        }
    }


    /**
     * Creates a new check box with an associated key/label and state.
     *
     * @param key The associated key to retrieve the label value.
     * @param checked The initial checked state of the check box.
     * @return The newly created check box.
     */
    protected WmiDialogCheckBox createCheckbox(String key, boolean checked)
    {
        WmiDialogCheckBox cb = new WmiDialogCheckBox(mapResourceKey(key), checked);
        WmiDialogLocalization.installLocalization(cb, dialogResources, key);

        return cb;
    }


    /**
     * Creates a new combo box with the given resource keys.  It is up to the caller to
     * format the display labels using the %1 insertion notation
     */
    protected JComboBox<String> createComboBox(String[] items)
    {
        // The caller's array is overwritten in place with the mapped labels.
        for (int i = 0; i < items.length; i++) {
            items[i] = mapResourceKey(items[i]);
        }
        JComboBox<String> result = new JComboBox<String>(items);

        return result;
    }

    /**
     * Create a WmiDialogGroupPanel.
     *
     * @param controls the controls in the groupbox.
     * @param horizontal true means the group is layed out horizontally.
     * @param key the name of a group panel to create.  The visible name for the
     * group panel is retrieved using this key.
     * @return the grouping panel
     */
    protected WmiDialogGroupPanel createGroupPanel(Component[] controls, boolean horizontal, String key)
    {
        WmiDialogGroupPanel result = new WmiDialogGroupPanel(controls, horizontal);
        // A null key gives no border, but localization is still installed with that null key.
        if (key != null) {
            result.setBorder(createTitledBorder(key));
        }

        WmiDialogLocalization.installLocalization(result, this.dialogResources, key);

        return result;
    }


    /**
     * Creates a label for a specified key/name.
     *
     * @param key the key/name of the label
     * @return the created label
     */
    protected WmiDialogLabel createLabel(String key)
    {
        WmiDialogLabel result = new WmiDialogLabel(mapResourceKey(key));
        WmiDialogLocalization.installLocalization(result, this.dialogResources, key);

        return result;
    }


    /**
     * Creates a label for a specified key/name
     *
     * @param pattern the key/name of the label
     * @return the created label
     */
    protected WmiDialogLabel createLabel(String pattern, String arg1)
    {
        WmiDialogLabel result = new WmiDialogLabel(mapResourceKey(pattern), arg1);
        WmiDialogLocalization.installLocalization(result, this.dialogResources, pattern);

        return result;
    }


    /**
     * Creates a label for a specified key/name
     *
     * @param pattern the key/name of the label
     * @return the created label
     */
    protected WmiDialogLabel createLabel(String pattern, String argument1, String argument2)
    {
        WmiDialogLabel result = new WmiDialogLabel(mapResourceKey(pattern), argument1, argument2);
        WmiDialogLocalization.installLocalization(result, this.dialogResources, pattern);

        return result;
    }


    /**
     * Creates a new radio button with an associated key/label.
     *
     * @param key The associated key to retrieve the label value.
     * @return The newly created radio button.
     */
    protected WmiDialogRadioButton createRadioButton(String key)
    {
        WmiDialogRadioButton rb = new WmiDialogRadioButton(mapResourceKey(key));
        WmiDialogLocalization.installLocalization(rb, dialogResources, key);

        return rb;
    }


    /**
     * Creates a new radio button with an associated key/label.
     *
     * @param key The associated key to retrieve the label value.
     * @return The newly created radio button.
     */
    protected WmiDialogRadioButton createRadioButton(String key, String arg1)
    {
        WmiDialogRadioButton rb = new WmiDialogRadioButton(mapResourceKey(key), arg1);
        WmiDialogLocalization.installLocalization(rb, dialogResources, key);

        return rb;
    }


    /**
     * Turns a string pattern into a TitledBorder.
     *
     * @param pattern the pattern string to be turned into a border.
     * @return the created TitledBorder
     */
    protected Border createTitledBorder(String pattern)
    {
        String titleKey = mapResourceKey(pattern);

        AbstractBorder newBorder = null;

        if (RuntimePlatform.isMac()) {
            Border empty = BorderFactory.createEmptyBorder(0, 16, 4, 16);
            Border titled = BorderFactory.createTitledBorder(titleKey);
            newBorder = (AbstractBorder)BorderFactory.createCompoundBorder(titled, empty);
        } else {
            newBorder = (AbstractBorder)BorderFactory.createTitledBorder(titleKey);
        }

        return newBorder;
    }


    /**
     * Returns the package path of the localization file for this dialog.
     */
    protected String getResourcePath()
    {
        return DEFAULT_RESOURCE_PATH;
    }


    /**
     * Returns if this dialog should be modal or not.
     * @return true if modal, false otherwise.
     */
    protected boolean makeModal()
    {
        return true;
    }


    /**
     * Override this to change the resizability of the dialog.
     * @return true if resizable, false otherwise.
     */
    protected boolean makeResizable()
    {
        return false;
    }


    /**
     * Performs a translation of the give resource key to a value
     * in the given resource bundle. If the given key has no
     * entry, the key itself is returned.
     * @param key
     * @return String based on key.
     */
    protected String mapResourceKey(String key)
    {
        return mapResourceKey(key, null);
    }


    /**
     * Performs a translation of the give resource key to a value
     * in the given resource bundle. If the given key has no
     * entry, the key itself is returned.
     * @param key
     * @return String based on key.
     */
    protected String mapResourceKey(String key, Object arg)
    {
        if (this.dialogResources == null) {
            // The package is looked up once per dialog. A null path leaves dialogResources null,
            // and lookups fall straight to the default package.
            String resourcePath = this.getResourcePath();
            if (resourcePath != null) {
                this.dialogResources = WmiResourcePackage.getResourcePackage(resourcePath);
            }
        }
        return mapResource(this.dialogResources, key, arg);
    }

    
    public void setTitle(String title, String argument1)
    {
       // Only "%1" is replaced, and only when the mapped title contains '%'.
       String mappedTitle = this.mapResourceKey(title);

       // Check to see if the String contains a pattern to be replaced.
       int index = mappedTitle.indexOf("%");

       // Perform the replacement
       if (index != -1) {
           mappedTitle = StringTools.replace(mappedTitle, "%1", argument1);
       }

       super.setTitle(mappedTitle);
    }

    /**
     * Off the event dispatch thread, the show is posted to that thread and the caller blocks until
     * it returns, which for a modal dialog means until the dialog is hidden. Interruption and
     * failures are logged, not rethrown.
     */
    public void show()
    {
        if (EventQueue.isDispatchThread()) {
            callShow();
        } else { // non-event dispatch thread
            try {
                Runnable doShow = new Runnable() {
                    public void run()
                    {
                        callShow();
                    }
                };

                FutureTask task = new FutureTask(doShow, null);
                SwingUtilities.invokeLater(task);

                task.get();
            } catch(InterruptedException e) {
                WmiErrorLog.log(e);
            } catch(ExecutionException e) {
                WmiErrorLog.log(e);
            }
        }
    }
    
    
    /**
     * Final, so overrides of show() cannot change what finally displays the window. It bypasses
     * this class's thread hand-off.
     */
    protected final void callShow()
    {
        super.show();
    }


    public void setTitle(String key)
    {
        super.setTitle(mapResourceKey(key));
    }


    public void selectDefaultButton(JButton button)
    {
        getRootPane().setDefaultButton(button);
    }

    /**
     * This packs the dialog and centres it relative to the parent window that created
     * it.
     */
    public void pack() {
        // After packing, the dialog is centred on a visible parent, or otherwise on the default
        // screen. For example, a parent at (100,100) sized 800x600 with a 400x300 dialog gives a
        // location of (300,250).
        super.pack();

        Dimension prefSize = this.getSize();
        Container parent = this.getParent();
        // getLocationOnScreen needs the parent to be showing, which is why visibility is checked
        // first.
        if(parent != null && parent.isVisible()){
            Point parentTopLeft = parent.getLocationOnScreen();
            Dimension parentSize = parent.getSize();
            parentTopLeft.translate(parentSize.width / 2, parentSize.height / 2);
            this.setLocation(parentTopLeft.x - prefSize.width / 2, parentTopLeft.y - prefSize.height / 2);
        }
        else {
            GraphicsConfiguration conf = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration();
            Rectangle rect = conf.getBounds();
            this.setLocation(((int)rect.getCenterX()) - prefSize.width / 2, ((int)rect.getCenterY()) - prefSize.height / 2);
        }
    }
}
