package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.debugger.WmiDebuggerDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.view.WmiCodeEditorView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The WmiCodeEditor is a simplified text editor for entering and manipulating
 * Maple code in a variety of components and tools within the Worksheet
 * application.  The editor is intended for use in any case where a model
 * based representation of Maple code will be tacitly needed by an attribute,
 * high level instruction, or some other part of the framework.
 * 
 */
public class WmiCodeEditor extends WmiEditorFrame {

    private static final long serialVersionUID = 1L;

    /**
     * The code editor resources, e.g, for error messages
     */
	protected static WmiResourcePackage resources = null;

    // Menu and buttons icon size
    protected static final int ICON_SIZE = (int) Math.rint(1.5*WmiFontResolver.LABEL_FONT_SIZE);

    protected static final String EXECUTE_ICON_RESOURCE = "com/tallezo/worksheet/controller/edit/resources/execute";
    private static final String DOCUMENTATION = "";
    protected static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.edit.resources.Edit";
    protected static final String SAVE = "Save";

	// default value of Options->Execute Code On Save
    protected static boolean isExecuteOnSave = false;

    // default value of Options->Auto Check Syntax
    protected static boolean isAutoSyntax = true;
    // The view containing the code to be edited
    protected WmiCodeEditorView codeView;

    // This set holds view instances and listeners who are interested in changes
    // to the code backing this editor
	protected Set<WmiCodeChangeListener> codeChangeListeners = new HashSet<WmiCodeChangeListener>();

	// Used to set the state of the "Execute Code On Save" on Options menu
	protected JCheckBoxMenuItem executeOnSaveCheck;

	// The error count label in the GUI
	protected JLabel errorLabel;
	
	// Internationalized string used to label the error count label
	protected String errorString;

    // Cache of the document model hosting the code view
	protected WmiWorksheetModel docModel;
	// Cache of the document view hosting the code view
	protected WmiWorksheetView wksView;


	/**
	 * This version of the WmiCodeEditor constructor hides the
	 * execute code on save menu item.
	 * 
	 * @param title - The code editor's title.
	 * @param docModel - The document model that is using this editor.
	 * @param wksView - The document view that is using this editor.
	 * @param v - The code change listener.
	 * @param code - The code to be edited.
	 * @param viewOptions - Controls the view specific options.
	 * @param frameKey
	 * @param frameId 
	 * @param frameData
	 */
    public WmiCodeEditor(String title, WmiWorksheetModel docModel, WmiWorksheetView wksView, WmiCodeChangeListener v, String code, int viewOptions, String frameKey, Long frameId, Object frameData) {
        this(title, docModel, wksView, v, code, false, viewOptions, frameKey, frameId, frameData);
    }


    /**
     * Build the code editor dialog
	 * 
	 * @param title - The code editor's title.
	 * @param docModel - The document model that is using this editor.
	 * @param wksView - The document view that is using this editor.
	 * @param v - The code change listener.
	 * @param code - The code to be edited.
	 * @param showExecuteOnSave - Controls the visibility of the execute code on save menu item.
	 * @param viewOptions - Controls the view specific options.
	 * @param frameKey
	 * @param frameId 
	 * @param frameData 
     */
    public WmiCodeEditor(String title, WmiWorksheetModel docModel, WmiWorksheetView wksView, WmiCodeChangeListener v, String code, boolean showExecuteOnSave, int viewOptions, String frameKey, Long frameId, Object frameData)
    {
    	super(frameKey, frameId, frameData);
    	this.docModel = docModel;
    	this.wksView = wksView;
    	
    	// Must run before init, because createMenuBar sets the Auto Check Syntax check box from
    	// the static isAutoSyntax value loaded here.
    	loadOptions();

        // All the GUI components are initialized in the following code
    	errorString = getResource("CodeEditor.Errors");
    	// The set is a HashSet, so registering the same listener again keeps a single entry.
    	addCodeChangeListener(v);
        init(viewOptions, code, showExecuteOnSave);
        
        setApplicationIcon();
        
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // Set the title
        this.setTitle(title);
        // edit dialog location and size
        setSizeAndLocation();
        // Runs after init, which creates codeView. Marking the freshly loaded text as saved keeps
        // isChanged false until the user edits, so closing an untouched editor does not prompt.
        editorSaved();
    }
    
