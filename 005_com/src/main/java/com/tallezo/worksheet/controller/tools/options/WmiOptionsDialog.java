package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.platform.WmiPlatformFileTools;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiKernelInterfacePropertiesMapper;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JTabbedPane;

/**
 * The class for the options dialog itself. Contains the containers for the tabbed panes and a generic mechanism
 * for loading and saving properties, utilizing the properties database.
 *
 * @see WmiSecurityPanel
 * @see WmiDisplayPanel
 * @see WmiGeneralPanel
 * @see WmiInterfacePanel
 * @see WmiOptionsDialogPanel
 */
public class WmiOptionsDialog extends WmiWorksheetDialog {
    private static final long serialVersionUID = 3573713583752293619L;
    // Resources for this dialog and its controls
    private static final String RESOURCES = "com.tallezo.worksheet.controller.tools.resources.Tools";

    // The local copy of the worksheet properties
    private WmiWorksheetProperties properties;
    // The worksheet upon which this dialog was launched
    private WmiWorksheetView currentView;
    // The save button
    private JButton saveSessionButton;
    // The globally save button
    private JButton saveGlobalButton;
    // A set of panels within our tabbed panes.
    private List<WmiOptionsDialogPanel> panelList;
    // Indicates whether or not we should save the settings to this session only or globally.
    private boolean isSaveGlobal;

    /**
     * These flags are only stored here. They start false, and panels set and read them through the
     * accessors.
     */
    private boolean toolsSizeChanged;
    private boolean palettesSizeChanged;
    private JTabbedPane propertySheet;

    /**
     * This public constructor will allow a WmiOptionsDialog instance to be created.
     */
    public WmiOptionsDialog(WmiWorksheetView wsView) {
        // Order matters here. panelList must exist before any WmiOptionsDialogPanel is built,
        // because each panel's constructor calls registerPanel. The buttons come from
        // initializeComponents, which must run before createButtonPanel attaches listeners to
        // them.
        super();
        this.currentView = wsView;
        this.properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        this.isSaveGlobal = false;
        this.toolsSizeChanged = false;
        this.palettesSizeChanged = false;
        this.panelList = new ArrayList<WmiOptionsDialogPanel>();
        setTitle("Options_Dialog");
        initializeComponents();
        layoutDialog();
    }

    /**
     * The session button is also the root pane's default button, so Enter applies the options to
     * the session only.
     */
    public void setFocusOnOK() {
        this.saveSessionButton.grabFocus();
    }

    public void setSaveSessionEnabled(boolean enabled) {
        this.saveSessionButton.setEnabled(enabled);
    }

    public void setToolsSizeChanged(boolean toolsSizeChanged) {
        this.toolsSizeChanged = toolsSizeChanged;
    }

    public boolean getToolsSizeChanged() {
        return toolsSizeChanged;
    }

    public void setPalettesSizeChanged(boolean palettesSizeChanged) {
        this.palettesSizeChanged = palettesSizeChanged;
    }

    public boolean getPalettesSizeChanged() {
        return palettesSizeChanged;
    }

    /**
     * Sets whether the settings should be saved across all worksheets (global) or
     * just for the current worksheet.
     * @param sg
     */
    public void setGlobalSave(boolean sg) {
        this.isSaveGlobal = sg;
    }

    /**
     * Sets the desired <code>key</code> property in the
     * currently loaded properties to the given <code>value</code>.
     *
     * @param sectionName The section name of the property that should be set.
     * @param key The key of the property that should be set.
     * @param value The value that should be used for the key.
     */
    public boolean setOption(String sectionName, String key, String value) {
        // The write goes to the session or the global scope according to isSaveGlobal.
        // WmiSaveListener sets that flag before savePanels runs, so every panel write in one save
        // uses the same scope.
        properties.setProperty(sectionName, key, value, isSaveGlobal);
        // This always returns true, so failures cannot be reported through this result.
        return true;
    }

    /**
     * Retrieves the value of the given <code>key</code> from the current properties.
     *
     * @param sectionName The section name of the property being retrieved.
     * @param key The key of the property being retrieved.
     * @return The value of the desired property, or null if no such property was found.
     */
    public String getOption(String sectionName, String key) {
        return getOption(this.properties, this.currentView, sectionName, key);
    }

