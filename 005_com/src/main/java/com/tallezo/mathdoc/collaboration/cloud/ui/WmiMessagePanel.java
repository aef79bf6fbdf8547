/*
 * Builds an abstract Swing panel that lists cloud messages under three tabs, pages through them
 * ten at a time, and offers per-row actions through a popup menu and clickable labels. Network
 * calls run on new threads or WmiLongRunner workers. UI changes go back to the event dispatch
 * thread through the ...OnEDT methods, which re-post themselves with invokeLater when called from
 * another thread. The page offset start, the sort order and the cache of liked messages are shared
 * between those threads. A repeating timer reloads the current list at a guest or user interval
 * read from the server, and a second timer re-reads those intervals and the group list every
 * thirty minutes. Subclasses supply auto-login and how the chosen tab is stored and restored.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.collaboration.cloud.api.GoogleOAuth2;
import com.tallezo.mathdoc.collaboration.cloud.api.Message;
import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.controller.edit.WmiTransfer;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.collaboration.WmiCloudHostGetter;
import com.tallezo.worksheet.collaboration.WmiCloudWrappers;
import com.tallezo.worksheet.collaboration.WmiCredentialManager;
import com.tallezo.worksheet.collaboration.WmiGroupWrappers;
import com.tallezo.worksheet.collaboration.WmiMapleCloudBridge;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.help.WmiHelpManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * <p>
 * This class represents the panel used to display the GoogleDocs from the cloud. It contains
 * tabs, a list and buttons to allow page navigation.
 * </p>
 */
public abstract class WmiMessagePanel extends JPanel implements ActionListener, DropTargetListener
{
	private static final long serialVersionUID = 1L;
	protected static final String RESOURCES = "com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message"; //$NON-NLS-1$
	/**
	 * One more than the page size of 10: the eleventh message only shows whether a further page
	 * exists, as isNextEnabled checks.
	 */
	protected static final int MESSAGES_PER_CALL = 11;
	protected static final int NEW_TAB = 1;
	/**
	 * Tab indices follow the order addTabsToPane adds the tabs: Popular 0, New 1, My Likes 2.
	 */
	protected static final int POPULAR_TAB = 0;
	protected static final int MY_LIKES_TAB = 2;
	/**
	 * Sort keys passed to getList as listSortOrder; the tab change listener chooses between them.
	 */
	protected static final String LIST_NEW = "time"; //$NON-NLS-1$
	protected static final String LIST_POPULAR = "pop"; //$NON-NLS-1$
	public static final Color WATERMARK_COLOR = Color.gray;
    /**
     * 1,800,000 ms, so poll intervals and groups are refreshed every thirty minutes.
     */
    private static final int UPDATE_POLL = 1800000;
    protected static final String PAGE_UP = "PageUp"; //$NON-NLS-1$
	protected static final String PAGE_DOWN = "PageDown"; //$NON-NLS-1$
	protected static final String HOME = "Home"; //$NON-NLS-1$
    /**
     * Both intervals are static, so every panel shares them, and updatePollIntervals overwrites
     * them with the values the server sends.
     */
    protected static long guestPoll = 300000; //how often we will poll with a logged out user (5 minutes)
	protected static long userPoll = 60000;  // how often we will poll with a logged in user (1 minute)
	private static final String PUBLIC_SHARE_TIP = 
			WmiCloudResources.pkg.getStringForKey("Copy_Public_Link_Menu_Item_Tooltip"); //$NON-NLS-1$
	private static final String SHARE_TIP = 
			WmiCloudResources.pkg.getStringForKey("Copy_Link_Menu_Item_Tooltip"); //$NON-NLS-1$
	protected JFrame frame;
	protected WmiPalette parent;
	/**
	 * Volatile because background threads read it in getRequestedList while the tab listener on
	 * the EDT writes it.
	 */
	protected volatile String listSortOrder = LIST_NEW;
	/**
	 * Title of the palette before any pending-members suffix, captured once so the suffix is never
	 * added twice.
	 */
	protected String parentTitle;
	protected WmiMessageTable table;	
    protected WmiSearchPanel searchPanel;
	/**
	 * Offset of the first message on the current page, always moved in steps of 10 and reset to 0
	 * on a tab change or a reset refresh.
	 */
	protected int start = 0;
	protected JTabbedPane tabPane = new JTabbedPane();

    //Popup menu items
	JMenuItem likeMenuItem;
	JMenuItem deleteMenuItem;
	JMenuItem flagMenuItem;
	JMenuItem verifyMenuItem;
	JMenuItem downloadMenuItem;
	private JMenuItem installMenuItem;
	JMenuItem translateMenuItem;
	private JMenuItem copyLinkMenuItem;
	private JMenuItem revokeLinkMenuItem;
	private JButton otherOptionsButton;
   	private JButton pageDownButton;
	private JButton pageUpButton;
	private JButton topButton;
	/**
	 * Language code of the default locale at construction; isTranslateEnabled compares it with
	 * each message's language.
	 */
	private String language = Locale.getDefault().getLanguage();
	private volatile Timer timer;
    private volatile Timer updatePollTimer;
    private ImageIcon moreIcon;
	private ImageIcon moreIndicatorIcon;
    /**
     * Volatile because updateMyLikes swaps in a whole new list from a background thread; readers
     * on the EDT always see a complete list.
     */
    protected volatile List<Message> myLikesCache = new ArrayList<Message>();
    protected WmiGroupWrapper defaultGroupWrapper;

    public WmiMessagePanel(JFrame frame, WmiPalette parent){
        this(frame, parent, WmiCloudHostGetter.getHost());
    }
	public WmiMessagePanel(JFrame frame, WmiPalette parent, String host) 
	{
		// Grab a reference not only to the frame but to the palette as
		// well.  The palette is necessary for some information messages
		this.frame = frame;
        this.parent = parent;
		// Registers a wrapper for the host in the shared WmiCloudWrappers registry, so later
		// lookups by URL such as getMapleCloudWrapper can find it; the default group is the public
		// group of that wrapper.
		WmiCloudWrapper cloudWrapper = new WmiCloudWrapper(WmiCloudWrappers.getInstance().getClientId(), host);
		WmiCloudWrappers.getInstance().add(cloudWrapper);
        defaultGroupWrapper = new WmiGroupWrapper("public", cloudWrapper); //$NON-NLS-1$
		// We create an empty table panel.  It will be filled with the 
		// correct data once the connection is made in the initialize() call.
		table = new WmiMessageTable(new ArrayList<Message>().iterator(), this);
		
		// For fastest rendering and least feature-added look, do not show the
		// horizontal or vertical lines.
		table.setShowGrid(false);
		
		// Add a listener to handle the pop-up menu clicks
		table.addMouseListener(new TableMouseAdapter());
		// Order matters: initialize creates the search panel that getSelectedGroup reads, and only
		// then can auto-login and the interval fetch use it. The refresh timer starts at the guest
		// interval; updateTimerOnEDT later switches it to the user interval once a login is seen.
		initialize(cloudWrapper);
        tryAutoLogin();
		updatePollIntervals();
        timer = new Timer((int) guestPoll, this); 
	    timer.start();
	            
        // Periodically refresh the poll intervals and the interface
        updatePollTimer = new Timer(UPDATE_POLL, new UpdatePollIntervals());
        updatePollTimer.start();   

	    // Subclasses can turn off drops by overriding isDropEnabled; with drops on, a dropped item
	    // runs the save-to-cloud command in drop.
	    if (isDropEnabled()) {
	    	setDropTarget(new DropTarget(this, this));
	    }
	}

    /**
     * Looks up the wrapper for the current host in the shared registry, so it gives whatever the
     * registry holds for that URL, possibly null.
     */
    public WmiCloudWrapper getMapleCloudWrapper(){
        String host = WmiCloudHostGetter.getHost();
        return WmiCloudWrappers.getInstance().getCloudForURL(host);
    }
    
	protected boolean isDropEnabled() 
	{
		return true;
	}
	
    public boolean isMapleCloud(WmiCloudWrapper wrapper) {
        return wrapper.equals(getMapleCloudWrapper());
    }
	public void layoutTable(int height) 
	{
		table.layoutTable(height);
	}
	