    protected String getResource(String key)
    {
    	// The resource package is static and shared by every editor. It is fetched once, on the
    	// first lookup.
    	if(resources == null)
    	{
    		resources = WmiResourcePackage.getResourcePackage(DLG_RESOURCES);
    	}
    	
    	return resources.getStringForKey(key);
    }
    
    protected void loadOptions()
    {
        WmiWorksheetProperties  props = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if(props != null)
        {
        	// The stored value overrides the static default for all editors, and falls back to
        	// true when the property is absent.
        	isAutoSyntax = props.getPropertyAsBoolean("Options", "Code Editor Auto Check Syntax", false, true);
        }
    }


    protected void init(int viewOptions, String code, boolean showExecuteOnSave)
    {
    	// docModel must be non-null here, because the view is built from its kernel listener.
    	codeView = new WmiCodeEditorView(viewOptions, docModel.getKernelListener(), this);
    	codeView.setText(code);
        setJMenuBar(createMenuBar(showExecuteOnSave));
        add(createMainPanel(code, viewOptions));
        // Called after the view is filled and the menus are built, so the code view model is marked
        // saved once setup is complete.
        editorSaved();
    }
    
    /**
     * Called whenever the code editor is saved, this informs the underlying view
     * that its model has been saved, and not modified since the editor was saved.
     */
    public void editorSaved()
    {
    	WmiModel model = codeView.getModel();
    	if (model instanceof WmiMathDocumentModel)
    	{
    		((WmiMathDocumentModel)model).documentSaved();
    	}
    }

    /**
     * Answers true if the model in the view has been changed since it was saved.
     * @return true if the code editor contains any changes which have not been saved.
     */
    protected boolean isChanged()
    {
    	WmiModel model = codeView.getModel();
    	if (model instanceof WmiMathDocumentModel)
    	{
    		// Models that are not WmiMathDocumentModel always report no changes, so such an editor
    		// never prompts on close.
    		return ((WmiMathDocumentModel)model).documentHasChangedSinceSave();
    	}
    	
    	return false;
    }

    /**
     * This flag is static and seeds the check box of editors created later. save() reads each
     * editor's own check box, not this field.
     */
    public static void setExecuteOnSave(boolean isSave)
    {
        WmiCodeEditor.isExecuteOnSave = isSave;
    }
    
    /**
     * Static method to return default in the code editor of
     * Options->Auto Check Syntax
     */
    public static boolean isAutoSyntax()
    {
        return isAutoSyntax;
    }

    public static void setAutoSyntax(boolean isAutoCheck)
    {
        WmiCodeEditor.isAutoSyntax = isAutoCheck;
    }

    /**
     * Request that the code editor itself be brought to focus.
     */
	public void askForFocus() {
		codeView.requestFocusInWindow();
	}

    /*
	 * This is a check for conditions on a Worksheet window enabling
	 * or disabling its subwindows.
	 */
	protected void checkForEnable()
	{
        // Runs on every activation and focus gain, so an open editor hides and disables itself
        // whenever the debugger is active, and reappears once it is not.
        if(!WmiDebuggerDialog.isDebuggerActive()) {
            this.setEnabled(true);
            this.setVisible(true);
        } else {
            setEnabled(false);
            setVisible(false);
        }
	}
	
	/**
	 * Sets the editor's size and location based
	 * on its last visible position.
	 */
	public void setSizeAndLocation()
	{
		//  read the options from file
		int     left = -1;
		int     top = -1;
		int     width = -1;
		int     height = -1;
		boolean maximized = false;
		WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
		if (props != null) {
			left      = props.getPropertyAsInt("Options", "CodeEditorPosX",    false, -1);
			top       = props.getPropertyAsInt("Options", "CodeEditorPosY",    false, -1);
			width     = props.getPropertyAsInt("Options", "CodeEditorWidth",   false, -1);
			height    = props.getPropertyAsInt("Options", "CodeEditorHeight",  false, -1);
			maximized = props.getPropertyAsBoolean("Options", "CodeEditorMaximizedState", false, false);
		}

		// Check the read location & if it is good then restore it.
		if (left >= 0 && top >= 0 && width >= 0 && height >= 0) {
			setSize(width, height);			// default normal size
			setLocation(left, top);			// default normal location
		} else {
            super.setSizeAndLocation();
		}

		// Maximizing after setting the normal bounds keeps those bounds as the size restored on
		// un-maximize.
		if (maximized) {
			setExtendedState(MAXIMIZED_BOTH);
		}
	}
	
