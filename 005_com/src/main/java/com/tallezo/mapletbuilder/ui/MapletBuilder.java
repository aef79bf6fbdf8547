package com.tallezo.mapletbuilder.ui;

import com.tallezo.mapletbuilder.client.KernelConnectionClient;
import com.tallezo.mapletbuilder.client.MapletBlockingCommand;
import com.tallezo.mapletbuilder.client.MapletRunnerListener;
import com.tallezo.mapletbuilder.elements.ElementUtilities;
import com.tallezo.mapletbuilder.elements.Maplet;
import com.tallezo.mapletbuilder.elements.MapletBoxCell;
import com.tallezo.mapletbuilder.elements.MapletBoxLayout;
import com.tallezo.mapletbuilder.elements.MapletDialog;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.elements.MapletGridLayout;
import com.tallezo.mapletbuilder.elements.MapletGridRow;
import com.tallezo.mapletbuilder.elements.MapletHorizontalGlue;
import com.tallezo.mapletbuilder.elements.MapletMenuBar;
import com.tallezo.mapletbuilder.elements.MapletRadioButton;
import com.tallezo.mapletbuilder.elements.MapletTable;
import com.tallezo.mapletbuilder.elements.MapletTableItem;
import com.tallezo.mapletbuilder.elements.MapletTableRow;
import com.tallezo.mapletbuilder.elements.MapletToolBar;
import com.tallezo.mapletbuilder.elements.MapletToolBarButton;
import com.tallezo.mapletbuilder.elements.MapletToolBarSeparator;
import com.tallezo.mapletbuilder.elements.MapletVerticalGlue;
import com.tallezo.mapletbuilder.elements.MapletWindow;
import com.tallezo.mapletbuilder.elements.layouts.BoxRowsContainer;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayout;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutCell;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutContainer;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutRow;
import com.tallezo.mapletbuilder.io.MapletExportFormatter;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.xml.ElementsXml;
import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiSmartFlowLayoutContentPanel;
import com.tallezo.mathdoc.components.dockingtools.WmiBorderSplitPane;
import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.components.dockingtools.WmiDockException;
import com.tallezo.mathdoc.components.dockingtools.WmiDockable;
import com.tallezo.mathdoc.components.dockingtools.WmiPaletteStackPanel;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteManager;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.util.RuntimePlatform;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.TableModel;

/**
 * The main class of the application. All parts of user's interaction UI are defined here.
 */
public class MapletBuilder extends JFrame {
	private static final String PALETTE_MANIFEST_LOCATION = "com/tallezo/mapletbuilder/ui/resources/palette-manifest";
	private static final String MAPLETS_ICON = "/com/tallezo/mapletbuilder/ui/resources/AppSmall.png";
	
	/**
	 * Read once, at class load. checkMaplePath requires it to name a directory that holds exactly
	 * one file matching c?maple[0-9.]*(.exe)?.
	 */
	private static String m_mapleDirPath = System.getProperty("maple.bin.path"); // Directory given by the 'maple.bin.path' system property
	private static String m_mapleBinPath = null; // Path to the 'maple' executable found in that directory
	private static boolean m_debug = System.getProperty("debug") != null;		// Flag to enable debug mode

	// File related objects
	protected MapletFileSaver saver = null;
	protected MapletFileLoader loader = null;
	protected KernelConnectionClient client = null;
	
	
	// Window elements
	protected JPanel m_designPane; // Central area of the main window
	protected JPanel m_nonvisualPane; // Bottom part of the main window (for non-visual elements)
	protected JScrollPane m_designSurfaceScroll; // Scrolling area
	protected PropTable m_propTable; // Table for property edit
	protected JComboBox m_itemComboBox; // Drop-down list of current elements of the form
	protected WmiDockable m_docked; // Docked element window
	protected JMenuItem m_saveMenu;

	protected File m_file = null; // Current file name (valid only after first save)

	// Loaded setup files
	protected WmiPaletteManager paletteManager = null;

	// Drag and drop related fields
	protected String m_draggedClassName = "";

	// Main data model elements
	protected Maplet m_maplet; // Container for all elements
	protected MapletElement m_currentParent; // Element to add new elements to
	protected MapletElement m_selected; // Element selected for modification
	/**
	 * Keyed by element name, so every iteration over it is in name order.
	 */
	protected TreeMap ELEMENTS = new TreeMap(); // List of all created elements (with all children)

	private boolean m_modified = false; // Flag set when content is modified
	private boolean m_inLoad = false; // Flag set while loading a file
	protected static boolean s_isEmbedded = false; // Flag set in embedded mode

	private static final int windowHeight = 460, windowWidth = 750; // Size of the main window in pixels
	private static MapletBuilder m_instance = null; // Singleton object
	private static boolean m_silent = false; // Silent mode flag
	
	/**
	 * Names of radio buttons, looked up through getElementByName and unchecked when a non-radio
	 * element is clicked.
	 */
	public static Vector SelectedRBTN = new Vector();


	public static final String STANDARD_MAPLET_PREFIX = "with (Maplets[Elements]):"; 
	public static final String STANDARD_MAPLET_SUFFIX = "Maplets[Display](maplet)"; 

	protected DragSource m_moveDragSource = null; // Drag source for moving elements

	/**
	 * Holds the mouse event that started the last move drag.
	 */
	private MouseEvent m_dndTriggerEvent = null; // Used to pass original drag event to reinstate later

	private StringBuffer m_userFragment = new StringBuffer(); // Allows to hold maplet "fragment" to persist it in a maplet file
	private static WindowActionListener m_windowListener = null; // Window listener to get window events

	/**
	 * Constructor for MapletBuilder.
	 */
	private MapletBuilder() {
	}