    /**
     * Returns an option value from the properties and view. Implements the algorithm for determining
     * the appropriate option value based on the kernel connection and the locked properties.
     *
     * @param properties The properties being searched for the given property.
     * @param wsView The worksheet's view.
     * @param sectionName The section name of the option.
     * @param key The key of the option.
     * @return The value of the desired property, or null if no such property was found.
     */
    public static String getOption(WmiWorksheetProperties properties, WmiWorksheetView wsView, String sectionName, String key) {
        // A value supplied by the kernel interface mapper takes priority over the stored property.
        // Stored properties are consulted only when the mapper returns null.
        WmiKernelInterfacePropertiesMapper interfaceMapper = WmiKernelInterfacePropertiesMapper.getInstance();
        WmiWorksheetModel model = null;
        // With no view, the worksheet's default model is used, so this also works when no
        // worksheet view is open.
        if (wsView != null) {
            model = (WmiWorksheetModel) wsView.getModel();
        }
        else {
            WmiWorksheet worksheet = WmiWorksheet.getInstance();
            model = worksheet.getDefaultModel();
        }
        String result = interfaceMapper.getMappedProperty(model, sectionName, key);

        // If the property is locked by the mapper, use the mapped value.  Otherwise, use the traditional properties.
        if(result == null){
            result = properties.getProperty(sectionName, key, false);
        }
        return result;
    }

    /**
     * Adds an options dialog panel so that it may be managed by the
     * <code>savePanels</code> and <code>loadPanels</code>.
     */
    public void registerPanel(WmiOptionsDialogPanel panel) {
        this.panelList.add(panel);
    }

    /**
     * Asks all sub panels to load their settings from the properties database.
     */
    public void loadPanels() {

        for (int i = 0; i < panelList.size(); i++) {
            WmiOptionsDialogPanel p = panelList.get(i);
            p.loadPanel();
        }
    }

    /**
     * Asks all sub panels to save their settings to the properties database.
     */
    public boolean savePanels() {
        // Every panel is asked to save even after one fails, so a failure does not leave later
        // panels unsaved. The result is false if any panel fails.
        boolean isSaved = true;
        for (int i = 0; i < panelList.size(); i++) {
            WmiOptionsDialogPanel p = panelList.get(i);
            if (! p.savePanel()) {
                isSaved = false;
            }
        }

        // The kernels are updated only when all panels saved. A partial failure pushes nothing to
        // the kernels.
        if( isSaved ){
            //1. copy the properties to the kernels.
            KernelProxy kernelProxy = KernelProxy.getInstance();
            // This reads from WmiWorksheet's properties, not this dialog's properties field.
            WmiWorksheetProperties properties = WmiWorksheet.getInstance().
            getProperties();
            WmiKernelInterfacePropertiesMapper interfaceMapper = WmiKernelInterfacePropertiesMapper.getInstance();
            WmiWorksheetKernelAdapter kernelListener = null;

            // The same active-worksheet kernel listener is used for every connection. If the
            // active worksheet has no model, the default model's listener is used instead.
            for(KernelConnection conn:kernelProxy.getKernelConnections()){
                interfaceMapper.map(properties, conn.getInterfaceProperties());
                WmiWorksheetModel wsModel = WmiWorksheet.getInstance().getActiveWorksheet().getWorksheetModel();
                if (wsModel == null) {
                    wsModel = WmiWorksheet.getInstance().getDefaultModel();
                }
                kernelListener = wsModel.getKernelListener();
                interfaceMapper.digitUpdate(conn.getKernelID(), kernelListener);
            }

            //2. Sync all WmiWorksheetModel(s) w/ the kernel
            for(WmiWorksheetWindow curWindow:WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList()){
                // The iterator is raw, and each element is cast to WmiWorksheetView.
                Iterator viewIter = curWindow.getViewIterator();
                while(viewIter.hasNext()){
                    WmiWorksheetModel wsModel = (WmiWorksheetModel)((WmiWorksheetView)viewIter.next()).getModel();
                    // Each open view gets its own adapter and a "Security:-Sync();" evaluation on
                    // that view's kernel. Views sharing a kernel are therefore synced once per
                    // view.
                    KernelProxy.getInstance().evaluate(
                            wsModel.getKernelID(),
                            new WmiWorksheetKernelAdapter(wsModel, false),
                            "Security:-Sync();",
                            MapleNumbers.MRF_MapleEvaluateTextToDotm);
                }
            }
        }
        return isSaved;
    }

