package com.tallezo.worksheet.controller.help;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.Request;
import com.tallezo.client.RequestHandler;
import com.tallezo.client.RequestStack;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.collaboration.cloud.api.Cloud;
import com.tallezo.mathdoc.collaboration.cloud.api.Message;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.collaboration.WmiCloudHostGetter;
import com.tallezo.worksheet.components.SearchField;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetToolBarManager;
import com.tallezo.worksheet.components.WmiWorksheetToolBarProxy;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.view.palettes.WmiCloudPalette;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiCloudResultCache;
import com.tallezo.worksheet.help.database.WmiDataSetResultCache;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The WorksheetSearchHelp command works in conjunction with the SearchField UI 
 * element to trigger a search of the help system and display the results.
 */
public class WmiWorksheetSearchHelp extends WmiWorksheetHelpQueryCommand implements RequestHandler
{
    private static final long serialVersionUID = 9158447842128780826L;

    /**
     * This constant defines the name of the command
     */
    public static final String COMMAND_NAME = "Help.Search";

    /**
     * This constant defines the name of the resource file
     */
    public static final String RESOURCES = "com.tallezo.worksheet.controller.help.resources.Help";

    /**
     * Limit the number of help results to 10
     */
    private static final Integer MAX_LOCAL_RESULTS = new Integer(10);

    /**
     * List of cloud app groups to search.
     */
    private static String[] CLOUD_GROUPS;
    static {
        // Read once when the class loads; later changes to the property take effect only after a
        // restart. "MathApps" is used when the properties or the property are absent.
        WmiWorksheetProperties worksheetProperties = WmiWorksheet.getInstance().getProperties();
        if (worksheetProperties != null) {
            String groupsProperty = worksheetProperties.getProperty("Options", "SearchBoxCloudGroup", false); //$NON-NLS-1$ //$NON-NLS-2$
            if (groupsProperty != null) {
                // Entries are split on commas only and not trimmed, so spaces around a comma stay
                // part of the group name.
                CLOUD_GROUPS = groupsProperty.split(","); //$NON-NLS-1$
            } else {
                CLOUD_GROUPS = new String[] {"MathApps"}; //$NON-NLS-1$
            }
        } else {
            CLOUD_GROUPS = new String[] {"MathApps"}; //$NON-NLS-1$
        }
    }

    protected static final int MAX_TRYS = 1;
    protected static final int MAX_CLOUD_RESULTS = 5;
    protected static final int MIN_CHAR_CLOUD = 3;

    /**
     * Created once per class load with the host known at that time and shared by all instances.
     */
    private static Cloud cloud = new Cloud(WmiCloudHostGetter.getHost());

    HelpResultCache helpCache = new HelpResultCache();
    WmiDataSetResultCache dataSetCache = new WmiDataSetResultCache();
    WmiCloudResultCache cloudCache = new WmiCloudResultCache();

    RequestStack requestStack = new RequestStack(this);
    
    /**
     * Holds an instance of the SearchField which triggered the command
     */
    SearchField searchField;

    /**
     * Sole constructor. The name of the command is provided by the caller.
     * @param name The name of this command.
     */
    public WmiWorksheetSearchHelp(String name)
    {
        super(name);
    }


    /**
     * Default constructor that allows this command to be used without invoking
     * the superclass constructor in a sub-class.
     */
    public WmiWorksheetSearchHelp()
    {
        super(COMMAND_NAME);
    }


    /**
     * This command doesn't need to be mapped to the active document, do not map to prevent
     * unnecessary thread activation in mapToActiveDocument
     */
    public boolean mapEventSourceToDocument()
    {
        return false;
    }

