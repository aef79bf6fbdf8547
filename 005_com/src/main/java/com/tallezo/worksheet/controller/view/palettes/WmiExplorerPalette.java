/*
 * Displays the explorer tree of the workbook that the active worksheet view belongs to. The view
 * is found by walking up from the docked component to the enclosing frame window.
 * createContentPanel builds one of two panels. If the view has a workbook client, it shows a
 * search panel above the tree; otherwise it shows a prompt and a save-as-workbook button.
 * createUpperPanel adds an icon label to the header, and explorerChanged sets a "*" on that label
 * from the tree root's dirty flag. Worksheet event 5 tears down and rebuilds the whole palette on
 * the event thread. Explorer changes reported by any workbook client go through the shared static
 * listener to refreshExplorerPalette.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.WmiTransparentPanel;
import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetChangeListener;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiGetVisibleFilters;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTreeNodeModel;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTree;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeClickListener;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.jni.listeners.WmiWorkbookExplorerListener;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.FocusManager;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.PanelUI;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * <p>
 * The WmiExplorerPalette shows the explorer tree of the workbook that the active worksheet belongs to,
 * with a search field, and opens nodes on double click.
 * </p>
 */
public class WmiExplorerPalette extends WmiWorksheetPalette {
	
	private static final long serialVersionUID = 0L;
	private static final int MIN_PALETTE_HEIGHT = 400;
	private JTextField searchField;
	private WmiExplorerTree tree;
	/**
	 * Cached copy of the root node's dirty flag, so that a label recreated in createUpperPanel
	 * shows the same marker.
	 */
	boolean dirty = false;
	/**
	 * Starts as a placeholder so setDirtyIndicator has something to write to before the header is
	 * built; createUpperPanel replaces it each time it finds the workbook file.
	 */
	private JLabel iconLabel = new JLabel();

    /**
     * A single static instance holds no palette reference, so it can be registered with every
     * client; it only calls the static refresh command.
     */
    private static final WmiWorkbookExplorerListener listener = new WmiWorkbookExplorerListener() {
    		
		@Override
		public void explorerChanged(WmiExplorerChangedCallback<Long> callback) {
			WmiWorkbookExplorerCommand.refreshExplorerPalette();
		};
    	
    };
    
    /**
     * Only event ID 5 is handled; every other ID falls through the switch and is ignored. The
     * rebuild runs removeAll, configurePanel, buildLayout and explorerChanged in that order, so
     * the dirty marker is recomputed against the new tree.
     */
    private final WmiWorksheetChangeListener worksheetListener = (final WmiWorksheetChangeEvent e) -> { 
    	switch (e.getID()) { 
    	case 5:
			final Runnable r = () -> {
			    	WmiExplorerPalette.this.removeAll();
			    	WmiExplorerPalette.this.configurePanel();
			    	buildLayout();
			    	explorerChanged();
			    };
			// Swing components must be changed on the event thread, so calls from other threads
			// are queued and calls already on it run at once.
			if (!SwingUtilities.isEventDispatchThread()) {
			    SwingUtilities.invokeLater(r);
			}
			else {
			    r.run();
			}
			break;

    	}
    };
	
	public WmiExplorerPalette(String id, String resourceName, WmiWorksheetPaletteManager paletteManager) {
		super(id, resourceName, paletteManager);
		this.setHeightAdjustable(true);
		this.setMinimumPaletteHeight(MIN_PALETTE_HEIGHT);
		WmiWorksheet.getInstance().addWorksheetListener(worksheetListener);
	}
	
