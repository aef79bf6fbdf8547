/*
 * Builds the security page of the options dialog and moves its settings between widgets and stored
 * string options, with keys chosen by isCloud. The constructor creates eight sub-panels. Each one
 * adds its widgets to a shared grid panel and raises that grid's row counter, and the grids are
 * laid out only after all of them exist. A master kernel-security checkbox drives the rest:
 * through stateChanged it enables or disables the kernel group and switches each file list and
 * checkbox between its stored value and a forced display. The Default button asks the kernel for
 * default security settings and copies the read, write and execute lists into the file panels.
 */
package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SpringLayout;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WmiSecurityPanel extends WmiOptionsDialogPanel
{	

    /**
     * Name and location of resource file
     */
    private static final String RESOURCES = "com.tallezo.worksheet.controller.tools.resources.Tools";

    /**
     * Resource package (used for text)
     * */
    protected static WmiResourcePackage _resources =
        WmiResourcePackage.getResourcePackage(RESOURCES);

    /**
     * Separates entries in the read, write and execute option strings. loadPanel splits on it and
     * savePanel joins with it, so the stored string "a;b" loads as the two entries a and b.
     */
    public static final String FILE_SEPARATOR = ";";
    
    private static final long serialVersionUID = 74768514019557905L;
    
    /**
     * Each chooser row is a label followed by its combo box, hence two columns. The INITIAL and
     * PADDING values below are the offset and gaps passed to makeCompactGrid.
     */
    protected static int CHOOSER_PANEL_COLUMNS = 2;


   protected static int CHOOSER_PANEL_INITIAL_X = 5;
   protected static int CHOOSER_PANEL_INITIAL_Y = 4;
   protected static int CHOOSER_PANEL_PADDING_X = 5;
   protected static int CHOOSER_PANEL_PADDING_Y = 5;
    
   /**
    * The checkbox grid holds one checkbox per row. These INITIAL and PADDING values are also
    * reused for the file selector grid, each file panel's own grid and the outer kernel group.
    */
   protected static int CHECKBOX_PANEL_COLUMNS = 1;
   protected static int CHECKBOX_PANEL_INITIAL_X = 5;
   protected static int CHECKBOX_PANEL_INITIAL_Y = 2;
   protected static int CHECKBOX_PANEL_PADDING_X = 5;
   protected static int CHECKBOX_PANEL_PADDING_Y = 4;
    
    protected JRadioButton cloudButton;

    /**
     * Holds the two security-level choosers and is added to the page regardless of the
     * ignoreSecurity property.
     */
    protected JPanel chooserPanel;
    /**
     * Holds the msocket and system checkboxes, one per row.
     */
    protected JPanel checkBoxPanel;
    /**
     * Holds the three file-list panels, one per row.
     */
    protected JPanel fileSelectorPanel;
    /**
     * Holds only the master enable checkbox. It sits outside kernelSecurityPanel, so disabling
     * that group never disables the checkbox that turns it back on.
     */
    protected JPanel kernelCheckPanel;
    /**
     * Groups the file lists, the checkboxes and the Default button. stateChanged enables or
     * disables this whole subtree at once.
     */
    protected JPanel kernelSecurityPanel;
    
    // These are used to count the number of rows in the respective panels.
    protected int numberOfChooserRows;
    protected int numberOfCheckboxRows;
    protected int numberOfFileRows;

/**
 * Each sub-panel is built by the constructor, handed to registerPanel, and loaded in the order set
 * by loadAllPanels.
 */
protected WmiAutoexecuteSecurityPanel autoexecPanel;
protected WmiMLASecurityPanel mlaSecPanel;
protected KernelSecurityPanel kernelPanel;
protected WmiReadFilePanel readPanel;
protected WmiWriteFilePanel writePanel;
protected WmiExecuteFilePanel executePanel;
protected MSocketPanel msocketPanel;
protected WmiSystemDisablePanel systemPanel;

/**
 * Selects the Cloud-prefixed option keys throughout, e.g. KernelSecurityRead becomes
 * CloudKernelSecurityRead and EnableMLA becomes CloudEnableMLA.
 */
protected boolean isCloud = false;

    /**
     * Order matters here. The grid panels and kernelCheckPanel must exist before the sub-panels,
     * because their constructors add widgets to them and raise the row counters. makeCompactGrid
     * must run after all sub-panels, so that the counts are final.
     */
    public WmiSecurityPanel( WmiOptionsDialog parentDialog, boolean isCloud )
    {
        super( parentDialog );
        this.isCloud = isCloud;

        kernelSecurityPanel = new JPanel(new SpringLayout());
        String borderName = _resources.getStringForKey( "Kernel_Security" );
        kernelSecurityPanel.setBorder( BorderFactory.createTitledBorder( borderName ) );
        // Replaces the three file lists with the kernel's defaults. The button becomes the third
        // row of kernelSecurityPanel.
        JButton defaults = parentDialog.createDialogButton( "Default" );
        defaults.addActionListener( new ActionListener() {

			public void actionPerformed( ActionEvent e )
			{
				WmiSecurityPanel.this.setFileListsToDefault();
			}
		} );

        // The sub-panel constructors raise these counters. Once all panels are built there are two
        // chooser rows, two checkbox rows and three file rows.
        numberOfChooserRows = 0;
        numberOfCheckboxRows = 0;
        numberOfFileRows = 0;

        kernelCheckPanel = new JPanel(new BorderLayout());

        this.setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );

        chooserPanel = new JPanel();
        chooserPanel.setLayout(new SpringLayout());

        checkBoxPanel = new JPanel();
        checkBoxPanel.setLayout(new SpringLayout());
        
        fileSelectorPanel = new JPanel();
        fileSelectorPanel.setLayout(new SpringLayout());
        
		autoexecPanel = new WmiAutoexecuteSecurityPanel();
		mlaSecPanel = new WmiMLASecurityPanel();
		kernelPanel = new KernelSecurityPanel();
        
		readPanel = new WmiReadFilePanel();
        writePanel = new WmiWriteFilePanel();
        executePanel = new WmiExecuteFilePanel();
        systemPanel = new WmiSystemDisablePanel();
        msocketPanel = new MSocketPanel();

        // Every sub-panel is registered, even when the kernel group is not shown below.
        registerPanel( autoexecPanel );
        registerPanel( mlaSecPanel );
        registerPanel( readPanel );
        registerPanel( writePanel );
        registerPanel( executePanel );
        registerPanel( systemPanel );
        registerPanel( msocketPanel );
        registerPanel( kernelPanel );

        kernelSecurityPanel.add( fileSelectorPanel );
        kernelSecurityPanel.add( checkBoxPanel );
        kernelSecurityPanel.add( defaults );

        // With the counts above, chooserPanel becomes a 2 by 2 grid of labels and combo boxes,
        // checkBoxPanel 2 by 1, and fileSelectorPanel 3 by 1.
        WmiSpringUtilities.makeCompactGrid( chooserPanel, numberOfChooserRows, CHOOSER_PANEL_COLUMNS,
        		CHOOSER_PANEL_INITIAL_X, CHOOSER_PANEL_INITIAL_Y, CHOOSER_PANEL_PADDING_X, CHOOSER_PANEL_PADDING_Y );
        WmiSpringUtilities.makeCompactGrid( checkBoxPanel, numberOfCheckboxRows, CHECKBOX_PANEL_COLUMNS,
        		CHECKBOX_PANEL_INITIAL_X, CHECKBOX_PANEL_INITIAL_Y, CHECKBOX_PANEL_PADDING_X, CHECKBOX_PANEL_PADDING_Y );
        WmiSpringUtilities.makeCompactGrid( fileSelectorPanel, numberOfFileRows, 1,
        		CHECKBOX_PANEL_INITIAL_X, CHECKBOX_PANEL_INITIAL_Y, CHECKBOX_PANEL_PADDING_X, CHECKBOX_PANEL_PADDING_Y );
        // kernelSecurityPanel has exactly the three children added just above, so its row count is
        // fixed at 3.
        WmiSpringUtilities.makeCompactGrid( kernelSecurityPanel, 3, 1,
        									CHECKBOX_PANEL_INITIAL_X, CHECKBOX_PANEL_INITIAL_Y, CHECKBOX_PANEL_PADDING_X, CHECKBOX_PANEL_PADDING_Y );

        this.add(this.chooserPanel);
        
        WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();

        // The kernel checkbox and kernel group are shown only when there are no properties or they
        // do not ask to ignore security. Their sub-panels are still created and registered either
        // way.
        if (properties == null || !properties.ignoreSecurity()) {
        
        	this.add( kernelCheckPanel );
        	this.add( kernelSecurityPanel );
        }
    }



    /**
     * kernelPanel loads after the other panels. With no stored security state, it fills the lists
     * with kernel defaults, replacing the stored option strings the file panels loaded. Its
     * setSelected call can fire stateChanged once the other panels have loaded.
     */
    protected void loadAllPanels()
    {
        if( autoexecPanel != null )
        {
            autoexecPanel.loadPanel();
        }
        
        if( mlaSecPanel != null )
        {
            mlaSecPanel.loadPanel();
        }

        if ( readPanel != null )
        {
        	readPanel.loadPanel();
        }
        if ( writePanel != null )
        {
        	writePanel.loadPanel();
        }

        if ( executePanel != null )
        {
        	executePanel.loadPanel();
        }

        if ( systemPanel != null )
        {
        	systemPanel.loadPanel();
        }

        if ( msocketPanel != null )
        {
        	msocketPanel.loadPanel();
        }

        // Loaded last. Its loadPanel ends by calling stateChanged, which re-applies useStored to
        // the file and checkbox panels, whatever display they chose while loading.
        if ( kernelPanel != null )
        {
        	kernelPanel.loadPanel();
        }
    }

    /**
     * Key for the master flag, stored as "true" or "false". The file panels and checkbox panels
     * also read it to decide whether to show their stored values.
     */
    protected String getKernelSecurityKey() {
    	if ( isCloud ) { 
    		return "CloudKernelSecurity";
    	} else {
    		return "KernelSecurity";
    	}
    }
    
    /**
     * Does nothing when the dialog has no current view or no Dag comes back. Otherwise it replaces
     * only storedModel in each file panel; the new lists reach the options when savePanel runs.
     */
    private void setFileListsToDefault() {
    	WmiWorksheetModel model;
    	WmiWorksheetView view;
    	
    	view = this.parentDialog.getCurrentView();

		if (view != null) 
    	{
    		model = (WmiWorksheetModel) view.getModel();
    		// Sends the kernel command "Security:-Defaults();" using the current worksheet's
    		// kernel ID and listener.
    		KernelDefaultRequest request = new KernelDefaultRequest( model.getKernelID(), model.getKernelListener() );
    		request.process();
    		Dag defaultValues = request.getSecurity();
    		// getSecurity stays null unless update received a Dag result, so a non-Dag answer
    		// leaves the lists unchanged.
    		if ( defaultValues == null ) {
    			return;
    		}

    		// The read, write and execute lists are the second child of entries 0, 2 and 4
    		addListToPanel( this.readPanel, defaultValues.getChild( 0 ).getChild( 1 ) );
    		addListToPanel( this.writePanel, defaultValues.getChild( 2 ).getChild( 1 ) );
    		addListToPanel( this.executePanel, defaultValues.getChild( 4 ).getChild( 1 ) );
    	}
    }

    /**
     * Copies each child's data string, in order, into an array and passes it to setListContents. A
     * Dag with no children gives an empty array, which clears the list and shows the empty
     * placeholder.
     */
    private void addListToPanel( FileSelectorPanel panel, Dag securityDag )
    {
        String[] dagList = new String[ securityDag.getLength() ];
        
        for( int i = 0; i < securityDag.getLength(); i++ )
        {
            dagList[ i ] = securityDag.getChild( i ).getData();
        }
        
        panel.setListContents( dagList );
    }

    /**
     * Sets the enabled state on the component and walks its whole subtree depth-first. Children
     * that are not JComponents are set but not descended into.
     */
    private static void recursiveEnsable( JComponent component, boolean value ) 
    {
    	component.setEnabled( value );
    	for ( Component child : component.getComponents() ) {
    		if ( child instanceof JComponent ) {
    			recursiveEnsable( (JComponent) child, value );
    		}
    		else {
    			child.setEnabled( value );
    		}
    	}
    }
    
    /**
     * Evaluation whose update keeps the result of the defaults command when it is a Dag, for
     * setFileListsToDefault to read.
     */
    private static class KernelDefaultRequest extends BlockingEvaluation {

    	private Dag result;
    	
		public KernelDefaultRequest( int kernelID, KernelListener listener ) {
			super( kernelID, listener );
		}

		@Override
		protected String getCommand() {
			return "Security:-Defaults();";
		}
		
    	@Override
    	protected void update() {
    		Object valueGenerated = getResult();
    		if ( valueGenerated instanceof Dag ) {
    			result = (Dag) valueGenerated;
    		}
    	}
    	
    	public Dag getSecurity() {
    		return result;
    	}
    	
    }

    /**
     * One titled file list with Add and Remove buttons, saved under getOptionName as a
     * separator-joined string. The JList always shows one of three models: storedModel holds the
     * real entries, emptyModel a single placeholder row when storedModel is empty, and ignoreModel
     * a single placeholder row while kernel security is off. Only storedModel is saved.
     */
    private abstract class FileSelectorPanel implements KeyListener, WmiOptionsPanel
    {
        private static final String USE_ALL_KEY = "Use_All";
        private static final String USE_ALL_NONE = "Use_None";
        
        private JList list;
        private JButton addButton;
        private JButton removeButton;
        private DefaultListModel storedModel;
        private DefaultListModel ignoreModel;
        private DefaultListModel emptyModel;

        /**
         * Adds its titled panel to fileSelectorPanel and raises numberOfFileRows, so it must run
         * before the outer constructor lays out that grid. It calls getTitle and getButtonKey, so
         * those overrides must work before subclass construction finishes.
         */
        public FileSelectorPanel() {
        	JPanel target = new JPanel(  );
	        JPanel buttonPanel = new JPanel( new BorderLayout() );
	        
	        target.setLayout( new SpringLayout() );
	        
            target.setBorder( BorderFactory.createTitledBorder( this.getTitle() ) );
            storedModel = new DefaultListModel();
            ignoreModel = new DefaultListModel();
            emptyModel = new DefaultListModel();
            emptyModel.addElement( parentDialog.getResource( USE_ALL_NONE ) );
            ignoreModel.addElement( parentDialog.getResource( USE_ALL_KEY ) );
            this.list = new JList(  );
            JScrollPane scrollPane = new JScrollPane(  list  );
            scrollPane.setPreferredSize( new Dimension ( 420, 50 ) );
            this.addButton = parentDialog.createDialogButton( this.getButtonKey() );
            this.removeButton = parentDialog.createDialogButton( "Remove_Button" );
            
            buttonPanel.add( this.addButton, BorderLayout.WEST );
            buttonPanel.add( this.removeButton, BorderLayout.EAST );

            target.add( scrollPane );
            target.add( buttonPanel );
            
            this.addButton.addActionListener( new AddListener() );
            this.removeButton.addActionListener( new RemoveListener() );
            
        	WmiSpringUtilities.makeCompactGrid( target, 2, 1,
        									CHECKBOX_PANEL_INITIAL_X, CHECKBOX_PANEL_INITIAL_Y, CHECKBOX_PANEL_PADDING_X, CHECKBOX_PANEL_PADDING_Y );
            // Raised once per file panel, giving the three rows used by the outer layout.
            numberOfFileRows++;
            WmiSecurityPanel.this.fileSelectorPanel.add(target);
            list.addKeyListener( this );
        }
        
        public String getSectionName()
        {
            return "Worksheets";
        }

        /**
         * Splits the stored option into storedModel, then chooses the display by the stored kernel
         * flag. Only "true" shows the entries; any other value, or none, shows ignoreModel.
         * Example: "a;b" with flag "true" shows a and b.
         */
        public void loadPanel()
        {
            setListContents(
                WmiSecurityPanel.this.getOption( this, this.getOptionName() ).split( FILE_SEPARATOR ) );
            // setListContents has just shown the stored or empty model, so when the flag is not
            // "true" this replaces that display with ignoreModel.
            String kernelSecurity = WmiSecurityPanel.this.getOption( this, getKernelSecurityKey() );
            if ( "true".equals( kernelSecurity ) ) {
            	checkForEmpty();
            } else {
            	list.setModel( ignoreModel );
            }
        }
        
        /**
         * Called by stateChanged with the master checkbox state. true re-runs checkForEmpty to
         * show either the entries or the empty placeholder; false shows ignoreModel and leaves
         * storedModel untouched.
         */
        public void useStored( boolean enabled ) {
        	if ( enabled ) {
        		checkForEmpty();
        	} else {
        		list.setModel( ignoreModel );
        	}
        }
        
        /**
         * Writes storedModel rather than the displayed model, so placeholder text is never saved
         * and entries are kept while kernel security is off. Zero-length entries are skipped; e.g.
         * entries a and b save as "a;b".
         */
        public boolean savePanel()
        {
            Enumeration elements = this.storedModel.elements();
            StringBuffer resultBuffer = new StringBuffer(  );
            while( elements.hasMoreElements() )
            {
                String listItem = elements.nextElement().toString();
                if( listItem.length() > 0 )
                {
                    resultBuffer.append( listItem );
                    if( elements.hasMoreElements() )
                    {
                        resultBuffer.append( FILE_SEPARATOR );
                    }
                }
            }
            WmiSecurityPanel.this.setOption( this, this.getOptionName(), resultBuffer.toString() );
            return true;
        }

        /**
         * Replaces all entries, keeping their order and any duplicates, then refreshes the
         * display. A single empty entry, as splitting an empty option string gives, counts as
         * empty in checkForEmpty.
         */
        public void setListContents( String[] fileList )
        {
        	storedModel.removeAllElements();
            for( String file : fileList )
            {
            	storedModel.addElement( file );
            }
            checkForEmpty();
        }


        /**
         * Skipped while the empty placeholder is shown, because its one row is not in storedModel.
         * Otherwise it removes the first selected row repeatedly, reading the selection again each
         * time because indices shift after every removal. It then refreshes the display and clears
         * the selection.
         */
        private void removeSelectedItems() {
        	if ( list.getModel() != emptyModel )
        	{
        		while ( list.getSelectedIndices().length > 0 ) {
        			storedModel.remove( list.getSelectedIndices()[0] );
        		}
        		checkForEmpty();
        		list.setSelectedIndices( new int[] { } );
        	}
        }


        private void checkForEmpty() {
        	// Zero entries, or one null or empty entry, counts as empty: Remove is disabled and
        	// the placeholder is shown. Anything else enables Remove and shows the real entries.
        	if ( storedModel.size() == 0 || ( storedModel.size() == 1 && ( storedModel.get( 0 ) == null || "".equals( storedModel.get( 0 ) ) ) ) ) {
        		removeButton.setEnabled( false );
        		list.setModel( emptyModel );
        	} else {
        		removeButton.setEnabled( true );
        		list.setModel( storedModel );
        	}

		}
        
        public void keyPressed( KeyEvent e ) {
        }

        public void keyReleased( KeyEvent e ) {
        	// Delete or Backspace on the focused list removes the selected rows, the same as the
        	// Remove button.
        	if ( e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_BACK_SPACE ) 
        	{
        		removeSelectedItems();
        	}
        }

        public void keyTyped( KeyEvent e ) {
		}
        
        private class AddListener implements ActionListener
        {

            public void actionPerformed( ActionEvent event )
            {
                JFileChooser chooser = new JFileChooser(  );
                chooser.setMultiSelectionEnabled( true );
                chooser.setFileSelectionMode( JFileChooser.FILES_AND_DIRECTORIES );
                
                if ( chooser.showDialog( parentDialog, _resources.getStringForKey("Add_Files")) != JFileChooser.APPROVE_OPTION ) {
                	return;
                }
                
                File[] selectedFiles = chooser.getSelectedFiles();
                for ( File file : selectedFiles )
                {
                	String filename = file.getAbsolutePath();
                	if ( file.isDirectory() ) 
                	{
                		storedModel.addElement( filename + getDirectorySuffix( filename ) );
                	} else {
                		storedModel.addElement( filename );
                	}
                }
                checkForEmpty();
            }
        }

        private class RemoveListener implements ActionListener
        {
            public void actionPerformed( ActionEvent event )
            {
            	removeSelectedItems();
            }
        }

        

        /**
         * 
         * @param filename
         * @return "" for directories specified with "...", otherwise File.separator + "*"
         */
        protected String getDirectorySuffix( String filename ) {
            
        	String suffix = "";
        	if ( !filename.endsWith( "..." ) ) 
        	{
        		suffix = File.separator + "*";
        	}
            
            return suffix;
        }

        /**
         * Subclasses supply the add-button text, the border title and the option key. Each option
         * key has a Cloud-prefixed variant chosen by isCloud.
         */
        protected abstract String getButtonKey();
        protected abstract String getTitle();
        protected abstract String getOptionName();
    }

    /**
     * Execute list, stored under KernelSecurityExecute or CloudKernelSecurityExecute.
     */
    private class WmiExecuteFilePanel extends FileSelectorPanel
    {
        protected String getButtonKey()
        {
            return _resources.getStringForKey("Add_Executable_Library");
        }
        
        protected String getTitle()
        {
            return _resources.getStringForKey("Executable_Libraries");
        }
        
        protected String getOptionName()
        {
        	if ( WmiSecurityPanel.this.isCloud ) {
        		return "CloudKernelSecurityExecute";
        	} else {
        		return "KernelSecurityExecute";
        	}
        }
    }
    

    /**
     * Write list, stored under KernelSecurityWrite or CloudKernelSecurityWrite.
     */
    private class WmiWriteFilePanel extends FileSelectorPanel
    {
        protected String getButtonKey()
        {
            return _resources.getStringForKey("Add_Writable_File");
        }
        
        protected String getTitle()
        {
            return _resources.getStringForKey("Writable_Files");
        }
        
        protected String getOptionName()
        {
        	if ( WmiSecurityPanel.this.isCloud ) {
        		return "CloudKernelSecurityWrite";
        	} else {
        		return "KernelSecurityWrite";
        	}
        }
    }
    
    /**
     * Read list, stored under KernelSecurityRead or CloudKernelSecurityRead.
     */
    private class WmiReadFilePanel extends FileSelectorPanel
    {

        protected String getButtonKey()
        {
            return _resources.getStringForKey("Add_Readable_File");
        }
        
        protected String getTitle()
        {
            return _resources.getStringForKey("Readable_Files");
        }
        
        protected String getOptionName()
        {
        	if ( WmiSecurityPanel.this.isCloud ) {
        		return "CloudKernelSecurityRead";
        	} else {
        		return "KernelSecurityRead";
        	}
        }
    }
    
    /**
     * Owns the master enable checkbox, stored under getKernelSecurityKey. Every change to the
     * checkbox, and every load, pushes its state to the whole kernel group through stateChanged.
     */
    private class KernelSecurityPanel implements WmiOptionsPanel, ChangeListener
    {
    	protected JCheckBox enableSocketCheckBox;
        
        protected KernelSecurityPanel()
        {
        	// Adds the checkbox to kernelCheckPanel, which the outer constructor must create
        	// first.
        	enableSocketCheckBox = WmiSecurityPanel.this.parentDialog.createDialogCheckBox( "Enable_Kernel_Security" );
        	WmiSecurityPanel.this.kernelCheckPanel.add(enableSocketCheckBox, BorderLayout.CENTER);
        	enableSocketCheckBox.addChangeListener( this );
        }
        
        public String getSectionName()
        {
            return "Worksheets";
        }

        public void loadPanel()
        {
        	String securityState = WmiSecurityPanel.this.getOption( this, getKernelSecurityKey() );
			if ( securityState == null || securityState.length() == 0 ) {
				// No stored security state yet, so fill the file lists with the kernel defaults
				WmiSecurityPanel.this.setFileListsToDefault();
				enableSocketCheckBox.setSelected( false );
			} else {
				enableSocketCheckBox.setSelected( "true".equals( securityState ) );
			}
			// Called directly because setSelected fires no event when the selection does not
			// change, yet the other panels must still be switched to match.
			stateChanged( null );
        }

        /**
         * Saves the flag as exactly "true" or "false", the values every loadPanel in this class
         * compares against.
         */
        public boolean savePanel()
        {
        	String enabled = enableSocketCheckBox.isSelected() ? "true" : "false";
        	String keyname = getKernelSecurityKey();
        	
			WmiSecurityPanel.this.setOption( this, keyname, enabled);
        	
            return true;
        }
        

        /**
         * Invoked when the target of the listener has changed its state.
         * 
         * @param e
         *            a ChangeEvent object
         */
        public void stateChanged( ChangeEvent e )
        {
        	// Disables every widget in kernelSecurityPanel when unchecked, then switches each file
        	// list and checkbox panel between its stored value and its forced display. The event
        	// is not read, so loadPanel can pass null.
        	WmiSecurityPanel.recursiveEnsable( WmiSecurityPanel.this.kernelSecurityPanel, enableSocketCheckBox.isSelected() );
        	WmiSecurityPanel.this.readPanel.useStored( enableSocketCheckBox.isSelected() );
        	WmiSecurityPanel.this.writePanel.useStored( enableSocketCheckBox.isSelected() );
        	WmiSecurityPanel.this.executePanel.useStored( enableSocketCheckBox.isSelected() );
        	WmiSecurityPanel.this.msocketPanel.useStored( enableSocketCheckBox.isSelected() );
        	WmiSecurityPanel.this.systemPanel.useStored( enableSocketCheckBox.isSelected() );
        }
    }
    
    /**
     * A checkbox whose displayed and saved states can differ. storedValue holds the user's choice
     * and is what savePanel writes, while the box is shown checked whenever kernel security is
     * off. Subclasses create checkBox, add it to checkBoxPanel and override getPropertyName.
     */
    private class SecurityCheckBox implements WmiOptionsPanel, ChangeListener
    {
    	protected JCheckBox checkBox;
    	private boolean storedValue;
        
        public String getSectionName()
        {
            return "Worksheets";
        }

        public void loadPanel()
        {
        	// Only an option value of exactly "true" counts as true; a missing or any other value
        	// gives false.
        	boolean masterValue = "true".equals( WmiSecurityPanel.this.getOption( this, getPropertyName() ) );
        	String securityState = WmiSecurityPanel.this.getOption( this, getKernelSecurityKey() );
        	if ( "true".equals( securityState ) ) {
        		checkBox.setSelected( masterValue );
        	} else {
        		checkBox.setSelected( true );
        	}
        	// Assigned after setSelected, which may fire stateChanged. This way storedValue always
        	// ends as the stored option, even when the box shows the forced checked state.
        	this.storedValue = masterValue;
        }
        
        /**
         * Called by the master panel's stateChanged. true restores the user's choice on screen;
         * false forces the box checked, and because the master box is then unchecked, the
         * resulting stateChanged leaves storedValue alone.
         */
        public void useStored( boolean enabled ) {
        	if ( enabled ) {
        		checkBox.setSelected( storedValue );
        	} else {
        		checkBox.setSelected( true );
        	}
        }

        /**
         * Saves storedValue rather than the box state, so the forced checked display never
         * overwrites the user's choice.
         */
        public boolean savePanel()
        {
        	String enabled = this.storedValue ? "true" : "false";
        	
			WmiSecurityPanel.this.setOption( this, this.getPropertyName(), enabled);
        	
            return true;
        }
        

        /**
         * Invoked when the target of the listener has changed its state.
         * 
         * @param e
         *            a ChangeEvent object
         */
        public void stateChanged( ChangeEvent e )
        {
        	// Selection changes update storedValue only while kernel security is checked, so the
        	// forced display while it is off is never kept.
        	if ( WmiSecurityPanel.this.kernelPanel.enableSocketCheckBox.isSelected() ) {
        		this.storedValue = checkBox.isSelected();
        	}
        }

        /**
         * Defaults to the kernel security key; subclasses override this.
         * @return the option key this checkbox is stored under
         */
        protected String getPropertyName() {
        	return getKernelSecurityKey();
        }

    }

    
    
    /**
     * Adds its checkbox to checkBoxPanel and counts one row, before the outer constructor lays out
     * that grid.
     */
    private class MSocketPanel extends SecurityCheckBox
    {
        
        protected MSocketPanel()
        {
        	checkBox = WmiSecurityPanel.this.parentDialog.createDialogCheckBox( "Enable_Msocket" );
        	checkBox.addChangeListener( this );
        	WmiSecurityPanel.this.checkBoxPanel.add( checkBox );
        	WmiSecurityPanel.this.numberOfCheckboxRows++;
        }

        protected String getPropertyName()
        {
        	if ( WmiSecurityPanel.this.isCloud ) {
        		return "CloudEnableMSocket";
        	} else {
        		return "EnableMSocket";
        	}
        }
    }
    
    /**
     * Same construction as MSocketPanel, with its own label and option key.
     */
    private class WmiSystemDisablePanel extends SecurityCheckBox
    {
        
        protected WmiSystemDisablePanel()
        {
        	checkBox = WmiSecurityPanel.this.parentDialog.createDialogCheckBox( "Enable_System" );
        	checkBox.addChangeListener( this );
        	WmiSecurityPanel.this.checkBoxPanel.add( checkBox );
        	WmiSecurityPanel.this.numberOfCheckboxRows++;
        }

        protected String getPropertyName()
        {
            if ( WmiSecurityPanel.this.isCloud ) {
            	return "CloudEnableKernelSystem";
            }
            else {
            	return "EnableKernelSystem";
            }
        }
    }
    
        
        /**
         * Maps the stored option to one of three combo items. "disable", "warn" and "enable"
         * select the matching labels, and any other value selects the enable label. savePanel maps
         * back, so each of the three values survives a load and save unchanged.
         */
        private class WmiMLASecurityPanel implements WmiOptionsPanel {
            protected JComboBox m_securityLevelComboBox;
            /**
             * The item labels are resource strings. Load and save compare against these same
             * fields, so only the fixed tokens are stored, never the displayed text.
             */
            protected String disable = WmiSecurityPanel.this.getResource("MLA_Disable");
            protected String warnOnce = WmiSecurityPanel.this.getResource("MLA_Warn_Once");
            protected String enable = WmiSecurityPanel.this.getResource("MLA_Enable");
            private static final String OPTION_NAME = "EnableMLA";
            private static final String CLOUD_OPTION_NAME = "CloudEnableMLA";

            protected WmiMLASecurityPanel() {
                String[] securityLevels = { disable, warnOnce, enable };
                this.m_securityLevelComboBox = new JComboBox( securityLevels );
                // Caps the chooser at its preferred size so it does not stretch to fill its grid
                // cell.
                this.m_securityLevelComboBox.setMaximumSize( m_securityLevelComboBox.getPreferredSize() );

                JLabel label = WmiSecurityPanel.this.parentDialog.createDialogLabel(
                        "MLA_Security_Level");
                label.setHorizontalAlignment(JLabel.TRAILING);
                label.setLabelFor(this.m_securityLevelComboBox);
                WmiSecurityPanel.this.chooserPanel.add(label);
                WmiSecurityPanel.this.chooserPanel.add(this.m_securityLevelComboBox);
                // One chooser row; the outer constructor counts two chooser rows in all.
                WmiSecurityPanel.this.numberOfChooserRows++;
            }

            public void loadPanel() {
            	String securityDirective = getOptionKey();           	
            	String autoexecuteLevel = WmiSecurityPanel.this.getOption( this, securityDirective);

                if (  autoexecuteLevel.equals( "disable" )) {
                    this.m_securityLevelComboBox.setSelectedItem( disable );
                }
                else if (  autoexecuteLevel.equals( "warn" )) {
                    this.m_securityLevelComboBox.setSelectedItem( warnOnce );
                }
                else { // "enable" and any other value
                    this.m_securityLevelComboBox.setSelectedItem( enable);
                }
            }


            public boolean savePanel() {
                
                // Any selection other than the disable or warn labels saves "enable".
                String selectedItem = ((String)m_securityLevelComboBox.getSelectedItem());
                String autoexecuteLevel = "";

                if ( selectedItem.equals( disable ) ) {
                    autoexecuteLevel = "disable";
                }
                else if ( selectedItem.equals( warnOnce ) ) {
                    autoexecuteLevel = "warn";
                }
                else {
                    autoexecuteLevel = "enable";
                }
                
            	String securityDirective = getOptionKey();
                
                WmiSecurityPanel.this.setOption(this, securityDirective, autoexecuteLevel);
                return true;
            }

            public String getSectionName() {

                return "Worksheets";
            }
            
            public String getOptionKey()
            {
            	if ( WmiSecurityPanel.this.isCloud ) {
            		return CLOUD_OPTION_NAME;
            	} else {
            		return OPTION_NAME;
            	}
            }
        }
        
        /**
         * Same pattern as the MLA chooser but with the stored tokens "disable", "worksheet" and
         * "no warn". The enable label saves as "no warn", and any unrecognised stored value loads
         * as the warn-worksheet choice, the middle item.
         */
        private class WmiAutoexecuteSecurityPanel implements WmiOptionsPanel {
            protected JComboBox m_securityLevelComboBox;
            protected String disable = WmiSecurityPanel.this.getResource("Autoexecute_Disable");
            protected String warnWorksheet = WmiSecurityPanel.this.getResource("Autoexecute_Warn_Worksheet");
            protected String enable = WmiSecurityPanel.this.getResource("Autoexecute_Enable");
            private static final String OPTION_NAME = "AutoexecuteSecurity";
            private static final String CLOUD_OPTION_NAME = "CloudAutoexecuteSecurity";

            protected WmiAutoexecuteSecurityPanel() {
                String[] securityLevels = { disable, warnWorksheet, enable };
                this.m_securityLevelComboBox = new JComboBox( securityLevels );
                this.m_securityLevelComboBox.setMaximumSize( m_securityLevelComboBox.getPreferredSize() );

                JLabel label = WmiSecurityPanel.this.parentDialog.createDialogLabel(
                        "Security_Level");
                label.setHorizontalAlignment(JLabel.TRAILING);
                label.setLabelFor(this.m_securityLevelComboBox);
                WmiSecurityPanel.this.chooserPanel.add(label);
                WmiSecurityPanel.this.chooserPanel.add(this.m_securityLevelComboBox);
                WmiSecurityPanel.this.numberOfChooserRows++;
            }

            public void loadPanel() {
            	String securityDirective = getOptionKey();           	
            	String autoexecuteLevel = WmiSecurityPanel.this.getOption( this, securityDirective);

                if (  autoexecuteLevel.equals( "disable" )) {
                    this.m_securityLevelComboBox.setSelectedItem( disable );
                }
                else if (  autoexecuteLevel.equals( "no warn" )) {
                    this.m_securityLevelComboBox.setSelectedItem( enable);
                }
                else { // "worksheet" and any other value
                    this.m_securityLevelComboBox.setSelectedItem( warnWorksheet );
                }
            }


            public boolean savePanel() {
                
                String selectedItem = ((String)m_securityLevelComboBox.getSelectedItem());
                String autoexecuteLevel = "";

                if ( selectedItem.equals( disable ) ) {
                    autoexecuteLevel = "disable";
                }
                else if ( selectedItem.equals( warnWorksheet ) ) {
                    autoexecuteLevel = "worksheet";
                }
                else {
                    // Only the enable label reaches this branch, since the combo holds just three
                    // items.
                    autoexecuteLevel = "no warn";
                }
                
            	String securityDirective = getOptionKey();
                
                WmiSecurityPanel.this.setOption(this, securityDirective, autoexecuteLevel);
                return true;
            }

            public String getSectionName() {

                return "Worksheets";
            }
            
            /**
             * Key chosen by isCloud: AutoexecuteSecurity or CloudAutoexecuteSecurity.
             */
            public String getOptionKey()
            {
            	if ( WmiSecurityPanel.this.isCloud ) {
            		return CLOUD_OPTION_NAME;
            	} else {
            		return OPTION_NAME;
            	}
            }
        }
    
}