    /*
     * Get the text that is currently in the SearchField. The search 
     * class for now is the WmiHelpManager.
     * (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
     */
    @SuppressWarnings("unchecked")
    public void doCommand(final ActionEvent e)
    {
        this.searchField = getSearchField(e);

        final String eventString = e.getActionCommand();
        // Null when the event source holds no SearchField or the field has no text; trimming makes
        // whitespace-only input empty.
        final String searchQuery = searchField != null && searchField.getText() != null ? searchField.getText().trim() : null;
        if (searchQuery == null) {
            return;
        }
        //check all the caches for results in case we have them
        WmiHelpSearchResultSet results = getCachedHelpResults(searchQuery);
        List<Message> cloudResults = getCachedCloudResults(searchQuery);
        List<DataSetsAdapter.DataSetPreview> dataSetResults = getCachedDataSets(searchQuery);

        //If the eventstring is equal to the user input and the user input is not just
        //empty space then run query
        if (eventString.equals(searchQuery) && !searchQuery.isEmpty()) {

            //if we didn't make a help query request, then run the query
            if (results.isEmpty()) {
                //Get Help
                WmiHelpManager.getInstance().getSearchResults(searchQuery, MAX_LOCAL_RESULTS, new HelpCallback<WmiHelpSearchResultSet>() {

                    public void onResult(WmiHelpSearchResultSet results) {
                        helpCache.setHelpResults(searchQuery, results);
                        
                        //before we render the pop up table
                        //check the caches for additional results in case they've come in
                        List<Message> cloudResults = getCachedCloudResults(searchQuery);
                        List<DataSetsAdapter.DataSetPreview> dataSetResults = getCachedDataSets(searchQuery);
                        
                        searchField.displaySearchResults(results, cloudResults, dataSetResults, searchQuery, false);
                    }
                });
                // Needs at least MIN_CHAR_CLOUD characters after trimming: "ab" does not reach the
                // cloud, "abc" does.
                if (WmiCloudPalette.isMapleCloudEnabled() && cloudResults.isEmpty() && searchQuery.length()>=MIN_CHAR_CLOUD) {
                    cloudSearch(searchField, searchQuery);
                }
                if (isDataSearchEnabled() && dataSetResults.isEmpty() && searchQuery.length()>=MIN_CHAR_CLOUD) {
                    dataSearch(searchField, searchQuery);
                }
            } else {
                // if help accessed the cache we shave some time by rendering data sets and clouds immediately
                searchField.displaySearchResults(results, cloudResults, dataSetResults, searchQuery, false);
            }
        }

    }

    private SearchField getSearchField(ActionEvent e) {
        SearchField searchField = null;    
        Object source = e.getSource();
        if (source instanceof List) {
            // Takes the first SearchField in the list; any other source type yields null.
            for(Object comp : ((List<?>)source)) {
                if (comp instanceof SearchField) {
                    searchField = (SearchField)comp;
                    break;
                }
            }
        }
        return searchField;
    }

    /**
     * Our resource file for maple system help
     */
    @Override
    protected String getResourcePath()
    {
        return WmiWorksheetSearchHelp.RESOURCES;
    }

    /**
     * We don't connect up to a specific page so just return null
     */
    @Override
    protected String getTopicName()
    {
        return null;
    }


    // Cache methods for HelpResultCaching
    public WmiHelpSearchResultSet getCachedHelpResults(String key) {
        return helpCache.getHelpResults(key);
    }

    // Cache methods for DataSetResultCaching
    public List<DataSetsAdapter.DataSetPreview> getCachedDataSets(String key) {
        // A new empty list when data set search is off, so callers can call isEmpty without a null
        // check.
        if(isDataSearchEnabled()) {
            return dataSetCache.getDataSets(key);
        } 
        return new ArrayList<DataSetsAdapter.DataSetPreview>();
    }

    // Cache methods for CloudResultCaching
    public List<Message> getCachedCloudResults(String key) {
        // A new empty list when the cloud is disabled, so callers can call isEmpty without a null
        // check.
        if (WmiCloudPalette.isMapleCloudEnabled()) {
            return cloudCache.getCloudMessages(key);
        } 
        return new ArrayList<Message>();
    }