	public void explorerChanged() {
		// Without a tree the flag is false; otherwise it is read from the model root, which must
		// be a WmiExplorerTreeNode for the cast.
		dirty = (tree != null) && ((WmiExplorerTreeNode)tree.getModel().getRoot()).isDirty();
		setDirtyIndicator(dirty);
	}

	
	private void setDirtyIndicator(boolean dirty){
		if (iconLabel != null) {
			// The "*" is shown before the icon because the label's text position is set to
			// LEADING.
			iconLabel.setText(dirty ? "*" : "");
		}
	}
	@Override
	public void buildLayout() {
		super.configure();
		
	    this.popupMenuDisplay = WmiPalettePopupManager.createContextMenuInvocationListener(this);
        this.attachListener(this);
	}
	

	
    @Override
    protected PanelUI createUI()
    {
        // The header font is 5 points larger than the palette's base FONT_SIZE.
        PanelUI ui = new WmiPalette.PaletteGroupPanelUI(FONT_SIZE + 5.0F);
        return ui;
    }
	
	
	@Override
	protected JPanel createUpperPanel(){
		// Two-column grid: column 0 holds the superclass header, which takes all spare width
		// (weightx 1) and is left-anchored; column 1 holds the workbook icon label, if there is
		// one.
		JPanel superResult = new JPanel(new GridBagLayout());
		superResult.setOpaque(false);
		
		GridBagConstraints gc = new GridBagConstraints();

		gc.gridx = 0;
		gc.gridy = 0;
		gc.weightx = 1;
		gc.weighty = 0;
		gc.ipadx = 2;
		gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.WEST;
		superResult.add(super.createUpperPanel(), gc);
		gc.gridx++;
		gc.weightx = 0;
		gc.fill = GridBagConstraints.BOTH;
        WmiMathDocumentView docView = getActiveView();
        // With no active view, the header is returned without a workbook icon.
        if (docView == null){
        	return superResult;
        }
        if (docView.getExplorerNode()!= null){
		    WmiExplorerNode explorerNode = docView.getExplorerNode();
		    if (explorerNode != null){
		    	// The icon is added only when the workbook's database location is non-null and
		    	// names a file that exists.
		    	WmiGetWorkbookDatabase workbookDatabase = new WmiGetWorkbookDatabase(explorerNode.getWorkbookName());
		    	String databaseLocation = workbookDatabase.execute();
		    	if (databaseLocation != null){
		    		File file = new File(databaseLocation);
		    		if (file != null && file.exists()){
		    			Icon icon = WmiWorkbookUtil.getIconForExtension(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKBOOK, file.getName(), explorerNode.getColor(), null);
		    			// A fresh label is made for each header build; applying the cached dirty
		    			// value keeps the "*" across rebuilds.
		    			iconLabel = new JLabel();
		    			this.setDirtyIndicator(dirty);
		    			iconLabel.setIcon(icon);
		    			iconLabel.setHorizontalTextPosition(SwingConstants.LEADING);
		    			superResult.add(iconLabel, gc);
		    		}
		    	}
		    }

        }
		return superResult;
	}
	
	public WmiExplorerTree getTree(){
		return tree;
	}
	
	/**
	 * Returns null when the palette has no dockable component or is not inside a
	 * WmiWorksheetFrameWindow.
	 */
	private WmiMathDocumentView getActiveView()
	{
		WmiWorksheetFrameWindow window = null;
		
        Component frame = this.getDockableComponent();
		
		while (frame != null && !(frame instanceof WmiWorksheetFrameWindow))
		{
			frame = frame.getParent();
		}
        window = frame != null ? (WmiWorksheetFrameWindow) frame : null;
		
		WmiWorksheetView view = null;
		if (window != null){
			view = window.getActiveView();
		}
		return view;
	}