	/**
	 * Saves the editors size and location when it is deactivated
	 */
	protected void saveSizeAndLocation()
	{
		Point loc = getLocation();
		Dimension size = getSize();
		
		WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
		if (props != null) {
			// Save the current location, size and maximized state
			props.setProperty("Options", "CodeEditorPosX",    Integer.toString(loc.x),  true);
			props.setProperty("Options", "CodeEditorPosY",    Integer.toString(loc.y),  true);
			props.setProperty("Options", "CodeEditorWidth",   Integer.toString(size.width),  true);
			props.setProperty("Options", "CodeEditorHeight",  Integer.toString(size.height),  true);
			// Written as "true" or "false" so that getPropertyAsBoolean reads it back in
			// setSizeAndLocation.
			props.setProperty("Options", "CodeEditorMaximizedState",   ((getExtendedState() & MAXIMIZED_BOTH) != 0) ? "true" : "false",  true);
		}
	}

	/**
	 * Creates a panel in this editor frame to hold
	 * the code view display so that it may be added to
	 * the frame's content pane.
	 * 
	 * @param code
	 * @param viewOptions
	 * @return the created code view panel
	 */
	protected Container createMainPanel(String code, int viewOptions)
	{
		JPanel mainPanel = new JPanel(new BorderLayout());
		
		JToolBar toolBar = new JToolBar();
		toolBar.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
    	addButtonsToToolBar(toolBar);
    	
    	JScrollPane scrollPanel = new JScrollPane(codeView);
    	scrollPanel.setBorder(BorderFactory.createEmptyBorder());
    	// A permanent vertical bar keeps the text width from shifting when the code grows past the
    	// visible height.
    	scrollPanel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

    	mainPanel.setPreferredSize(new Dimension(400, 400));
    	mainPanel.add(toolBar, BorderLayout.PAGE_START);
    	mainPanel.add(scrollPanel);
    	
    	return mainPanel;
	}
	
	/**
	 * Updates the error count label in between
	 * code execution attempts to reflect the number
	 * of errors encountered.
	 * 
	 * @param errorCount
	 */
	public void setErrorCount(int errorCount)
	{
		// For a count of 3 the label reads as the resource text, a space, then "3".
		String labelText = errorString + " " + Integer.toString(errorCount);
		errorLabel.setForeground(Color.red);
		errorLabel.setText(labelText);
	}