    /**
     * Queues a data set search request on the request stack.
     * 
     * @param searchField
     * @param searchQuery
     */
    private void dataSearch(SearchField searchField, String searchQuery) {
        WmiWorksheetWindow window = WmiWorksheet.getInstance().getActiveWorksheet();
        // The query is queued rather than run directly; the stack passes it back through
        // sendRequest.
        requestStack.add(searchQuery, searchField, window.getWorksheetView());
    }

    public static class TransferFocusToSearchBox extends WmiCommand 
    {

        private static final long serialVersionUID = 1L;
        private static final String COMMAND = "Help.Search.Focus"; //$NON-NLS-1$

        public TransferFocusToSearchBox() 
        {
            super(COMMAND);
        }

        public TransferFocusToSearchBox(String key) 
        {
            super(key);
        }

        @Override
        public void doCommand(ActionEvent e) 
        {

            SearchField searchField = null;
            JFrame appWindow = WmiWorksheet.getWindowFrame();
            WmiWorksheetManager manager = (WmiWorksheet.getInstance()).getWorksheetManager();
            if (manager != null) 
            {
                // Find the most recent frame, and if it is a worksheet window, then get the 
                // toolbar
                // Figure out which toolbar, get that search box and move focus
                WmiWorksheetWindow w = manager.getMostRecentWorksheetWindow();
                if (w instanceof WmiWorksheetFrameWindow) 
                {
                    WmiWorksheetFrameWindow wsWindow = (WmiWorksheetFrameWindow) w;
                    WmiWorksheetToolBarManager toolManager = wsWindow.getToolBarManager();				
                    searchField = getSearchField(toolManager);
                    // The search box lives on a worksheet toolbar, so when focus is in the help
                    // window the worksheet is raised first and focus moves after a delay.
                    if (appWindow instanceof WmiHelpFrameWindow) 
                    {
                        transferFocusFromHelpWindow(wsWindow, searchField);
                        return;
                    }
                }
            }	
            transferFocus(searchField);
        }

