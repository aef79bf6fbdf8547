package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMiniWorksheetView;
import com.tallezo.util.WmiException;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.WmiWorksheetClipboardManager;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpTaskMenuBar;
import com.tallezo.worksheet.help.WmiHelpTaskTOCNavigator;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.event.WmiHelpPageChangedEvent;
import com.tallezo.worksheet.help.event.WmiHelpPageListener;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

/**
 * Dialog used to show the task browser.
 */
public class WmiHelpBrowseTaskDialog extends WmiHelpFrameWindow implements WmiHelpWindow
{

	private static final long serialVersionUID = 1L;

    private static final int DEFAULT_WIDTH = 650;
    private static final int DEFAULT_HEIGHT = 600;
    private static final int DEFAULT_YPOS = 100;
    private static final int DEFAULT_XPOS = 100;

    public final static String BROWSERWIN_RESOURCE_PATH =
		"com.tallezo.worksheet.help.dialog.resources.HelpDialog";

    private static final String OVERVIEW_TOPIC = "worksheet,help,tasks";

    /** Whether or not to insert the task into a NEW worksheet. Otherwise, insert into the worksheet that launched the window */
    protected boolean m_insertIntoNewWorksheet;

	/** Reference to the parent window - There may be no such thing */
	protected WmiWorksheetWindow m_parentWindow;

	protected WmiDialogButton m_saveButton;
	protected WmiHelpTaskTOCNavigator m_taskNavigator;

    protected WmiHelpKey m_currentPage;
	/** Status (for now used to show the currently selected help page). It is a JLabel (to show text only)*/
    protected JLabel m_status = new JLabel();

	/**
     * The resource package from which we do our loading.  Access this
     * method instead of directly referencing the variable to make sure
     * the resources are loaded only when they are needed.
     */
	private static WmiResourcePackage s_resourcePackage = null;

    private JSplitPane m_splitPane;

    /**
     * Create The Browser Dialog
     * @param rect
     * @param view
     */
    public WmiHelpBrowseTaskDialog(Rectangle rect, WmiHelpWorksheetView view, String topic, boolean insertIntoNewWorksheet)
    {
        // The superclass constructor must run first because init() uses the help view and active
        // view that it sets up.
        super(rect, view);
        m_insertIntoNewWorksheet = insertIntoNewWorksheet;
        // m_insertIntoNewWorksheet is assigned before init() so it already holds its value while
        // the UI is built.
        init(topic);
    }

    /**
     * Creates the UI components of this dialog
     */
    private void init(String overviewTopic)
    { 	

    	m_baseWindowTitle = getResourceBundle().getStringForKey("BROWSETASK_Title",
														              "2017");
        setTitle(m_baseWindowTitle);
        setResizable(true);

        Container content = getContentPane();
        content.setLayout(new BorderLayout());

		m_taskNavigator = new WmiHelpTaskTOCNavigator(this);

        JComponent taskComponent = m_taskNavigator.getComponent();
		// Get the view and add ref to its main help window = this
		((WmiHelpWorksheetView)getActiveView()).setHelpWindow(this);

		m_splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                            					taskComponent, m_helpView);

        m_splitPane.setOneTouchExpandable(true);

        int dividerLocation;
        int xPos;
        int yPos;
        int height;
        int width;

        // Properties may be unavailable; the defaults below are then used. The keys must match
        // those written by writePosition().
        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
        
        if(props != null)
        {
	        // The 325-pixel divider default is repeated in the else branch; keep both in step.
	        dividerLocation = props.getPropertyAsInt("Size-Position", "TaskDivider", false, 325);
	        xPos = props.getPropertyAsInt("Size-Position", "TaskPosX", false, DEFAULT_XPOS);
	        yPos = props.getPropertyAsInt("Size-Position", "TaskPosY", false, DEFAULT_YPOS);
	        height = props.getPropertyAsInt("Size-Position", "TaskHeight", false, DEFAULT_HEIGHT);
	        width = props.getPropertyAsInt("Size-Position", "TaskWidth", false, DEFAULT_WIDTH);
		}
        else
        {
	        dividerLocation = 325;
	        xPos = DEFAULT_XPOS;
	        yPos = DEFAULT_YPOS;
	        height = DEFAULT_HEIGHT;
	        width = DEFAULT_WIDTH;
        }
        m_splitPane.setDividerLocation(dividerLocation);
        m_splitPane.setDividerSize(6);

