/*
 * Provides a topic-name search tab for the help window: a label and text field above a result
 * panel, built on the first getNavigatorPanel call. Typing more than two characters or pressing
 * Enter runs updateNavigatorPanel, which calls doSearch. doSearch queries the all-topic and
 * reversed-topic tables, may repeat the query with the key's case changed, merges the hits,
 * collapses hits for the same topic and database through UniqueTopicIDRecord, sorts them and
 * passes them to the result panel, opening the page directly when only one leaf remains. The
 * search field and result panel are shared by every path, so createNavigatorPanel must run before
 * any search or page-change event.
 */
package com.tallezo.help;

import com.tallezo.help.event.HelpPageChangeEvent;
import com.tallezo.help.event.HelpPageChangeListener;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MapleHelpIndexNavigator extends JPanel implements MapleHelpNavigator, HelpPageChangeListener {
    
    private static String category = "help.MapleHelpIndexNavigator";
    
    private ImageIcon navigatorIcon = null;
    
    private String navigatorToolTip = StringTools.mapString("Topic_Search", MapleHelpWin.getResourceBundle());
    
    private String navigatorTitle = StringTools.mapString("Topic", MapleHelpWin.getResourceBundle());
    
    private HelpResultPanel resultPanel = null;
    
    private JLabel findLabel = StringTools.createLabel("Topic_Label", MapleHelpWin.getResourceBundle());
    
    protected JTextField searchField = new JTextField();
    
    private JComponent navigatorPanel = null;
    
    /**
     * A merged, filtered result list of this size or more is not listed; the result panel is
     * cleared instead.
     */
    private static final int MAX_TOPICS = 400;
    /**
     * Cap passed to each findTopics call; if either table returns this many hits, the case-changed
     * second query is skipped.
     */
    private static final int MAX_QUERY_TOPICS = 500;
    
    /**
     * Builds the tab: links the label to the field, adjusts the label for the platform, puts label
     * and field in the north and a new result panel in the centre, and attaches the Enter and
     * key-release listeners. Storing this in navigatorPanel is what stops getNavigatorPanel from
     * building it again.
     */
    private JComponent createNavigatorPanel() {
        findLabel.setLabelFor(searchField);
        
        // On Mac the label font is shrunk to 10 points and no mnemonic is set; elsewhere T becomes
        // the keyboard mnemonic.
        if (RuntimePlatform.isMac() == true) {
            Font labelFont = findLabel.getFont();
            labelFont = labelFont.deriveFont(10.0f);
            findLabel.setFont(labelFont);
        } else {
            findLabel.setDisplayedMnemonic('T');
        }
        String findLabelToolTip = StringTools.mapString("Find_Topics", MapleHelpWin.getResourceBundle());
        String searchFieldToolTip = StringTools.mapString("Type_Name", MapleHelpWin.getResourceBundle());
        findLabel.setToolTipText(findLabelToolTip);
        searchField.setToolTipText(searchFieldToolTip);
        
        JPanel labelPanel = new JPanel();
        labelPanel.setLayout(new BorderLayout());
        labelPanel.add("West", findLabel);
        labelPanel.add("Center", searchField);
        
        this.setLayout(new BorderLayout());
        this.add("North", labelPanel);
        this.add("Center", resultPanel = new HelpResultPanel("TopicSearchResults"));
        
        searchField.addActionListener(getSearchFieldActionListener());
        searchField.addKeyListener(getSearchFieldKeyListener());
        
        navigatorPanel = this;
        
        return navigatorPanel;
    }
    
    /**
     * Clears the results through the null branch of updateNavigatorPanel; no search is run.
     */
    public void reloadNavigatorPanel() {
        // Passing in the null string clears the result panel
        updateNavigatorPanel(null);
    }
    
    /**
     * A null or empty filter clears the results; otherwise doSearch runs, and only its not-found
     * message is acted on, by clearing the panel so old hits don't stay under a key that matched
     * nothing. Any other message doSearch returns is dropped here. The wait cursor is shown for
     * the whole call.
     */
    final void updateNavigatorPanel(String filterString) {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        
        // If filterString is null, make sure to pass this call off to the result panel
        if (filterString != null && filterString.length() > 0) {
            String errMsg = doSearch(filterString, false);
            if (errMsg != null && errMsg.equals(StringTools.mapString("Could_Not_Find_Help", filterString,
                    MapleHelpWin.getResourceBundle()))) {
                // Force the result panel to clear the old message.
                resultPanel.updateNavigatorPanel(null, true);
            }
            
        } else {
            resultPanel.updateNavigatorPanel(null, true);
        }
        
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    
    /**
     * The first call builds the panel; later calls return the same panel.
     */
    public JComponent getNavigatorPanel() {
        if (navigatorPanel == null) {
            return createNavigatorPanel();
        } else {
            return this;
        }
    }
    
    public ImageIcon getNavigatorIcon() {
        return navigatorIcon;
    }
    
    public String getNavigatorToolTip() {
        return navigatorToolTip;
    }
    
    public String getNavigatorTitle() {
        return navigatorTitle;
    }
    
    /**
     * Puts the term in the field, focuses it and selects all of its text so the next keystroke
     * replaces it; searchTerm must be non-null.
     */
    public void highlightSearchField(String searchTerm) {
        searchField.setText(searchTerm);
        searchField.requestFocus();
        searchField.setSelectionStart(0);
        searchField.setSelectionEnd(searchTerm.length());
    }
    
    /**
     * A page change clears the result panel's selection, so a highlighted hit does not stay marked
     * after another page is shown.
     */
    public void helpPageChanged(HelpPageChangeEvent evt) {
        resultPanel.clearSelection();
    }
    
    /**
     * Non-forced search, so the case-changed second query may run.
     */
    public String doSearch(String searchKey) {
        return doSearch(searchKey, false);
    }
    
    /**
     * Returns null when results were listed, a page was opened or the list was too long, and
     * otherwise a message; the several-topics message carries a _Message: prefix. searchKey must
     * be non-empty when force is false, because its first character is read. With force set, only
     * the key as given is queried.
     */
    public String doSearch(String searchKey, boolean force) {
        // get an array of results. The first query contain a maximum of 500 entries
        HelpAllTopicTable.HelpTopic results_main[] = MapleHelpWin.allTopicTableSet.findTopics(searchKey, MAX_QUERY_TOPICS);
        HelpReversedTopicTable.HelpTopic results_reversed[] = MapleHelpWin.reversedTopicTableSet.findTopics(searchKey, MAX_QUERY_TOPICS);
        
        // When not forced and both first queries stayed under the cap, the key is queried again
        // with its case changed and those hits are appended to each table's results.
        if (!force) {
            // neither query hit the limit, so also query with the case of the
            // first character flipped
            if (results_main.length < MAX_QUERY_TOPICS && results_reversed.length < MAX_QUERY_TOPICS) {
                
                String tmp = null;
                
                // Example: for "plot" the second query uses "Plot"; for "PlotSetup" the whole key
                // is lowercased to "plotsetup", not only its first letter.
                if (Character.isUpperCase(searchKey.charAt(0))) {
                    tmp = searchKey.toLowerCase();
                } else {
                    char firstCar = searchKey.charAt(0);
                    String secondString = searchKey.substring(1);
                    tmp = Character.toUpperCase(firstCar) + secondString;
                }
                
                // get an array of results. The second query contain a maximum of 500 entries
                HelpAllTopicTable.HelpTopic tmp_main[] = MapleHelpWin.allTopicTableSet.findTopics(tmp, MAX_QUERY_TOPICS);
                
                HelpReversedTopicTable.HelpTopic tmp_reversed[] = MapleHelpWin.reversedTopicTableSet.findTopics(tmp, MAX_QUERY_TOPICS);
                
                // create new tables
                HelpAllTopicTable.HelpTopic results_main_new[] = new HelpAllTopicTable.HelpTopic[results_main.length + tmp_main.length];
                HelpReversedTopicTable.HelpTopic results_reversed_new[] = new HelpReversedTopicTable.HelpTopic[results_reversed.length
                + tmp_reversed.length];
                
                // Each table's first hits are copied, then the second query's hits follow; i
                // carries on from the first loop so appended entries start right after the
                // originals. Hits found by both queries are left for concatAndFilter to collapse.
                int i = 0;
                for (i = 0; i < results_main.length; i++) {
                    results_main_new[i] = results_main[i];
                }
                
                int j = 0;
                for (j = 0; j < tmp_main.length; i++, j++) {
                    results_main_new[i] = tmp_main[j];
                }
                
                // i is reset so the same append pattern fills the reversed-table array.
                i = 0;
                for (i = 0; i < results_reversed.length; i++) {
                    results_reversed_new[i] = results_reversed[i];
                }
                
                j = 0;
                for (j = 0; j < tmp_reversed.length; i++, j++) {
                    results_reversed_new[i] = tmp_reversed[j];
                }
                
                results_main = results_main_new;
                results_reversed = results_reversed_new;
            }
        }
        
        // HelpUtil picks the outcome from both hit lists and the key: code 0 yields the not-found
        // message containing the key, code 13 the no-exact-matches message, and any other code
        // lists the hits.
        switch (HelpUtil.getTopicSearchCase(results_main, results_reversed, searchKey)) {
            case 0:
                return StringTools.mapString("Could_Not_Find_Help", searchKey, MapleHelpWin.getResourceBundle());
            case 13:
                return StringTools.mapString("No_Exact_Matches", MapleHelpWin.getResourceBundle());
            default:
                // Merge both result sets and prune duplicates
                SearchResult[] results = new SearchResult[results_main.length + results_reversed.length];
                // The two hit arrays are laid end to end in one SearchResult array, main hits
                // first and reversed hits from offset results_main.length.
                int i;
                for (i = 0; i < results_main.length; i++) {
                    results[i] = results_main[i];
                }
                for (; i < results.length; i++) {
                    results[i] = results_reversed[i - results_main.length];
                }
                // Collapses hits sharing a topic ID and database ID into the entries each
                // UniqueTopicIDRecord chooses to show.
                results = concatAndFilter(results, searchKey);
                
                // Sorting puts entries that compare equal next to each other, which the neighbour
                // checks below rely on.
                Arrays.sort(results);
                
                // Entries equal to a neighbour display their topic
                if (results.length > 1) {
                    // The first and last entries have only one neighbour, so each is checked here
                    // against it; with exactly two entries both checks compare the same pair.
                    if (results[0].compareTo(results[1]) == 0) {
                        if (results[0] instanceof HelpAllTopicTable.HelpTopic) {
                            ((HelpAllTopicTable.HelpTopic) results[0]).setDisplayTopic(true);
                        } else if (results[0] instanceof HelpReversedTopicTable.HelpTopic) {
                            ((HelpReversedTopicTable.HelpTopic) results[0]).setDisplayTopic(true);
                        }
                    }
                    if (results[results.length - 2].compareTo(results[results.length - 1]) == 0) {
                        if (results[results.length - 1] instanceof HelpAllTopicTable.HelpTopic) {
                            ((HelpAllTopicTable.HelpTopic) results[results.length - 1]).setDisplayTopic(true);
                        } else if (results[results.length - 1] instanceof HelpReversedTopicTable.HelpTopic) {
                            ((HelpReversedTopicTable.HelpTopic) results[results.length - 1]).setDisplayTopic(true);
                        }
                    }
                }
                // last and first element are not treated - see above
                for (i = 1; i < results.length - 1; i++) {
                    // An inner entry is flagged when it compares equal to the entry before or
                    // after it; in sorted A, B, B, C only the two B entries get
                    // setDisplayTopic(true).
                    if ((results[i].compareTo(results[i - 1]) == 0) || (results[i].compareTo(results[i + 1]) == 0)) {
                        if (results[i] instanceof HelpAllTopicTable.HelpTopic) {
                            ((HelpAllTopicTable.HelpTopic) results[i]).setDisplayTopic(true);
                        } else if (results[i] instanceof HelpReversedTopicTable.HelpTopic) {
                            ((HelpReversedTopicTable.HelpTopic) results[i]).setDisplayTopic(true);
                        }
                    }
                }
                
                // Checked after filtering, so 450 raw hits that collapse to 380 entries are still
                // listed.
                if (results.length >= MAX_TOPICS) {
                    // Too many results: force the result panel to clear the old message.
                    resultPanel.updateNavigatorPanel(null, true);
                    return null;
                    
                } else {
                    resultPanel.updateNavigatorPanel(results, true);
                    
                    // Keeps the field showing the key that produced these results, such as the
                    // normalized key passed in by the key listener.
                    if (!searchField.getText().equals(searchKey)) {
                        searchField.setText(searchKey);
                    }
                    
                    // More than one leaf in the result panel returns the several-topics message;
                    // otherwise results[0] is opened in the help window by name and database ID.
                    if (resultPanel.countLeafNodes() > 1) {
                        return "_Message: " + StringTools.mapString("Several_Matching_Topics", MapleHelpWin.getResourceBundle());
                    }
                    // Only one page found: show it directly.
                    MapleHelpWin.getInstance().showHelpPage(results[0].getName(),
                            results[0].getDatabaseID());
                }
        }
        
        return null;
    }
    
    /**
     * Groups hits by topic ID and database ID with a linear scan over the records made so far, so
     * the cost grows with hits times distinct topics. Records keep the order of each topic's first
     * hit, and each contributes what getResultToDisplay returns: its main topic or its closest
     * aliases.
     */
    protected SearchResult[] concatAndFilter(SearchResult[] searchResults, String searchString) {
        
        ArrayList<UniqueTopicIDRecord> uniqueResults = new ArrayList<UniqueTopicIDRecord>();
        
        // Loop through all of searchResults, and for each search entry
        // either update the UniqueTopicIDRecord or create a new one
        for (int i = 0; i < searchResults.length; i++) {
            SearchResult entry = searchResults[i];
            
            boolean found = false;
            // The !found test stops the scan at the first matching record.
            for (int j = 0; j < uniqueResults.size() && !found; j++) {
                UniqueTopicIDRecord utir = uniqueResults.get(j);
                if (utir.isSameTopic(entry)) {
                    found = true;
                    utir.addResult(entry);
                }
            }
            if (!found) {
                uniqueResults.add(new UniqueTopicIDRecord(entry, searchString));
            }
        }
        
        // Now traverse uniqueResults and pick out the record
        // that needs to be shown.
        ArrayList<SearchResult> displayResults = new ArrayList<SearchResult>();
        for (int i = 0; i < uniqueResults.size(); i++) {
            UniqueTopicIDRecord utir = uniqueResults.get(i);
            SearchResult[] displayRes = utir.getResultToDisplay();
            for (int j = 0; j < displayRes.length; j++) {
                displayResults.add(displayRes[j]);
            }
        }
        
        // Convert the flat list to an array and return it
        SearchResult[] resultArray = new SearchResult[displayResults.size()];
        for (int i = 0; i < displayResults.size(); i++) {
            SearchResult topic = displayResults.get(i);
            resultArray[i] = topic;
        }
        return resultArray;
    }
    
    /**
     * Sets the field text and runs the same path as the Enter key, without the trimming and
     * normalizing the key listener applies.
     */
    protected void searchFieldChanged(String searchString) {
        searchField.setText(searchString);
        updateNavigatorPanel(searchString);
    }
    
    /**
     * Enter searches on the raw field text, which is not trimmed or normalized.
     */
    private ActionListener getSearchFieldActionListener() {
        ActionListener al = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                String searchString = searchField.getText();
                updateNavigatorPanel(searchString);
            }
        };
        return al;
    }
    
    /**
     * Searches on every key release except Enter, which the action listener already handles.
     */
    private KeyListener getSearchFieldKeyListener() {
        KeyListener kl = new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                
                if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
                    return;
                }
                
                String searchString = searchField.getText().trim();
                
                // Three or more trimmed characters trigger a normalized search; shorter input,
                // such as "pl", clears the results.
                if (searchString.length() > 2) {
                    searchString = HelpUtil.normalize(searchString);
                    updateNavigatorPanel(searchString);
                } else {
                    updateNavigatorPanel(null);
                }
            }
        };
        
        return kl;
    }
    
    /**
     * Holds the hits for one topic ID and database ID: a hit whose topic equals its name is kept
     * as the main topic, any other as an alias. searchValue is the key used to rank the aliases.
     */
    protected class UniqueTopicIDRecord {
        
        private int topicID = -1;
        private int dbID = -1;
        private SearchResult topic = null;
        private ArrayList aliases = new ArrayList();
        // the substring to be searched for
        String searchValue = null;
        
        /**
         * Seeds the record from its first hit; the ID pair stored here is what isSameTopic
         * compares later hits against.
         */
        public UniqueTopicIDRecord(SearchResult topic, String searchValue) {
            this.topicID = topic.getID();
            this.dbID = topic.getDatabaseID();
            
            if (topic.getTopic().equals(topic.getName())) {
                this.topic = topic;
            } else {
                aliases.add(topic);
            }
            
            this.searchValue = searchValue;
        }
        
        public boolean isSameTopic(SearchResult topic) {
            return (topic.getID() == topicID && topic.getDatabaseID() == dbID);
        }
        
        /**
         * The topic with the matching alias closest to the search subString
         * should be shown if an alias matches a search string.
         * Return the array of topics that may show.
         */
        public SearchResult[] getResultToDisplay() {
            SearchResult topicToShow = null;
            
            // A main topic wins outright and hides every alias.
            if (topic != null) {
                return new SearchResult[]{topic};
            }
            
            ArrayList list = new ArrayList();
            // Always show the closest substring match
            topicToShow = (SearchResult) aliases.get(0);
            // The first alias starts as best; a later alias with lower weight replaces the whole
            // list, and one with equal weight is added unless its text matches the current best
            // ignoring case. Example for key "plot": aliases whose text is "Plot" (weight 1),
            // "plots" (weight 1) and "PLOT" (weight 4) give [Plot, plots].
            String lowestWeight = topicToShow.toString();
            int weight = weight(lowestWeight);
            list.add(topicToShow);
            
            for (int i = 1; i < aliases.size(); i++) {
                SearchResult entry = (SearchResult) aliases.get(i);
                String currentWeight = entry.toString();
                int weightCurrent = weight(currentWeight);
                if (weightCurrent < weight) {
                    weight = weightCurrent;
                    lowestWeight = currentWeight;
                    list.clear();
                    list.add(entry);
                } else if (weightCurrent == weight) {
                    
                    if (!currentWeight.toLowerCase().equals(lowestWeight.toLowerCase())) {
                        list.add(entry);
                    }
                }
            }
            
            return (SearchResult[]) list.toArray(new SearchResult[0]);
        }
        
        /**
         * Same rule as the constructor; a later hit whose name equals its topic replaces any
         * earlier main topic.
         */
        public void addResult(SearchResult result) {
            if (Objects.equals(result.getName(), result.getTopic())) {
                this.topic = result;
            } else {
                aliases.add(result);
            }
        }
        
        // compute differences with the search string
        private int weight(String in) {
            int counter = 0;
            
            int index = -1;
            if (in != null) {
                if (searchValue == null) {
                    System.err.println("search value is null!!");
                }
                index = in.toLowerCase().indexOf(searchValue.toLowerCase());
                counter += in.length() - searchValue.length();
                
                // if substring is detected, difference between upper and lower characters
                // increases the weight
                if (index > -1) {
                    // difference with upper lower
                    for (int i = 0; i < searchValue.length(); i++) {
                        if (in.charAt(index + i) != searchValue.charAt(i)) {
                            counter++;
                        }
                    }
                } else {
                    // penalty
                    counter += in.length();
                    
                }
            }
            
            return counter;
        }
    }
}