	/**
	 * Finds the wrapper by host and logs in through it, passing login and logout callbacks made
	 * for that wrapper's URL; the boolean is the wrapper's own result.
	 */
	public boolean login(String googleUsername, String googlePassword, String mapleToken, String _host)
			throws IOException 
	{
        WmiCloudWrapper cloudWrapper = WmiCloudWrappers.getInstance().getCloudForURL(_host);
		return cloudWrapper.login(googleUsername, googlePassword, mapleToken, 
    			new WmiMessagePanelLoginFinishedCallback(this).createCallback(cloudWrapper.getUrl()),
    			new WmiMessagePanelLogoutFinishedCallback(this).createCallback(cloudWrapper.getUrl()));
    }

	public void loginOAuth2(GoogleOAuth2 oauth, String url) throws IOException
	{
        WmiCloudWrapper cloudWrapper = WmiCloudWrappers.getInstance().getCloudForURL(url);
		cloudWrapper.loginOAuth2(oauth,
			new WmiMessagePanelLoginFinishedCallback(this).createCallback(cloudWrapper.getUrl()),
			new WmiMessagePanelLogoutFinishedCallback(this).createCallback(cloudWrapper.getUrl()));
		
	}

	
	/**
	 * Reloads the liked messages on a new thread, then refreshes groups and the UI;
	 * updateInterface(cloudWrapper) asserts it is off the EDT, so call this from a background
	 * thread.
	 */
	public void doSuccessfulLoginActions(WmiCloudWrapper cloudWrapper) 
	{
		updateMyLikes();
		updateInterface(cloudWrapper);
	}
	
	public void logout(String _host)
	{
        WmiCloudWrapper cloudWrapper = WmiCloudWrappers.getInstance().getCloudForURL(_host);
   		// The lambda lets the wrapper run the local cleanup in logout(WmiCloudWrapper) once it has
   		// logged out.
   		cloudWrapper.logout(() -> logout(cloudWrapper));
	}
	
    /**
     * Local cleanup after logout: removes the wrapper's groups, rebuilds the filter combo, removes
     * stored credentials through WmiCredentialManager, then reloads the interface.
     */
    public void logout(WmiCloudWrapper cloudWrapper) {
		WmiGroupWrappers.getInstance().removeGroupsAfterLogout(cloudWrapper);
        searchPanel.addItemsToFilterCombo(WmiGroupWrappers.getInstance().getGroupWrapperSet());
		WmiCredentialManager.getInstance().removeIni();
		updateInterface();
    }

	/**
	 * Fetches the liked messages off the EDT and replaces the whole cache; the table is then
	 * reloaded unless the Popular tab is showing, in which case a repaint is enough to update the
	 * like markers.
	 */
	protected void updateMyLikes()
	{
		// Kick off a thread to go and get the list of messages the user has liked
		Runnable updateMyLikesRunner = new Runnable() {

			@Override
			public void run() 
			{
			    WmiCloudWrapper cloudWrapper = getSelectedGroup().getCloudWrapper();
              
                if (cloudWrapper != null) {
                    myLikesCache = cloudWrapper.getMyLikes(() -> logout(cloudWrapper));
                    
                    // Any tab but Popular reloads here, the New tab included, because My Likes
                    // reads its rows straight from the cache.
                    if (tabPane.getSelectedIndex() != POPULAR_TAB) {
                    	refresh();
                    } else {
                    	// Just repaint.  This will show a change in "My Likes" if the Popular tab is
                    	// displayed but will not cause a network call to update the list
                    	table.repaint();
                    }
                }
			}
		};
		
        Thread updateThread = new Thread(updateMyLikesRunner);
        updateThread.start();
	}
    
	/**
	 * On the EDT this starts a thread that calls itself again, so group loading and the
	 * pending-members query never block the UI. Off the EDT it updates the groups for the host's
	 * wrapper and posts a UI update with reset false, so the user's page position is kept.
	 */
	protected void updateInterface()
	{
		if (SwingUtilities.isEventDispatchThread()) {
		    Runnable updateRunner = new Runnable() {
	
		        public void run() {
		        	updateInterface();
		        }
		    };
	        Thread updateThread = new Thread(updateRunner);
	        updateThread.start();
		} else {
		    WmiCloudWrapper cloudWrapper = getMapleCloudWrapper();
		    if (cloudWrapper != null) {
		    	List groups = cloudWrapper.getGroups();
		    	boolean isPendingMembers = isPendingMembers();
		    	WmiGroupWrappers.getInstance().updateGroups(groups, cloudWrapper);
		    	updateInterfaceOnEDT(cloudWrapper, isPendingMembers, false);
		    }
		}
	}