	@Override
	protected JPanel createContentPanel() {
		JPanel explorerPanel = new WmiTransparentPanel();
		
		explorerPanel.setBorder(BorderFactory.createEmptyBorder(10, 2, 5, 2));
		explorerPanel.setLayout(new BorderLayout(10, 10));

        WmiMathDocumentView docView = getActiveView();
        if (docView == null){
            return explorerPanel;
        }
        // Stays null when there is no explorer node or workbook name, or when getInstance throws
        // InstanceNotFoundException; a null client selects the save-as branch below.
        WmiWorkbookClient client = null;
		
        
        if (docView.getExplorerNode() != null){
		    WmiExplorerNode explorerNode = docView.getExplorerNode();
		    if (explorerNode != null){
		    	String workbookName = explorerNode.getWorkbookName();
		    	if (workbookName != null){
		    		
		    		try{
		    			client = WmiWorkbookClient.getInstance(workbookName);
		    		} catch (WmiWorkbookClient.InstanceNotFoundException e) {
		    			// probably not a workbook, don't do anything
		    		}
		    	}
		    }

        }
        
        if (client == null){
        	
        	// not part of a workbook: offer to save it as one
        	explorerPanel.setLayout(new BoxLayout(explorerPanel, BoxLayout.Y_AXIS));
        	
        	JLabel notTagged = new JLabel();
        	// The HTML center tags, together with the 200×100 maximum size, let the message wrap
        	// and stay centred in the narrow palette.
        	notTagged.setText("<html><center>" + configuration.getStringForKey("NOT_A_WORKBOOK") + "</center></html>");
        	notTagged.setMaximumSize(new Dimension(200, 100));
        	
        	JButton button = new JButton(configuration.getStringForKey("SAVE_AS_WORKBOOK"));
        	button.setAlignmentX(JButton.CENTER_ALIGNMENT);
        	button.setPreferredSize(new Dimension(200, (int)(button.getPreferredSize().getHeight())));
        	
        	final WmiCommand fileSaveAsCommand;
        	
        	// Player views use a different command ID from normal worksheet views.
        	if (docView instanceof WmiPlayerWorksheetView){
        		fileSaveAsCommand = WmiCommand.getCommandProxy("PlayerFile.MacSaveAsWorkbook", docView);
        	} else {
        		fileSaveAsCommand = WmiCommand.getCommandProxy("File.MacSaveAsWorkbook", docView);
        	}
        	// The enabled state is taken once, when the panel is built; the click handler checks
        	// isEnabled() again at click time.
        	button.setEnabled(fileSaveAsCommand != null && fileSaveAsCommand.isEnabled(docView));
        	button.addMouseListener(new MouseAdapter(){
    			@Override
    			public void mouseClicked(MouseEvent e) {
    				if (fileSaveAsCommand != null && fileSaveAsCommand.isEnabled()){
	    					fileSaveAsCommand.actionPerformed(
	    							new ActionEvent(this, 0, fileSaveAsCommand.getName()));
    				}
    			}
        	});
			
        	notTagged.setAlignmentX(JLabel.CENTER_ALIGNMENT);
			explorerPanel.add(notTagged);
			explorerPanel.add(button);
			return explorerPanel;
        } else {
        	JPanel treePanel = new JPanel();
        	treePanel.setLayout(new BoxLayout(treePanel, BoxLayout.PAGE_AXIS));
        	
			JScrollPane sp = new JScrollPane();
			
			
			treePanel.add(createSearchPanel());
			
	        // The old tree's listeners are detached, and its selection path and row are saved,
	        // before it is replaced. The new tree can then restore the selection after it reloads.
	        // With no selection, the path stays null and nothing is restored.
	        TreePath selectionPath = null;
	        int selectionRow = -1;
	        if (tree != null){
	        	tree.removeAllListeners();
	        	selectionPath = tree.getSelectionPath();
		        selectionRow = tree.getRowForPath(selectionPath);
	        	tree = null;
	        }
	        tree = createTree(client);
			if (tree != null){
				sp.getViewport().add(tree);
		        if (selectionPath != null){
		        	tree.setReloadSelectionRowAndPath(selectionRow,selectionPath);
		        }
			}
			
			treePanel.add(sp);
			explorerPanel.add(treePanel, BorderLayout.CENTER);
	        this.attachListener(explorerPanel);
		}
		
		return explorerPanel;
	}
	
	/**
	 * The title key is the mode's string form followed by ".palette.title".
	 */
	private void setTitleMode(WmiConfigurableTreeNodeModel.Mode mode) {
		setTitle(configuration.getStringForKey(mode + "." + "palette.title"));
	}
	