    /**
     * Retrieves a string resource from the resource bundle
     *
     * @return The options dialog's string resource whose resource name is <code>key</code>.
     * Will assume that <code>key</code> is a fully qualified path name
     * to a resource when trying to find the correct resource.
     */
    public String getResource(String key) {
        return mapResourceKey(key);
    }

    /**
     * @return The view associated with this option dialog.
     */
    public WmiWorksheetView getCurrentView() {
        return currentView;
    }

    /**
     * Creates the button panel
     */
    protected JPanel createButtonPanel() {
        // Both buttons run the same save path. They differ only in scope, and only the global one
        // writes the properties file.
        ActionListener sessionSave = new WmiSaveListener(this, false);
        ActionListener globalSave = new WmiSaveListener(this, true);

        saveSessionButton.addActionListener(sessionSave);
        saveGlobalButton.addActionListener(globalSave);

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        // On the Mac the order is reversed: Cancel, then global, then session rightmost.
        // BorderLayout.LINE_END pushes the group to the trailing edge.
        if (RuntimePlatform.isMac()) {
            JPanel inner = new JPanel();
            inner.setLayout(new FlowLayout());
            inner.add(Box.createGlue());
            inner.add(cancelButton);
            inner.add(Box.createGlue());
            inner.add(saveGlobalButton);
            inner.add(Box.createGlue());
            inner.add(saveSessionButton);
            inner.add(Box.createGlue());

            buttonPanel.setLayout(new BorderLayout());
            buttonPanel.add(inner, BorderLayout.LINE_END);
        } else {
            buttonPanel.add(Box.createGlue());
            buttonPanel.add(saveSessionButton);
            buttonPanel.add(Box.createGlue());
            buttonPanel.add(saveGlobalButton);
            buttonPanel.add(Box.createGlue());
            buttonPanel.add(cancelButton);
            buttonPanel.add(Box.createGlue());
        }
        return buttonPanel;
    }

    /**
     * Creates the property sheet panel
     */
    protected Component createPropertySheet() {
        // Tab order fixes the indexes used by selectTab: General 0, IODisplay 1, Interface 2,
        // Export 3, Numerics 4, Security 5, Internet 6. For example, selectTab(5) shows Security.
        propertySheet = new JTabbedPane();
        this.addPropertySheet(propertySheet, "General", new WmiGeneralPanel(this));
        this.addPropertySheet(propertySheet, "IODisplay", new WmiDisplayPanel(this));
        this.addPropertySheet(propertySheet, "Interface", new WmiInterfacePanel(this));
        this.addPropertySheet(propertySheet, "Export", new WmiExportPanel(this));
        this.addPropertySheet(propertySheet, "Numerics", new WmiPrecisionPanel(this));
        this.addPropertySheet(propertySheet, "Security", new AllSecurityPanel(this));
        this.addPropertySheet(propertySheet, "Internet", new WmiWebPanel(this));
        // This is called only after every panel is constructed, so each registered panel loads
        // once with its components in place.
        this.loadPanels();
        return propertySheet;
    }

    /**
     * propertySheet is null until createPropertySheet has run. JTabbedPane throws
     * IndexOutOfBoundsException for an index outside -1 to tabCount-1.
     */
    public void selectTab(int index) {
        propertySheet.setSelectedIndex(index);
    }

    /**
     * A helper method to add property sheets to the <code>pane</code> parameter.
     * Makes use of the <code>resourceName</code> to select the correct property sheet tab name out of the
     * string resource bundle.
     *
     * @param pane The tabbed pane into which the property sheet should be added.
     * @param resourceName The resource name of the property sheet tab title.
     * @param panel The panel into which the property sheet should be added.
     */
    protected void addPropertySheet(JTabbedPane pane, String resourceName, JPanel panel) {
        String tabName = this.mapResourceKey(resourceName);
        String mnemonic = WmiComponentUtil.getMnemonic(tabName);
        // The tilde is stripped from the displayed title. The mnemonic is taken from the
        // unstripped resource text.
        pane.addTab(StringTools.removeTilde(tabName), panel);
        // A mnemonic is set only when exactly one character was found. getTabCount() - 1 is the
        // index of the tab just added.
        if ( (mnemonic != null) && (mnemonic.length() == 1) ) {
           pane.setMnemonicAt(pane.getTabCount() - 1, mnemonic.charAt(0));
        }
    }