	/**
	 * Update the list of groups and refresh the UI in a background thread. Ultimately 
	 * the UI updates will occur on the EDT.
	 * <p/>
	 * Like many of these update methods, the actual update is done on the EDT to ensure
	 * that the changes occur in order. But, we don't want to do long running updates
	 * on the EDT, so we break the updates into one part that updates the cache, and then
	 * a second part that updates the UI.
	 * 
	 * @param cloudWrapper the cloud wrapper whose interface is updated
	 */
	protected void updateInterface(final WmiCloudWrapper cloudWrapper)
	{
		// Group loading and the pending-members query are network calls, so they must run on a
		// background thread.
		assert(!SwingUtilities.isEventDispatchThread());

		WmiGroupWrappers.getInstance().updateGroups(cloudWrapper.getGroups(), cloudWrapper);
		final boolean isPendingMembers = isPendingMembers();
    	
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
        		// The timer delay is recomputed first, since a login or logout changes whether the
        		// user or guest interval applies.
        		updateTimerOnEDT();
            	updateInterfaceOnEDT(cloudWrapper, isPendingMembers);
            }
        });
	}
	
	/**
	 * Update the UI based on the information passed in, resetting the list position.
	 * 
	 * @param cloudWrapper the cloud wrapper whose groups fill the filter combo
	 * @param isPendingMembers true if there are members awaiting approval
	 */
	public void updateInterfaceOnEDT(WmiCloudWrapper cloudWrapper, boolean isPendingMembers) 
	{
		updateInterfaceOnEDT(cloudWrapper, isPendingMembers, true);
	}
	
	/**
	 * Update the UI based on the information passed in. This is done on the EDT in order
	 * to be called in order with respect to other UI tweaks.
	 * 
	 * @param cloudWrapper the cloud wrapper whose groups fill the filter combo
	 * @param isPendingMembers true if there are members awaiting approval
	 * @param reset true if the list should start again from the first page
	 */
	public void updateInterfaceOnEDT(final WmiCloudWrapper cloudWrapper, final boolean isPendingMembers, final boolean reset)
	{		
		// Runs the three UI steps in order on the EDT: fill the combo, reload the list for the
		// selected group, then set the pending-members icon and title.
		if (SwingUtilities.isEventDispatchThread()) {
			updateFilterCombo(cloudWrapper);
			WmiGroupWrapper groupWrapper = getSelectedGroup();
			updateOnEDT(groupWrapper, reset);
        	updatePendingMembersIndicators(isPendingMembers);
		} else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                	updateInterfaceOnEDT(cloudWrapper, isPendingMembers, reset);
                }
            });
		}
	}
	
	/**
	 * Fills the combo from every group that WmiGroupWrappers holds, not only those of the given
	 * wrapper; it does nothing before the search panel exists.
	 */
	public void updateFilterCombo(WmiCloudWrapper cloudWrapper)
	{
		assert(SwingUtilities.isEventDispatchThread());
		if (searchPanel != null)
		{
			Set cloudNameSet = WmiGroupWrappers.getInstance().getGroupWrapperSet();
			searchPanel.addItemsToFilterCombo(cloudNameSet);
		}
	}

	/**
	 * With members waiting, the options button shows the indicator icon and the palette title gets
	 * a suffix. For example, an original title T becomes T + ": " + the approve text. Without
	 * pending members both go back to their originals.
	 */
	public void updatePendingMembersIndicators(boolean isPendingMembers) {
		if (SwingUtilities.isEventDispatchThread()) {
			if (isPendingMembers) {
				String approve = WmiCloudResources.APPROVE_PENDING_MEMBER_VALUE;
				otherOptionsButton.setIcon(moreIndicatorIcon);
				otherOptionsButton.setToolTipText(WmiCloudResources.MOREBUTTON_TIP_VALUE + approve);
				if (parent != null) {
					if (parentTitle == null) {
						parentTitle = parent.getTitle();
					}
					parent.setTitle(parentTitle + ": " + approve);
				}
			} else {
				otherOptionsButton.setIcon(moreIcon);
				otherOptionsButton.setToolTipText(WmiCloudResources.MOREBUTTON_TIP_VALUE);
				if (parent != null) {
					if (parentTitle == null) {
						parentTitle = parent.getTitle();
					}
					parent.setTitle(parentTitle);
				}
			}
		} else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                	updatePendingMembersIndicators(isPendingMembers);
                }
            });
		}
	}

	/**
	 * Handler for the polling timer. My Likes is skipped because its rows come from the local
	 * cache, which updateMyLikes reloads.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (tabPane.getSelectedIndex() == MY_LIKES_TAB) {
			// Don't refresh while the My Likes tab is shown
			return;
		}
		refresh();
	}
	
	/**
	 * Stops and drops both timers and clears the shared group and cloud registries. After this,
	 * updateTimerOnEDT does nothing because the timer is null.
	 */
	public void disconnect() 
	{		
		timer.stop(); 
		updatePollTimer.stop();
		timer = null;
		updatePollTimer = null;
		WmiGroupWrappers.getInstance().clear();
		WmiCloudWrappers.getInstance().clear();
	}
	
    /**
     * Builds the whole panel. The popup items and key bindings come first, then the icons the
     * buttons need. The search panel must exist before the tabs are set up, because
     * setFieldEnabled and getSelectedGroup depend on it.
     */
    protected void initialize(WmiCloudWrapper cloudWrapper) 
	{
	    // Create the pop-up menu actions
	    createPopupMenuActions();
	    
	    addKeyBindings();
	
	    moreIcon = WmiComponentUtil.getImageIconFromSVG(
	    			"com/tallezo/mathdoc/collaboration/cloud/ui/resources/wrench", //$NON-NLS-1$
	    			WmiCloudResources.SVG_ICON_SIZE);
	    moreIndicatorIcon = WmiComponentUtil.getImageIconFromSVG(
				"com/tallezo/mathdoc/collaboration/cloud/ui/resources/wrench_action", //$NON-NLS-1$
				WmiCloudResources.SVG_ICON_SIZE);
	
	    ImageIcon topIcon = WmiComponentUtil.getImageIconFromSVG(
				"com/tallezo/mathdoc/collaboration/cloud/ui/resources/refresh", //$NON-NLS-1$
				WmiCloudResources.SVG_ICON_SIZE);
	
	    ImageIcon nextIcon = WmiComponentUtil.getImageIconFromSVG(
				"com/tallezo/mathdoc/collaboration/cloud/ui/resources/down", //$NON-NLS-1$
				WmiCloudResources.SVG_ICON_SIZE);
	
	    ImageIcon previousIcon = WmiComponentUtil.getImageIconFromSVG(
				"com/tallezo/mathdoc/collaboration/cloud/ui/resources/up", //$NON-NLS-1$
				WmiCloudResources.SVG_ICON_SIZE);
		       
	    topButton = new JButton(topIcon);
		pageDownButton = new JButton(nextIcon);
		pageUpButton = new JButton(previousIcon);
		
	    topButton.setContentAreaFilled(false);
		pageDownButton.setContentAreaFilled(false);
		pageUpButton.setContentAreaFilled(false);
		
	    topButton.setMargin(new Insets(0,0,0,0));
		pageDownButton.setMargin(new Insets(0,0,0,0));
		pageUpButton.setMargin(new Insets(0,0,0,0));
		
		// Add a tool tip describing each button.
		topButton.setToolTipText(WmiCloudResources.TOP_BUTTON_TIP_VALUE);
		pageDownButton.setToolTipText(WmiCloudResources.NEXT_BUTTON_TIP_VALUE);
		pageUpButton.setToolTipText(WmiCloudResources.PREVIOUS_BUTTON_TIP_VALUE);
		
		// ActionListener for topButton
		topButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
            	// The button is disabled until updateTableOnEDT turns it back on with new data,
            	// which stops repeated clicks from stacking up reloads.
            	topButton.setEnabled(false);
            	updateOnEDT(getSelectedGroup(), true);
            }
        });
	
		
		// ActionListener for nextButton
		pageDownButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
            	nextAction();
            }
        });
		
		// ActionListener for previousButton
		pageUpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
            	previousAction();
            }
        });	
		// The first page has no previous page, so Page Up starts disabled.
		pageUpButton.setEnabled(false);	

		// Set up the search panel
		searchPanel = new WmiSearchPanel(this);
		
		// Set up the upload button
	    ImageIcon uploadIcon = WmiComponentUtil.getImageIconFromSVG(
	    		"com/tallezo/mathdoc/collaboration/cloud/ui/resources/upload_to_cloud", //$NON-NLS-1$
				WmiCloudResources.SVG_ICON_SIZE);
	    JButton uploadButton = new JButton(uploadIcon);
	    uploadButton.setToolTipText(WmiCloudResources.UPLOADBUTTON_TIP_VALUE);
	    uploadButton.setContentAreaFilled(false);	    
	    uploadButton.setMargin(new Insets(0, 0, 0, 0));	
	    
		// ActionListener for uploadButton
	    uploadButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
            	// Upload runs the save-to-cloud command only when it exists and is enabled;
            	// otherwise the click does nothing.
            	WmiCommand command = WmiCommand.getCommandProxy("File.SaveToCloud"); //$NON-NLS-1$
            	if (command != null) {
            		if (command.isEnabled()) {
            			command.actionPerformed(new ActionEvent(this, 0, command.getName()));
            		}
            	}
            }
        });	
	     
	    // Add the help 'button' to the panel
    	JPanel bottomPanel = getBottomPanel();
	
	    // Initialize the more button a.k.a Options or Actions button
		otherOptionsButton = new JButton(moreIcon);
	    otherOptionsButton.setContentAreaFilled(false);
	    otherOptionsButton.setMargin(new Insets(0, 0, 0, 0));	
	    otherOptionsButton.setToolTipText(WmiCloudResources.MOREBUTTON_TIP_VALUE);
	    otherOptionsButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) 
			{
				displayOptionsDialog();
			}       	
	    });
	    
	    // Create the tabbed pane to show Popular, New, and My Likes
	    tabPane = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
	    tabPane.setBorder(BorderFactory.createEmptyBorder(5, 2, 0, 0));

	    // The subclass gives the starting tab; the sort order and which tab holds the table follow
	    // from it before it is selected.
	    int initialIndex = getInitialTabIndex();
		initializeListSortOrder(initialIndex);
		addTabsToPane(initialIndex);
	    tabPane.setSelectedIndex(initialIndex);
	    searchPanel.setFieldEnabled(); 
	    
	    // Add a change listener to update search or refresh data for different tab	    
	    tabPane.addChangeListener(new ChangeListener() {

			public void stateChanged(ChangeEvent e) 
			{	
				// A Swing component can have only one parent, so the single table is moved into
				// the selected tab and the other two tabs are emptied.
				if (tabPane.getSelectedIndex() == NEW_TAB) {
					listSortOrder = LIST_NEW;
					tabPane.setComponentAt(POPULAR_TAB, null);
					tabPane.setComponentAt(MY_LIKES_TAB, null);
				    tabPane.setComponentAt(NEW_TAB, table);
					// Stored so the subclass can reopen this tab next time through
					// getInitialTabIndex.
					rememberTabIndex(NEW_TAB);

				} else if (tabPane.getSelectedIndex() == POPULAR_TAB) {
					listSortOrder = LIST_POPULAR;
					tabPane.setComponentAt(NEW_TAB, null);
					tabPane.setComponentAt(MY_LIKES_TAB, null);
				    tabPane.setComponentAt(POPULAR_TAB, table);
					rememberTabIndex(POPULAR_TAB);

				} else if (tabPane.getSelectedIndex() == MY_LIKES_TAB) {
					tabPane.setComponentAt(NEW_TAB, null);
					tabPane.setComponentAt(POPULAR_TAB, null);
					tabPane.setComponentAt(MY_LIKES_TAB, table);
					rememberTabIndex(MY_LIKES_TAB);
					
					WmiCloudWrapper cloudWrapper = getSelectedGroup().getCloudWrapper();
					// A guest has no likes to show, so the table is cleared and a login prompt
					// follows.
					if (cloudWrapper != null && !cloudWrapper.isLoggedIn()) {
						// If we are not logged in, clear out the table. When we login 
						// the My Likes tab will be updated.
						table.setData(new ArrayList<Message>().iterator());
						
						// Put up the login prompt after a slight delay to allow the repaint event
						// to process.
		            	Timer timer = new Timer(200, new ActionListener() {
							public void actionPerformed(ActionEvent e) 
							{
								WmiGoogleLoginCallback loginCallback = new WmiGoogleLoginCallback(null, WmiMessagePanel.this);
								PromptForLogin promptForLogin = new PromptForLogin(
										frame, 
										null, 
										null,
										() -> likeToggle(null, null, true),
										loginCallback,
										new WmiMessagePanelLoginFinishedCallback(WmiMessagePanel.this),
										new WmiMessagePanelLogoutFinishedCallback(WmiMessagePanel.this));
								loginCallback.setParent(promptForLogin);
					    		promptForLogin.setVisible(true);
							}
		            	});
		            	timer.setRepeats(false);
		            	timer.start();						
					}
				}
				// Each tab switch starts from the first page, and refresh(true) also clears the
				// search field and disables Page Up.
				start = 0;
				searchPanel.setFieldEnabled(); 
				refresh(true);
			}
	    });
	    
   		// Get the navigation panel
   		JPanel topPanel = initNavPanel(uploadButton, otherOptionsButton, topButton, pageUpButton, pageDownButton);
  		// Assemble the panel
	    JPanel bottom = new JPanel();
	    // Search panel on top, the tabbed table in the middle, and navigation plus help at the
	    // bottom.
	    bottom.setLayout(new BorderLayout(5, 5));
	    bottom.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
	
	    bottom.add(topPanel, BorderLayout.NORTH);
	    bottom.add(bottomPanel, BorderLayout.SOUTH);
	
	    this.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
	
	    // Create content pane, set layout
	    this.setLayout(new BorderLayout());
	    this.add(searchPanel, BorderLayout.NORTH);
	    this.add(tabPane, BorderLayout.CENTER);
	    this.add(bottom, BorderLayout.SOUTH);
	}

	/**
	 * Returns a panel with a credit label on the left and, through the overridable addHelpButton,
	 * the help button on the right.
	 */
	protected JPanel getBottomPanel() 
	{
	    ImageIcon helpImgIcon = WmiComponentUtil.getImageIconFromSVG(
	    		"com/tallezo/mathdoc/collaboration/cloud/ui/resources/help", //$NON-NLS-1$
				WmiCloudResources.SVG_ICON_SIZE);
	        
	    JButton helpButton = new JButton(helpImgIcon);
	    helpButton.setContentAreaFilled(false);
		helpButton.setMargin(new Insets(0, 0, 0, 0));	
		helpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				WmiHelpManager.getInstance().displayHelpPage("worksheet, cloud, overview"); //$NON-NLS-1$
			}	
	    });

		ImageIcon googleIcon = WmiComponentUtil.getImageIcon(
	    		"com/tallezo/mathdoc/collaboration/cloud/ui/resources/Google.png"); //$NON-NLS-1$
		
	    JLabel leftLabel = new JLabel(WmiCloudResources.pkg.getStringForKey("Powered_By"), googleIcon, SwingConstants.CENTER); //$NON-NLS-1$
	    // LEADING puts the label text before the icon.
	    leftLabel.setHorizontalTextPosition(SwingConstants.LEADING);	 
	    leftLabel.setOpaque(false);
	    leftLabel.setBackground(UIManager.getColor("Panel.background")); //$NON-NLS-1$
		JPanel helpPanel = new JPanel();
		helpPanel.setLayout(new BorderLayout());
		helpPanel.add(leftLabel, BorderLayout.WEST);
	    addHelpButton(helpPanel, helpButton);
		return helpPanel;
	}

	/**
	 * One row of five equal cells with 5 px gaps, holding upload, options, top, previous and next
	 * in that order.
	 */
	protected JPanel initNavPanel(JButton upload, JButton options, JButton top, JButton previous, JButton next) 
	{
	    // Assemble the nav control panel
	    JPanel topPanel = new JPanel();
        topPanel.setLayout(new GridLayout(1, 5, 5, 0));
        topPanel.add(upload);
        topPanel.add(options);
        topPanel.add(top);
        topPanel.add(previous);
        topPanel.add(next);
        return topPanel;
	}
	
	protected void addHelpButton(JPanel helpPanel, JButton helpButton) 
	{
		helpPanel.add(helpButton, BorderLayout.EAST);
	}

	/**
	 * Always adds the three tabs in index order so the tab constants match; only the initial tab
	 * holds the table and the others are empty. Any other index adds no tabs.
	 */
	protected void addTabsToPane(int initialIndex) 
	{
		switch (initialIndex) {
	    	// Add tabs to tabbedPane and display the search results
	    	case POPULAR_TAB:
			    tabPane.addTab(WmiCloudResources.POPULAR_TAB, table);
			    tabPane.addTab(WmiCloudResources.NEW_TAB, null);
			    tabPane.addTab(WmiCloudResources.MY_LIKES_TAB, null);
	    		break;
	    	case NEW_TAB:
			    tabPane.addTab(WmiCloudResources.POPULAR_TAB, null);
			    tabPane.addTab(WmiCloudResources.NEW_TAB, table);
			    tabPane.addTab(WmiCloudResources.MY_LIKES_TAB, null);
	    		break;
	    	case MY_LIKES_TAB:
			    tabPane.addTab(WmiCloudResources.POPULAR_TAB, null);
			    tabPane.addTab(WmiCloudResources.NEW_TAB, null);
			    tabPane.addTab(WmiCloudResources.MY_LIKES_TAB, table);
	    		break;
	    	default:
	    		break;
	    }
	}

	/**
	 * Only Popular and New set a sort order. For My Likes the field keeps its earlier value,
	 * LIST_NEW at construction.
	 */
	protected void initializeListSortOrder(int initialIndex) 
	{
		switch (initialIndex) {
			case POPULAR_TAB:
				listSortOrder = LIST_POPULAR;
				break;
			case NEW_TAB:
				listSortOrder = LIST_NEW;
				break;
			default:
				break;
		}	
	}

	/**
	 * The keys only take effect while the table has focus. They click the matching buttons, so a
	 * disabled button, such as Page Up on the first page, also ignores its key.
	 */
	protected void addKeyBindings() 
	{
	    // Set up the InputMap to tie keys to action names
		InputMap im = table.getInputMap();
		ActionMap am = table.getActionMap();
		KeyStroke keyStrokePageUp = KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0);
		KeyStroke keyStrokePageDown = KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0);
		KeyStroke keyStrokeHome = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
		
		im.put(keyStrokePageUp, PAGE_UP);
		im.put(keyStrokePageDown, PAGE_DOWN);
		im.put(keyStrokeHome, HOME);
	    
	    // Now tie the action names to Action implementations
	    AbstractAction pageUp = new AbstractAction() {
			private static final long serialVersionUID = 1L;
			public void actionPerformed(ActionEvent e) 
			{
	    		pageUpButton.doClick();
			}
		};
		AbstractAction pageDown = new AbstractAction() {
			private static final long serialVersionUID = 1L;
			public void actionPerformed(ActionEvent e) 
			{
				pageDownButton.doClick();
			}
		};
	    AbstractAction home = new AbstractAction() {
			private static final long serialVersionUID = 1L;
			public void actionPerformed(ActionEvent e) 
			{
				topButton.doClick();
			}
		};
		
		am.put(PAGE_UP, pageUp);
		am.put(PAGE_DOWN, pageDown);
		am.put(HOME, home);
	}

	/**
	 * Creates the menu items once; buildPopupMenu chooses which of them to show for each row.
	 */
	protected void createPopupMenuActions() 
	{
	    likeMenuItem = new JMenuItem(WmiCloudResources.LIKE_TIP);
	    deleteMenuItem = new JMenuItem(WmiCloudResources.DELETE_MENU_LABEL_VALUE);
	    flagMenuItem = new JMenuItem(WmiCloudResources.FLAG_MENU_LABEL_VALUE);
	    verifyMenuItem = new JMenuItem(WmiCloudResources.VERIFY_MENU_LABEL_VALUE);
	    downloadMenuItem = new JMenuItem(WmiCloudResources.DOWNLOAD_MENU_LABEL_VALUE);
	    installMenuItem = new JMenuItem(WmiCloudResources.INSTALL_MENU_LABEL_VALUE);
	    translateMenuItem = new JMenuItem(WmiCloudResources.TRANSLATE_MENU_LABEL_VALUE);
		copyLinkMenuItem = new JMenuItem(WmiCloudResources.COPY_LINK_MENU_LABEL_VALUE);
		revokeLinkMenuItem = new JMenuItem(WmiCloudResources.REVOKE_LINK_MENU_LABEL_VALUE);
		
		copyLinkMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				copyLink();
			}
		});
		
		revokeLinkMenuItem.setToolTipText(
				WmiCloudResources.pkg.getStringForKey("Revoke_Link_Menu_Item_Tooltip")); //$NON-NLS-1$
		revokeLinkMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				revokeLink();
			}
		});
		
		// Give each of the menu items actions!
	    downloadMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				download();
			}
		});
	    installMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				install();
			}
		});

	    translateMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				translate();
			}
		});

	    likeMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				likeAction();
			}
		});

	    deleteMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				// Get the selected message
	    		final Message _message = getSelectedMessage();
	    		
	    		// Get the selected group
	    		final WmiGroupWrapper _groupWrapper = getSelectedGroup();

				Runnable deleteRunner = new Runnable() {

					public void run() {
				        WmiCloudWrapper cloudWrapper = _groupWrapper.getCloudWrapper();
				        if (cloudWrapper != null) {
							cloudWrapper.delete(_message);
							
	            			// Reloads without reset, so the current page and search stay in place
	            			// after the delete.
	            			updateOnEDT(_groupWrapper, false);
				        }
					}
				};
				
				// Spawn the thread
		        Thread deleteThread = new Thread(deleteRunner);
		        deleteThread.start();
			}
		});

	    flagMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				showFlagDialog();
			}
		});

	    verifyMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				// Get the selected message
	    		final Message _message = getSelectedMessage();
	    		
	    		// Get the selected group
	    		final WmiGroupWrapper _groupWrapper = getSelectedGroup();

				Runnable verifyRunner = new Runnable() {

					public void run() {
						// Get the cloud
			    		WmiCloudWrapper cloudWrapper = _groupWrapper.getCloudWrapper();
						// Verifies the message captured at click time, then reloads the same group
						// so the changed counts appear.
						cloudWrapper.verify(_message);
						
						// Refresh the data to show the numbers have changed
            			updateOnEDT(_groupWrapper, false);
					}
				};
				
				// Spawn the thread
		        Thread verifyThread = new Thread(verifyRunner);
		        verifyThread.start();
			}
		});
	}

	protected void buildPopupMenu(MouseEvent e) 
	{
		// First get the row associated with this click, then move the row selection
		// to this row.
		int row = table.rowAtPoint(e.getPoint());
		table.changeSelection(row, 0, false, false);
		
		// Get the Message for the clicked on row
		Message message = getMessage(row);
		
		if (message != null) {
	        // Construct a new JPopupMenu
	        JPopupMenu popupMenu = new JPopupMenu();
	        
	        // Add the menu items based on the state of the clicked on row
	        popupMenu.add(downloadMenuItem);
	        // Download is always offered; each other item is added only when its check passes for
	        // this message and user.
	        if (message.isInstallable()) {
	        	popupMenu.add(installMenuItem);			           	
	        }		
	    	if (isTranslateEnabled(message)) {
	    		popupMenu.add(translateMenuItem);			           	
	    	}		
	        if (isLikeEnabled(message)) {
	            setLikeText(message);
	            popupMenu.add(likeMenuItem);			           	
	        }
	        
	        if (isDeleteEnabled(message)) {
	            popupMenu.add(deleteMenuItem);			           	
	        }
	        if (isFlagEnabled(message)) {
	            popupMenu.add(flagMenuItem);		           	
	        }
	        if (isVerifyEnabled(message)) {
	            setVerifyText(message);
	            popupMenu.add(verifyMenuItem);
			}
			if (isCopyLinkEnabled(message)) {
				// The copy-link tooltip depends on whether the message is public.
				copyLinkMenuItem.setToolTipText(message.isPublic() ? PUBLIC_SHARE_TIP : SHARE_TIP);
				popupMenu.add(copyLinkMenuItem);
			}
			if (isRevokeLinkEnabled(message)) {
				popupMenu.add(revokeLinkMenuItem);
			}
	        
	        
	        // Finally display the popup at the appropriate location
	        popupMenu.show(e.getComponent(), e.getX(), e.getY()); 
		}
	}

	protected void setLikeText(Message message) 
	{
		// The label reads Unlike when the message is already in the liked cache, so the same item
		// toggles in both directions.
		if (myLikesCache.contains(message)) {
	        likeMenuItem.setText(WmiCloudResources.UNLIKE_TIP);
		} else {
	        likeMenuItem.setText(WmiCloudResources.LIKE_TIP);
		}
	}

	protected void setVerifyText(Message message) 
	{
        String verifyText = WmiCloudResources.VERIFY_MENU_LABEL_VALUE;
        String reason = message.getFlagReason();
        // The flag reason is appended in quotes unless it is null or the literal text "null".
        if (reason != null && !reason.equals("null")) {
        	verifyText = verifyText + " \"" + reason + "\"";
        }
        verifyMenuItem.setText(verifyText);
	}

    public abstract void tryAutoLogin();
   
	/**
	 * Asks the server for new intervals on a new thread: index 0 is the user interval and index 1
	 * the guest interval. If the call throws IOException, both keep their current values, and the
	 * timer delay is recomputed only when a value has changed.
	 */
	protected void updatePollIntervals()
	{
        Runnable updateIntervalRunner = new Runnable() {

			public void run() 
			{
		        WmiCloudWrapper cloudWrapper = getMapleCloudWrapper();
                if (cloudWrapper != null) {
                    long newUserPoll = userPoll;
                    long newGuestPoll = guestPoll;
                    try {
						long[] times = cloudWrapper.getPollIntervals();
						newUserPoll = times[0];
						newGuestPoll = times[1];
					} 
					catch (IOException e) {
						// If we can't get the new polling information, don't change the local values
					}

					if (newUserPoll != userPoll) {
						userPoll = newUserPoll;
	                    updateTimerOnEDT();
					}
					if (newGuestPoll != guestPoll) {
						guestPoll = newGuestPoll;
	                    updateTimerOnEDT();
					}
                }
			}
        };

        Thread updateIntervalThread = new Thread(updateIntervalRunner);
        updateIntervalThread.start();
	}

    /**
     * Picks the user interval when the selected group's wrapper is logged in and the guest
     * interval otherwise. If there is no selected group the delay stays as it is, and after
     * disconnect the null timer makes this do nothing.
     */
    protected void updateTimerOnEDT()
	{	
    	if (timer != null) {
    		if (SwingUtilities.isEventDispatchThread()) {
    			if (timer != null) {
	    	        WmiGroupWrapper groupWrapper = getSelectedGroup();
	    	        if (groupWrapper != null) {
		    	        WmiCloudWrapper cloudWrapper = groupWrapper.getCloudWrapper();
		    	        if (cloudWrapper != null && cloudWrapper.isLoggedIn()) {
		    	            // The long intervals are cast to int, which Timer needs as its delay.
		    	            timer.setDelay((int) userPoll);
		    	        } else {
		    	            timer.setDelay((int) guestPoll);
		    	        }
	    	        }
    			}
    		} else {
	            SwingUtilities.invokeLater(new Runnable() {
	                public void run() {
	                	updateTimerOnEDT();
	                }
	            });
    		}
    	}
	}

    protected void displayOptionsDialog() 
	{
        // The options dialog is opened only when the selected group has a wrapper, but it is
        // always given the host's wrapper.
        if (getSelectedGroup().getCloudWrapper() != null) {
	    	WmiCollaborationOptionsDialog optionsDialog = new WmiCollaborationOptionsDialog(frame, this, getMapleCloudWrapper());
	    	optionsDialog.setVisible(true);
        }
	}

    /**
     * Turn the current page of the UI
     *  
     * <b>
     * This method is called on the EDT and spawns a thread to actually do the work.
     * </b>
     */
    protected synchronized void nextAction() 
	{
    	assert(SwingUtilities.isEventDispatchThread());
    	
	    // Moves forward one page of 10, for example from 10 to 20, and disables Page Down until
	    // enableNavigationButtons decides again from the new list. The search state is read here
	    // because isSearchText must run on the EDT.
	    start += 10;
	    pageDownButton.setEnabled(false);
		WmiLongRunner.Navigator navigator = new WmiLongRunner.Navigator(this, this.getSelectedGroup(), isSearchText(), searchPanel.getSearchField().getText());
    	Thread navigatorThread = new Thread(navigator);
    	navigatorThread.start();
	}

	protected synchronized void previousAction() 
	{
		assert(SwingUtilities.isEventDispatchThread());
		
	    // Pages only when a previous page exists. For example, start 10 becomes 0, and the new
	    // list then leaves Page Up disabled.
	    if (start >= 10) {
	        start -= 10;
		    pageUpButton.setEnabled(false);

			WmiLongRunner.Navigator navigator = new WmiLongRunner.Navigator(this, this.getSelectedGroup(), isSearchText(), searchPanel.getSearchField().getText());
	    	Thread navigatorThread = new Thread(navigator);
	    	navigatorThread.start();
	    }
	}

	/**
	 * Gives the messages for the current page: search results from the search panel, the liked
	 * cache from start onward for My Likes, or otherwise up to MESSAGES_PER_CALL messages from the
	 * server at offset start in the current sort order.
	 */
	protected List<Message> getRequestedList(WmiGroupWrapper groupWrapper, boolean searchText, String fieldText)
	{
		assert(!SwingUtilities.isEventDispatchThread());

        List<Message> list = new ArrayList<Message>();
        if (searchText) {
            // We are filtering the results
            List groups = searchPanel.getPageOfSearchResults(groupWrapper, searchText, fieldText);
            return groups;
        } else {
			if (tabPane.getSelectedIndex() == MY_LIKES_TAB) {
	            // My Likes is not fetched again here; this returns a view of the cache from start
	            // to its end.
	            return myLikesCache.subList(start, myLikesCache.size());
			} else {
		        WmiCloudWrapper cloudWrapper = groupWrapper.getCloudWrapper();           
				list = cloudWrapper.getList(groupWrapper.getGroup(), MESSAGES_PER_CALL, start, listSortOrder, () -> logout(cloudWrapper));
			}
        }
        return list;
	}
	
	public void refresh()
	{
		refresh(false);
	}

	public void refresh(boolean reset)
	{
    	updateOnEDT(getSelectedGroup(), reset);
	}

	
	/**
	 * Runs getListAndUpdateTable on the EDT, posting it there when called from a background thread
	 * such as the delete or like workers.
	 */
	public void updateOnEDT(final WmiGroupWrapper groupWrapper, final boolean reset)
	{
		// Make sure this method is actually called on the EDT
		if (SwingUtilities.isEventDispatchThread()) {
			getListAndUpdateTable(groupWrapper, reset);		
		} else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                	getListAndUpdateTable(groupWrapper, reset);
                }
            });
		}
	}

	/**
	 * A reset puts the combo back in sync, goes back to offset 0 and clears the search field.
	 * Clearing the field sets the watermark colour, so after a reset isSearchText is false and the
	 * Updater branch is taken.
	 */
	public synchronized void getListAndUpdateTable(WmiGroupWrapper groupWrapper, boolean reset) 
	{
		assert(SwingUtilities.isEventDispatchThread());

		// If we are being told to reset, it means that this request is a fresh one instead
		// of part of a group.
		if (reset) {
			// Grab the selected group in the search panel
			WmiGroupWrapper selectedGroupWrapper = searchPanel.getSelectedGroup();
			if ((selectedGroupWrapper != null) && (!selectedGroupWrapper.equals(groupWrapper))) {
				// If for some reason it is out of sync with the one we are about to ask for, make them the same
				searchPanel.filterCombo.setSelectedItem(groupWrapper);
			}
			
			// Clear the start location and navigation
			start = 0;
	    	clearSearchField();
		    pageUpButton.setEnabled(false);
		}

	    // With search text, the search panel fetches and shows results itself; otherwise a
	    // WmiLongRunner.Updater loads the list for the group on a new thread.
	    if (isSearchText()) {
	    	searchPanel.searchAndDisplayResults(groupWrapper);
		} else {
			Thread updaterThread = new Thread(new WmiLongRunner.Updater(this, groupWrapper, groupWrapper.getGroup()));
			updaterThread .start();
		}
	}

	/**
	 * Applies a fetched list on the EDT. A null list is ignored, and the Top button, search field
	 * and navigation are updated only when the table really shows the list.
	 */
	protected void updateTableOnEDT(final List<Message> list, final WmiGroupWrapper groupWrapper)
	{
		if (SwingUtilities.isEventDispatchThread()) {
			if (list != null) {
				// If the group wrapper from the panel still equals the one that was used to get 
				// the message list, set the table data. Otherwise, ignore the results because the
				// group selection has changed and a new call will be coming quickly.
	            WmiGroupWrapper selectedGroupWrapper = getSelectedGroup();
				// Results for a group that is no longer selected are dropped, since the change of
				// selection has already started a new request.
				if (groupWrapper.equals(selectedGroupWrapper)) {
					// Update the UI
					table.setData(list.iterator());
		            TableModel model = table.getModel();
		            // Listeners are told about the new rows when the model is an
		            // AbstractTableModel.
		            if (model instanceof AbstractTableModel) {
		            	((AbstractTableModel) model).fireTableDataChanged();
		            }
					enableNavigationButtons(list);
					topButton.setEnabled(true);
				    searchPanel.setFieldEnabled(); 
				} 
			}
		} else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                	updateTableOnEDT(list, groupWrapper);
                }
            });
		}
		
	}

    /**
     * Page Down follows isNextEnabled; Page Up is enabled at any offset but 0.
     */
    protected void enableNavigationButtons(List<Message> list) 
	{
        pageDownButton.setEnabled(isNextEnabled(list));
		if (start == 0) {
			pageUpButton.setEnabled(false);
		} else {
	        pageUpButton.setEnabled(true);
		}
	}

	/**
	 * Examples without search: 11 messages means a further page, so true; exactly 10 or fewer
	 * means false. With search the cached total decides: 25 results at start 10 gives 25 > 20,
	 * true, while at start 20 it gives 25 > 30, false. A null or empty list always gives false.
	 */
	protected boolean isNextEnabled(List<Message> list) 
	{
	    boolean showNext = true;
	    if (list == null) {
	        showNext = false;
	    } else if(list.isEmpty()) {
	        showNext = false;
	    } else if (list.size() < 10) {
	        showNext = false;
	    } else if (list.size() == 10 && list.size() < MESSAGES_PER_CALL && !isSearchText()) {
            // Without the extra message beyond the page, the server has no further page
            showNext = false;
	    } else if (isSearchText()) {
            // Look in the cache if there are any more reports than required
	        List groups = searchPanel.getAllSearchResults();                    
            if (groups != null && !(groups.size() > (start + 10))) {
                showNext = false;
            }
	    }
	    return showNext;
	}

    /**
     * Only messages marked inappropriate are kept from being liked.
     */
    protected boolean isLikeEnabled(Message message) 
	{
	    boolean enabled = true;
	 	
	    // Do not allow not appropriate messages to be liked
	    if (message.getInappropriate()) {
	    	enabled = false;
	    }
	    return enabled;
	}

    /**
     * Delete is offered only to a logged-in user who wrote the message, owns the selected group,
     * or is an admin for the message.
     */
    protected boolean isDeleteEnabled(Message message) 
	{
	    boolean enabled = false;
		if (message != null) {
		    WmiCloudWrapper cloudWrapper = getSelectedGroup().getCloudWrapper();
		    if (cloudWrapper != null) {
		    	if (cloudWrapper.isLoggedIn()) {
			    	if (message.getAuthorId().equals(cloudWrapper.getUserId())) {
			            enabled = true;
			    	} else if (isGroupOwner(cloudWrapper, message)) {
			    		enabled = true;
		    		} else if (cloudWrapper.isAdmin(message)) {
		            	enabled = true;
			    	}
		    	}
		    }
		}
	    return enabled;
	}

	/**
	 * The link can be copied by the author, who can also revoke it, or by anyone when the message
	 * is public.
	 */
	public boolean isCopyLinkEnabled(Message message) 
	{
		return isRevokeLinkEnabled(message) || message.isPublic();

	}

	/**
	 * Translation is hidden when the message language equals the locale language, for example "en"
	 * with "en". A null message or a different code leaves it enabled.
	 */
	protected boolean isTranslateEnabled(Message message) 
	{
	    boolean enabled = true;
	    if (message != null) {
	    	String messageLang = message.getLang();
	    	// If the message's language matches the current locale, disable translation.
	    	if (language.equals(messageLang)) {
	    		enabled = false;
	    	}
	    }
	    return enabled;
	}

	/**
	 * Verify applies only to messages marked inappropriate, and only for a logged-in group owner
	 * or admin.
	 */
	protected boolean isVerifyEnabled(Message message) 
	{
        // By default, Verify is disabled.
        boolean isVerifyEnabled = false;
        
        // If the passed in message is null or not-inappropriate, don't bother enabling.
        if (message != null && message.getInappropriate()) {
            
            // Set verify to enabled if the user is logged in and either the owner or administrator
            // of a group.
		    WmiCloudWrapper cloudWrapper = getSelectedGroup().getCloudWrapper();
		    if (cloudWrapper != null) {
		    	if (cloudWrapper.isLoggedIn()) {
		    		if (isGroupOwner(cloudWrapper, message)) {
		    			isVerifyEnabled = true;
                    } else if (cloudWrapper.isAdmin(message)) {
			    			isVerifyEnabled = true;
		    		}
		    	}
		    }            
        }
        return isVerifyEnabled;
	}


	/**
	 * Ownership is judged by the selected group's name ending with the user id. For example, a
	 * group named "team-u42" and user id "u42" gives true.
	 */
	protected boolean isGroupOwner(WmiCloudWrapper cloudWrapper, Message message) 
	{
		boolean isGroupOwner = false;
    	WmiGroupWrapper groupWrapper = getSelectedGroup();
		if (groupWrapper != null) {
    		String groupName = groupWrapper.getGroup();
    		if (cloudWrapper != null && groupName.endsWith(cloudWrapper.getUserId())) {
    			isGroupOwner = true;
    		}
		}
		return isGroupOwner;
	}

    /**
     * Starts as enabled and is turned off for a guest, for the user's own message, and for a
     * verified or inappropriate message. When the group has no wrapper it stays enabled.
     */
    protected boolean isFlagEnabled(Message message)
	{
	    boolean enabled = true;
	    if (message != null) {
	    	WmiCloudWrapper cloudWrapper = getSelectedGroup().getCloudWrapper();
	    	if (cloudWrapper != null) {
		        if (!cloudWrapper.isLoggedIn()) {
		            enabled = false;
		        }
		        if (message.getAuthorId().equals(cloudWrapper.getUserId())) {
		            enabled = false;
		        }
		        if (message.getVerified()) {
		            enabled = false;
		        }
		        if (message.getInappropriate()) {
		        	enabled = false;
		        }
		    }
	    }
	    return enabled;
	}

	/**
	 * Only the author of the message, judged by the selected group's wrapper, may revoke its link.
	 */
	private boolean isRevokeLinkEnabled(Message message) 
	{
		boolean enabled = false;
		WmiCloudWrapper cloudWrapper = getCurrentCloudWrapper();
		String authorId = message.getAuthorId();
        if (authorId.equals(cloudWrapper.getUserId())) {
        	enabled = true;
        }
        return enabled;
	}

    private void copyLink() 
	{
		final Message message = getSelectedMessage();
		if (message != null) {
			WmiCloudWrapper cloudWrapper = getCurrentCloudWrapper();
			copyLink(message, cloudWrapper);
		}
	}

	/**
	 * Sharing is a network call, so it runs on a new thread. If share throws, the link is still
	 * copied, just without the key part.
	 */
	private void copyLink(final Message message, final WmiCloudWrapper cloudWrapper) 
	{
		Runnable copyLinkRunner = new Runnable() {

			@Override
			public void run() 
			{
				String key = "";
				try {
					key = "&key=" + cloudWrapper.share(message);
				} catch (Exception e) {
					// If sharing fails, copy the link without a key.
				}
				copyURL(message, key);
			}
		};
		Thread copyLinkThread = new Thread(copyLinkRunner);
		copyLinkThread.start();

	}

	private void copyURL(Message message, String key) 
	{
        // The link is the host, then "#doc=" and the message id, then the optional key. For
        // example, id 42 with share result "k1" gives host + "#doc=42&key=k1".
        WmiTransfer transfer = WmiTransfer.createTransferable(
        		WmiCloudHostGetter.getHost() + "#doc=" + message.getId() + key); //$NON-NLS-1$
        if (transfer != null) {
            Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
            if (clipboard != null) {
        	    clipboard.setContents(transfer, null);
            }
		}
	}

	/**
	 * Asks for confirmation on the EDT and revokes on a new thread only when the dialog returns 0,
	 * then reloads the list; errors are logged through WmiErrorLog.
	 */
	protected void revokeLink() 
	{
		final Message message = getSelectedMessage();
		if (message != null) {
			final WmiCloudWrapper cloudWrapper = getCurrentCloudWrapper();
			String authorId = message.getAuthorId();
	        if (authorId.equals(cloudWrapper.getUserId())) {
			    SwingUtilities.invokeLater(() -> {
    				WmiWorksheetMessageDialog dlg = new WmiWorksheetMessageDialog(RESOURCES);
    				dlg.setMessageType(105);
    				dlg.setOptionType(1);
    				dlg.setMessage("Revoke_Link_Message", message.getComment());

            
    				switch (dlg.showDialog()) {
    					case 0:
    						// Run in a background thread because this could take a while
    						Runnable flagRunner = new Runnable() {
    
    							@Override
    							public void run() 
    							{
    						        try {
    									cloudWrapper.revokeLink(message);
		        	            		refresh();
					        		} catch (Exception e) {
					        			WmiErrorLog.log(e);
					        		}
    							}
    						};
    						Thread flagThread = new Thread(flagRunner);
    						flagThread.start();
    						break;
    					default:
    						// Do nothing
    						break;
		            }
	        	
		        });
        	}
        }
    }

	/**
	 * Opens the selected message by id and version from the selected group's URL, or from the
	 * current host when there is no selected group.
	 */
	protected void download() 
	{
	    WmiMapleCloudBridge bridge = new WmiMapleCloudBridge();
	    Message message = getSelectedMessage();
	    if (message == null) {
	    	return;
	    }
	    WmiGroupWrapper groupWrapper = getSelectedGroup();
	    String url = WmiCloudHostGetter.getHost();
	    if (groupWrapper != null)
	    	url = groupWrapper.getUrl();

		bridge.openWithURL(message.getId(), message.getVersion(), null, url);
	}

    private void install() 
	{
	    Message message = getSelectedMessage();
	    if (message != null) {	    
	    	WmiMapleCloudBridge updator = new WmiMapleCloudBridge();
	    	// Id and version are passed as decimal strings, with the message comment as the
	    	// package name.
	    	updator.installPackageWithName(Long.toString(message.getId()), Long.toString(message.getVersion()), message.getComment(), null);
	    }
	}

	/**
	 * The row and message are captured on the EDT first. The background translation then writes
	 * the same message object back into that row on the EDT, so the table shows the translated
	 * text.
	 */
	protected void translate() 
	{
		assert(SwingUtilities.isEventDispatchThread());
		final Message message = getSelectedMessage();
		final int row = table.getSelectedRow();

		// Kick off a background thread to do the actual translation
		Runnable translateRunner = new Runnable() {

					public void run() {
		                WmiCloudWrapper cloudWrapper = getSelectedGroup().getCloudWrapper();
		                // Retrieve the translation
		                cloudWrapper.translate(message, language, row);
						SwingUtilities.invokeLater(new Runnable() {
				            public void run() {
			                    table.setValueAt(message, row, 0);
				            }
				        });
					}
				};
				
				// Spawn the thread
		        Thread translateThread = new Thread(translateRunner);
		        translateThread.start();
	}

	protected void likeAction() 
	{
		Message message = this.getSelectedMessage();
		if (message != null) {
			// Toggles the like: a message already in the liked cache is unliked, any other is
			// liked.
			boolean like = !myLikesCache.contains(message);
			likeToggle(message, getMousePosition(true), like);
		}
	}
	
	/**
	 * Logged in: toggles on the server in a new thread and, only on success, updates the message's
	 * local counts and reloads the liked cache. Otherwise: opens a login prompt whose retry action
	 * likes the same message after login.
	 */
	protected void likeToggle(final Message _message, final Point _pt, final boolean _like)
	{
        WmiCloudWrapper cloudWrapper = getSelectedGroup().getCloudWrapper();
        if (cloudWrapper != null && cloudWrapper.isLoggedIn()) {
            // Kick off a thread to toggle the like on the server and
    		// refresh the local likes
    		Runnable loginRunner = new Runnable() {
    
    			public void run() {
                    if (cloudWrapper.likeToggle(_message, _like)) {
	                    _message.updateLocalLikes(_like);
	                    updateMyLikes();
                    }
    			}
    		};
    		
            Thread myLoginThread = new Thread(loginRunner);
            myLoginThread.start();
        } else {
        	WmiGoogleLoginCallback loginCallback = new WmiGoogleLoginCallback(null, this);
    		PromptForLogin promptForLogin = new PromptForLogin(
    				frame, 
    				_message, 
    				_pt,
    				() -> likeToggle(_message, _pt, true), 
    				loginCallback, 
    				new WmiMessagePanelLoginFinishedCallback(this), 
    				new WmiMessagePanelLogoutFinishedCallback(this));
    		loginCallback.setParent(promptForLogin);
    		promptForLogin.setVisible(true);
        }
	}

    /**
     * Renderer labels have bounds within a single row, so the click is shifted up by whole rows
     * before the test. For example, y 95 with row height 40 gives 95 / 40 = 2 rows, so 80 is
     * subtracted and y becomes 15. The x value is used as it is.
     */
    protected boolean isEventOnLabel(MouseEvent e, JLabel label) 
	{
	    boolean onLabel = false;
	    Point pt = e.getPoint();
	    Rectangle labelBounds = label.getBounds();
	    pt.translate(0, -(int) (pt.getY() / table.getRowHeight()) * table.getRowHeight());
	    if (labelBounds.contains(pt) && label.isVisible()) {
	        onLabel = true;
	    }
	    return onLabel;
	}

	protected boolean isFileOpen(Message message) 
	{
		return false;
	}

    /**
     * Static and off the EDT: true only when the host's wrapper is logged in and getMyGroupPending
     * returns a non-empty list.
     */
    public static boolean isPendingMembers()
	{
		assert(!SwingUtilities.isEventDispatchThread());
        boolean isPendingMembers = false;

        String url = WmiCloudHostGetter.getHost();
        WmiCloudWrapper wrapper = WmiCloudWrappers.getInstance().getCloudForURL(url);
        if (wrapper != null && wrapper.isLoggedIn()) {
    		List groups = wrapper.getMyGroupPending();
    		if (groups != null && !groups.isEmpty()) {
				isPendingMembers = true;
    		}
        }
    	return isPendingMembers;
	}
   
    /**
     * Opens the flag dialog for the selected message; with no selection nothing happens.
     */
    public void showFlagDialog() 
    {
        Message message = getSelectedMessage();
        WmiGroupWrapper groupWrapper = getSelectedGroup();
        if (message != null) {
            new WmiFlag(this, frame, groupWrapper, message).setVisible(true);            
        }
    }
  
    /**
     * Get the cloud wrapper associated with the selected group.
     * 
     * @return the cloud wrapper of the selected group
     */
    public WmiCloudWrapper getCurrentCloudWrapper()
	{
    	return getSelectedGroup().getCloudWrapper();
	}

    /**
     * Nearly every action depends on this, so it may only be called once initialize has created
     * the search panel.
     */
    public WmiGroupWrapper getSelectedGroup()
	{
		return searchPanel.getSelectedGroup();
	}
	
	protected Message getSelectedMessage() 
	{
		return getMessage(table.getSelectedRow());
	}

	/**
	 * Column 0 of the model holds the Message. Row -1, meaning no selection, or any other value
	 * type gives null.
	 */
	protected Message getMessage(int row) 
	{
	    Message message = null;
	    if (row > -1) {
		    Object object = table.getModel().getValueAt(row, 0);
	        if (object instanceof Message) {
	            message = (Message) object;
	        }
	    }
	    return message;
	}
		
    public void clearSearchField() 
	{
		setWatermark(searchPanel.getSearchField(), WmiCloudResources.SEARCH_WATERMARK_VALUE);
	}
	/**
	 * Grey text is the placeholder and does not count as a search. Black text counts only when it
	 * is non-empty after trimming, so "  " gives false.
	 */
	protected boolean isSearchText() 
	{
		assert(SwingUtilities.isEventDispatchThread());
        boolean searchText = false;
        if (!searchPanel.getSearchField().getForeground().equals(WATERMARK_COLOR)) {
        	String fieldText = searchPanel.getSearchField().getText();
        	if (fieldText != null) {
            	fieldText = fieldText.trim();
            	if (fieldText.length() > 0) {
            		searchText = true;
            	}
        	}
        }
		return searchText;
	}

	/**
	 * On focus loss, a field that is blank after trimming gets the placeholder back.
	 */
	private static void resetWatermark(JTextField field, String watermark)
    {
		String value = field.getText().trim();
		if (value.length() == 0) {
			setWatermark(field, watermark);
		}
    }
    
    private static void setWatermark(JTextField field, String watermark)
    {
        field.setForeground(WATERMARK_COLOR);     
        field.setText(watermark);
    }
    
    /**
     * Clears only text in the placeholder colour, so text the user typed survives a focus change,
     * and switches to black so isSearchText counts later input.
     */
    private static void clearWatermark(JTextField field)
    {
		if (field.getForeground().equals(WATERMARK_COLOR)) {
	        field.setForeground(Color.black);        
	        field.setText("");
		}
    }    
	
	/**
	 * Shows the placeholder now, then clears it on focus gained and restores it on focus lost when
	 * blank.
	 */
	public static void initializeWatermark(JTextField field, String watermark)
	{
		setWatermark(field, watermark);

    	
    	field.addFocusListener(new FocusAdapter() {
    		public void focusGained(FocusEvent e) 
    		{
    			clearWatermark(field);
    		}
    		public void focusLost(FocusEvent e) 
    		{
    			resetWatermark(field, watermark);
    		}
    	});
	}
	
	
	protected class TableMouseAdapter extends MouseAdapter 
	{
	    /**
	     * Both press and release are checked because platforms differ on which of the two events
	     * triggers a popup.
	     */
	    public void mousePressed(MouseEvent e) 
		{
	        if (WmiMouseInputAdapter.isPopupTrigger(e)) {
	            buildPopupMenu(e);
	        }
	    }

	    public void mouseReleased(MouseEvent e) 
		{
	        if (WmiMouseInputAdapter.isPopupTrigger(e)) {
	            buildPopupMenu(e);
	        }
	    }

	    public void mouseClicked(MouseEvent e) 
		{
			// A double click downloads the message. A single click acts only when it lands on the
			// like or share label of the row.
			if (e.getClickCount() == 2) {
	        	download();
	        } else if (e.getClickCount() == 1){
	            if (isEventOnLabel(e, table.tableCellRenderer.likeLabel)) {
	                likeAction();
				} else if (isEventOnLabel(e, table.tableCellRenderer.getShareLabel())) {
	                copyLink();
	            }
			}
	    }
	}




    
	protected class UpdatePollIntervals implements ActionListener
	{
		/**
		 * Runs every UPDATE_POLL ms: refreshes the poll intervals, then groups and the UI, both on
		 * background threads.
		 */
		public void actionPerformed(ActionEvent e) 
		{
			updatePollIntervals();
            updateInterface();
		}
	}

	public void dragEnter(DropTargetDragEvent dtde) 
	{
	}

	public void dragExit(DropTargetEvent dte) 
	{ 
	}

	public void dragOver(DropTargetDragEvent dtde) 
	{ 
	}

	/**
	 * Any drop runs the save-to-cloud command, if it exists and is enabled, without reading the
	 * dropped data.
	 */
	public void drop(DropTargetDropEvent dtde) 
	{
	    // Save to cloud command
    	WmiCommand command = WmiCommand.getCommandProxy("File.SaveToCloud"); //$NON-NLS-1$
    	if (command != null) {
    		if (command.isEnabled()) {
    			command.actionPerformed(new ActionEvent(this, 0, command.getName()));
    		}
    	}
	}

	public void dropActionChanged(DropTargetDragEvent dtde) 
	{
	}
	
	protected abstract void rememberTabIndex(int index);
	
	protected abstract int getInitialTabIndex();

    /**
     * Shows an information dialog on the EDT, posting itself there when called from another
     * thread.
     */
    public static void showInformation(final String _title, final String info) 
	{        
		if (SwingUtilities.isEventDispatchThread()) {
			WmiMessageDialog dialog = new WmiMessageDialog(""); //$NON-NLS-1$
			dialog.setTitle(_title);
			dialog.setMessage(info);
			dialog.setMessageType(103);
			dialog.show();
		} else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                	showInformation(_title, info);
                }
            });
		}		
	}



}
