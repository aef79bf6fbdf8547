/*
 * Shows one of several components at a time in a body panel, under a header that switches between
 * them. The header is a tab strip while the tabs fit on one row; once they wrap it becomes a combo
 * box flanked by back/forward history buttons and a close button, and a single component shows no
 * header at all. The components and their titles sit in parallel vectors addressed by the selected
 * index, and a most-recently-used list with a cursor drives the history buttons. setIndex swaps
 * the chosen component into the body, and checkControls rebuilds the header to suit the current
 * count and width. The layout manager calls checkControls on each pass, so the eventsEnabled flag
 * is turned off while the code itself changes the selection or forces a layout; this stops the
 * strip, the combo box and the layout from re-entering the selection logic.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiLayoutManagerAdapter;
import com.tallezo.mathdoc.components.WmiTransparentPanel;
import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetChangeListener;
import com.tallezo.worksheet.controller.WmiWorksheetClipboardManager;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.TabbedPaneUI;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.plaf.basic.ComboPopup;

public class WmiTabDropDownPanel extends JPanel implements ChangeListener, ActionListener {

	private static final long serialVersionUID = 7047204308110705583L;

	/**
	 * Client-property key under which each per-tab close button stores the tab position it was
	 * built for; its action listener reads the position back to know which view to close.
	 */
	private static final String BUTTON_INDEX = "button_index"; // KEY

	/**
	 * Loads an SVG from this package's resources folder as a 16-pixel icon; the three close-button
	 * icons below are built this way once, when the class loads.
	 */
	private static ImageIcon createImageIcon(String filename) {
		String path = "/com/tallezo/worksheet/components/resources/" + filename;
		return WmiComponentUtil.getImageIconFromSVG(path, 16);
	}

	private static final Icon CLOSE = createImageIcon("close");

	private static final Icon CLOSE_ROLLOVER = createImageIcon("closeRollover");

	private static final Icon CLOSE_PRESSED = createImageIcon("closePressed");

	/**
	 * Background of the selected tab; the tab UI paints other tabs with its own light grey.
	 */
	protected static final Color SELECTED_TAB_COLOR = new Color(0xd7, 0xe7, 0xff);
	private static final float TAB_FONT_SIZE = 11;
	/**
	 * Scaled height used for the tabs, the combo box, the history buttons and the header row the
	 * layout manager reserves.
	 */
	private static final int TAB_HEIGHT = WmiFontResolver.getScaledFontSize(19);

	/**
	 * Entry i of components and entry i of titles describe the same tab: addTab appends to both
	 * and removeTab removes from both, so the two vectors stay the same length.
	 */
	private Vector<Component> components = new Vector<Component>();
	private Vector<WmiWorksheetName> titles = new Vector<WmiWorksheetName>();

	private JTabbedPane tabbed;
	private JPanel display;
	private JPanel top;

	private Vector<ChangeListener> listeners = new Vector<ChangeListener>();
	/**
	 * Position of the shown component in components, or -1 when nothing is shown.
	 */
	protected int index = -1;
	private JComboBox<WmiWorksheetName> menu;
	private ChangeEvent event = new ChangeEvent(this);
	/**
	 * Turned off while this class itself sets the strip, the combo box or the layout, so
	 * stateChanged, actionPerformed and layoutContainer ignore the callbacks those changes
	 * trigger.
	 */
	private boolean eventsEnabled = true;
	private WmiWorksheetFrameTabListener tabListener = null;

	private WmiTabComboBoxUI comboUI = null;

	// Direction codes for the history buttons.
	private final static int HISTORY_FORWARDS = 0;
	private final static int HISTORY_BACKWARDS = 1;
	// History of visited tabs; the most recently visited tab is at the end.
	private ArrayList<Component> mru = new ArrayList<Component>();
	/**
	 * Cursor into mru: entries after it are forward history that back-navigation has stepped past;
	 * -1 while mru is empty.
	 */
	private int indexInHistory = -1;

	private JButton backButton;
	private JButton forwardButton;
	private JButton closeButton;

	private JPanel historyPanel;
	private JPanel menuPanel;
	private JPanel toolPanel;

	private final WmiWorksheetChangeListener worksheetListener = new WmiWorksheetChangeListener() {

		@Override
		public void worksheetPropertyChange(final WmiWorksheetChangeEvent event) {
			// Only event ID 5 is handled, by rebuilding the header; every other ID is ignored.
			switch (event.getID()) {
			case 5: {
				if (!SwingUtilities.isEventDispatchThread()) { // Queue all
					// GUI
					// changes on
					// EDT. Also
					// let it hit
					// the end of
					// the queue
					// so that
					// layout can
					// happen.
					SwingUtilities.invokeLater(new Runnable() {

						@Override
						public void run() {
							// Re-entered on the event thread, this call takes the else branch and
							// runs checkControls there.
							worksheetPropertyChange(event);
						}

					});
				} else {
					WmiTabDropDownPanel.this.checkControls();
				}
				break;
			}
			default: {
				break;
			}
			}

		}
	};

	/**
	 * Registers with the worksheet singleton, builds the history and close buttons and the three
	 * stacked panels, then shows titleComponent as tab 0 when both it and name are given.
	 */
	public WmiTabDropDownPanel(String name, String tip, Component titleComponent) {
		WmiWorksheet.getInstance().addWorksheetListener(worksheetListener);

		// These go into the shared UIManager defaults, so the zero vertical insets apply to every
		// tabbed pane UI installed after this point, not only this panel's.
		UIManager.getDefaults().put("TabbedPane.tabInsets", new Insets(0, 4, 0, 4));
		UIManager.getDefaults().put("TabbedPane.selectedTabPadInsets", new Insets(0, 0, 0, 0));

		TabPanelLayoutManager tabLayout = new TabPanelLayoutManager();
		this.setLayout(tabLayout);

		backButton = new JButton();
		backButton.setUI(new WmiTabHistoryButtonUI(HISTORY_BACKWARDS));
		backButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				historyBack();
			}
		});

		forwardButton = new JButton();
		forwardButton.setUI(new WmiTabHistoryButtonUI(HISTORY_FORWARDS));
		forwardButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				historyForward();
			}
		});

		// The header close button, shown only in combo-box mode, closes whatever is selected when
		// it is clicked, not the tab that was selected when the button was built.
		closeButton = createCloseButton();
		
		closeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				closeView(index);
			}
		});
		
		// history panel layout
		historyPanel = new JPanel(new BorderLayout());
		historyPanel.add(backButton, BorderLayout.WEST);
		historyPanel.add(forwardButton, BorderLayout.EAST);

		menuPanel = new JPanel(new BorderLayout());
		
		// top panel
		this.top = new JPanel(new BorderLayout());
		this.toolPanel = new JPanel();

		display = new JPanel(new BorderLayout());

		// The order of these adds does not decide placement; TabPanelLayoutManager positions top,
		// toolPanel and display by field.
		this.add(top);
		this.add(toolPanel);
		this.add(display);
		if (name != null && titleComponent != null) {
			addTab(name, tip, titleComponent);
			// addTab has already pushed the component onto mru; setIndex removes and re-appends
			// it, so it appears there once.
			setIndex(0);
		} else {
			setIndex(-1);
		}

		if (RuntimePlatform.isMac()) {
			display.setBackground(Color.GRAY);
		} else {
			display.setBackground(Color.DARK_GRAY);
		}
		
		// The DropTarget constructor attaches itself to display, so files can be dropped on the
		// body even when no tab is open.
		new DropTarget(display, this.createEmptyPanelDropTarget());
		display.setOpaque(true);
	}
	
	/**
	 * Hook that lets subclasses supply a different drop listener for the body panel.
	 */
	protected DropTargetListener createEmptyPanelDropTarget() {
		return new EmptyPanelDropTarget();
	}

	/**
	 * Only the icon is drawn: border, fill and focus ring are all turned off, and rollover must be
	 * enabled for the rollover icons to take effect.
	 */
	private JButton createCloseButton() {
		JButton btnClose = new JButton();
		btnClose.setIcon(CLOSE);
		btnClose.setSelectedIcon(CLOSE);
		btnClose.setPressedIcon(CLOSE_PRESSED);
		btnClose.setRolloverIcon(CLOSE_ROLLOVER);
		btnClose.setRolloverSelectedIcon(CLOSE_ROLLOVER);
		btnClose.setRolloverEnabled(true);
		btnClose.setBorder(null);
		btnClose.setOpaque(false);
		btnClose.setContentAreaFilled(false);
		btnClose.setBorderPainted(false);
		btnClose.setFocusPainted(false);
		return btnClose;
	}

	/**
	 * Does nothing unless a tab listener is set; otherwise it hands the close to that listener and
	 * then fires worksheet event 10. It does not call removeTab itself.
	 */
	protected void closeView(int closeIndex) {
		if (tabListener != null) {
			tabListener.closeIndex(closeIndex);
			WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(this, 10));
		}
	}

	public JPanel getDisplay() {
		return display;
	}

	/**
	 * Returns the new tab's position, which is the component count before the append.
	 */
	public int addTab(String title, String tip, Component c) {
		int rv = components.size();
		// Dropping forward history first makes the new component the newest entry; for example,
		// with mru [A,B,C] and the cursor at 0, B and C are removed, D is appended, and the result
		// is [A,D] with the cursor at 1.
		clearForwardHistory();

		mru.add(c);
		indexInHistory = mru.size() - 1;
		updateHistoryButtons();
		components.add(c);
		titles.add(new WmiWorksheetName(title, tip));
		// With hideOnlyOneTab true, the strip is first created when the second component arrives.
		int minTabs = hideOnlyOneTab() ? 1 : 0;

		// createTabbed adds a tab for every title, including the new one, so the second branch
		// only appends a tab to a strip that already exists and is not yet replaced by the combo
		// box.
		if (components.size() > minTabs && tabbed == null) {
			createTabbed();
		} else if (tabbed != null && menu == null) {
			addTab(title,tip);
		}
		// A new tab may make the strip wrap into a second run, which switches the header to the
		// combo box.
		if (tabbed != null && menu == null) {
			createMenuIfNeeded();
		}
		// Once the combo box exists, the strip is taken out of the header.
		if (menu != null) {
			removeTabbedIfNeeded();
		}

		return rv;
	}

	/**
	 * Hook so subclasses can choose icons differently from WmiWorkbookUtil.
	 */
	protected Icon getIconForExtension(WorkbookModelProtocol.WorkbookModel.ModelType modelType,
						String fileName, Color color, Icon defaultIcon) {
		return WmiWorkbookUtil.getIconForExtension(modelType,fileName,color,defaultIcon);
	}
	/**
	 * Starts from the worksheet icon scaled to 80% of the tab height. For a 16x16 icon with
	 * TAB_HEIGHT 19, the width is (16*19/16)*0.8 = 15.2, truncated to 15, and the height is
	 * 19*0.8, also 15.
	 */
	protected Icon getIcon(int index) {
		Icon result = getIconForExtension(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET,null,null,null);

		if (result != null) {
			double extraScale = 0.8;
			BufferedImage bufferedImage = new BufferedImage(result.getIconWidth(), result.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			Graphics g = bufferedImage.createGraphics();
			result.paintIcon(null, g, 0,0);       
			g.dispose();
			Image img = bufferedImage.getScaledInstance(  
					(int)((result.getIconWidth()*TAB_HEIGHT/ result.getIconHeight())*extraScale)  
					, (int)(TAB_HEIGHT*extraScale), Image.SCALE_SMOOTH);

			result = new ImageIcon(img);

			// If the view at this tab position belongs to a workbook whose database file exists,
			// the workbook icon tinted with the node's colour is returned instead, without the
			// scaling above.
			if (tabListener != null) {
				// Positions in the listener's view iterator are counted and matched against the
				// tab index.
				Iterator iter = tabListener.getViewIterator();
				int i = 0;
				while (iter.hasNext()) {
					WmiWorksheetView view = (WmiWorksheetView) iter.next();
					if (i == index) {
						WmiExplorerNode node = view.getExplorerNode();
						if (node != null) {
							String databasePath = new WmiGetWorkbookDatabase(node.getWorkbookName()).execute();
							File dbFile = new File(databasePath);
							if (dbFile.exists()) {
								return getIconForExtension(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKBOOK,dbFile.getName(),node.getColor(),null);
							}
						}
						break;
					}
					i++;
				}
			}
		}
		return result;
	}
	
	/**
	 * Builds a custom tab header (icon, short title in the tab font, close button) and appends it
	 * as the strip's last tab.
	 */
	private void addTab(String title, String tip){
		JPanel tab = new WmiTransparentPanel();

		FlowLayout flow = new FlowLayout();
		flow.setHgap(3);
		tab.setLayout(flow);

		// The new tab's position is the current tab count; it picks the icon and is stored on the
		// close button.
		int titleIndex = tabbed.getTabCount();
		
		Icon icon = getIcon(titleIndex);
		JLabel label = new JLabel();
		label.setIcon(icon);
		JLabel text = new JLabel(title);
		text.setFont(WmiFontResolver.getScaledFont(text.getFont(), TAB_FONT_SIZE));

		JButton closeButton = createCloseButton();

		// The stored position goes stale when an earlier tab is removed, but removeTab ends in
		// checkControls, which rebuilds every tab and so renumbers the buttons.
		closeButton.putClientProperty(BUTTON_INDEX, tabbed.getTabCount());
		closeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int tabIndex = (Integer) ((JButton) e.getSource()).getClientProperty(BUTTON_INDEX);
				closeView(tabIndex);
			}
		});

		tab.add(label);
		tab.add(text);
		tab.add(closeButton);
		// The strip gets no content component, because the content is shown in display and not
		// inside the tabbed pane.
		tabbed.addTab(title, null, null);
		tabbed.setTabComponentAt(titleIndex, tab);
		tabbed.setToolTipTextAt(titleIndex, tip);
	}
	
	/**
	 * Removes component and title at position which, drops the component from history, picks what
	 * to show next and rebuilds the header.
	 */
	public void removeTab(int which) {
		Component component = components.remove(which);
		// The removed component is released and emptied before it is dropped.
		if (component instanceof WmiWorksheetScrollPane) {
			((WmiWorksheetScrollPane) component).release();
		}
		if (component instanceof JComponent) {
			((JComponent) component).removeAll();
		}
		// Every occurrence is removed from mru and the cursor is adjusted. For example, with
		// [A,B,C] and the cursor at 2, removing B (at 1) moves the cursor to 1, on C; removing C
		// instead leaves the cursor at 2, past the end of [A,B], so it is clamped to 1.
		int i = mru.indexOf(component);
		while (i >=0) {
			mru.remove(i);
			if (i < indexInHistory || indexInHistory >= mru.size()) {
				indexInHistory--;
			}
			i = mru.indexOf(component);
		}
		updateHistoryButtons();
		
		titles.remove(which);
		// If the shown tab was removed, the newest history entry is shown; if the shown tab came
		// after the removed one, its position moves down by one.
		if (index == which) {
			Component first = null;
			display.removeAll();
			if (components.size() > 0) {
				// Choose most recent component visited.
				if (mru.size() > 0) {
					first = mru.get(mru.size() - 1);
				} else {
					// Choose last of the remaining components.
					first = components.get(components.size() - 1);
				}
				// Adding first here keeps it on screen even when setIndex skips because first now
				// sits at the old index; with [A,B,C], B shown and removed, C moves to position 1
				// and setIndex(1) is a no-op.
				display.add(first);
				setIndex(first);
			} else {
				// With no components left, nothing is selected.
				index = -1;
			}
		} else if (index > which) {
			index--;
		}
		// The tab count changed, so the header may need to switch between no header, strip and
		// combo box.
		checkControls();
	}

	/**
	 * Returns null when nothing is selected or the index is out of range.
	 */
	public Component getActiveDisplay() {
		return index >= 0 && index < components.size() ? components.get(index) : null;
	}

	/**
	 * Returns the scroll pane itself, or the document layer of a layered pane; any other component
	 * gives null.
	 */
	public WmiWorksheetScrollPane getActiveScrollPane() {
		WmiWorksheetScrollPane rv = null;
		Component c = getActiveDisplay();

		if (c instanceof WmiWorksheetScrollPane) {
			rv = (WmiWorksheetScrollPane) c;
		} else if (c instanceof WmiLayeredPane) {
			rv = ((WmiLayeredPane) c).getDocLayer();

		}
		return rv;
	}

	protected Vector<Component> getComponentVector() {
		return this.components;
	}

	protected Component getTabComponent(int index) {
		// Throws for any position outside the components vector rather than returning null.
		if ((index < 0) || (index > this.components.size() - 1)) {
			throw new ArrayIndexOutOfBoundsException(index);
		}
		return this.components.get(index);

	}

	protected int getTabCount() {
		int tabCount;

		if (this.components != null) {
			tabCount = this.components.size();
		} else {
			tabCount = 0;
		}
		return tabCount;
	}

	protected int getTabIndex(Component component) {
		int index;

		index = -1;
		if (this.components != null) {
			index = this.components.indexOf(component);
		}
		return index;
	}

	public void setIndex(Component c) {
		setIndex(components.indexOf(c), true);
	}

	public void setIndex(int i) {
		setIndex(i, true);
	}

	private void setIndex(int i, boolean fireTabEvents) {
		setIndex(i, fireTabEvents, true);
	}

	/**
	 * Does nothing when i is out of range or already selected. fireTabEvents pushes the choice
	 * into the combo box or strip, and addToHistory moves the component to the newest history
	 * slot; events stay off throughout so those pushes are not handled as user choices.
	 */
	protected void setIndex(int i, boolean fireTabEvents, boolean addToHistory) {
		if (i < components.size() && i >= 0 && i != index) {
			eventsEnabled = false;
			index = i;
			Component newComponent = components.get(index);
			if (addToHistory) {
				clearForwardHistory();
				// Remove-then-add keeps one copy, now last; with mru [A,B,C] and A selected, mru
				// becomes [B,C,A] with the cursor at 2.
				mru.remove(newComponent);
				mru.add(newComponent);
				indexInHistory = mru.size()-1;
				updateHistoryButtons();
			}
			if (fireTabEvents) {
				if (menu != null) {
					menu.setSelectedIndex(i);
				} else if (tabbed != null && tabbed.getSelectedIndex() != i) {
					tabbed.setSelectedIndex(i);
				}
			}
			// The body holds only the selected component, centred.
			display.removeAll();
			display.add(newComponent, BorderLayout.CENTER);
			display.repaint();
			eventsEnabled = true;
		}
	}

	/**
	 * Trims entries past the cursor; with 4 entries and the cursor at 1, entries 3 and 2 go and
	 * the cursor stays at 1.
	 */
	private void clearForwardHistory() {
		// Check if history has been rewound, and need to clear remaining forward history.
		int i = mru.size() - 1;
		while (i > indexInHistory) {
			mru.remove(i);
			i--;
		}
		indexInHistory = mru.size()-1;
	}

	/**
	 * Moves the cursor one step towards the newest entry, when there is one, and shows that entry.
	 */
	private void historyForward() {
		if (indexInHistory < mru.size()-1) {
			indexInHistory++;
			historyGoToCurrentIndex();
			updateHistoryButtons();
		}
	}
	
	/**
	 * Moves the cursor one step back, when it is not at the oldest entry, and shows that entry.
	 */
	private void historyBack() {
		if (indexInHistory > 0) {
			indexInHistory--;
			historyGoToCurrentIndex();
			updateHistoryButtons();
		}
	}
	
	private void updateHistoryButtons() {
		// Button states are refreshed only while the history panel is visible.
		if (historyPanel.isVisible()) {
			backButton.setEnabled(indexInHistory > 0);
			forwardButton.setEnabled(indexInHistory < mru.size() - 1);
		}
	}

	/**
	 * Shows the history entry under the cursor without reordering history (addToHistory false),
	 * then notifies listeners; an entry that is no longer a component is skipped.
	 */
	private void historyGoToCurrentIndex() {
		Object component = mru.get(indexInHistory);
		if (component != null) {
			int index = components.indexOf(component);
			if (index != -1) {
				setIndex(index, true, false);
				fireChangeEvent();

			}
		}		
	}
	
	public void addChangeListener(ChangeListener l) {
		listeners.add(l);
	}

	public void setContextMenuManager(WmiWorksheetFrameTabListener tabListener) {
		this.tabListener = tabListener;
	}

	/**
	 * Called by the strip after its own selection changed, so fireTabEvents is false to avoid
	 * setting the strip again.
	 */
	public void stateChanged(ChangeEvent arg0) {
		if (eventsEnabled) {
			setIndex(tabbed.getSelectedIndex(), false);
			fireChangeEvent();
		}
	}

	private void fireChangeEvent() {
		for (ChangeListener l : listeners) {
			l.stateChanged(event);
		}
	}

	/**
	 * Forces a layout so the run count matches the current width, with events off so the layout
	 * manager does not call checkControls meanwhile; the earlier flag value is restored rather
	 * than set to true.
	 */
	private void createMenuIfNeeded() {
		boolean wasEnabled = eventsEnabled;
		eventsEnabled = false;
		invalidate();
		validate();
		eventsEnabled = wasEnabled;
		// More than one run means the tabs wrapped, so the strip stops driving the selection and a
		// combo box over the titles takes its place.
		if (tabbed.getTabRunCount() > 1) {
			tabbed.removeChangeListener(this);
			menu = new JComboBox<WmiWorksheetName>(titles);

			if (RuntimePlatform.isMac()) {
				comboUI = new WmiMacTabComboBoxUI();
			} else {
				comboUI = new WmiWinUnixTabComboBoxUI();
			}
			menu.setUI(comboUI);

			menu.addActionListener(this);
			menu.setSelectedIndex(index);

			menu.addMouseListener(new WmiTabbedMouseListener());
		}
	}

	protected boolean isMenuShowing() {
		return menu != null;
	}

	public int getSelectedIndex() {
		return index;
	}

	/**
	 * Replaces the title when the new short name differs from the text the title currently shows;
	 * a position out of range changes nothing.
	 */
	public void setTitleAt(int index, String s, String tip) {
		boolean changed = false;
		if (index < titles.size() && index >= 0) {
			WmiWorksheetName name = titles.get(index);
			changed = true;
			if (name != null) {
				String oldValue = name.toString();
				if (oldValue != null) {
					boolean same = oldValue.equals(s);
					changed = !same;
				}
			}
			if (changed) {
				titles.set(index, new WmiWorksheetName(s,tip));
			}
		}
		if (menu != null) {
			if (changed) {
				// For the selected item, the combo box is moved to another item and back with
				// events off, so it re-reads the renamed entry without a selection being handled.
				if (index == this.index) {
					eventsEnabled = false;
					if (this.index != 0) {
						menu.setSelectedIndex(0);
					} else if (menu.getItemCount() > 1) {
						menu.setSelectedIndex(1);
					}
					menu.setSelectedIndex(this.index);
					eventsEnabled = true;
				}
				removeTabbedIfNeeded();
				checkControls();
			}
		} else if (tabbed != null) {
			if (changed) {
				// A longer or shorter title can change how the strip wraps, so the combo-box check
				// and the header rebuild follow.
				tabbed.setTitleAt(index, s);
				createMenuIfNeeded();
				checkControls();
			}
		}

	}

	/**
	 * Called by the combo box; the chosen item's position in its model becomes the selection, and
	 * listeners are told.
	 */
	public void actionPerformed(ActionEvent e) {
		if (eventsEnabled) {
			// A JComboBox built from a Vector uses a DefaultComboBoxModel, so this cast holds for
			// the menu created in createMenuIfNeeded.
			DefaultComboBoxModel dcbm = (DefaultComboBoxModel) menu.getModel();
			Object selected = dcbm.getSelectedItem();
			setIndex(dcbm.getIndexOf(selected), false);
			fireChangeEvent();
			removeTabbedIfNeeded();
		}
	}

	protected boolean isContextToolbarVisible() {
		// get the right toolbar manager instance
		return tabListener != null && tabListener.getToolBarManager().isContextVisible();
	}

	/**
	 * Subclasses return false to show the header even when there is only one tab.
	 */
	protected boolean hideOnlyOneTab() {
		return true;
	}

	/**
	 * Picks one of three header states: nothing (no tabs, or a single tab while hideOnlyOneTab is
	 * true), a one-row strip, or the combo box with history and close controls.
	 */
	private void checkControls() {

		eventsEnabled = false;
		// This reads as (one tab and hideOnlyOneTab) or no tabs, because && binds tighter than ||.
		if (components.size() == 1 && hideOnlyOneTab() || components.isEmpty()) {
			top.removeAll();
			menu = null;
			tabbed = null;
			// Nothing else lays out or repaints the header when a tab other than the shown one
			// closes, which would leave the removed strip on screen.
			revalidate();
			repaint();
			
		} else if (!components.isEmpty()) {

			// An existing strip is emptied and refilled from titles, which renumbers each tab's
			// close button.
			if (tabbed == null) {
				createTabbed();
			} else {
				top.removeAll();
				top.add(tabbed, BorderLayout.CENTER);
				tabbed.removeAll();
				populateTabbed();
			}
		

			// In combo mode the combo panels are taken out and the strip gets the full header
			// width, so its run count is measured as if it stood alone.
			if (menu != null) {
				top.remove(historyPanel);
				top.remove(menuPanel); 
				tabbed.setSize(top.getWidth(), tabbed.getHeight());
			}

			// The strip needs a layout before getTabRunCount is meaningful; events are off, so
			// layoutContainer does not call back into this method.
			invalidate();
			validate();

			int count = tabbed.getTabRunCount();

			eventsEnabled = false;
			// Wrapped tabs switch to combo mode: close button and combo box in menuPanel, history
			// buttons on the west; the strip is then removed again.
			if (count > 1) {

				if (menu == null) {
					createMenuIfNeeded();
				}
				
				menuPanel.removeAll();
				

				// line drawing border applied to menu 
				JPanel panelBorder = new JPanel(new BorderLayout()){

					private static final long serialVersionUID = -3673342249490994538L;

					@Override
					public void paintComponent(Graphics g) {
						super.paintComponent(g);

						Rectangle bounds = top.getBounds();

						g.setColor(Color.GRAY);
						g.drawLine(0, 0, bounds.width, 0); // top

						// draw vertical divider
						int x = bounds.width - menu.getBounds().width - historyPanel.getBounds().width - 1;
						g.drawLine(x, 0, x, bounds.height); // right
					}
				};

				
				panelBorder.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
				panelBorder.add(closeButton);
				
				menuPanel.add(panelBorder,BorderLayout.EAST);
				menuPanel.add(menu, BorderLayout.CENTER);		
				top.add(menuPanel, BorderLayout.CENTER);
				top.add(historyPanel,BorderLayout.WEST);

				eventsEnabled = false;
				top.repaint();
				removeTabbedIfNeeded();
			} else {
				// One run keeps the strip, so its selection is synced, it drives the selection
				// again and any combo box is dropped.
				tabbed.setSelectedIndex(index);
				addThisToTabbedChangeListener();
				menu = null;
			}
		}
		eventsEnabled = true;
	}

	/**
	 * Adds this panel as a change listener only if it is not one already, so each strip change is
	 * not handled twice.
	 */
	private void addThisToTabbedChangeListener() {
		ChangeListener replaceWith = this;
		ChangeListener[] currentListeners = tabbed.getChangeListeners();
		for (int i = 0; i < currentListeners.length; i++) {
			if (currentListeners[i] == replaceWith) {
				// already listening.
				return;
			}
		}
		tabbed.addChangeListener(replaceWith);
	}

	private void createTabbed() {
		// Creates the strip, installs the tab UI, gives it the header width with zero height so
		// its run count reflects that width, and adds one tab per title.
		tabbed = new WmiWorksheetTabbedPane();

		final WmiWorksheetTabUI tabUI = new WmiWorksheetTabUI();
		tabbed.setUI(tabUI);
		// Registered once, when the pane takes its WmiWorksheetTabUI; the pane then locks its UI.
		tabbed.addMouseListener(new WmiTabbedMouseListener());
		// Zero height with the header's width lets the run count reflect the width before the
		// first real layout.
		tabbed.setSize(top.getWidth(), 0);
		top.add(tabbed, BorderLayout.CENTER);
		populateTabbed();
	}

	private void populateTabbed() {
		// Each tab shows the short name with the long name as tooltip, even where the combo box
		// would show the long name for a duplicate.
		for (WmiWorksheetName name : titles) {
			String sN = name.getShortName();
			addTab(sN, name.getLongName());
		}
	}

	/**
	 * After a layout, the strip is removed when a combo box exists, when it wraps, or when it is
	 * narrower than it wants to be.
	 */
	private void removeTabbedIfNeeded() {
		invalidate();
		validate();
		if (tabbed != null && ((menu != null) || (tabbed.getTabRunCount() > 1) || tabbed.getWidth() < tabbed.getPreferredSize().getWidth())) {
			tabbed.removeChangeListener(this);
			top.remove(tabbed);
			tabbed = null;
		}
	}

	/**
	 * True when some other title (by equals) has the same short name; a null name gives false.
	 * Titles ("a","/x/a") and ("a","/y/a") are each duplicates, so both show their long names.
	 */
	private boolean isDuplicateName(WmiWorksheetName name) {
		Iterator<WmiWorksheetName> nameIter = titles.iterator();
		boolean returnValue = false;

		while (nameIter.hasNext() && !returnValue) {
			WmiWorksheetName nextName = nameIter.next();

			if (name != null && !nextName.equals(name) && nextName.getShortName() != null && nextName.getShortName().equals(name.getShortName())) {
				returnValue = true;
			}
		}
		return returnValue;
	}
	
	public JPanel getToolPanel() {
		return toolPanel;
	}
	

	/**
	 * Accepts drags of file lists onto the body and hands dropped files to the worksheet clipboard
	 * manager.
	 */
	protected class EmptyPanelDropTarget implements DropTargetListener {

		private void setCursor(DropTargetContext dtc, Cursor cursor) {
			Component controller = dtc.getComponent();
			controller.setCursor(cursor);
		}

		private void acceptOrRejectDrag(DropTargetDragEvent dtde) {
			boolean isDragOk = false;

			// Either file-list flavour is accepted as a copy, with the copy cursor.
			if (dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor) || dtde.isDataFlavorSupported(WmiClipboardManager.unixFileListDataFlavor)) {
				isDragOk = true;
				dtde.acceptDrag(DnDConstants.ACTION_COPY);
				setCursor(dtde.getDropTargetContext(), WmiClipboardManager.getCopyCursor());
			} 
			// On Linux, dropping a file into the worksheet comes as a string of URL's.
			else if (RuntimePlatform.isLinux() && dtde.isDataFlavorSupported(DataFlavor.stringFlavor)) {
				dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
				Transferable tr = dtde.getTransferable();
				try {
					Object data = tr.getTransferData(DataFlavor.stringFlavor);
					String dropText = String.valueOf(data);
					// Only the first whitespace-separated token is checked; it must parse as a URL
					// naming a file that exists, and a malformed URL is an IOException that is
					// logged.
					StringTokenizer st = new StringTokenizer(dropText);
					// we only check the first token
					if (st.hasMoreElements()) {
						String urlText = st.nextToken();
						URL urlFile = new URL(urlText);
						File listFile = new File(urlFile.getFile());
						if (listFile.exists()) {
							isDragOk = true;
						}
					}

				} catch (UnsupportedFlavorException e) {
					WmiErrorLog.log(e);
				} catch (IOException e) {
					WmiErrorLog.log(e);
				}
			}
			// Any drag not accepted above is rejected and shows the no-drop cursor.
			if (!isDragOk) {
				dtde.rejectDrag();
				setCursor(dtde.getDropTargetContext(), WmiClipboardManager.getNoDropCursor());
			}

		}

		public void dragEnter(DropTargetDragEvent dtde) {
			acceptOrRejectDrag(dtde);
		}

		public void dragOver(DropTargetDragEvent dtde) {
			acceptOrRejectDrag(dtde);
		}

		public void dropActionChanged(DropTargetDragEvent dtde) {
		}

		public void dragExit(DropTargetEvent dte) {
			setCursor(dte.getDropTargetContext(), Cursor.getDefaultCursor());
		}

		public void drop(DropTargetDropEvent dtde) {
			// The drop is accepted as a copy without re-checking the flavours that dragOver
			// checked.
			dtde.acceptDrop(DnDConstants.ACTION_COPY);
			WmiWorksheetClipboardManager.dropFileList(dtde);
		}
	}

	/**
	 * Combo-box item and tab title; toString shows the long name only when another title shares
	 * the short name.
	 */
	private class WmiWorksheetName {

		private String shortName;
		private String longName;

		WmiWorksheetName(String shortName, String longName) {
			this.shortName = shortName;
			this.longName = longName;
		}

		public String toString() {
			if (WmiTabDropDownPanel.this.isDuplicateName(this)) {
				return this.longName;
			} else {
				return this.shortName;
			}
		}

		public String getLongName() {
			return this.longName;
		}

		public String getShortName() {
			return this.shortName;
		}

		/**
		 * Equal only when both short and long names match and are non-null, so two distinct titles
		 * with a null name are never equal.
		 */
		public boolean equals(Object o) {
			boolean isEqual = false;

			if (o == this) {
				isEqual = true;
			} else if (o instanceof WmiWorksheetName) {
				WmiWorksheetName nextName = (WmiWorksheetName) o;

				isEqual = nextName.longName != null && nextName.longName.equals(this.longName) && nextName.shortName != null
						&& nextName.shortName.equals(this.shortName);
			}
			return isEqual;
		}
	}
	
	/* Use this to paint tabs */
	protected static void paintTabRect(Graphics g, Color c, int x, int y, int w, int h) {
		// Paints on a copy of the graphics, so the colour change does not leak to the caller.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setColor(c);
		g2.fillRect(x, y, w, h);
		g2.dispose();
	}

	/**
	 * Shows the tab listener's context menu on a right-button release: the tab under the pointer
	 * in strip mode, or the selected item in combo mode.
	 */
	private class WmiTabbedMouseListener extends MouseAdapter {

		@Override
		public void mouseReleased(MouseEvent e) {
			int tabIndex;
			if (tabbed != null || menu != null) {
				if (menu == null) {
					tabIndex = tabbed.indexAtLocation(e.getX(), e.getY());
				} else {
					tabIndex = index;
				}
				if (tabIndex >= 0 && tabIndex < components.size() && tabListener != null) {
					// display a pop-up menu if the right mouse button was
					// clicked
					if (e.getButton() == MouseEvent.BUTTON3) {
						JPopupMenu popup = tabListener.getContextMenu(tabIndex);
						if (popup != null) {
							// The popup is placed relative to whichever header control exists,
							// using the event's own coordinates.
							popup.show(tabbed != null ? tabbed : menu ,e.getX(), e.getY());
							e.consume();
						} else {
							WmiConsoleLog.error("popupMenu == null");
						}
					}
				}
			}
		}
	}

	/**
	 * Holds the point where the mouse was last pressed on the component it listens to (the tabbed
	 * pane); WmiTabDropDownPanelDragSource reads it to find the dragged tab.
	 */
	public static class MouseClick extends MouseAdapter {

		/**
		 * Stays at the origin until the first press.
		 */
		private Point mousePoint = new Point();

		@Override
		public void mousePressed(MouseEvent e) {
			mousePoint = e.getPoint();
		}

		public Point getMousePoint() {
			return mousePoint;
		}
	}

	/**
	 * Mac combo popup; it only adds a light-grey line border to the default popup.
	 */
	private class WmiMacTabComboPopup extends BasicComboPopup {

		private static final long serialVersionUID = -8348024514623007653L;

		private WmiMacTabComboPopup(JComboBox<Object> combo) {
			super(combo);
		}

		protected void configurePopup() {
			super.configurePopup();
			setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		}

		protected Rectangle computePopupBounds(int px, int py, int pw, int ph) {
			return super.computePopupBounds(px, py, pw, ph);
		}
	}

	/**
	 * Keeps a WmiWorksheetTabUI installed: during super() initialized is still false, so the
	 * default UI goes in then; afterwards any other UI is swapped for a WmiWorksheetTabUI, and
	 * once one is set, later setUI and updateUI calls (such as a look-and-feel change) are
	 * ignored.
	 */
	public static class WmiWorksheetTabbedPane extends JTabbedPane {

		private static final long serialVersionUID = 7195716101000718883L;
		private boolean initialized = false;
		private boolean locked = false;

		public WmiWorksheetTabbedPane() {
			super();
			this.initialized = true;
		}

		public void setUI(TabbedPaneUI ui) {
			if (!locked) {
				if (initialized) {
					if (ui instanceof WmiWorksheetTabUI) {
						// then it should be good!
						super.setUI(ui);
						this.locked = true;
					} else {
						// set my ui
						super.setUI(new WmiWorksheetTabUI());
					}
				} else {
					super.setUI(ui);
				}
			}
		}

		public void updateUI() {
			if (!locked) {
				if (initialized) {
					super.setUI(new WmiWorksheetTabUI());
				} else {
					super.updateUI();
				}
			}
		}
	}

	/**
	 * Paints tabs as flat filled rectangles with a light-grey outline, all TAB_HEIGHT tall, with
	 * no content border.
	 */
	public static class WmiWorksheetTabUI extends BasicTabbedPaneUI {

		final Color BACKGROUND = new Color(0xf7, 0xf7, 0xf7);

		protected void paintContentBorder(Graphics g, int tabPlacement, int selectedIndex) {
		}

		protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected) {
			if (isSelected) {
				paintTabRect(g, SELECTED_TAB_COLOR, x, 1, w, h + 3);
			} else {
				paintTabRect(g, BACKGROUND, x, 1, w, h + 3);
			}
		}

		protected void paintTabBorder(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected) {
			g.setColor(Color.LIGHT_GRAY);
			// The border uses TAB_HEIGHT rather than the given height, so every tab outline has
			// the same height.
			g.drawRect(x - 1, 0, w, TAB_HEIGHT);
		}

		public void paint(Graphics g, JComponent c) {
			paintTabRect(g, BACKGROUND, 0, 0, c.getWidth(), TAB_HEIGHT);
			// An index exception from the base painting is swallowed, so the outer frame below is
			// still drawn.
			try {
				super.paint(g, c);
			} catch (ArrayIndexOutOfBoundsException e) {
				// ignored
			}
			g.setColor(Color.GRAY);
			g.drawRect(0, 0, c.getWidth() - 1, TAB_HEIGHT);
		}

		public int calculateTabHeight(int tabPlacement, int tabIndex, int fontHeight) {
			return TAB_HEIGHT;
		}

		protected int calculateMaxTabHeight(int tabPlacement) {
			return TAB_HEIGHT;
		}

		/**
		 * The tab area is one tab tall whatever the run count.
		 */
		protected int calculateTabAreaHeight(int tabPlacement, int horizRunCount, int maxTabHeight) {
			return maxTabHeight;
		}

		/**
		 * Moves tab labels up 3 pixels.
		 */
		protected int getTabLabelShiftY(int tabPlacement, int tabIndex, boolean isSelected) {
			return -3;
		}
	}

	private class WmiMacTabComboBoxUI extends WmiTabComboBoxUI {
		protected ComboPopup createPopup() {
			BasicComboPopup popup = new WmiMacTabComboPopup(comboBox);
			popup.addPopupMenuListener(this);

			return popup;
		}
	}

	private class WmiWinUnixTabComboBoxUI extends WmiTabComboBoxUI {
		/**
		 * Moves the drop-down triangle and text 15 pixels right on Windows and Unix.
		 */
		protected int getStringXOffset() {
			return 15;
		}

		protected void paintBorder(Graphics g, JComponent c) {
			g.setColor(Color.GRAY);
			g.drawRect(0, 0, c.getWidth(), c.getHeight());
		}
	}

	/**
	 * Combo box UI that paints the selected item's icon, a drop-down triangle and its text itself;
	 * installComponents is empty, so no arrow button or editor is added.
	 */
	private abstract class WmiTabComboBoxUI extends BasicComboBoxUI implements
			PopupMenuListener {

		public void installUI(JComponent c) {
			super.installUI(c);
			c.setBorder(BorderFactory.createEmptyBorder());
			c.setFont(WmiFontResolver.getScaledFont(c.getFont(), TAB_FONT_SIZE));
			// Fixed preferred size of 200 by TAB_HEIGHT.
			c.setPreferredSize(new Dimension(200, TAB_HEIGHT));

		}

		protected void installComponents() {
		}

		protected ComboPopup createPopup() {
			BasicComboPopup popup = (BasicComboPopup) super.createPopup();
			popup.addPopupMenuListener(this);
			return popup;
		}

		public void paint(Graphics g, JComponent c) {
			Rectangle bounds = c.getBounds();
			JComboBox<?> combo = (JComboBox<?>) c;
			// toString gives the long name for duplicated short names.
			String msg = combo.getSelectedItem().toString();

			Rectangle2D sB = c.getFontMetrics(c.getFont()).getStringBounds(msg,
					g);

			paintBorder(g, c);
			Graphics2D g2 = (Graphics2D) g;
			WmiFontMetrics.RenderingHintsContainer hints = WmiFontMetrics.getRenderingHints(g2);
			WmiFontMetrics.setRenderingHints(g2);

			// paint the icon
			Icon icon = WmiTabDropDownPanel.this.getIcon(menu.getSelectedIndex());
			if (icon != null) {
				icon.paintIcon(c, g, 2, 2);
			}

			// paint the triangle
			g.setColor(Color.BLACK);

			int triangleWidth = 8;
			int triangleHeight = 5;
			// With offset 15 and a 15-pixel icon, the triangle starts at 15+15+7 = 37 and the text
			// at 15+15+20 = 50; with no icon they are at 15 and 31. For height 19, yoffset is
			// (19-5)/2 = 7.
			int xoffset = getStringXOffset() + (icon != null ? icon.getIconWidth() + 7 : 0);
			int yoffset = (bounds.height - triangleHeight) / 2;
			int[] xs = new int[] { xoffset, xoffset + triangleWidth, xoffset + triangleWidth / 2 };
			int[] ys = new int[] { yoffset, yoffset, yoffset + triangleHeight };
			g.fillPolygon(xs, ys, 3);

			// render the string
			g.drawString(msg, getStringXOffset() + (icon != null ? icon.getIconWidth() + 20 : 16), bounds.y + bounds.height - (int) sB.getHeight() / 2 + 1);

			// Puts back the rendering hints saved before painting.
			WmiFontMetrics.setRenderingHints(g2, hints);
		}

		protected int getStringXOffset() {
			return 0;
		}

		protected void paintBorder(Graphics g, JComponent c) {
			g.setColor(Color.GRAY);
			g.drawLine(0, 0, c.getWidth(), 0); // top line
			g.drawLine(0, 0, 0, c.getHeight()); // left line
		}

		public void popupMenuCanceled(PopupMenuEvent arg0) {
			// Each popup open, close or cancel repaints this panel and the header close button.
			repaint();
			closeButton.repaint();
		}

		public void popupMenuWillBecomeInvisible(PopupMenuEvent arg0) {
			repaint();
			closeButton.repaint();
		}

		public void popupMenuWillBecomeVisible(PopupMenuEvent arg0) {
			repaint();
			closeButton.repaint();
		}
	}

	private static final int HISTORY_BUTTON_WIDTH = 30;
	private static final int HISTORY_BUTTON_TRIANGLE_WIDTH = 15;
	private static final int HISTORY_BUTTON_TRIANGLE_HEIGHT = 8;
	private static final int DROP_DOWN_TRIANGLE_WIDTH = 8;
	private static final int DROP_DOWN_TRIANGLE_HEIGHT = 5;

	/**
	 * Paints a history button as an outlined box with a centred triangle pointing in its
	 * direction, fixed at HISTORY_BUTTON_WIDTH by TAB_HEIGHT.
	 */
	private class WmiTabHistoryButtonUI extends BasicButtonUI {

		int dir = 0;

		private WmiTabHistoryButtonUI(int dir) {
			super();

			this.dir = dir;

		}

		public void installUI(JComponent c) {
			super.installUI(c);
			((JButton) c).setBorderPainted(false);
			c.setPreferredSize(new Dimension(HISTORY_BUTTON_WIDTH, TAB_HEIGHT));
			c.setMinimumSize(new Dimension(HISTORY_BUTTON_WIDTH, TAB_HEIGHT));
			c.setMaximumSize(new Dimension(HISTORY_BUTTON_WIDTH, TAB_HEIGHT));
		}

		public void paint(Graphics g, JComponent c) {
			ButtonModel model = ((JButton) c).getModel();
			g.setColor(Color.GRAY);
			g.drawRect(0, 0, c.getWidth(), c.getHeight());

			// paint the triangle
			int triangleWidth = HISTORY_BUTTON_TRIANGLE_WIDTH;
			int triangleHeight = HISTORY_BUTTON_TRIANGLE_HEIGHT;

			int[] xs = new int[3];
			int[] ys = new int[3];

			// For a 30x19 button the triangle spans x 7 to 22 and y 5 to 13, with the tip at y 9.
			int left = (c.getWidth() - triangleWidth) / 2;
			int right = left + triangleWidth;
			int top = (c.getHeight() - triangleHeight) / 2;
			int bottom = top + triangleHeight;

			switch (dir) {
			case HISTORY_FORWARDS: {
				// pointing right
				xs[0] = left;
				ys[0] = top;
				xs[1] = left;
				ys[1] = bottom;
				xs[2] = right;
				ys[2] = (top + bottom) / 2;
				break;
			}
			case HISTORY_BACKWARDS:
				// pointing left
				xs[0] = left;
				ys[0] = (top + bottom) / 2;
				xs[1] = right;
				ys[1] = bottom;
				xs[2] = right;
				ys[2] = top;
				break;
			}

			Graphics2D g2 = (Graphics2D) g;
			WmiFontMetrics.RenderingHintsContainer hints = WmiFontMetrics.getRenderingHints(g2);
			WmiFontMetrics.setRenderingHints(g2);

			// Disabled buttons (no history that way) draw a light-grey triangle.
			if (model.isEnabled()) {
				g.setColor(Color.DARK_GRAY);
			} else {
				g.setColor(Color.LIGHT_GRAY);
			}

			g.fillPolygon(xs, ys, 3);

			WmiFontMetrics.setRenderingHints(g2, hints);

		}
	}

	// Package access for the layout of the other version in this package (ComponentLayout), which
	// lays out the same three panels as TabPanelLayoutManager below.
	static JPanel getHeaderPanel(WmiTabDropDownPanel panel) {
		return panel.top;
	}

	static JPanel getSeparatorPanel(WmiTabDropDownPanel panel) {
		return panel.toolPanel;
	}

	static JPanel getBodyPanel(WmiTabDropDownPanel panel) {
		return panel.display;
	}

	static boolean isEventsEnabled(WmiTabDropDownPanel panel) {
		return panel.eventsEnabled;
	}

	static void checkControls(WmiTabDropDownPanel panel) {
		// Runs the header rebuild whatever the eventsEnabled flag is.
		panel.checkControls();
	}

	// Mouse state of the items, kept for the mouse handlers of the other version in this package
	// (HoverTracker, MenuMouseAdapter). -1 means no item.
	private int hoverIndex = -1;
	private int pressedIndex = -1;
	private int armedIndex = -1;
	private boolean pressed = false;

	// Package access for those handlers and the listeners of the other version in this package
	// (ActionDispatcher, SelectItemListener, ChoiceItem). The items are the tabs of the strip; while
	// the combo box replaces the strip, the combo box is the component the mouse acts on.
	static JTabbedPane getList(WmiTabDropDownPanel panel) {
		return panel.tabbed;
	}

	static JComponent getFallbackComponent(WmiTabDropDownPanel panel) {
		return panel.menu;
	}

	static int getCurrentIndex(WmiTabDropDownPanel panel) {
		return panel.index;
	}

	static WmiWorksheetFrameTabListener getContextMenuManager(WmiTabDropDownPanel panel) {
		return panel.tabListener;
	}

	/**
	 * True when the event lies on tab i of the strip.
	 */
	static boolean isOverItem(WmiTabDropDownPanel panel, MouseEvent e, int i) {
		// False when there is no strip or i is not a tab of it.
		return panel.tabbed != null && i >= 0 && i < panel.tabbed.getTabCount()
				&& panel.tabbed.getBoundsAt(i).contains(e.getX(), e.getY());
	}

	/**
	 * Shows component i, as a choice in the strip or the combo box does, and tells the listeners.
	 */
	static void selectItem(WmiTabDropDownPanel panel, int i) {
		// Selects and shows component i and records it in history; listeners are notified even
		// when i was already selected.
		panel.setIndex(i);
		panel.fireChangeEvent();
	}

	/**
	 * Opens the combo box's list when it is closed and closes it when it is open.
	 */
	static void toggleDropdown(WmiTabDropDownPanel panel) {
		if (panel.menu != null) {
			// Does nothing while the strip, not the combo box, is the header.
			panel.menu.setPopupVisible(!panel.menu.isPopupVisible());
		}
	}

	/**
	 * The titles' rule for a title with these names: true when another title has the same short
	 * name.
	 */
	static boolean isDuplicateName(WmiTabDropDownPanel panel, String shortName, String longName) {
		// A temporary title is compared by equals, so an existing title with the same short and
		// long names counts as itself, not as a duplicate.
		return panel.isDuplicateName(panel.new WmiWorksheetName(shortName, longName));
	}

	static int getHoverIndex(WmiTabDropDownPanel panel) {
		return panel.hoverIndex;
	}

	static void setHoverIndex(WmiTabDropDownPanel panel, int i) {
		panel.hoverIndex = i;
	}

	static int getPressedIndex(WmiTabDropDownPanel panel) {
		return panel.pressedIndex;
	}

	static void setPressedIndex(WmiTabDropDownPanel panel, int i) {
		panel.pressedIndex = i;
	}

	static void setArmedIndex(WmiTabDropDownPanel panel, int i) {
		panel.armedIndex = i;
	}

	static boolean isPressed(WmiTabDropDownPanel panel) {
		return panel.pressed;
	}

	static void setPressed(WmiTabDropDownPanel panel, boolean pressed) {
		panel.pressed = pressed;
	}

	/**
	 * Stacks header, tool panel and body top to bottom across the full width, giving the body
	 * whatever height is left.
	 */
	private class TabPanelLayoutManager extends WmiLayoutManagerAdapter {

		public void layoutContainer(Container c) {

			Rectangle bounds = c.getBounds();

			// top panel size
			int controlsHeight = top.getComponentCount() > 0 ? TAB_HEIGHT : 0;
			top.setBounds(0, 0, bounds.width, controlsHeight);

			// tool panel size
			boolean isSizeEnabled = isContextToolbarVisible();
			int toolHeight = 0;
			// The tool panel gets its preferred height only while the context toolbar is visible.
			if (isSizeEnabled) {
				toolHeight = toolPanel.getPreferredSize().height;
			}
			toolPanel.setBounds(0, controlsHeight, bounds.width, toolHeight);

			// display
			display.setBounds(0, controlsHeight + toolHeight, bounds.width, bounds.height - controlsHeight - toolHeight);

			Component active = getActiveDisplay();
			// The shown component is told to lay out its document view after the body gets its
			// size.
			if (active instanceof DocumentLayouter) {
				((DocumentLayouter) active).layoutDocumentView();
			}

			// Each layout pass re-checks the header for the new width; checkControls turns events
			// off around its own validate, so this does not recurse.
			if (eventsEnabled) {
				checkControls();
			}
		}

		public Dimension minimumLayoutSize(Container parent) {
			// No minimum size, and the preferred size is whatever size the container has now.
			return new Dimension(0, 0);
		}

		public Dimension preferredLayoutSize(Container parent) {
			return parent.getSize();
		}
	}

}