	/**
	 * Checks that MapletBuilder can run 'maple' from 'maple.bin.path' and that there is only one place in the system from where MapletBuilder 
	 * may be launched.
	 */
	private void checkMaplePath() {
		String messageID = null;
		Object messageData = null;
		Pattern p = null;
		File f = null;
		if (m_mapleDirPath == null) { // Path is not defined 
			messageID = "Alert.MapleBinPath.NotSet";
		}
		if (messageID == null) {
			// Matches whole file names only: "maple", "cmaple", "maple12.exe" and "cmaple10.5"
			// pass, while "xmaple" and "maple.sh" do not.
			p = Pattern.compile("^c?maple[0-9\\.]*(\\.exe)?$");
			f = new File(m_mapleDirPath);
			if (!f.exists()) { // Path does not exists
				messageID = "Alert.MapleBinPath.NotExists";
				messageData = m_mapleDirPath;
			}
		}
		// f is non-null here, because it is created whenever the earlier checks passed.
		if (messageID == null && !f.isDirectory()) { // Path is not directory
			messageID = "Alert.MapleBinPath.NotDir";
			messageData = m_mapleDirPath;
		}
		if (messageID == null) {
			File[] fList = f.listFiles(new RegexFilenameFilter(p));
			// Exactly one match is required. None or several end startup with a message, and the
			// several-match message lists all names separated by commas, e.g. "cmaple, maple".
			if (fList.length == 0) { // No Maple in the path
				messageID = "Alert.MapleBinPath.NoCMaple";
			} else if (fList.length > 1) { // More than one Maple
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < fList.length; i++) {
					if (i > 0) {
						sb.append(", ");
					}
					sb.append(fList[i].getName());
					messageID = "Alert.MapleBinPath.MultipleCMaple";
					messageData = new String[] { m_mapleDirPath, sb.toString() };
				}
			} else { // Only one Maple found
				// This is the only place m_mapleBinPath is set; it stays null when the check
				// fails.
				m_mapleBinPath = fList[0].getPath();
			}
		}
		if (messageID != null) { // Error happened. Let user know.
			WmiMessageDialog dlg = null;
			if (messageData  != null) {
				dlg = MapletBuilderUtilities.createMessageDialog(messageID, 102, 0, messageData);
			} else {
				dlg = MapletBuilderUtilities.createMessageDialog(messageID, 102, 0);
			}
			dlg.show();
			// Close MapletBuilder
			if (s_isEmbedded) {
				throw new IllegalArgumentException(messageID);
			} else {
				System.exit(-1);
			}
		}
	}

	/**
	 * Setups top menu.
	 */
	@SuppressWarnings("nls")
	protected void setupMenu() {
		MenuActionListener menuListener = new MenuActionListener();

		JMenuBar m_menuBar = new JMenuBar();

		setJMenuBar(m_menuBar);

		JMenu fileMenu = new JMenu("File");
		fileMenu.setMnemonic(KeyEvent.VK_F);
		m_menuBar.add(fileMenu);
		JMenuItem m_newMenu = new JMenuItem("New");
		fileMenu.add(m_newMenu);
		m_newMenu.addActionListener(menuListener);

		m_newMenu = new JMenuItem("New with layout");
		fileMenu.add(m_newMenu);
		m_newMenu.addActionListener(menuListener);

		JMenuItem m_openMenu = new JMenuItem("Open...");
		m_openMenu.addActionListener(menuListener);
		fileMenu.add(m_openMenu);

		m_saveMenu = new JMenuItem("Save", KeyEvent.VK_S);
		m_saveMenu.addActionListener(menuListener);
		fileMenu.add(m_saveMenu);
		JMenuItem m_saveAsMenu = new JMenuItem("Save as..", KeyEvent.VK_A);
		m_saveAsMenu.addActionListener(menuListener);
		fileMenu.add(m_saveAsMenu);

		JMenuItem m_runMenu = new JMenuItem("Run");
		m_runMenu.addActionListener(menuListener);
		fileMenu.add(m_runMenu);

		JMenuItem m_exitMenu = new JMenuItem("Exit");
		m_exitMenu.addActionListener(menuListener);
		fileMenu.add(m_exitMenu);

		JMenu helpMenu = new JMenu("Help");
		JMenuItem helpItem = new JMenuItem("MapletBuilder Help");
		helpItem.addActionListener(menuListener);
		helpMenu.add(helpItem);
		helpMenu.setMnemonic(KeyEvent.VK_H);
		m_menuBar.add(helpMenu);
	}


	/**
	 * Setups center area: design pane with scrollers, properties table, etc
	 *
	 * @return top and bottom parts of the split pane with a design pane and
	 *         non-visual facilities respectively.
	 */
	protected JSplitPane setupDesignPane() {

		JScrollPane propPaneScroll = null;

		m_designPane = new JPanel();
		m_designPane.setLayout(new BorderLayout());

		m_designPane.addMouseListener(new MouseButtonListener());
		DropTarget dropTarget = new DropTarget(m_designPane,
				new DropActionListener());
		// The design pane accepts copies from the palette and moves of existing elements; the
		// non-visual pane accepts copies only.
		dropTarget.setDefaultActions(DnDConstants.ACTION_COPY | DnDConstants.ACTION_MOVE);
		m_designPane.setDropTarget(dropTarget);

		m_itemComboBox = new JComboBox();
		m_itemComboBox.addItemListener(new PropertyItemListener());
		m_propTable = new PropTable();
		m_propTable.setBackground(Color.WHITE);

		m_designSurfaceScroll = new JScrollPane(m_designPane);

		// Create non-visual pane
		m_nonvisualPane = new WmiSmartFlowLayoutContentPanel(5, 5, 0);
		m_nonvisualPane.addMouseListener(new MouseButtonListener());
		m_nonvisualPane.setOpaque(true);
		DropTarget dropTargetForNonvisuals = new DropTarget(m_nonvisualPane, new DropActionListener());
		dropTargetForNonvisuals.setDefaultActions(DnDConstants.ACTION_COPY);
		m_nonvisualPane.setDropTarget(dropTargetForNonvisuals);
		propPaneScroll = new JScrollPane(m_nonvisualPane);
		propPaneScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		propPaneScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		return new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, m_designSurfaceScroll, propPaneScroll);
	}

	/**
	 * Creates main UI instants and performs some initialization
	 */
	private void init() {
		ElementUtilities.getManagerInstance(); // Initialize mapping
		try {
			ElementsXml.getNewLine();
		} catch (Exception e) {
			// Do nothing here
		}

		// Must run before the kernel client is created. On failure it exits or throws, so nothing
		// below runs.
		checkMaplePath();

		// Get kernel interface
		client = new KernelConnectionClient();

		// Setup icon image
		setIconImage(WmiComponentUtil.getImage(MAPLETS_ICON));

		// Setup window listener to get close event
		m_windowListener = new WindowActionListener();
		addWindowListener(m_windowListener);
		m_moveDragSource = DragSource.getDefaultDragSource();
		// Closing goes through WindowActionListener and doClose, which may ask to save or cancel.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

		// Create operation objects
		saver = new MapletFileSaver();
		loader = new MapletFileLoader(this);

		setupMenu(); // Setup menu
		JSplitPane splitRight = setupDesignPane(); // Create central area

		m_propTable.setTableHeader(null); // Setup property table
		m_propTable.setPreferredScrollableViewportSize(new Dimension(200, 400));
		m_propTable.setGridColor(Color.LIGHT_GRAY);
		m_propTable.setBackground(Color.WHITE);
		m_propTable.setRowHeight(20);

		JScrollPane scrollPane = new JScrollPane(m_propTable);
		scrollPane.setBackground(Color.WHITE);
		JPanel rightPanel = new JPanel();
		rightPanel.setLayout(new BorderLayout());
		rightPanel.add(scrollPane, BorderLayout.CENTER);
		rightPanel.setBackground(Color.WHITE);
		rightPanel.add(m_itemComboBox, BorderLayout.NORTH);

		splitRight.setResizeWeight(0.9);

		splitRight.invalidate();
		WmiPaletteStackPanel stackPanel = new WmiPaletteStackPanel();
		paletteManager = new WmiPaletteManager(PALETTE_MANIFEST_LOCATION, null);
		Iterator it = paletteManager.getPaletteNames().iterator();
		while (it.hasNext()) {
			String paletteName = it.next().toString();
			try {
				ElementPalette palette = new ElementPalette(paletteName, paletteManager);
				PaletteActionController controller = new PaletteActionController(palette);
				palette.setActionController(controller);
				palette.setDragController(controller);
				palette.dock(stackPanel);
			} catch (IOException e1) {
				// A palette that fails to load or dock is reported and skipped; the others still
				// load.
				debugException(e1);
			} catch (WmiDockException e1) {
				debugException(e1);
			}
		}
		
		WmiBorderSplitPane rootSplitPane = new WmiBorderSplitPane();
		rootSplitPane.setWest(stackPanel);
		rootSplitPane.setEast(rightPanel);
		rootSplitPane.setCentral(splitRight);
		rootSplitPane.setCollapsed(3, false);
		rootSplitPane.setCollapsed(2, false);
		rootSplitPane.setDividerLocation(3, 200);
		rootSplitPane.setDividerLocation(2, 220);
		getContentPane().add(rootSplitPane, BorderLayout.CENTER);

		m_maplet = new Maplet((MapletElement) null, true); // Setup default maplet

		m_currentParent = m_maplet; // Set as parent for adding elements

		setPropertyModel(m_maplet);

		// Registers the new tree in ELEMENTS and in the drop-down before anything is selected by
		// name.
		addMapletElement(m_maplet);
		setSelectedElement(m_maplet.getDefaultWindow()); // Set as selected 
		setModified(false);
	}

	/**
	 * Returns connection to kernel that everybody can use. 
	 * Shouldn't be used by code that uses blocking or callback communication. 
	 */
	public KernelConnectionClient getKernelClient() {
		return client;
	}
	
	/**
	 * Sets property table model for the element.
	 * 
	 * @param element The element for which values are going to be edited. 
	 */
	protected void setPropertyModel (MapletElement element) {
		TableModel model = element.getProperties().getTableModel();
		m_propTable.setModel(model);
	}

	/**
	 * Utility function: tries to perform delete and move children to the old
	 * place (without deleting the element itself if possible). Function checks
	 * if given element fits to some restrictions and works only when the
	 * conditions are satisfied.
	 * 
	 * @param element
	 *            Element to remove.
	 * @return true if deletion succeeded.
	 */
	@SuppressWarnings("nls")
	private boolean doPerformShiftDelete(MapletElement element) {
		int layoutStyle = 0;
		int indexInParent = -1;
		boolean copyOldLayoutStyle = false;

		int allowedTypes[] = new int[] { 49, 50, 52, 51 };
		// binarySearch needs a sorted array.
		Arrays.sort(allowedTypes);

		// Work only if element and its parent are of the allowed types
		if (Arrays.binarySearch(allowedTypes, element.getId()) < 0) {
			return false;
		}
		MapletElement parent = element.getParentElement();
		if (parent == null
				|| Arrays.binarySearch(allowedTypes, parent.getId()) < 0) {
			return false;
		}

		// An element without children is only detached and unregistered; no layout is recomputed
		// and the selection is not moved.
		if (element.getChildren().size() == 0) {
			// No children. just remove
			parent.getChildren().removeElement(element);
			_removeOnly(element, false);
			return true;
		}

		// Check element. Some special cases should be reviewed
		if (element instanceof MapletBoxCell) {
			// One Box Cell will be removed anyway
			if (!(element.getChildren().elementAt(0) instanceof MapletBoxLayout)) {
				return false;
			}
			// Preserve parent, then replace
			indexInParent = parent.getChildren().indexOf(element);
			parent.getChildren().removeElement(element);
			_removeOnly(element, false);
			element = (MapletElement) element.getChildren().elementAt(0);
			copyOldLayoutStyle = false;
		} else if (element instanceof MapletBoxLayout
				&& parent instanceof MapletBoxCell) {
			// One box cell will be removed anyway
			parent = parent.getParentElement(); // use parent's parent instead
			if (parent == null
					|| Arrays.binarySearch(allowedTypes, parent.getId()) < 0) {
				return false;
			}
			indexInParent = parent.getChildren().indexOf(
					element.getParentElement());
			parent.getChildren().removeElement(element.getParentElement());
			_removeOnly(element.getParentElement(), false);
			copyOldLayoutStyle = false;
		} else {
			if (parent instanceof BoxRowsContainer) {
				layoutStyle = ((BoxRowsContainer) parent).getRowStyle();
			} else {
				layoutStyle = 0;
			}
			indexInParent = parent.getChildren().indexOf(element);
			parent.getChildren().removeElement(element);
			_removeOnly(element, false);
			// The row style is read again after the removal. Children are wrapped in new rows only
			// if the parent had a nonzero style both before and after.
			copyOldLayoutStyle = (layoutStyle != 0)
					&& (parent instanceof BoxRowsContainer)
					&& (((BoxRowsContainer) parent).getRowStyle() > 0);
		}
		// With no style taken from the parent, new rows use style 52.
		if (layoutStyle == 0) {
			layoutStyle = 52;
		}
		// indexOf returned -1, meaning the element was not in the child list, so children are
		// appended at the end.
		if (indexInParent < 0) // must be added to the end
		{
			indexInParent = parent.getChildren().size();
		}

		// Process child elements. Return them to parent (maybe packed into
		// cells)
		Vector<MapletElement> childList = element.getChildren();
		int layoutStyleForChildren = layoutStyle;

		// Row counting is reset both before and after the children are inserted.
		if (parent instanceof BoxRowsContainer) {
			((BoxRowsContainer)parent).resetNumberOfRows();
		}
		
		Enumeration<MapletElement> children = childList.elements();
		while (children.hasMoreElements()) {
			MapletElement child = children.nextElement();
			// Cells moved into a box layout each get a fresh row of the chosen style. The rows are
			// inserted at successive indexes, which keeps the original order.
			if (parent instanceof MapletBoxLayout && child instanceof MapletLayoutCell) {
				MapletLayoutRow row = ((MapletBoxLayout) parent)
						.createRowOfType(layoutStyleForChildren);
				this.addMapletElement(row);
				((MapletBoxLayout) parent).addChildAt(row, indexInParent);
				row.addChild(child);
				child.setParentElement(row);
				++indexInParent;
			} else if (parent instanceof BoxRowsContainer
					&& child.getId() != layoutStyleForChildren
					&& copyOldLayoutStyle) {
				// create same type of Box for children
				MapletLayoutRow row = ((BoxRowsContainer) parent)
						.createRowOfType(layoutStyleForChildren);
				this.addMapletElement(row);
				row.setParentElement(parent);
				((BoxRowsContainer) parent).addChildAt(row, indexInParent);
				++indexInParent;
				row.addChild(child);
				child.setParentElement(row);
			} else {
				if (parent instanceof BoxRowsContainer) {
					((BoxRowsContainer) parent).addChildAt(child, indexInParent);
					++indexInParent;
					child.setParentElement(parent);
				} else {
					parent.addChild(child);
				}
				child.setParentElement(parent);
			}
		}
		if (parent instanceof BoxRowsContainer) {
			((BoxRowsContainer)parent).resetNumberOfRows();
		}
		// In the box-cell case element now refers to the inner box layout, which is unregistered
		// here; in the other cases this repeats the earlier call.
		_removeOnly(element, false);

		// Focus change.
		setSelectedElement(parent);
		performLayoutForElement(parent);

		return true;
	}

	/**
	 * Docks given element to the west side of the content pane.
	 * 
	 * @param m_docked
	 *            Element to be docked.
	 */
	public void dock(WmiDockable m_docked) {
		this.getContentPane().add(m_docked.getDockableComponent(),
				BorderLayout.WEST);
		this.m_docked = m_docked;
	}

	/**
	 * Docks (shows) component; the location is ignored.
	 * 
	 * @param docked
	 *            Component to be shown
	 * @param location
	 *            Docking location
	 */
	public void dock(WmiDockable docked, int location) {
		dock(docked);
	}

	/**
	 * Returns currently docked element if any and specified via position.
	 * 
	 * @param location
	 *            Docking location
	 * @return Docked element
	 * @see #getDocked()
	 */
	public WmiDockable getDocked(int location) {
		// Only the preferred location reports a docked element.
		return (location == this.getPreferredDockLocation()) ? this
				.getDocked() : null;
	}

	/**
	 * Returns currently docked element if any with no check by position.
	 * 
	 * @return Docked element
	 * @see #getDocked(int)
	 */
	public WmiDockable getDocked() {
		return m_docked;
	}

	/**
	 * Returns location where this element should be docked.
	 * 
	 * @return Docking location.
	 */
	public int getPreferredDockLocation() {
		return 3;
	}

	/**
	 * Returns location where given object is docked to.
	 * 
	 * @param docked
	 *            Component to check.
	 * @return Docking location.
	 */
	public int getWhereDocked(WmiDockable docked) {
		return getPreferredDockLocation();
	}

	/**
	 * Checks if some docked object is placed under specified criteria.
	 * 
	 * @param location
	 *            Docking location.
	 * @return If nothing docked.
	 */
	public boolean isDockOpen(int location) {
		// Any location other than the preferred one counts as open.
		return (location == getPreferredDockLocation()) ? m_docked == null : true;
	}

	/**
	 * Returns true if the given object is the docked one.
	 * 
	 * @param docked
	 *            Object to check.
	 * @return Object is currently docked
	 * @see #undock(WmiDockable)
	 */
	public boolean isDocked(WmiDockable docked) {
		return m_docked == docked;
	}

	/**
	 * Checks is given location is right for a docking object.
	 */
	public boolean isValidDockLocation(int location) {
		return (location == getPreferredDockLocation());
	}

	/**
	 * Hides docked component.
	 * 
	 * @param docked
	 *            Object to hide
	 * @return The same object
	 * @see #isDocked(WmiDockable)
	 */
	public WmiDockable undock(WmiDockable docked) {
		// m_docked is left set, so isDocked and getDocked still return the removed object.
		getContentPane().remove(docked.getDockableComponent());
		return docked;
	}

	/**
	 * Utility function to perform layout process for given element and its
	 * layout.
	 * 
	 * @param el
	 *            Element to start layout process with.
	 */
	public void performLayoutForElement(MapletElement el) {
		MapletElement layout = null;
		if (el instanceof MapletLayout) {
			layout = el;
		} else { // search
			layout = el.getParentElement();
			while (layout != null && !(layout instanceof MapletLayout)) {
				layout = layout.getParentElement();
			}
		}
		if (layout != null) {
			((MapletLayout) layout).performLayout();
			((Component) layout).invalidate();
		}
	}

	/**
	 * Open operation handler.
	 * 
	 * @return true if a file was loaded
	 */
	protected boolean doOpen() {
		// The chosen file's directory is remembered by both the loader and the saver.
		File f = loader.doLoad();
		if (f != null) {
			loader.setDirectory(f);
			saver.setDirectory(f);
		}
		return f != null;
	}

	/**
	 * Save operation handler.
	 * 
	 * @param saveAs
	 *            Show Save As... dialog
	 * @return true if the maplet was saved
	 */
	protected boolean doSave(boolean saveAs) {
		File f = null;
		// Nothing is written if any element fails its checks; m_file and the title change only
		// after a successful save.
		if (checkCorrectness()) {
			if (saveAs) {
				f = saver.saveAsFile(m_maplet, m_file);
			} else {
				f = saver.saveFile(m_maplet, m_file);
			}
			if (f != null) {
				m_file = f;
				loader.setDirectory(f);
				saver.setDirectory(f);
				setModified(false);
				updateMapletTitle();
			}
		}
		return f != null;
	}

	/**
	 * Exit operation handler. Suggest to save if needed
	 */
	private void doClose() {
		boolean doExit = true;
		// Result 2 saves and exits only if the save succeeded, result 1 cancels, and any other
		// answer exits without saving.
		if (isModified()) {
			WmiMessageDialog dlg = MapletBuilderUtilities.createMessageDialog("Confirm.SaveBeforeExit", 104, 3);
			int result = dlg.showDialog();
			if (result == 2) {
				doExit = doSave(false); 
			} else if (result == 1) {
				doExit = false;
			}
		}
		if (doExit) {
			// Embedded mode only hides and disposes the frame and clears the singleton, so the
			// next getInstance builds a new one.
			if (s_isEmbedded) {
				this.setVisible(false);
				this.dispose();
				m_instance = null;
			} else {
				System.exit(0);
			}
		}
	}

	/**
	 * Handler for end of the drag of any element.
	 * 
	 * @param newDroppedUpon
	 *            Element the drop happened on.
	 * @param element
	 *            The object being dragged.
	 * @param pt
	 *            Drop point.
	 * @return false if the element could not be placed.
	 */
	private boolean dragEnded(MapletElement newDroppedUpon, MapletElement element, Point pt) {
		if (element.isVisual()) {
			m_currentParent = newDroppedUpon;

			// check parent type and adjust
			if (m_currentParent instanceof MapletToolBarButton ||
					m_currentParent instanceof MapletToolBarSeparator) {
				// find toolbar parent
				MapletElement tmp = m_currentParent;
				// Drops on a toolbar button or separator go to the enclosing toolbar; if none is
				// found, the button or separator itself stays the parent.
				while (tmp != null && !(tmp instanceof MapletToolBar)) {
					tmp = tmp.getParentElement();
				}
				if (tmp != null) {
					m_currentParent = tmp;
				}
				element.setParentElement(m_currentParent);
				m_currentParent.addChild(element);

			} else {
				// Put element to a layout cell if not in
				if (!(m_currentParent instanceof MapletLayoutRow)
						&& !(m_currentParent instanceof MapletLayoutCell)
						&& !(m_currentParent instanceof MapletToolBar)
						&& !(m_currentParent instanceof MapletTable)
						&& !(m_currentParent instanceof MapletWindow)
						&& !(m_currentParent instanceof MapletLayout)) {
					// if not in layout, find the first layout
					MapletElement tmp = m_currentParent;
					// Any other parent outside a layout is replaced by the nearest enclosing row.
					// Failing that, the first row of the nearest layout container is used, else
					// the container itself, and with no container at all the default window.
					while (tmp != null && !(tmp instanceof MapletLayoutContainer)
							&& !(tmp instanceof MapletLayoutRow)) {
						tmp = tmp.getParentElement();
					}
					if (tmp instanceof MapletLayoutRow) {
						m_currentParent = tmp;
					} else {
						// find first row
						MapletLayoutRow row = null;
						if (tmp == null) {
							tmp = m_maplet.getDefaultWindow();
						}
						row = ((MapletLayoutContainer) tmp)
								.getFirstLayoutRow();
						m_currentParent = (row != null) ? row : tmp;
					}
				}

				if (m_currentParent instanceof MapletLayoutRow) {
					// allow grid layouts
					if (element instanceof MapletGridRow) {
						MapletElement s = m_currentParent;
						while (s != null && !(s instanceof MapletLayout)) {
							s = s.getParentElement();
						}
						if (s == null) {
							return false;
						}
						m_currentParent = s;
						element.setParentElement(m_currentParent);
						m_currentParent.addChild(element);
					} else {
						// if parent is defined, very easy - add to parent
						if (element instanceof MapletLayoutCell
								|| element instanceof MapletHorizontalGlue
								|| element instanceof MapletVerticalGlue) {
							element.setParentElement(m_currentParent);
							((MapletLayoutRow) m_currentParent).addChildAtPoint(
									element, pt, false);
						} else {
							m_currentParent = ((MapletLayoutRow) m_currentParent)
									.addChildAtPoint(element, pt, true);
						}
					}
					
					// If the dropped element is a table, set the "vscroll" property of the parent cell to "as_needed".
					if(element instanceof MapletTable) {
						MapletElement parent = element.getParentElement();
						if(parent instanceof MapletBoxCell) {
							parent.setPropValue("vscroll", "as_needed"); //$NON-NLS-1$ //$NON-NLS-2$
						} 
					}
					

				} else {
					element.setParentElement(m_currentParent);
					m_currentParent.addChild(element);
				}
			}
		} else {
			// Non-visual elements never go under a visual parent; they fall back to the maplet.
			if (m_currentParent.isVisual()) {
				m_currentParent = m_maplet;
			}
			element.setParentElement(m_currentParent);
			m_currentParent.addChild(element);
		}
		dropElement(element);

		// Create some action
		try {
			// getMethod throws NoSuchMethodException rather than returning null, so for an element
			// with no public no-argument createActions the catch below is reached and dropChildren
			// is skipped as well. Any exception thrown by createActions itself is swallowed the
			// same way.
			Method method = element.getClass().getMethod("createActions",
					null);
			if (method != null) {
				method.invoke(element, null);
			}
			if (element.getChildren().size() > 0) {
				dropChildren(element); // and relay to children
			}
		} catch (Exception e) {
			// Do nothing here
		}

		doLayout(); // lay out the form
		repaint(); // and repaint

		// clear all layout highlighted areas
		Iterator elIt = ELEMENTS.values().iterator();
		while (elIt.hasNext()) {
			MapletElement el = (MapletElement) elIt.next();
			if (el instanceof MapletLayout) {
				((MapletLayout) el).clearSelRegion();
			}
		}
		// Set as modified
		setModified(true);
		return true;
	}

	/**
	 * Adds new item to the list and selects it. Required also it means a new
	 * addition to the form.
	 * 
	 * @param element
	 *            New element in the form
	 */
	private void dropElement(MapletElement element) {
		if (element == null) {
			return;
		}
		addMapletElement(element);

		// add to GUI
		if (element.isVisual()) {
			// A layout dropped on a layout container becomes its layout and is added to the design
			// pane.
			if (m_currentParent instanceof MapletLayoutContainer
					&& element instanceof MapletLayout) {
				((MapletLayoutContainer) m_currentParent)
						.setMapletLayout((MapletLayout) element);
				m_designPane.add((JComponent) element);
			} else if (m_currentParent instanceof MapletLayoutCell
					|| m_currentParent instanceof MapletLayoutRow) {
				performLayoutForElement(m_currentParent);
			} else if (m_currentParent instanceof MapletToolBar) {
				MapletToolBar bar = (MapletToolBar) m_currentParent;
				// Only ids 82 and 83 get a Swing representation on the toolbar; other children are
				// added to the model only.
				if (element.getId() == 82) { // toolbar button
					bar.add((Component) element);
				} else if (element.getId() == 83) { // toolbar separator
					bar.addSeparator();
				}
				bar.invalidate();
				bar.repaint();
			}
		} else if (element instanceof Component) {
			m_nonvisualPane.add((Component) element);
			m_nonvisualPane.invalidate();
			m_nonvisualPane.repaint();
			// For menu let's assign it already here
			if (element instanceof MapletMenuBar) {
				// Adding a menu bar makes it the default window's "menubar" at once, by name.
				m_maplet.getDefaultWindow().setPropValue("menubar", //$NON-NLS-1$
						element.getName());
			}
		}
		if (element instanceof MapletLayout) {
			((MapletLayout) element).performLayout();
		}

		if (m_currentParent instanceof MapletLayout) {
			((MapletLayout)m_currentParent).performLayout();
		}
		if (element instanceof JComponent) {
			((JComponent) element).requestFocus();
		}
		setSelectedElement(element);
	}

	/**
	 * Makes newParent the current parent, then registers and shows the element under it.
	 */
	public void dropElementToParent(MapletElement newParent,
			MapletElement element) {
		m_currentParent = newParent;
		dropElement(element);
	}

	/**
	 * Removes the GUI representation of given element.
	 */
	private void removeRepresentation(MapletElement element) {
		if (element.isVisual()) {
			// No representation is removed here for toolbar buttons and separators (82, 83) or for
			// ids 106 and 108.
			if (element.getId() != 82
					&& element.getId() != 83
					&& element.getId() != 106
					&& element.getId() != 108) {
				// Only a layout placed directly in the default window is a child of the design
				// pane. Other visual elements are handled by re-laying out their enclosing layout.
				if (element instanceof MapletLayout
						&& element.getParentElement() == m_maplet
								.getDefaultWindow()) {
					// default GUI element
					m_designPane.remove((JComponent) element);
				} else if (element instanceof JComponent) {
					performLayoutForElement(element);
				}
			}
		} else if (element instanceof JComponent) {
			m_nonvisualPane.remove((JComponent) element);
		}
	}

	/**
	 * Removes given element from its parent and GUI and all hierarchy of
	 * children. Also causes update of properties referenced to the element.
	 * Focus change also supported.
	 * 
	 * @param element
	 *            Element to remove.
	 * @param erase
	 *            Perform removal of the properties related to the element and
	 *            its children
	 */
	public void removeElement(MapletElement element, boolean erase) {
		if (element != null) {
			MapletElement parent = element.getParentElement();
			// Delete element from the form
			_removeRecursive(element, !erase);
			// remove from parent
			if (element.getParentElement() != null) {
				removeElementFromParent(element);
			}
			// Change property values
			changeReferenceInProperties(element.getName(), "");
			setModified(true);
			if (parent != null) {
				setSelectedElement(parent);
			} else {
				setSelectedElement(m_maplet);
			}

			m_designPane.doLayout();
			m_designPane.repaint();
			m_nonvisualPane.doLayout();
			m_nonvisualPane.repaint();
		}
	}

	/**
	 * Performs required operations to remove the element from its parent.
	 * 
	 * @param element
	 *            Not null element.
	 */
	private void removeElementFromParent(MapletElement element) {
		MapletElement parent = element.getParentElement();
		if (parent == null) {
			return;
		}
		if (element instanceof MapletLayoutRow) {
			if (parent instanceof MapletLayout) {
				((MapletLayout) parent).removeRow((MapletLayoutRow) element,
						false);
			} else if (parent instanceof MapletLayoutRow) {
				((MapletLayoutRow) parent).removeRow((MapletLayoutRow) element,
						false);
			} else {
				// assume position equal to index in vector child elements
				element.getParentElement().getChildren().removeElement(element);
			}
		} else {
			element.getParentElement().getChildren().removeElement(element);
		}
	}

	/**
	 * Removes all children. Doesn't remove the element itself.
	 * 
	 * @param element
	 *            Element to remove all children.
	 */
	public void removeChildren(MapletElement element) {
		if (element == null || element.getChildren() == null) {
			return;
		}
		int size = element.getChildren().size();
		while (size > 0) {
			// Works from the last child back because remove=true detaches each child from this
			// element's vector; going forward would shift the remaining children under the index.
			_removeRecursive((MapletElement) element.getChildren().elementAt(
					size - 1), true);
			--size;
		}
	}

	/**
	 * Internal low-level element removal.
	 * 
	 * @param element
	 *            Some element
	 * @param remove
	 *            Also detach the element from its parent and remove emptied
	 *            layout containers.
	 */
	private void _removeOnly(MapletElement element, boolean remove) {

		// Remove from drop-down
		for (int i = 0; i < m_itemComboBox.getItemCount(); i++) {
			// Names are matched ignoring case, and only the first match is removed.
			if (element.getName().equalsIgnoreCase(
					m_itemComboBox.getItemAt(i).toString())) {
				m_itemComboBox.removeItemAt(i);
				break;
			}
		}
		// move selection away, then remove from list
		if (m_selected == element) {
			if (element.getParentElement() != null) {
				setSelectedElement(element.getParentElement());
			} else {
				setSelectedElement(m_maplet);
			}
		}
		ELEMENTS.remove(element.getName());

		// remove from parent
		if (remove && element.getParentElement() != null) {
			removeElementFromParent(element);
		}

		// remove empty elements (with no children) except default layout
		if (remove) {
			MapletLayout defaultLayout = m_maplet
					.getDefaultWindow().getDefaultLayout();
			MapletElement parent = element.getParentElement();
			// Pruning needs a default layout, and stops at the default layout and at its direct
			// children. It recurses upward while containers become empty.
			if (defaultLayout != null
					&& parent != defaultLayout
					&& parent.getParentElement() != defaultLayout
					&& (parent instanceof MapletLayoutCell
							|| parent instanceof MapletLayoutRow
							|| parent instanceof MapletLayout)
					&& (parent.getChildren().size() == 0)) {
				_removeOnly(element.getParentElement(), true);
			}
		}

		// remove from GUI
		removeRepresentation(element);
	}

	/**
	 * Internal recursive element removal.
	 * 
	 * @param element
	 *            Some element
	 * @param swfPropList
	 *            Passed as the remove flag for the element itself; children
	 *            always get false.
	 * @see #removeElement(MapletElement, boolean)
	 */
	private void _removeRecursive(MapletElement element, boolean swfPropList) {

		// remove this
		_removeOnly(element, swfPropList);

		// remove all children
		int size = element.getChildren().size();
		int index = 0;
		while (index < size) {
			// Children are passed remove=false, so they stay in their parent's child vector and
			// indexing by position stays valid; only the top element is detached and has emptied
			// containers pruned.
			_removeRecursive((MapletElement) element.getChildren().elementAt(
					index), false);
			++index;
		}
	}

	/**
	 * Adds components to all data models including those hidden in containers.
	 * Also performs recursive call to children elements. Meaningful to call
	 * when creating a new element for the first time.
	 * 
	 * @param element
	 *            Newly created element.
	 */
	public void addMapletElement(MapletElement element) {
		// check if already
		if (ELEMENTS.get(element.getName()) == null) {
			ELEMENTS.put(element.getName(), element);
			// Don't add table rows and cells
			if (!((element instanceof MapletTableRow) || ((element instanceof MapletTableItem) && (element
					.getParentElement() instanceof MapletTableRow)))) {

				// Sort names
				int i = 0;
				while (i < m_itemComboBox.getItemCount()) {
					// Insertion keeps the drop-down sorted by String.compareTo, which is case
					// sensitive. With "Box1" and "Button1" listed, "Button0" goes to index 1,
					// while "a1" would go after both.
					if (((String) m_itemComboBox.getItemAt(i)).compareTo(element
							.getName()) > 0) {
						m_itemComboBox.insertItemAt(element.getName(), i);
						break;
					}
					++i;
				}
				if (i == m_itemComboBox.getItemCount()) {
					m_itemComboBox.addItem(element.getName());
				}
			}
		}

		// Listeners are added on every call, even for a name already registered, so each element
		// should pass through here once.
		if (element instanceof JComponent) {
			((JComponent) element).addKeyListener(new KeyActionListener());
			((JComponent) element).addMouseListener(new MouseButtonListener());
			// Only visual elements of element class 5 can be moved by dragging.
			if (element.isVisual() && element.getElementClass() == 5) {
				DragGestureRecognizer dgr = m_moveDragSource
				.createDefaultDragGestureRecognizer((JComponent) element,
						DnDConstants.ACTION_MOVE,
						new DragGestureActionListener());
				dgr.setSourceActions(dgr.getSourceActions()
						& ~InputEvent.BUTTON3_MASK);					
			}
		}
		// Process all children
		for (MapletElement child: (Vector<MapletElement>) element.getChildren()) {
			addMapletElement(child);
		}
	}

	/**
	 * Finds suitable layout container to be set up via m_currentParent field.
	 * 
	 * @param m_currentRow
	 *            Newly selected element. Some element types become the parent
	 *            themselves; otherwise the nearest enclosing layout row or
	 *            layout container is used, or the maplet if none is found.
	 */
	private void setCurrentVisualParent(MapletElement m_currentRow) {
		// Switch off highlighting for previous
		if (m_currentParent instanceof MapletLayoutRow) {
			((MapletLayoutRow) m_currentParent).setSelected(false);
		} else if (m_currentParent instanceof MapletLayoutCell) {
			((MapletLayoutCell) m_currentParent).setSelected(false);
		}

		// Set suitable parent for this element
		switch (m_currentRow.getId()) {
		// These ids become the current parent themselves. Any other element hands over its nearest
		// enclosing layout row or layout container, or else the maplet.
		case 53:
		case 54:
		case 55:
		case 66:
		case 67:
		case 70:
		case 81:
		case 97:
		case 104:
		case 106:
		case 124:
			m_currentParent = m_currentRow;
			break;
		default: {
			// find row
			MapletElement parent = m_currentRow.getParentElement();
			while (parent != null
					&& !(parent instanceof MapletLayoutRow)
					&& !(parent instanceof MapletLayoutContainer)) {
				parent = parent.getParentElement();
			}
			if (parent != null) {
				m_currentParent = parent;
			} else {
				m_currentParent = m_maplet;
			}
		}
		}

		// Update state of highlighted layout row/cell
		if (m_currentParent instanceof MapletLayoutRow) {
			((MapletLayoutRow) m_currentParent).setSelected(true);
		} else if (m_currentParent instanceof MapletLayoutCell) {
			((MapletLayoutCell) m_currentParent).setSelected(true);
		}
	}

	/**
	 * Selects an element: the drop-down, the property table and the current drop parent follow it.
	 * A null argument is ignored.
	 */
	public void setSelectedElement(MapletElement m_currentRow) {
		if (m_currentRow == null) {
			return;
		}
		if (m_selected != null && m_selected instanceof MapletLayoutRow) {
			((MapletLayoutRow) m_selected).setSelected(false);
		}
		m_selected = m_currentRow;
		// Changing the drop-down selection fires PropertyItemListener, which calls this method for
		// the same element.
		m_itemComboBox.setSelectedItem(m_currentRow.getName());
		setPropertyModel (m_currentRow);
		m_propTable.repaint();
		
		setCurrentVisualParent(m_currentRow);

		if (m_selected != null && m_selected instanceof MapletLayoutRow) {
			((MapletLayoutRow) m_selected).setSelected(true);
		}
		this.invalidate();
		doLayout();
		repaint();
	}


	/**
	 * Changes name in all corresponding lists after user changed name in
	 * properties panel.
	 */
	public void elementNameChanged(String oldName, String newName) {

		if (oldName != null && newName != null && !oldName.equals(newName)) {
			// Removing and inserting the item changes the selection, so the index is restored
			// afterwards. The new name takes the old slot, and the list is not re-sorted.
			int selectedIndex = m_itemComboBox.getSelectedIndex(); // Save this
			for (int index = 0; index < m_itemComboBox.getItemCount(); index++) {
				if (m_itemComboBox.getItemAt(index).equals(oldName)) {
					m_itemComboBox.removeItemAt(index);
					m_itemComboBox.insertItemAt(newName, index);
					break;
				}
			}
			// update in element list
			MapletElement tmp = (MapletElement) ELEMENTS.get(oldName);
			if (tmp != null) {
				ELEMENTS.remove(oldName);
				// The map is re-keyed to the new name so that lookups by name still find the
				// element.
				ELEMENTS.put(newName, tmp);
			}

			// Change property values
			changeReferenceInProperties(oldName, newName);
			m_itemComboBox.setSelectedIndex(selectedIndex); // Update UI
		} else {
			return;
		}
	}

	/**
	 * Requests each element to change reference from oldName to newName. Could
	 * be also used to change elements to labels via passing oldName to newName
	 * and vice versa. Necessary to call when some element should be renamed.
	 */
	private void changeReferenceInProperties(String oldName, String newName) {
		for (MapletElement element : (Collection<MapletElement>)ELEMENTS.values()) {
			element.getProperties().changeReferenceInProperties(oldName, newName);
		}
	}

	/**
	 * Updates visual appearance for elements which are related with element
	 * with given name.
	 */
	public void changeVisualAppearance(String name) {
		// Passing the same name as both old and new makes every element refresh its references to
		// it without changing them.
		changeReferenceInProperties(name, name);
	}

	/**
	 * Checks if a new name would be unique in the form.
	 * 
	 * @param oldName
	 *            Old name before change.
	 * @param newName
	 *            New name just entered by user.
	 * @return If new name could be set.
	 */
	public boolean couldChangeElementName(String oldName, String newName) {

		// Unchanged or null names are always accepted; otherwise the new name must not already be
		// in ELEMENTS (case sensitive).
		if (oldName != null && newName != null && !oldName.equals(newName)) {
			MapletElement element = getElementByName(newName);
			if (element != null) { // Not unique
				return false;
			}
			return true;
		} else {
			return true;
		}
	}

	/**
	 * Check if the content is ready to save. Use during saving function.
	 * 
	 * @return Result of check. False if error happened
	 */
	public boolean checkCorrectness() {
		boolean hasNoErrors = true;
		Iterator it = ELEMENTS.values().iterator();
		MapletElement wrongElement = null; // Found element which has the error
		// Stops at the first element, in name order, whose values fail, and selects it so the
		// property table shows it.
		while (it.hasNext() && hasNoErrors) {
			wrongElement = (MapletElement) it.next();
			if (!wrongElement.getProperties().checkAllValues()) {
				hasNoErrors = false;
			}
		}
		if (!hasNoErrors && wrongElement != null) {
			setSelectedElement(wrongElement);
		}
		return hasNoErrors;
	}

	/**
	 * Resets all current elements, tries to use given map and checks if content
	 * could be used for current maplet.
	 * 
	 * @param load
	 *            Loaded maplet
	 * @param askLayout
	 *            Check if layout dialog should be shown to user
	 */
	public boolean resetMaplet(Maplet load, boolean askLayout) {
		boolean doNew = true;

		if (isModified()) {
			WmiMessageDialog dialog = MapletBuilderUtilities.createMessageDialog("Confirm.DiscardContents",
					104, 2);
			// Only dialog result 2 goes on; any other answer keeps the current maplet and returns
			// false.
			if (dialog.showDialog() != 2) {
				doNew = false;
			}
		}

		if (doNew) {

			// The old tree is removed while it is still registered. Then ELEMENTS and the
			// drop-down are emptied and the ElementUtilities map is reset, so the new maplet
			// starts with no names in use.
			removeElement(m_maplet, true);
			ELEMENTS.clear();
			m_itemComboBox.removeAllItems();
			ElementUtilities.resetElementMap();
			m_file = null;

			if (load != null) {
				m_maplet = load;
			} else {
				m_maplet = new Maplet((MapletElement) null, true);
			}
			return initMaplet(load != null, askLayout);
		}
		return false;
	}

	/**
	 * After a new maplet is set as base of everything, performs few additional
	 * modifications.
	 * 
	 * @param isLoading
	 *            Maplet was loaded
	 * @return Error status
	 */
	private boolean initMaplet(boolean isLoading, boolean askLayout) {
		m_currentParent = m_maplet;
		setPropertyModel (m_maplet);
		// The whole tree must be in ELEMENTS before reformMapletStructure runs, since it resolves
		// "layout", "value" and linked-element references by name through getElementByName.
		addMapletElement(m_maplet);

		// A loaded maplet that fails restructuring returns false before the selection or the
		// modified flag is changed.
		if (isLoading && !reformMapletStructure(m_maplet)) {
			return false;
		}
		setSelectedElement(m_maplet.getDefaultWindow());

		if (!isLoading) { // Show layout dialog
			showLayoutDialog(this, askLayout);
		}
		setModified(false);
		return true;
	}

	/**
	 * Recursive function to find all parent elements for some child elements
	 * using container properties of this parent. Also detects correct GUI
	 * layout.
	 * 
	 * @param element
	 *            Element to process. Passed in recursion use.
	 * @param maplet
	 *            Current maplet to process.
	 * @return error status
	 */
	private boolean _reformMapletStructure(MapletElement element, Maplet maplet) {
		boolean result = true;
		String text = null;
		MapletElement l = null;

		// The first MapletWindow seen becomes the default window, and every other visual top-level
		// element is moved under it.
		if (element instanceof MapletWindow && maplet.getDefaultWindow() == null) {
			maplet.setDefaultWindow((MapletWindow) element);
			// Put all visual elements into window
			int n = 0;
			while (n < maplet.getChildren().size()) {
				l = (MapletElement) maplet.getChildren().elementAt(n);
				if (l.isVisual() && l != element) {
					l.setParentElement(element);
					element.addChild(l);
					// Removing at n shifts the next child into slot n, so n is advanced only when
					// nothing was removed.
					maplet.getChildren().removeElementAt(n);
				} else {
					++n;
				}
			}
		}

		// Find correct layout to pass it into current row
		if (element instanceof MapletLayoutContainer
				&& ((MapletLayoutContainer) element).getDefaultLayout() == null) {
			
			// The container's layout is found through the element name stored in its "layout"
			// property. Only the default window adds it to the design pane, and only while the
			// pane is empty.
			text = element.getProperties().getPropertyValue(
					"layout").toString();
			if (text != null && text.length() > 0) {
				l = getElementByName(text);
				if (l != null && l instanceof MapletLayout) {
					// add to parent element
					if (m_designPane.getComponentCount() == 0
							&& element == m_maplet.getDefaultWindow()) {
						m_designPane.add((JComponent) l);
					}
					((MapletLayoutContainer) element).setMapletLayout((MapletLayout) l);
				}
			}
		}

		//Find child by property
		if (element instanceof MapletLayoutCell
				&& element.getChildren().size() == 0) {
			// An empty cell takes the element named by its "value" property, moving it from its
			// current parent. m_currentParent is left pointing at this cell.
			text = element.getProperties().getPropertyValue(
					"value").toString();
			if (text != null && text.length() > 0) {
				m_currentParent = element;
				l = getElementByName(text);
				if (l != null && l.getParentElement() != element) {
					l.getParentElement().getChildren().removeElement(l);
					l.setParentElement(element);
					element.addChild(l);
				}
			}
		}

		Vector linked = null;
		try {
			// getLinkedElements, when present, returns the names of elements to move under this
			// one; elements without it end in the catches.
			Method method = element.getClass().getMethod("getLinkedElements",
					null);
			if (method != null) {
				Object obj = method.invoke(element, null);
				if (obj instanceof Vector) {
					linked = (Vector) obj;
				}
			}
		} catch (NoSuchMethodException e) {
			// Do nothing here
		} catch (SecurityException e) {
			// Do nothing here
		} catch (InvocationTargetException e) {
			// Do nothing here
		} catch (IllegalAccessException e) {
			// Do nothing here
		}

		if (linked != null) {
			for (int i = 0; i < linked.size(); i++) {
				l = getElementByName((String) linked.elementAt(i));
				if (l != null && l.getParentElement() != element) {
					l.getParentElement().getChildren().removeElement(l);
					l.setParentElement(element);
					element.addChild(l);
				}
			}
		}

		// relay to children
		Iterator it = new Vector(element.getChildren()).iterator();
		while (it.hasNext()) {
			// Once result is false, the && skips the remaining children.
			result = result && _reformMapletStructure((MapletElement) it.next(), maplet);
		}
		return result;
	}

	/**
	 * Drops a children list to a new parent.
	 * 
	 * @param element
	 *            Parent element
	 */
	private void dropChildren(MapletElement element) {
		final Vector v = element.getChildren();
		var chi = v.elements();
		while (chi.hasMoreElements()) {
			MapletElement child = (MapletElement) chi.nextElement();
			// Each child is registered, attached to the GUI and selected in turn, depth first, so
			// the last element visited ends up selected.
			dropElementToParent(element, child);
			dropChildren(child);
		}
	}

	/**
	 * Repairs Maplet structure. It calls recursive and iterative functions to
	 * set children for each element.
	 * 
	 * @param maplet
	 *            Maplet to test it for everything
	 * @return If something failed
	 * @see #_reformMapletStructure(MapletElement,Maplet)
	 */
	@SuppressWarnings("nls")
	private boolean reformMapletStructure(Maplet maplet) {
		boolean result = true;
		Vector allElements = new Vector();
		// The children are copied first because handling the first MapletWindow moves every other
		// visual top-level child out of maplet.getChildren(); looping over the live vector would
		// skip or repeat elements.
		allElements.addAll(maplet.getChildren());
		for (int i = 0; i < allElements.size(); i++) {
			result = result && _reformMapletStructure((MapletElement) allElements.elementAt(i), maplet);
		}
		// Restore GUI structure
		dropChildren(maplet);
		return result;
	}

	/**
	 * Sets file name of the current Maplet
	 * 
	 * @param name
	 *            Set name
	 */
	public void setFile(File name) {
		m_file = name;
		updateMapletTitle();
	}

	/**
	 * Getter for element's id.
	 * 
	 * @param name
	 *            name of the element
	 * @return id of the element
	 */
	public int getMapletIdByName(String name) {

		MapletElement element = (MapletElement) ELEMENTS.get(name);
		if (element != null) {
			return element.getId();
		}
		// Unknown names give 0.
		return 0;
	}

	/**
	 * Checks if element with name is of specified type.
	 * 
	 * @param name
	 *            Name of maplet element
	 * @param type
	 *            Type id of element from resource properties
	 * @return Element is of that type
	 */
	public boolean isElementOfType(String name, int type) {
		MapletElement element = (MapletElement) ELEMENTS.get(name);
		if (element != null) {
			// 16 accepts any existing element, 32 only dialogs, 48 only layouts; every other value
			// is compared with the element id.
			if(type == 16) { // any type
				return true; // nothing to check if the element exists
			}
			if (type == 32) { // dialog
				return (element instanceof MapletDialog);
			}
			if (type == 48) { // layout
				return (element instanceof MapletLayout);
			}
			return (element.getId() == type);

		}
		return false;
	}

	/**
	 * Changes arrangement to list only elements with key and always add empty
	 * name.
	 * 
	 * @param id
	 *            Type of elements to return
	 * @return List of names currently of specified type
	 */
	@SuppressWarnings("nls")
	public Vector getElementsById(int id) {

		Vector list = new Vector();
		// The empty name is always first; names follow in ELEMENTS order, which is sorted by name.
		list.add("");

		// 32 is outside the following if/else chain, so for 32 the last branch also runs and adds
		// elements whose own id is 32.
		if (id == 32) {
			Iterator values = ELEMENTS.values().iterator(); 
			while (values.hasNext()) {
				MapletElement element = (MapletElement) values.next();
				if (element instanceof MapletDialog) {
					list.add(element.getName());
				}
			}
		}
		if (id == 48) {
			Iterator values = ELEMENTS.values().iterator();
			while (values.hasNext()) {
				MapletElement element = (MapletElement) values.next();
				if (element instanceof MapletLayout) {
					list.add(element.getName());
				}
			}
		} else if (id == 16) {
			Iterator values = ELEMENTS.values().iterator();
			while (values.hasNext()) {
				MapletElement element = (MapletElement) values.next();
				list.add(element.getName());
			}
		} else {

			Iterator values = ELEMENTS.values().iterator();
			while (values.hasNext()) {
				MapletElement element = (MapletElement) values.next();
				if (element.getId() == id) {
					list.add(element.getName());
				}
			}
		}
		return list;
	}

	/**
	 * Returns list only for specific key and always adds empty name.
	 * 
	 * @param key
	 *            Key to group list.
	 * @return Property names of the first element with that id.
	 */
	@SuppressWarnings("nls")
	public Vector getPropertiesById(int key) {

		Vector list = new Vector();
		list.add("");

		// Uses the property names of the first element, in name order, with this id. With no such
		// element, only the empty name is returned.
		Iterator values = ELEMENTS.values().iterator();
		while (values.hasNext()) {
			MapletElement element = (MapletElement) values.next();
			if (element.getId() == key) {
				list = element.getProperties().getAllNames();
				list.insertElementAt("", 0);
				break;
			}
		}
		return list;
	}

	/**
	 * Matches map of elements and their names to find element with exact
	 * name.
	 * 
	 * @param name
	 *            Name of the element to find
	 * @return found element, null if nothing found
	 */
	public MapletElement getElementByName(String name) {

		MapletElement element = null;
		if (name != null) {
			element = (MapletElement) ELEMENTS.get(name);
		}
		return element;
	}

	/**
	 * Shortcut to check all elements.
	 * 
	 * @return m_maplet
	 */
	public Maplet getMaplet() {
		return m_maplet;
	}

	/**
	 * Returns copied list of all available maplet elements.
	 * 
	 * @return Default sequence of hash values.
	 */
	public Vector getElements() {

		return new Vector(ELEMENTS.values());
	}
	
	@SuppressWarnings("nls")
	private MapletElement getElementAtPoint(Point point) {
		// point is in content-pane coordinates.
		Component superParent = 
			SwingUtilities.getDeepestComponentAt(
				this.getContentPane(), point.x, point.y);
		
		MapletElement newParent = m_maplet;

		if (superParent instanceof MapletElement) {
			MapletElement maplet = (MapletElement)superParent;
			// Over a layout with rows, the row at the point is returned, found in the layout's own
			// coordinates.
			if (superParent instanceof MapletLayout && ((MapletLayout)superParent).getFirstRow() != null) {
				MapletLayout layout = (MapletLayout)superParent;
				point = SwingUtilities.convertPoint(
						getContentPane(), point, layout);
				newParent = layout.getRowAtPoint(point);
			} else {
				newParent = maplet;
			}
		} else if (superParent == m_designPane) {
			newParent = m_maplet.getDefaultWindow();
		} else if ((superParent == m_nonvisualPane) || (superParent == null)) {
		} else {
			Component curComp = superParent.getParent();
			while (curComp != null && !(curComp instanceof MapletElement)) {
				curComp = curComp.getParent();
			}
			if (curComp != null) {
				newParent = (MapletElement)curComp;
			}
		}
		return newParent;
	}
	
	/**
	 * Setter for m_modified field. Updates application title if needed.
	 */
	public void setModified(boolean modified) {
		// The title is rebuilt only when the flag actually changes.
		if (m_modified != modified) {
			m_modified = modified;
			updateMapletTitle();
		}
	}

	protected boolean isModified() {
		return m_modified;
	}

	public boolean isInLoad() {
		return m_inLoad;
	}

	public void setInLoad(boolean reading) {
		this.m_inLoad = reading;
	}

	public StringBuffer getUserFragment() {
		return m_userFragment;
	}

	public PropTable getPropTable() {
		return m_propTable;
	}

	/**
	 * Returns the singleton instance, creating and initializing it on the
	 * first call.
	 * 
	 * @param silentMode
	 *            Suppress dialogs for user input.
	 * @return Instance of MapletBuilder.
	 */
	public static synchronized MapletBuilder getInstance(boolean silentMode) {
		if (m_instance == null) {
			ElementUtilities.resetElementMap();
			m_instance = new MapletBuilder();
			// The title is set before init, from m_file null and m_modified false: "Maplet Builder
			// - Untitled Maplet".
			m_instance.updateMapletTitle();
			// init runs before m_silent is assigned, so anything init reports uses the previous
			// value of m_silent (false on the first call).
			m_instance.init();
			m_silent = silentMode;
		}
		return m_instance;
	}

	public static synchronized MapletBuilder getInstance() {
		return getInstance(false);
	}

	public static void main(String[] args) {
		try
		{
			if (RuntimePlatform.isLinux()) {

				UIManager.setLookAndFeel("Metal"); //$NON-NLS-1$
			} else {
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			}
			JFrame.setDefaultLookAndFeelDecorated(false);
		} catch (Exception e) {
		}
		if (args.length > 0) {
			for (int i = 0; i < args.length; i++) {
				if (args[i].equals("EMBEDDED")) { //$NON-NLS-1$
					// Must be set before getInstance: init calls checkMaplePath, which throws in
					// embedded mode instead of calling System.exit.
					s_isEmbedded = true;
					break;
				}
			}
		} 

		MapletBuilder m = MapletBuilder.getInstance(false);
		// The frame is 760 x 470 pixels, centred on the default screen; on a 1920 x 1080 screen it
		// is placed at (580, 305).
		int x = windowWidth + 10;
		int y = windowHeight + 10;
		// Get the bounds of the default screen.
		Rectangle r = GraphicsEnvironment.getLocalGraphicsEnvironment()
			.getDefaultScreenDevice().getDefaultConfiguration().getBounds();
		// Move our window to the center there
		m.setLocation((int)r.getCenterX() - (x / 2), (int)r.getCenterY() - (y / 2));
		m.setSize(x, y);
		m.setVisible(true);
		m.setModified(false);
	}

	/**
	 * Shows dialog of layout type selection. On success adds corresponding
	 * layout object to the designer form.
	 * 
	 * @param mapBuilder
	 *            Builder to add the layout to.
	 * @param showDialog
	 *            Display default dialog instead of add layout automatically.
	 */
	protected static void showLayoutDialog(MapletBuilder mapBuilder,
			boolean showDialog) {

		// The dialog is created even when it is not shown.
		LayoutDialog newLayoutDialog = (LayoutDialog) new LayoutDialog(
				mapBuilder, 54, m_windowListener);

		if (showDialog) {

			// Silent mode or dialog result 2 adds no layout.
			if (isSilentMode() || newLayoutDialog.showDialog() == 2) {
				return;
			}
			MapletLayout newLayout = null;
			// Create layout according to dialog results
			switch(newLayoutDialog.getSelectedLayout()) {
				// 50 and 52 build a box layout with the chosen number of rows of that style, and
				// 54 builds a grid with the chosen count; any other choice adds nothing.
				case 50:
				case 52:
					newLayout = new MapletBoxLayout(mapBuilder.m_maplet.getDefaultWindow());
					((MapletBoxLayout)newLayout).setRows(newLayoutDialog.getSelectedCount(), newLayoutDialog.getSelectedLayout());						 
					break; 
				case 54:
					newLayout = new MapletGridLayout(newLayoutDialog.getSelectedCount(), mapBuilder.m_maplet.getDefaultWindow());
					newLayout.performLayout();
					break; 
			}
			if (newLayout == null) {
				return;
			}
			mapBuilder.m_currentParent = mapBuilder.m_maplet.getDefaultWindow(); 
			mapBuilder.m_currentParent.addChild(newLayout);
			mapBuilder.dropElement(newLayout); //set as selected
			newLayout.performLayout();

			// refresh GUI
			mapBuilder.getContentPane().invalidate();
			mapBuilder.getContentPane().repaint();
			mapBuilder.doLayout();
			mapBuilder.invalidate();
			mapBuilder.repaint();
			mapBuilder.setModified(true);
		} else {
			// Without the dialog, the window gets one box row of style 50.
			MapletBoxLayout layout = new MapletBoxLayout(
					mapBuilder.m_maplet.getDefaultWindow());
			layout.setRows(1, 50);
			mapBuilder.m_currentParent = mapBuilder.m_maplet.getDefaultWindow(); 
			mapBuilder.m_currentParent.addChild(layout);
			mapBuilder.dropElement(layout);
			layout.performLayout();
			mapBuilder.getContentPane().invalidate();
			mapBuilder.getContentPane().repaint();
			mapBuilder.doLayout();
			mapBuilder.invalidate();
			mapBuilder.repaint();
			mapBuilder.setModified(true);
		}
	}

	/**
	 * Reports an exception: prints its message in silent debug mode, shows
	 * the stack trace in debug mode, or the message for MapletException.
	 * 
	 * @param exception
	 */
	public static void debugException(Exception exception) {
		// In silent mode nothing is shown; with debug on, only the message is printed.
		if (m_silent) {
			if( isDebugMode() ){
				System.out.println(exception.getMessage());
			}	
			return;
		}

		if( isDebugMode() ) {
			StringBuffer stack = new StringBuffer();
			StackTraceElement[] traceElements = exception.getStackTrace();
			// At most the first 40 stack frames are shown.
			for (int i = 0; i < traceElements.length && i < 40; i++) {//limit the traceElements to 40
				stack.append(traceElements[i].toString()).append("\n"); //$NON-NLS-1$
			}
			// Create a message box containing the stack trace
			WmiMessageDialog msgDlg = MapletBuilderUtilities.createMessageDialog("Alert.ExceptionOccurred", 
					103, 0, stack.toString());
			msgDlg.show();

		}
		else if( exception instanceof MapletException ) {
			WmiMessageDialog msgDlg = MapletBuilderUtilities.createMessageDialog("Alert.ExceptionOccurred", 
					103, 0, exception.getMessage());
			msgDlg.show();
		}
	}

	/**
	 * Returns path to the maple executable found in the 'maple.bin.path'
	 * directory.
	 * 
	 * @return Maple executable path.
	 */
	@SuppressWarnings("nls")
	public static String getMapleExecutivePath() {
		return m_mapleBinPath;
	}

	/**
	 * @return true if working in hidden mode ("silent")
	 */
	public static boolean isSilentMode() {
		return m_silent;
	}
	
	/**
	 * Returns if debug mode switched ON
	 */
	public static boolean isDebugMode() {
		return m_debug;
	}
	

	/**
	 * Returns list of elements which could provide getter methods for value
	 * property.
	 */
	@SuppressWarnings("nls")
	public Vector getGettableValueElements() {

		Vector list = getElements();
		Vector result = new Vector();

		for (int i = 0; i < list.size(); i++) {
			MapletElement element = (MapletElement) list.elementAt(i);
			Vector props = element.getProperties().getAllProps();
			for (int j = 0; j < props.size(); j++) {
				Property p = (Property) props.elementAt(j);
				if (p.getName().equals("value") && p.isGetable()) {
					result.addElement(element.getName());
				}
			}
		}
		return result;
	}

	/**
	 * Returns list of elements which could provide setter methods for value
	 * property.
	 */
	@SuppressWarnings("nls")
	public Vector getSettableValueElements() {

		Vector list = getElements();
		Vector result = new Vector();

		for (int i = 0; i < list.size(); i++) {
			MapletElement element = (MapletElement) list.elementAt(i);
			Vector props = element.getProperties().getAllProps();
			for (int j = 0; j < props.size(); j++) {
				Property p = (Property) props.elementAt(j);
				if (p.getName().equals("value") && p.isSetable()) {
					result.addElement(element.getName());
				}
			}
		}
		return result;
	}

	public void resetDesignViewport() {
		m_designPane.doLayout();
		m_designSurfaceScroll.setViewportView(m_designPane);
	}

	/**
	 * Updates application title for current file.
	 */
	public void updateMapletTitle() {
		StringBuffer buffer = new StringBuffer();
		String name = null;
		// An unsaved change to calc.maplet gives "*Maplet Builder - calc.maplet"; with no file the
		// name part is "Untitled Maplet".
		if(isModified()) {
			buffer.append("*"); // Mark as modified
		}
		buffer.append("Maplet Builder");
		buffer.append(" - ");
		
		if (m_file != null) {
			name = m_file.getName();
		}
		if (name != null && name.length() > 0) {
			buffer.append(name);
		} else {
			buffer.append("Untitled Maplet");
		}
		setTitle(buffer.toString());
	}
	
	/**
	 * Accepts a file name only if the whole name matches the pattern, not just a part of it.
	 */
	private class RegexFilenameFilter implements FilenameFilter {
		Pattern m_regex;
		
		RegexFilenameFilter(Pattern regex) {
			m_regex = regex;
		}
		
		public boolean accept(File dir, String name) {
			return m_regex.matcher(name).matches();
		}
	}
	
	/**
	 * Interface class to listen palette buttons. The event is fired for JButton in palette.
	 */
	private class PaletteActionController implements WmiConfigurablePalette.WmiActionController, WmiConfigurablePalette.WmiDragController, DragSourceListener {
		protected ElementPalette m_palette = null;
		protected DragSource m_paletteDragSource = null;
		
		public PaletteActionController(ElementPalette palette) {
			m_palette = palette;
		}
		public void actionPerformed(ActionEvent evt, int corner) { 
			if (evt.getSource() instanceof JButton){
				// The clicked button's name is kept so that dragOver can validate the target
				// before the drop.
				m_draggedClassName = m_palette.getButtonName(corner);
			}
		}
		public void dragGestureRecognized(DragGestureEvent dge, int corner) {
			// A new DragSource is made for each drag. m_draggedClassName is set after startDrag
			// returns, so a failed start leaves it unchanged.
			m_paletteDragSource = new DragSource();
			try{
				m_paletteDragSource.startDrag( 
						dge, 
						DragSource.DefaultCopyNoDrop,
						new MapletElementTransferable(m_palette.getButtonName(corner)),
						this);
				m_draggedClassName = m_palette.getButtonName(corner);
			} catch (InvalidDnDOperationException idoe) {
			}
		}
		public void dragEnter(DragSourceDragEvent dsde) {}
		public void dragOver(DragSourceDragEvent dsde) {
			DragSourceContext context = dsde.getDragSourceContext ();
			context.setCursor (DragSource.DefaultCopyDrop);
		}
		public void dropActionChanged(DragSourceDragEvent dsde) {}

		/**
		 * This method is invoked to signify that the Drag and Drop operation is complete.
		 */
		public void dragDropEnd(DragSourceDropEvent dsde) {
			// Clearing the name ends target validation for this drag. The button model is then
			// reset, with its enabled state put back as it was.
			m_draggedClassName = "";
			Component c = dsde.getDragSourceContext().getComponent();
			if (c instanceof AbstractButton) {
				ButtonModel model = ((AbstractButton) c).getModel(); 
				boolean b = model.isEnabled();
				model.setEnabled(false);
				//change button to normal
				model.setSelected(false);
				model.setArmed(false);
				model.setPressed(false);
				model.setEnabled(b);
				model.setRollover(false); 
				c.repaint();
			}
		}
		/**
		 * This method is invoked by the DragSourceContext when the cursor exits a drop site.
		 */
		public void dragExit(DragSourceEvent dse){
	         DragSourceContext context = dse.getDragSourceContext ();
	         context.setCursor (DragSource.DefaultCopyNoDrop);
		}

	}


	/**
	 * Listen to window events for exit.
	 */
	class WindowActionListener extends WindowAdapter {

		public void windowClosing(WindowEvent e) {
			// LayoutDialog is given this same listener, so only a close of the builder frame
			// itself reaches doClose.
			if (e.getWindow() == m_instance) {
				doClose();
			}
		}

		public void windowOpened(WindowEvent e) {
			// On first show this runs initMaplet(false, false), which adds the default one-row
			// layout through showLayoutDialog without asking.
			if (e.getWindow() instanceof MapletBuilder){
				((MapletBuilder)e.getWindow()).initMaplet(false, false);
			}
		}
	}

	/**
	 * Drag & Drop target listener. Checks the drop location and adds the
	 * dropped element to the designer form.
	 */
	class DropActionListener extends DropTargetAdapter {

		public void dragOver(DropTargetDragEvent e) {
		    Component src = e.getDropTargetContext().getDropTarget().getComponent();
		    Component newParent = 
		    	SwingUtilities.getDeepestComponentAt(src, e.getLocation().x, e.getLocation().y);
		    
		    if (newParent != null && !(newParent instanceof MapletLayout)) {
		    	newParent = SwingUtilities.getAncestorOfClass(MapletLayout.class, newParent);
		    }
		    
		    if (newParent != null) {
		    	// A synthetic MOUSE_DRAGGED is converted into the coordinates of the MapletLayout
		    	// under the cursor and posted, so that layout sees the drag position. The
		    	// selection regions of all other layouts are cleared below.
		    	MouseEvent firstEvent = new MouseEvent(src, MouseEvent.MOUSE_DRAGGED, 
		    			EventQueue.getMostRecentEventTime(), 0, e.getLocation().x, e.getLocation().y, 0, false);
		    	src.getToolkit().getSystemEventQueue().postEvent(		    		
		    			SwingUtilities.convertMouseEvent(src, firstEvent, newParent));
		    }
		    
		    Iterator elIt = ELEMENTS.values().iterator();
			while (elIt.hasNext()) {
				MapletElement el = (MapletElement) elIt.next();
				if (el != newParent && el instanceof MapletLayout) {
					((MapletLayout) el).clearSelRegion();
				}
			}
			
			// getElementAtPoint expects content-pane coordinates. The check uses
			// m_draggedClassName because the transfer data is read only on drop.
			Point pt = SwingUtilities.convertPoint(src, e.getLocation(), getContentPane());
			if (ElementUtilities.isValidParent(getElementAtPoint(pt), m_draggedClassName)) {
				e.acceptDrag(e.getDropAction());				
			} else {				
				e.rejectDrag();
			}
		}

		public void drop(DropTargetDropEvent dtde) {
			MapletElement newParent = null;
			String clsName = "";
			try{
				clsName = "";
				Transferable t = dtde.getTransferable();
				// Both flavours are required; any other drag is rejected and completed as failed.
				if (t != null && 
						t.isDataFlavorSupported(MapletElementTransferable.MAPLET_ELEMENT_FLAVOR) &&
						t.isDataFlavorSupported(MapletElementTransferable.MAPLET_STRING_FLAVOR)){
					//get abbreviated class name
					clsName = (String)t.getTransferData(MapletElementTransferable.MAPLET_STRING_FLAVOR);
					// An empty class name in the transfer falls back to the m_draggedClassName set
					// when the drag started.
					if (clsName == null || clsName.length() == 0) {
						clsName = m_draggedClassName;
					}
				} else {
					dtde.rejectDrop();
					dtde.getDropTargetContext().dropComplete(false);
					return;
				}
				Point pt = SwingUtilities.convertPoint(dtde.getDropTargetContext().getDropTarget().getComponent(),
						dtde.getLocation(), 
						getContentPane());				
				newParent = getElementAtPoint(pt);
								
				if (newParent == null) {
					newParent = m_maplet;
				}
				
				if (ElementUtilities.isValidParent(newParent, clsName)) {

					// Accept the drop with the offered action
					dtde.acceptDrop(dtde.getDropAction());

					m_currentParent = newParent;
					
					// A null element flavour means a new element from the palette, created from
					// the class name; otherwise an existing element is being moved.
					MapletElement droppedElement = (MapletElement)t.getTransferData(MapletElementTransferable.MAPLET_ELEMENT_FLAVOR);
					if (droppedElement == null) {
						droppedElement = ElementUtilities.getManagerInstance().createElement(clsName, m_currentParent);
					} else {
						if (droppedElement.getParentElement() != null) {
							removeElementFromParent(droppedElement);
						}
						// For elements that are not layout rows, removeElementFromParent only
						// drops the element from the child vector, so getParentElement still
						// returns the old parent here. A cell left behind by the move is removed
						// together with any emptied containers above it.
						if (droppedElement.getParentElement() instanceof MapletLayoutCell) {
							_removeOnly(droppedElement.getParentElement(), true);
						}
					}
					dragEnded (newParent, droppedElement, pt);
					
					// A mouse release carrying the modifiers, position and click count of the
					// recorded trigger event is posted to the moved component. m_dndTriggerEvent
					// is not cleared after use.
					if (droppedElement instanceof Component && m_dndTriggerEvent != null) {
						Component c = (Component) droppedElement; 
						MouseEvent evt = new MouseEvent(c,
								MouseEvent.MOUSE_RELEASED, 
								EventQueue.getMostRecentEventTime(), 
								m_dndTriggerEvent.getModifiers(), 
								m_dndTriggerEvent.getX(), 
								m_dndTriggerEvent.getY(), 
								m_dndTriggerEvent.getClickCount(),
								false);
						c.getToolkit().getSystemEventQueue().postEvent(evt);						
					}
					dtde.getDropTargetContext().dropComplete(true);

				} else {
					dtde.rejectDrop();
					dtde.getDropTargetContext().dropComplete(false);
				}
			} catch (Exception e) {
				debugException(e);
				dtde.getDropTargetContext().dropComplete(false);
			}
		}
	}

	/**
	 * Clicking property from select field's list performs
	 * select to this item in all other parts of application.
	 * 
	 * @see com.tallezo.mapletbuilder.ui.MapletBuilder#setSelectedElement
	 */
	class PropertyItemListener implements ItemListener {

		public void itemStateChanged(ItemEvent event) {
			if (event.getSource() == m_itemComboBox
					&& event.getStateChange() == ItemEvent.SELECTED) {
				String name = event.getItem().toString();
				MapletElement element = (MapletElement) ELEMENTS.get(name);
				if (element != null) {
					if (element instanceof JComponent) {
						((JComponent) element).requestFocus();
					}
					setSelectedElement(element);
				}
				doLayout(); 
				repaint();
			}
		}
	}

	/**
	 * Menu actions relay to methods of MapletBuilder.
	 */
	class MenuActionListener implements ActionListener {

		@SuppressWarnings("nls")
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() instanceof JMenuItem) {
				JMenuItem item = (JMenuItem) e.getSource();
				// Commands are told apart by menu text, so a label changed in setupMenu must also
				// be changed here.
				if (item.getText().equalsIgnoreCase("Save")) {
					doSave(false);
				} else if (item.getText().equalsIgnoreCase("Save as..")) {
					doSave(true);
				} else if (item.getText().equalsIgnoreCase("Open...")) {
					doOpen();
				} else if (item.getText().equalsIgnoreCase("New")) {
					if(resetMaplet(null, false)){
						// Only a confirmed reset clears the user fragment; a declined reset keeps
						// it along with the old maplet.
						m_userFragment = new StringBuffer(); // Reset fragment for new maplet
					}
				} else if (item.getText().equalsIgnoreCase("New with layout")) {
					if(resetMaplet(null, true)) {
						m_userFragment = new StringBuffer(); // Reset fragment for new maplet
					}
				} else if (item.getText().equalsIgnoreCase("Exit")) {
					doClose();
				} else if (item.getText().equalsIgnoreCase("Run")) {
					// Verify maplet
					if (checkCorrectness()) {
						// Save if necessary
						boolean saved = true;
						if (isModified()) {
							int result = MapletBuilderUtilities.createMessageDialog("Confirm.SaveBeforeRun",
								104, 3).showDialog();
							if (result == 2) { // Save if required
								// The result of doSave is not checked; the run goes ahead whether
								// or not the save succeeded.
								doSave(false);
							} else if (result == 1) { // Cancel
								saved = false;
							}
						}
						// Run
						if (saved) {
							// The kernel command runs on its own thread, not on the event thread.
							new Thread(new MapletRunner(), "Maplet-Runner").start();
						}
					} else {
						MapletBuilderUtilities.createMessageDialog("Alert.InvalidStateForRun",
								102, 0).show();
					}
				} else if(item.getText().equalsIgnoreCase("MapletBuilder Help")) {
					MapletBuilderUtilities.showHelp();
				}
			}
		}
	}
	
	/**
	 * Runner that is used to run a maplet
	 */
	class MapletRunner implements Runnable {

		@SuppressWarnings("nls")
		public void run() {
			String messageID = null;
			Object messageData = null;
			
			//format maplet
			String formattedMaplet = MapletExportFormatter.format(m_maplet);
			if (formattedMaplet != null) {
				StringBuffer sbInstructions = new StringBuffer();
				// Builds "with (Maplets[Elements]):", a newline, the formatted maplet, then
				// "Maplets[Display](maplet)", with no separator added before the last part.
				sbInstructions.append(MapletBuilder.STANDARD_MAPLET_PREFIX);
				sbInstructions.append('\n');
				sbInstructions.append(formattedMaplet);
				sbInstructions.append(MapletBuilder.STANDARD_MAPLET_SUFFIX);

				// Run the instructions
				MapletBlockingCommand command = 
					new MapletBlockingCommand(MapletBuilder.this.getKernelClient(), new MapletRunnerListener(), 
							sbInstructions.toString());
				command.process();
				// Result type 0 is reported as a run error.
				if (command.getResultType() == 0) {
					messageID = "Alert.ErrorWhileRunning";
				}
			} else {
				messageID = "Alert.ErrorUnableToRun";
			}
			
			if (messageID != null) { // Error happened. Let user know.
				WmiMessageDialog dlg = null;
				if (messageData  != null) {
					dlg = MapletBuilderUtilities.createMessageDialog(messageID, 102, 0, messageData);
				} else {
					dlg = MapletBuilderUtilities.createMessageDialog(messageID, 102, 0);
				}
				dlg.show();
			}
		}

	}
	
	/**
	 * Starts moving an element of the form by drag and drop.
	 */
	class DragGestureActionListener implements DragGestureListener {

		public void dragGestureRecognized(DragGestureEvent evt) {
			if (evt.getComponent() instanceof MapletElement) {
				MapletElement element = (MapletElement) evt.getComponent();
				try {

					m_moveDragSource.startDrag(
							evt,
							DragSource.DefaultMoveNoDrop,
							new MapletElementTransferable(element),
							new DragActionListener());					
					if (evt.getTriggerEvent() instanceof MouseEvent) {
						// The trigger event is kept so that drop can post a matching mouse release
						// to the moved element.
						m_dndTriggerEvent = (MouseEvent) evt.getTriggerEvent();
					}
					
					// The abbreviated class name is what DropActionListener.dragOver checks
					// against the target.
					m_draggedClassName = ElementUtilities.getAbbreviatedName(element.getClass().getName());
				} catch (InvalidDnDOperationException idoe) {
				}
			}
		}
	}

	/**
	 * Source listener for moving elements: sets the move cursors, and clears the drop highlights
	 * and the dragged class name when the drag ends.
	 */
	class DragActionListener extends DragSourceAdapter {
		public void dragOver(DragSourceDragEvent dsde) {
			DragSourceContext context = dsde.getDragSourceContext();
			context.setCursor(DragSource.DefaultMoveDrop);			
		}

		public void dragDropEnd(DragSourceDropEvent dsde) {
			Iterator elIt = ELEMENTS.values().iterator();
			while (elIt.hasNext()) {
				MapletElement el = (MapletElement) elIt.next();
				if (el instanceof MapletLayout) {
					((MapletLayout) el).clearSelRegion();
				}
			}
			m_draggedClassName = "";
		}

		public void dragExit(DragSourceEvent dse) {
			DragSourceContext context = dse.getDragSourceContext();
			context.setCursor(DragSource.DefaultMoveNoDrop);
		}
	}

	/**
	 * Selects the clicked element on left mouse button.
	 */
	class MouseButtonListener extends MouseAdapter {

		public void mouseClicked(MouseEvent e) {
			if (e.getButton() == MouseEvent.BUTTON1) {
				if (e.getSource() instanceof Component) {

					if (e.getSource() instanceof MapletElement) {
						MapletElement el = (MapletElement) e.getSource();

						// Clicking any other element unchecks the checked
						// radio buttons
						if (!(el instanceof MapletRadioButton)) {
							// Every radio button named in SelectedRBTN is unchecked, and the list
							// is emptied.
							for (int i = 0; i < SelectedRBTN.size(); i++) {
								((MapletRadioButton) MapletBuilder.getInstance()
										.getElementByName(
												SelectedRBTN.elementAt(i)
														.toString())).uncheck();
							}
							SelectedRBTN.removeAllElements();
						}
						if (el instanceof MapletGridLayout) {
							// In a grid layout, the row under the click is selected instead of the
							// layout.
							Point point = e.getPoint();
							el = ((MapletGridLayout) el).getRowAtPoint(point);
						} 
						setSelectedElement(el);
					} else if (e.getSource() == m_designPane) {
						setSelectedElement(m_maplet.getDefaultWindow());
					}
				}
			}
		}
	}

	/**
	 * Add support for "delete" key.
	 */
	class KeyActionListener extends KeyAdapter {

		public void keyPressed(KeyEvent evt) {
			if (evt.getSource() instanceof MapletElement) {
				// Shift+Up selects the parent, or the element itself at the top. Shift+Delete
				// tries doPerformShiftDelete only on elements registered in ELEMENTS.
				if ((evt.getModifiersEx() & KeyEvent.SHIFT_DOWN_MASK) == KeyEvent.SHIFT_DOWN_MASK){
					if (evt.getKeyCode() == KeyEvent.VK_UP) {
						if (evt.getSource() instanceof MapletElement) {
							MapletElement el1 = (MapletElement) evt.getSource();
							if (el1.getParentElement() != null) {
								setSelectedElement(el1.getParentElement());
							} else {
								setSelectedElement(el1);
							}
						}
					} else 	if (evt.getKeyCode() == KeyEvent.VK_DELETE) {
						if (evt.getSource() instanceof MapletElement) {
							MapletElement element = (MapletElement) evt.getSource();
							if (ELEMENTS.containsValue(element)) {
								if (doPerformShiftDelete(element)) {
									setModified(true);
									m_designPane.doLayout();
									m_designPane.repaint();
									m_nonvisualPane.doLayout();
									m_nonvisualPane.repaint();
								}
							}
						}
					}
				} else if (evt.getKeyCode() == KeyEvent.VK_DELETE) {
					if (evt.getSource() instanceof MapletElement) {
						// The element with focus becomes the selection and is removed with
						// erase=false.
						m_selected = (MapletElement) evt.getSource();
					}
					if (m_selected != null) {
						// do not erase properties, it could be fixed later
						removeElement(m_selected, false);
					}
				}
			}
		}
	}
}