	/**
	 * Adds the standard buttons to the toolbar, namely the 
	 * "Save", "Print", "Print Preview" and "Execute" buttons.
	 * 
	 * @param toolBar
	 */
    protected void addButtonsToToolBar(JToolBar toolBar)
    {
    	// The save button is detached from its command so that
    	// it saves through this editor instead
    	AbstractButton saveButton = createButton("File.Save", true);
    	// createButton returns null when no command proxy is registered for the ID.
    	if (saveButton != null)
    	{
    		saveButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					save();
				}
    		});
    	}
        // These are not detached, so they keep running their own command's action.
        AbstractButton previewButton = createButton("File.PrintPreview", false); 
        AbstractButton printButton = createButton("File.Print", false);
        
        // Execute button
        ImageIcon executeIcon = WmiComponentUtil.getImageIconFromSVG(EXECUTE_ICON_RESOURCE, ICON_SIZE);
        JButton executeButton = new JButton(executeIcon);
        executeButton.setToolTipText(getResource("CodeEditor.ExecuteCode"));
        executeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				executeCode();
			}
		});
        
        // The statistics panel
        errorLabel = new JLabel();
        errorLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 6));
    	
        // Include only those buttons whose commands aren't null
    	if (saveButton != null) 
    	{
    		toolBar.add(saveButton);
    		toolBar.addSeparator();
        }
    	if (printButton != null) 
        {
    		toolBar.add(printButton);
    		toolBar.addSeparator();
        }
        if (previewButton != null) 
        {
    		toolBar.add(previewButton);
        }
        toolBar.add(executeButton);
        // The glue takes the spare width and pushes the error label to the right end of the
        // toolbar.
        toolBar.add(Box.createHorizontalGlue());
        toolBar.add(errorLabel);
    }
    
    /**
     * Assembles the dialog's menu into a menu bar so that it can be
     * attached to the dialog.
     * 
     * @param showExecuteOnSave
     * @return
     */
	protected JMenuBar createMenuBar(boolean showExecuteOnSave)
	{
        JMenuBar menuBar = new JMenuBar();
        WmiMenu fileMenu = new WmiMenu("File", "com.tallezo.worksheet.controller.file.resources.File");
        WmiMenu editMenu = new WmiMenu("Edit", "com.tallezo.worksheet.controller.edit.resources.Edit");
        WmiMenu viewMenu = new WmiMenu("View", "com.tallezo.worksheet.controller.view.resources.View");
        WmiMenu toolsMenu = new WmiMenu("Tools", "com.tallezo.worksheet.controller.tools.resources.Tools");
    	
    	// The save and exit items are detached from their commands
        // and get this editor's own listeners below
    	JMenuItem saveItem = createMenuItem("File.Save", true);
    	JMenuItem importItem = createMenuItem("File.ImportCode", false);
    	JMenuItem exportItem = createMenuItem("File.ExportCode", false);
    	JMenuItem printItem = createMenuItem("File.Print", false);
        JMenuItem previewItem = createMenuItem("File.PrintPreview", false);
        JMenuItem printSetupItem = createMenuItem("File.Print_Setup", false);
    	JMenuItem exitItem = createMenuItem("File.Exit", true);
        
    	// Add the menu items to the file menu, using the non-null checking
        // for each one
    	if (saveItem != null)
    	{
    		saveItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					save();
				}
    		});
    		fileMenu.add(saveItem);
    	}
    	if (showExecuteOnSave)
    	{
    	    String executeOnSaveName = getResource("CodeEditor.ExecuteCodeOnSave");

    	    // execute code on save will be added as check menu item
    	    executeOnSaveCheck = new JCheckBoxMenuItem(executeOnSaveName);
    	    executeOnSaveCheck.setSelected(isExecuteOnSave);
    	    executeOnSaveCheck.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					// A ChangeListener on a menu item also fires on arming and rollover. Each call
					// rewrites the current selection, so the flag and the property always match
					// the check box.
					isExecuteOnSave = executeOnSaveCheck.isSelected();
	                WmiWorksheetProperties props =WmiWorksheetPropertiesManager.getInstance().getProperties();
	    	        if ( props != null ) {
	                    props.setProperty("Options", "Code Editor Execute Code On Save", "" + executeOnSaveCheck.isSelected(), true);
	    	        }
				}
    	    });
    		fileMenu.add(executeOnSaveCheck);
    	}
    	if (importItem != null)
    	{
    		fileMenu.addSeparator();
    		fileMenu.add(importItem);
    	}
    	if (exportItem != null)
    	{
    		fileMenu.add(exportItem);
    	}
    	if (printItem != null)
    	{
    		fileMenu.addSeparator();
    		fileMenu.add(printItem);
    	}
        if (previewItem != null)
        {
        	fileMenu.add(previewItem);
        }
        if (printSetupItem != null)
        {
        	fileMenu.add(printSetupItem);
        }
        if (exitItem != null)
        {
        	exitItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// A cancelled prompt leaves the editor open and its listeners attached.
					// Otherwise the listeners are released before the window is disposed.
					if (promptForSave(true))
					{
						dispose();
					}
				}
        	});
        	fileMenu.addSeparator();
        	fileMenu.add(exitItem);
        }

        JMenuItem findItem = createMenuItem("Edit.FindText", false);
        if (findItem != null)
        {
        	editMenu.add(findItem);
        }
        
        // When the resource is missing, the label stays null and no mnemonic is set.
        String executeCodeLabel = null;
        String executeCodeMnemonic = null;
        String menuString = getResource("CodeEditor.ExecuteCode");
        // The accelerator is looked up under a platform-specific key:
        // "CodeEditor.ExecuteCode.accel" followed by the platform suffix.
        String osExecuteCodeAccelerator = ".accel" + WmiResourcePackage.getPlatformSuffix();
        // KeyStroke.getKeyStroke returns null for a missing or malformed string, and
        // setAccelerator(null) then leaves the item without a shortcut.
        KeyStroke executeCodeAcceleratorKey = KeyStroke.getKeyStroke(getResource("CodeEditor.ExecuteCode" + osExecuteCodeAccelerator));
        if (menuString != null) {
            executeCodeMnemonic = WmiComponentUtil.getMnemonic(menuString);
            executeCodeLabel = StringTools.removeTilde(menuString);
         }
        JMenuItem executeMenuItem = new JMenuItem(executeCodeLabel);
        executeMenuItem.setAccelerator(executeCodeAcceleratorKey);
        // Only a single-character mnemonic is applied.
        if ((executeCodeMnemonic != null) && (executeCodeMnemonic.length() == 1)) {
            executeMenuItem.setMnemonic(executeCodeMnemonic.charAt(0));
        }
        executeMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                executeCode();
            }
        }); 
        editMenu.add(executeMenuItem);

        final String autoCheck = getResource("CodeEditor.AutoCheckSyntax");
        final JCheckBoxMenuItem autoCheckSyntax = new JCheckBoxMenuItem(autoCheck);
        autoCheckSyntax.setSelected(isAutoSyntax);
        autoCheckSyntax.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				isAutoSyntax = autoCheckSyntax.isSelected();
                WmiWorksheetProperties props =WmiWorksheetPropertiesManager.getInstance().getProperties();
    	        if ( props != null ) {
                    props.setProperty("Options", "Code Editor Auto Check Syntax", "" + autoCheckSyntax.isSelected(), true);
    	        }
			}
        });
        editMenu.add(autoCheckSyntax);
        
        final String lineNumbers = getResource("CodeEditor.ToggleLineNumbers");
        String numMnem = WmiComponentUtil.getMnemonic(lineNumbers);
        // Compute the label text after we compute the mnemonic
        String numItemLabel = StringTools.removeTilde(lineNumbers);
        JCheckBoxMenuItem lineNumbersItem = new JCheckBoxMenuItem(numItemLabel);
        if ((numMnem != null) && (numMnem.length() == 1)) {
            // setMnemonic(int) takes a key code, and for letters that matches the uppercase
            // character.
            lineNumbersItem.setMnemonic((int)numMnem.toUpperCase().charAt(0));
        }
        // The initial state comes from the view's shared line-number setting, which
        // toggleLineNumberAction persists.
        lineNumbersItem.setSelected(WmiCodeEditorView.getLineNumbers());
        lineNumbersItem.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e) {
        		toggleLineNumberAction(e);
        	} });
        viewMenu.add(lineNumbersItem);
        
        JMenuItem complete = createMenuItem("Tools.Complete_Command", false);
        if (complete != null) {
        	toolsMenu.add(complete);
        }
        
		menuBar.add(fileMenu);
		menuBar.add(editMenu);
		menuBar.add(viewMenu);
		menuBar.add(toolsMenu);
		
		return menuBar;
	}
    
	/**
	 * Checks the command proxies registered with the code editor framework
	 * for an instance of the command with the given commandID and provides
	 * a menu item instance of that command if it can be found.
	 * 
     * @param commandID
     * @param detach 
     * @return
     */
    protected JMenuItem createMenuItem(String commandID, boolean detach)
    {
       	JMenuItem item = null;
    	// Returns null when no proxy is registered, so every caller checks the item before adding
    	// it.
    	WmiCommandProxy proxy = WmiCommand.getCommandProxy(commandID);
    	if (proxy != null)
    	{
        	WmiCommand command = proxy.getInstance();
            item = createMenuItem(command, detach);
    	}
    	
    	return item;
    }
    
    /**
     * Creates a menu item using the given command.
     * 
     * @param command
     * @param detach True if we would like to remove the listener from the created menuItem, so we can add the one we like to it.
     * @return
     */
    protected JMenuItem createMenuItem(WmiCommand command, boolean detach) 
    {
    	JMenuItem item = null;
        if(command != null) {
        	item = command.createMenuItem();
        	if (item != null && detach) {
        		// Removing the command as a listener stops it from firing alongside the listener
        		// the caller attaches.
        		item.removeActionListener(command);
        	}
        }
        return item;
    }
    
	/**
	 * Checks the command proxies registered with the worksheet
	 * framework for an instance of the command with the given commandID and provides
	 * a button instance of that command if it can be found.
	 * 
     * @param commandID
     * @return
     */
    protected AbstractButton createButton(String commandID, boolean detach) 
    {
    	AbstractButton button = null;
    	WmiCommandProxy proxy = WmiCommand.getCommandProxy(commandID);
    	if (proxy != null)
    	{
        	WmiCommand command = proxy.getInstance();
        	if(command != null) {
                button = command.createButton(1, ICON_SIZE);
                if (detach) {
                	// Detaching also unlinks the button from its command, not only its action
                	// listener.
                	command.detachButton(button);
                    button.removeActionListener(command);
                }
        	}
    	}
    	
    	return button;
    }

    
    protected String getDocumentation()
    {
        return DOCUMENTATION;
    }

    protected boolean makeModal()
    {
        return false;
    }
    
    /**
     * Returns the code that is under edit
     * @return
     */
    public String getCode() {
        return codeView.getCode();
    }

    /**
     * Returns the text that is under edit
     * @return
     */
    public String getText() {
        return codeView.getText();
    }
    
    /**
     * Returns the document model object that uses this code editor
     * to edit command group attributes.
     * 
     * @return
     */
    public WmiWorksheetModel getDocumentModel()
    {
    	return docModel;
    }
    
    /**
     * Returns the document view instance whose model instance
     * returned by getDocumentModel() is operating with this
     * code editor.
     * 
     * @return
     */
    public WmiWorksheetView getDocumentView()
    {
    	return wksView;
    }
    
    /**
     * When the execute code button is pressed, notify
     * the listeners of the current component and script
     * value.
     */
    public void executeCode()
    {
    	// Clears the previous run's error display first, so the label reflects only this
    	// execution.
    	resetError();
		Iterator<WmiCodeChangeListener> iter = this.codeChangeListeners.iterator();
		while (iter.hasNext()) {
			iter.next().executeCode(this);
		}
    	// Returns keyboard focus to the code after a toolbar or menu click.
    	askForFocus();
    }
    
    public void resetError()
    {
        errorLabel.setText("");
        errorLabel.setBackground(Color.white);
        codeView.resetError();
    }
    
    /**
     * When the save button is pressed, notify
     * the listeners of the current component and script
     * value.
     */
    public void save()
    {
		Iterator<WmiCodeChangeListener> iter = this.codeChangeListeners.iterator();
		
		while (iter.hasNext()) {
			WmiCodeChangeListener listener = iter.next();

			// If the option to execute code on save is selected,
			// then execute the code before saving
			if (executeOnSaveCheck != null && executeOnSaveCheck.isSelected()) {
				listener.executeCode(this);
			}

			listener.save(this);
		}
		
    	askForFocus();
    }
    
    /**
     * On the code editor's View->Line Numbers toggle,
     * Make sure to change the appropriate property and
     * to relayout the view so that it is rendered correctly. 
     * 
     * @param ae
     */
    protected void toggleLineNumberAction(ActionEvent ae)
    {
    	Object src = ae.getSource();
    	if (src instanceof AbstractButton)
    	{
    		boolean newValue = ((AbstractButton)src).isSelected();
	    	codeView.setLineNumbers(newValue);
	        // The layout must be redone before the caret resyncs, because showing or hiding the
	        // number gutter moves the text.
	        codeView.layoutView();

	        WmiCaret caret = codeView.getCaret();
	        if(caret != null) {
	        	// The caret is resynced only if the read lock is obtained, and the unlock happens
	        	// only on that path.
	        	if (WmiModelLock.readLock(codeView.getModel(), false)) {
	        		try {
	        			caret.resync();
	        		} catch (WmiNoReadAccessException nrae) {
	        			WmiErrorLog.log(nrae);
	        		} finally {
	        			WmiModelLock.readUnlock(codeView.getModel());
	        		}
	        	}
	        }
	        
	        // Cache the property responsible for code
	        // line numbers for next time.
	        WmiWorksheetProperties props =WmiWorksheetPropertiesManager.getInstance().getProperties();
	        if ( props != null ) {
	        	props.setProperty("Options", "Code Editor Line Numbers", Boolean.toString(newValue), true);
	        }
    	}
    }
    
    /**
     * Used to inform all listeners that codeChanged has been called.  Typically, this will
     * also result in the document being marked as being modified since.
     */
    public void notifyCodeChangeListeners()
    {
    	if (codeChangeListeners != null) {
    		Iterator<WmiCodeChangeListener> iter = codeChangeListeners.iterator();
    		while(iter.hasNext()) {
    			WmiCodeChangeListener listener = iter.next();
    			listener.codeChanged(this);
    		}
    	}
    }

    /**
     * Adds to a list of listeners who are interested in being notified 
     * before the code editing dialog is closed.  The notification is typically 
     * done to give the listeners an opportunity to flush out any edited content.
     * 
     * @param l
     */
    public void addCodeChangeListener(WmiCodeChangeListener l) {
        codeChangeListeners.add(l);
    }

    /**
     * Notify the code change listeners attached to this editor that their references 
     * are about to be lost, then discard the listeners.
     */
    public void removeCodeChangeListeners()
    {
    	if (codeChangeListeners != null)
    	{
    		Iterator<WmiCodeChangeListener> iter = this.codeChangeListeners.iterator();
    		while (iter.hasNext())
    		{
    			// Every listener gets release before the set is emptied. Clearing after the loop
    			// avoids changing the set while it is being iterated.
    			iter.next().release(this);
    		}
    	}
    	codeChangeListeners.clear();
    }
    
    /**
     * Check with the user to see if dirty code should be saved before closing.
     * 
     * @param checkForUserSave True if we would like to check with the user for saving.
     * @return True if we dispose the editor.
     */
    public boolean dispose(boolean checkForUserSave) {
        boolean disposeEditor = false;
        // The flag is passed on as promptForSave's removeListeners. A dirty editor prompts either
        // way, and a cancel returns false without disposing.
        if(promptForSave(checkForUserSave)) {
            super.dispose();
            disposeEditor = true;
        }
        return disposeEditor;
    }
    
    /**
     * Handles keeping track of when a code editor is closing, activated,
     * deactivated or focused, prompting for unsaved changes, saving its
     * size and location, and enabling or disabling it.
     * 
     * @param e
     */
    protected void processWindowEvent(WindowEvent e)
	{
    	boolean proceed = true;
		int id = e.getID();
		switch(id) {
			case WindowEvent.WINDOW_CLOSING:
				// A cancelled prompt keeps the event away from the superclass, so DISPOSE_ON_CLOSE
				// is not applied and the window stays open.
				proceed = promptForSave(true);
				break;
			case WindowEvent.WINDOW_ACTIVATED:
				checkForEnable();
				break;
			case WindowEvent.WINDOW_DEACTIVATED:
				// Bounds are stored on every deactivation, not only on close, so the last position
				// survives however the editor ends.
				saveSizeAndLocation();
				break;
			case WindowEvent.WINDOW_GAINED_FOCUS:
				checkForEnable();
				break;
		}
        
        if (proceed)
        {
        	super.processWindowEvent(e);
        }
	}

    /**
     * If the document has been modified, ask the user if 
     * the changes should be saved.
     * 
     * @param removeListeners True if the listeners should be removed when the editor may close.
     * @return true if there were no changes or the user chose to save or discard them. 
     */
    public boolean promptForSave(boolean removeListeners)
    {
    	boolean promptResult = false;
    	
    	boolean isDirty = isChanged();    	
    	if (isDirty) 
    	{
    	    // The dialog is titled after this editor and parented to it.
    	    int value = WmiWorksheetFrameWindow.showSaveChangesDialog(this.getTitle(), this);
    		// 2: save the changes, 3: discard them
    		if (value == 2) 
    		{
    			save();
    			promptResult = true;
    		} 
    		else if (value == 3) 
    		{
    			promptResult = true;
    		} 
    		else 
    		{
    			// Any other answer keeps the editor open and leaves its listeners attached.
    			promptResult = false;
    		}
    	} 
    	else 
    	{
    		promptResult = true;
    	}
    	
    	// Listeners are released only when closing may proceed and the caller asked for it.
    	if (promptResult && removeListeners)
    	{
    		// On close, remove the listeners from this code editor
    		removeCodeChangeListeners();
    	}
    	
    	return promptResult;
    }
    
}