        protected SearchField getSearchField(WmiWorksheetToolBarManager toolManager)
        {		
            SearchField searchField = null;
            if (toolManager != null) 
            {
                WmiWorksheetToolBarProxy proxy = toolManager.getCommonToolbar();
                if (proxy != null) 
                {
                    // Looks only one level deep: SearchFields placed directly in the toolbar or
                    // nested below a JPanel's children are not found.
                    Component[] comps = proxy.getToolBarComponent().getComponents();
                    for (Component c : comps) 
                    {
                        if (c instanceof JPanel) 
                        {
                            for (Component child : ((JPanel)c).getComponents()) 
                            {
                                if (child instanceof SearchField) 
                                {
                                    searchField = (SearchField) child;
                                    // The break leaves only the inner loop, so if several panels
                                    // hold a SearchField, the one in the last such panel is
                                    // returned.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            return searchField;
        }

        protected void transferFocusFromHelpWindow(final WmiWorksheetFrameWindow wsWindow, final SearchField searchField) 
        {
            wsWindow.activateWorksheetWindow();
            wsWindow.toFront();
            ActionListener listener = new ActionListener() 
            {
                public void actionPerformed(ActionEvent e) 
                {
                    transferFocus(searchField);
                }					
            };
            // A single 200 ms delay gives the worksheet window time to become the focused window;
            // requestFocusInWindow is refused while its window is not focused. The Timer fires on
            // the event dispatch thread.
            Timer timer = new Timer(200, listener);
            timer.setRepeats(false);
            timer.start();		
        }

        protected void transferFocus(SearchField searchField) 
        {

            // Does nothing when no search box was found.
            if (searchField != null) 
            {
                searchField.clearWatermark();
                searchField.showRecentSearches();
                searchField.requestFocusInWindow();
                searchField.selectAll();
            }

        }

        @Override
        public boolean isEnabled(WmiView view) 
        {
            return true;
        }

        @Override
        protected String getResourcePath() 
        {
            return RESOURCES;
        }

    }

    /**
     * Polling Interface for our requestStack to evaluate another round of 
     * requests for updates following the handleResponse callback on the old request
     */
    @Override
    public void sendRequest(Request req) {

        Runnable datasetQuery = new Runnable() {

            public void run() {
                KernelProxy kernel = KernelProxy.getInstance();
                // The worksheet is looked up when the thread runs, not when the request was
                // queued; with no active worksheet or model nothing is evaluated.
                WmiWorksheetWindow window = WmiWorksheet.getInstance().getActiveWorksheet();
                WmiWorksheetModel model = window == null ? null : window.getWorksheetModel();
                if (model != null) {
                    int kid = model.getKernelID();
                    DataSetsAdapter dataSetsAdapter = new DataSetsAdapter(WmiWorksheetSearchHelp.this, req, 
                            model.getKernelID(), model.getKernelListener());
                    kernel.internalEvaluate(kid, dataSetsAdapter, dataSetsAdapter.getCommand(), 
                            MapleNumbers.MRF_MapleEvaluateTextToDotm);
                }
            }
        };

        // Runs on a separate thread so this callback returns without waiting for the kernel
        // evaluation to be submitted.
        new Thread(datasetQuery, "Search Data Sets ").start(); //$NON-NLS-1$
    }

    @Override
    public void handleResponse(KernelEvent event, final Request req) {
        // Removing the request lets the stack go on to any request queued after it.
        requestStack.remove(event, req);
    }


    @Override
    public void update(KernelEvent event, final Request req) {
        Dag dag = event.getDag();
        // a single-child dag of type 29 wraps the printslash output
        if (dag != null && dag.getType() == 29 && dag.getLength() == 1) {
            Dag resultDag = DagUtil.getDisplayDataFromPrintslash(dag.getChild(0));
            int childCount = resultDag.getLength();
            ArrayList<DataSetsAdapter.DataSetPreview> results = new ArrayList<DataSetsAdapter.DataSetPreview>();

            for (int i = 0; i < childCount; i++) {
                Dag child = resultDag.getChild(i);
                if (DagUtil.isList(child)) {
                    Dag[] subChildren = child.getChildrenAsArray();
                    // Only list entries with exactly three children, read as title, info and url,
                    // become previews; all other children are skipped.
                    if (subChildren.length == 3) {
                        String title = subChildren[0].getData();
                        String info = subChildren[1].getData();
                        String url = subChildren[2].getData();
                        results.add(new DataSetsAdapter.DataSetPreview(title, info, event.getKernelID(), url));
                    }
                }
            }
            // Results are keyed by the request text, which is the search query queued in
            // dataSearch, so they match the keys doCommand looks up.
            dataSetCache.setDataSetResults(req.getRequest(), results);
            // Uses the field stored by the most recent doCommand, which may differ from the field
            // that queued this request.
            searchField.updateDisplayedSearchResults(req.getRequest());
        }
    }

    protected boolean isDataSearchEnabled() {
        return Boolean.parseBoolean(
                WmiWorksheet.getInstance().getProperties().getProperty(
                        "Options", "DataSetsWebSearch", false));
    }

    /**
     * Searches each cloud group for apps on a background thread
     * and caches the results.
     * 
     * @param searchField
     * @param searchText
     */
    private void cloudSearch(final SearchField searchField, final String searchText) {

        final Runnable cloudQuery = new Runnable() {

            @Override
            public void run() {
                for (String group : CLOUD_GROUPS) {
                    List<Message> appResults = cloudSearch(searchText, group);
                    if (!appResults.isEmpty()) {
                        cloudCache.setCloudMessages(searchText, appResults);
                        WmiHelpSearchResultSet helpResults = helpCache.getHelpResults(searchText);
                        // Cloud results are pushed to the field only once help results for this
                        // query are cached; if help is still pending, its onResult callback reads
                        // the cloud cache itself, so either order ends with both shown.
                        if (!helpResults.isEmpty() || helpCache.cache.containsKey(searchText)) {
                            searchField.updateDisplayedSearchResults(searchText);
                        }
                    }
                }
            }
        };

        new Thread(cloudQuery, "Search Cloud Apps").start();

    }

    /**
     * Searches the cloud, making up to MAX_TRYS consecutive searches if the connection
     * fails.
     * 
     * The search is limited to 5 results for the dropdown
     * 
     * @param searchText
     * @param searchGroup the "community" group such as "MathApps"
     * @return List<Message> webservice 
     */
    private List<Message> cloudSearch(String searchText, String searchGroup) {
        return cloudSearch(searchText, searchGroup, 0);
    }

    /**
     * recursive call to allow following cloud search to make MAX_TRYS consecutive searches if connection
     * fails.
     * 
     * The search is limited to 5 results for the dropdown
     * 
     * @param searchText
     * @param searchGroup the "community" group such as "MathApps"
     * @return List<Message> webservice 
     */
    private List<Message> cloudSearch(String searchText, String searchGroup, int tryCount) {
        // The cloud search blocks on the network, so it must run off the event dispatch thread;
        // checked only when assertions are enabled.
        assert !SwingUtilities.isEventDispatchThread();
        List<Message> appResults = new ArrayList<Message>();
        if (tryCount < MAX_TRYS) {
            try {
                appResults = cloud.search(searchText, searchGroup, MAX_CLOUD_RESULTS);
            } catch (Exception e) {
                // With MAX_TRYS at 1 the first call (tryCount 0) makes the only attempt; after a
                // failure the retry gets tryCount 1, skips the search and returns an empty list,
                // so a failed connection looks the same as no matches.
                appResults = cloudSearch(searchText, searchGroup, ++tryCount);
            }
        }
        return appResults;
    }

    /**
     * Helper class that puts a time stamp [long] on a object. The 
     * intent is to use this on cached search results so we can query
     * if they are stale.
     */
    protected class ExpiringHelpResults {

        private static final long MAX_TIME = 120000; //2 mins
        WmiHelpSearchResultSet helpResultSet = new WmiHelpSearchResultSet();
        long timestamp;
        public ExpiringHelpResults(WmiHelpSearchResultSet value) {
            this.helpResultSet = value;
            this.timestamp = System.currentTimeMillis();
        }

        public boolean isExpired(){
            boolean isExpired = false;
            // MAX_TIME is 120000 ms, so an entry is stale once more than 120 seconds have passed
            // since it was stored; at exactly 120000 ms it is still used.
            if (System.currentTimeMillis()-timestamp > MAX_TIME) {
                isExpired = true;
            }
            return isExpired;
        }

        public WmiHelpSearchResultSet getResults() {
            return helpResultSet;
        }
    }

    /**
     * Cache of help results that expire. Simple map for query->results
     *
     */
    protected class HelpResultCache {
        Hashtable<String, ExpiringHelpResults> cache = 
            new Hashtable<String, ExpiringHelpResults>();

        public HelpResultCache(){}

        /**
         * @param query
         * @param results
         */
        public void setHelpResults(String query, WmiHelpSearchResultSet results) {
            // Null results are not stored, but an empty set is, and reads back the same as a miss.
            if (results != null) {
                ExpiringHelpResults expiringResults = new ExpiringHelpResults(results);
                cache.put(query, expiringResults);
            }
        }

        /**
         * Returns old cached help results if they are cached and have not expired
         * 
         * @param query
         * @return an empty result set if no cached results or results have timed out.
         */
        public WmiHelpSearchResultSet getHelpResults(String query)
        {
            WmiHelpSearchResultSet results = new WmiHelpSearchResultSet();

            ExpiringHelpResults helpResults = cache.get(query);
            if (helpResults != null) {
                // Expired entries are dropped only when read. The result is never null, which
                // doCommand and the cloud thread rely on when they call isEmpty.
                if (helpResults.isExpired()) {
                    cache.remove(query);
                } else {
                    results = helpResults.getResults();
                }
            }
            return results;
        }
    }

}