        JPanel statusPane = new JPanel(new BorderLayout());
        statusPane.add(m_status, BorderLayout.WEST);

        content.add(BorderLayout.CENTER, m_splitPane);
        content.add(BorderLayout.SOUTH, statusPane);

        setLocation(xPos, yPos);
        setSize(width, height);
        this.validate();

        // Look up the overview topic and show it once the query returns
        WmiHelpManager.getInstance().topicQuery(OVERVIEW_TOPIC,
			        					  new HelpCallback<WmiHelpSearchResultSet>()
											{

												@Override
												public void onResult(
														WmiHelpSearchResultSet results)
												{
                                                    // If the query gives no result set or no best match,
                                                    // nothing is displayed and the tree stays as built.
                                                    if (results != null) {
                                                        final WmiHelpSearchResult result = results.getBestMatch();
                                                        if (result != null) {
                                                            // The query callback's thread is not assumed, so
                                                            // showing the page and expanding the tree are posted
                                                            // to the Swing event thread.
                                                            SwingUtilities.invokeLater(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // display the result
                                                                    displayHelpPage(null, result);

                                                                    // Expand the Tree View to show the item
                                                                    expandSelectedTopic(result.getTopicID(), result.getDatabaseFilePath());

                                                                }
                                                            });
                                                        }
                                                    }
												}});
    }

    public boolean insertIntoNewWorksheet() {
        return m_insertIntoNewWorksheet;
    }

	/**
     * Gets the resource bundle for this dialog
     *
     * @return the resource bundle
     */
    public static WmiResourcePackage getResourceBundle()
    {
        // Loaded on first use and cached for every later call. It uses the same path as
        // WmiHelpDialog but a separate cache.
        if (s_resourcePackage == null) {
            s_resourcePackage = WmiResourcePackage.getResourcePackage(WmiHelpBrowseTaskDialog.BROWSERWIN_RESOURCE_PATH);
        }
        return s_resourcePackage;
    }

    /**
     * Set up the menu items.
     */
    protected void createMenu()
    {
        final WmiHelpTaskMenuBar menubar = new WmiHelpTaskMenuBar(this);
        setJMenuBar(menubar);
    }

    public void expandSelectedTopic(int topicID, String database)
    {
        // Guards against calls made before init() has created the navigator.
        if(m_taskNavigator != null)
            m_taskNavigator.expandSelectedTopic(topicID, database);
    }

    /**
     * Pastes a task into the document of the given view, using the same
     * code path as other native pastes.
     * @param content  the task content to paste
     * @param view  ref to whichever view holds destination for pasting
     * @param originalFile  the file the content comes from
     * @param label  the copy mode for the task manager
     */
    public static void insertTask(String content, WmiWorksheetView view, String originalFile, String label)
    {
        // Defaults: run Repeat Autoexecute afterwards, no link map, and warnings enabled.
        insertTask(content, view, originalFile, label, true, null, true);
    }

    public static void insertTask(String content, WmiWorksheetView view, String originalFile, String label, boolean runRepeatAutoexecute, Map<String, String> linkMap, boolean warn)
    {
        WmiMathDocumentView docView = view.getDocumentView();
        WmiModel model = docView.getModel();
        boolean needToUnLockTaskView = false;

        // Only locks taken here are recorded, so the finally block never releases a write lock
        // that the caller already held.
        if (!WmiModelLock.hasLock(model, WmiModelLock.WRITE_LOCK))
        {
            WmiModelLock.writeLock(model, false);
            needToUnLockTaskView = true;
        }
        boolean needToUnLockTargetView = false;
        WmiMathDocumentModel targetModel = null;

        // A mini worksheet view pastes into a separate target document, so that document is
        // write-locked as well when there is one.
        if (view instanceof WmiMiniWorksheetView) {
            targetModel = ((WmiMiniWorksheetView)view).getTargetDocument();
            if (targetModel != null && !WmiModelLock.hasLock(targetModel, WmiModelLock.WRITE_LOCK))
            {
                WmiModelLock.writeLock(targetModel, true);
                needToUnLockTargetView = true;
            }
        }
        // do the Paste...
        ((WmiWorksheetModel)view.getModel()).getTaskManager().setCopyMode(label);
        // A WmiException from the paste is logged and not rethrown. Both locks are released
        // whatever happens, and the copy mode is set before the try.
        try
        {
            WmiWorksheetClipboardManager.pasteNative(docView, content, originalFile, true, linkMap, warn);
        }
        catch (WmiException e)
        {
            WmiErrorLog.log(e);
         }
        finally{
            if (needToUnLockTaskView) WmiModelLock.writeUnlock(model);
            if (needToUnLockTargetView) WmiModelLock.writeUnlock(targetModel);
        }
        // Flag to avoid running the TaskAutoexecutes when updating a task instance
        if(runRepeatAutoexecute)
        {
            // re-execute task's Repeat Autoexecute
            final WmiCommandProxy command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute");
            if (command != null)
            {
                // Posted with invokeLater so the command runs after this method returns and the
                // locks above are released. The proxy must be a WmiCommand for the cast below.
                final ActionEvent e = new ActionEvent(view, 0, "no warn");
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        ((WmiCommand) command).actionPerformed(e);
                    }
                });
            }
        }
    }


	public void showHelpPage(Object source, WmiHelpKey theKey)
	{
		displayHelpPage(source, theKey);
	}

	@Deprecated
	public void displayHelpPage(Object source, WmiHelpKey theKey)
	{

		// The completion callback is discarded; callers that need to act after loading should use
		// displayPageContents.
		displayPageContents(source, theKey, new WmiWorkbookCallback<Void>()
				  {

						@Override
						public void onResult(Void result)
						{
							// no op
						}});

	}

		/**
	 * Displays the page selected.
	 */
	public void displayPageContents(Object source,
				final WmiHelpKey theKey,
				final WmiWorkbookCallback<Void> callback)
	{

	    m_helpView.displayHelpContents(theKey, new WmiWorkbookCallback<Void>()
	    		{

						@Override
						public void onResult(Void result)
						{
		            // The current page and status change only once the view reports completion, so
		            // getCurrentPage() returns the previous page until then. theKey must be
		            // non-null because its topic name goes into the status bar.
		            m_currentPage = theKey;
		            m_status.setText(theKey.getTopicName());

		            callback.onResult(result);
						}
	    		});
	}

	/**
	 * This window keeps no page listeners or visible position, so these interface methods do
	 * nothing.
	 */
	public void storeVisiblePosition()
	{
		// no op
	}

	public void addHelpPageListener(WmiHelpPageListener whpl)
	{
		// no op
	}

	public void removeHelpPageListener(WmiHelpPageListener whpl)
	{
		// no op
	}

	public void notifyListeners(WmiHelpPageChangedEvent whpce)
	{
		// no op
	}

	public WmiHelpKey getCurrentPage() {
		return m_currentPage;
	}

	public void reload()
	{

        // The tree is reloaded first, and then the page is blanked. The current page and status
        // are cleared only after the blank view is shown.
        m_taskNavigator.reload();

		 // Set the view back to a blank view
	    m_helpView.displayHelpContents(null,  new WmiWorkbookCallback<Void>()
			  {

						@Override
						public void onResult(Void result)
						{
		            m_currentPage = null;
		            m_status.setText("");
						}});


	}

	protected void initializeNavigators()
	{
		// Does nothing - there are no navigators for this window
	}

	public void focusOnSearch()
	{
		// Does nothing - there are no search components for this window
	}

	public void setSelectedIndex(int selectedIndex)
	{
		// Does nothing
	}

	@Override
	public void updateNavigator(WmiHelpSearchResultSet searchResult,
										 String number)
	{
		// Does nothing
	}

	/**
     * Indicates whether this is launched from the help menu or the main task button
     */
	public boolean isTaskBrowser() {
		// Always true for this class.
		return true;
	}	

	/**
	 * Stores the current divider, location and size under the same keys that init() reads, so the
	 * next window opens where this one was.
	 */
	protected void writePosition() {

		// Reset the divider position & location and size in the properties...
        int dividerLocation = m_splitPane.getDividerLocation();
        int xPos = getX();
        int yPos = getY();
        int height = this.getHeight();
        int width = this.getWidth();

        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties(); 
        
        if(props != null)
        {
	        props.setProperty("Size-Position", "TaskDivider",
						  Integer.toString(dividerLocation), true);
	        props.setProperty("Size-Position", "TaskPosX",
	        			  Integer.toString(xPos), true);
	        props.setProperty("Size-Position", "TaskPosY",
	        					  Integer.toString(yPos), true);
	        props.setProperty("Size-Position", "TaskHeight",
					  Integer.toString(height), true);
	        props.setProperty("Size-Position", "TaskWidth",
						  Integer.toString(width), true);
        }
	}

}