	private WmiExplorerTree createTree(WmiWorkbookClient client){
		final WmiExplorerTree explorerTree;
		// The client's palette mode selects both the palette title and the tree model that is
		// built.
		WmiConfigurableTreeNodeModel.Mode mode = client.getExplorerPaletteMode();
		setTitleMode(mode);
		DefaultTreeModel model = WmiExplorerTree.getRootNode(client, mode);
        WmiExplorerTreeNode root = (WmiExplorerTreeNode)model.getRoot();
		explorerTree = new WmiExplorerTree(model);
		// The zoom is read from the "Worksheets"/"ExplorerZoom" property, with 1.0 as the default.
		Double defaultZoom = WmiWorksheet.getInstance().getProperties().getPropertyAsDouble("Worksheets", "ExplorerZoom", true, 1.0);
		explorerTree.setZoomFactor(defaultZoom);
	    // The same handler serves single clicks and context clicks, so a right-clicked node
	    // becomes the selection before its menu acts on it.
	    WmiExplorerTreeClickListener listener = (TreePath path) -> {
	        explorerTree.setSelectionPath(path);
	    };
		explorerTree.setSingleClickListener(listener);
	    explorerTree.setContextClickListener(listener);
	    explorerTree.enableContextMenu();
	    explorerTree.setDoubleClickListener(new WmiExplorerTreeClickListener() {
			
			@Override
			public void onClick(TreePath path) {
				// pretend the node was right clicked
				WmiExplorerTreePopupManager.setContextMenuInvoker(path);
				final WmiCommand command = WmiCommand.getCommandProxy("Explorer-Popup.Open");
				if ((command != null) && command.isEnabled()) {
					command.actionPerformed(new ActionEvent(this, 
		            		0, 
		            		command.getName()));
				}
				
			}
		});
	    
	    // Refresh the explorer palette when the workbook's explorer changes
	    
	    client.addListener(WmiWorkbookClient.explorerKey, WmiExplorerPalette.listener);
	    
	    explorerTree.setFilterSetter(() -> {
			// The mode is re-read from the client each time filters are fetched, rather than
			// captured when the tree was built.
			return (List)(new WmiGetVisibleFilters(client, client.getExplorerPaletteMode())).execute();
		});
		// Filters are reset before the root is loaded, so the first display already uses the
		// current visible filters.
		explorerTree.resetFilters();
		
        explorerTree.loadAndDisplayTree(root);
        
		return explorerTree;
	}
	/**
	 * Surrounding whitespace is trimmed, so "  abc " searches for "abc". Without a tree this does
	 * nothing.
	 */
	private void performSearch(){
		if (tree != null){
			tree.setSearchText(searchField.getText().trim());
			tree.reload();
		}
	}
	private Component createSearchPanel(){
		
		searchField = new JTextField();
	    searchField.setEditable(true);
	    searchField.setMinimumSize(new Dimension(30, 5));
	    // A click selects all the text, so typing replaces the previous query.
	    searchField.addMouseListener(new MouseAdapter() {
	    	public void mouseClicked(MouseEvent e){
	    		searchField.selectAll();
	    	}
	    });
	    
	    String searchButtonText = configuration.getStringForKey("SEARCH_searchButtonText");
	    final JButton searchButton = new JButton(searchButtonText);

	    searchButton.addActionListener(e -> performSearch());
	    // Runs the search only when the action command equals "comboBoxChanged" and keyboard focus
	    // is inside the search field.
	    searchField.addActionListener((ActionEvent e) -> {
	    	final String actionCommand = e.getActionCommand();
	    	if (actionCommand.equals("comboBoxChanged")) {
	            final Component focusOwner = FocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
                if ((focusOwner != null) && searchField.isAncestorOf(focusOwner)) {
                	performSearch();
                } 
	    		
	    	}
		});
	    // Every insert, remove or attribute change reruns the search and reloads the tree, so
	    // results follow typing; the button repeats the same search.
	    searchField.getDocument().addDocumentListener(new DocumentListener() {
	           public void changedUpdate(DocumentEvent e) {
	        	   performSearch();
	          }
	           public void insertUpdate(DocumentEvent e) {
	        	   performSearch();
	           }

	           public void removeUpdate(DocumentEvent e) {
	        	   performSearch();
	           }
	        });
	    
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());
		p.add(searchField, BorderLayout.CENTER);
		p.add(searchButton, BorderLayout.EAST);
		p.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		// The width may grow without limit but the height stays at its preferred size, so the
		// vertical BoxLayout does not stretch the search bar.
		p.setMaximumSize(new Dimension(Integer.MAX_VALUE, p.getPreferredSize().height));
	    return p;
	}


}