    /**
     * Creates a dialog checkbox
     *
     * @param resourceName The name of the check box resource
     */
    protected JCheckBox createDialogCheckBox(String resourceName) {
        return createCheckbox(resourceName, false);
    }

    /**
     * Creates a dialog label
     *
     * @param resourceName The name of the label resource
     */
    protected JLabel createDialogLabel(String resourceName) {
        return createLabel(resourceName);
    }

    /**
     * Creates a dialog button
     *
     * @param resourceName The name of the button resource
     */
    protected JButton createDialogButton(String resourceName) {
        return createButton(resourceName);
    }

    /**
     * Creates a dialog radio button
     *
     * @param resourceName The name of the radio button resource
     */
    protected JRadioButton createDialogRadioButton(String resourceName) {
        return createRadioButton(resourceName);
    }

    /**
     * Called during dialog initialization to create all components to be used in the dialog
     */
    protected void initializeComponents() {
        saveSessionButton = createButton("Apply_to_Session");
        saveGlobalButton = createButton("Apply_Globally");
        createCancelButton();
    }

    /**
     * Shows a generic options error message dialog
     *
     * @param errorTypeResourceName The resource name of the error message
     * @param errorArgument The string argument to the error message
     */
    protected void showOptionsError(String errorTypeResourceName, Object errorArgument) {
        WmiMessageDialog errorDialog = new WmiMessageDialog(RESOURCES);
        errorDialog.setTitle("Options_Error");
        errorDialog.setMessage(errorTypeResourceName, errorArgument);
        errorDialog.setMessageType(102);
        errorDialog.show();
    }

    @Override
    protected void addComponents() {
        // The content pane stacks, top to bottom: the property sheet, a 5-pixel strut, the
        // buttons, and a 5-pixel strut.
        JRootPane rootPane = this.getRootPane();
        Container content = rootPane.getContentPane();
        BoxLayout layout = new BoxLayout(content, BoxLayout.Y_AXIS);
        content.setLayout(layout);
        // The property sheet is created before the button panel.
        Component elementPanel = createPropertySheet();
        JPanel buttonPanel = createButtonPanel();

        content.add(elementPanel);
        content.add(Box.createVerticalStrut(5));
        content.add(buttonPanel);
        content.add(Box.createVerticalStrut(5));
        rootPane.setDefaultButton(saveSessionButton);
    }

    /**
     * Returns the path to the resource file (com.tallezo.worksheet.controller.tools.resources.Tools)
     */
    @Override
    protected String getResourcePath() {
        return RESOURCES;
    }

    /**
     * Each button owns one listener with a fixed scope.
     */
    protected class WmiSaveListener implements ActionListener {
        protected WmiOptionsDialog parent;

        protected boolean globalProperties;

        WmiSaveListener(WmiOptionsDialog parent, boolean globalProperties) {
            this.parent = parent;
            this.globalProperties = globalProperties;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // The scope is set before savePanels so that setOption writes with the right flag.
            parent.setGlobalSave(this.globalProperties);
            // The dialog closes only when all panels saved. Otherwise it stays open so the user
            // can correct the input.
            if( parent.savePanels() ) {
                if (globalProperties == true) {
                    // properties is the enclosing dialog's field. Only a global save writes it to
                    // the properties file; a session save keeps the changes in memory.
                    properties.save(WmiPlatformFileTools.getPropertiesFilePath());
                }
                parent.dispose();
            }
        }
    }

    /**
     * Groups the panels that control Local Content Security configuration and
     * the panel that controls Cloud Content Security. The panel is defined as an inner
     * class so that it can use the dialog's resource mapping.
     */
    protected class AllSecurityPanel extends JPanel {
        protected AllSecurityPanel(WmiOptionsDialog parent) {
            // The empty border is 10 pixels at the top and left, with none at the bottom or right.
            setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 0));

            // false builds the local-content panel and true builds the cloud panel, matching the
            // tab labels below.
            JPanel localContentPanel = new WmiSecurityPanel(parent, false);
            JPanel cloudPanel = new WmiSecurityPanel(parent, true);
            JTabbedPane tabs = new JTabbedPane();
            tabs.add(localContentPanel, WmiOptionsDialog.this.mapResourceKey("Local_Content"));
            tabs.add(cloudPanel, WmiOptionsDialog.this.mapResourceKey("Cloud_Content"));
            add(tabs);
        }
    }

}
