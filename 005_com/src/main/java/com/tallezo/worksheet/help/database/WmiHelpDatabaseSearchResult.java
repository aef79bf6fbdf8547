package com.tallezo.worksheet.help.database;

import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpPageData;

import java.util.Iterator;
import java.util.Locale;

/**
 * Represents a result from a help database search.
 *
 */
public class WmiHelpDatabaseSearchResult implements WmiHelpSearchResult {

    // Category names
    public static final String HELP_PAGE = "Help Page";
    public static final String TASK = "Task";
    public static final String MANUAL = "Manual";
    public static final String DICTIONARY = "Dictionary";
    public static final String APPLICATION = "Application";
    public static final String EXAMPLE = "Example";
    public static final String MATH_APP = "MathApp";
    public static final String ASSISTANT = "Assistant";
    public static final String TUTOR = "Tutor";
    private WmiHelpDatabase m_dbFile;
    private String m_dbPath;
    private final int m_topicId;
    private final int m_phase;
    private final boolean m_active;
    private final String m_resultName;
    private final String m_topicName;
    private final String m_description;
    private final Locale m_locale;
    private final String m_category;
    private final String m_preview;
    private final String m_maplet;
    private final boolean m_isBestMatch;
    private boolean m_isMenu;
    private int m_depth;
    private boolean m_childrenWereLoaded;
    private WmiHelpPageData m_pageContents;
    private WmiHelpSearchResultSet children = new WmiHelpSearchResultSet();

    /**
     * Factory method to create a search result for a help db search.
     *
     * @param databaseFile The database file that the result was in.
     * @param dbPath The help database file path
     * @param topicName The topic full name
     * @param topicResult The topic result name
     * @param topicId The topic id.
     * @param language the langauge for this instance.
     * @param category the type for this result.
     * @param preview the preview for a maplet
     * @param maplet the maplet for this result.
     * @param isActive true if the search result is active.
     * @param isMenuItem true if this is a menu item
     * @param isBestMatch true if this is the best match
     * @return the Search result stored in the database.
     */
    public static WmiHelpDatabaseSearchResult create(WmiHelpDatabase databaseFile, String dbPath, String topicName, String topicResult, Integer topicId, String language,
            String category, String preview, String maplet, boolean isActive, boolean isMenuItem, boolean isBestMatch) {

        // The description is always empty and the phase 0; a missing topicId becomes -1, which
        // getContents treats as having no page. language must not be null, since the Locale
        // constructor throws on null, so the default-locale branch below is never reached from
        // here.
        return new WmiHelpDatabaseSearchResult(databaseFile, dbPath, topicName, topicResult, "", topicId != null ? topicId : new Integer(-1), new Integer(0),
                new Locale(language), category, preview, maplet, isActive, isMenuItem, isBestMatch);
    }

    private WmiHelpDatabaseSearchResult(WmiHelpDatabase dbFile, String dbPath, String topicName, String topicResult, String description, Integer topicId, Integer phase, Locale language,
            String categoryName, String preview, String maplet, boolean isActive, boolean isMenuItem, boolean isBestMatch) {

        m_dbFile = dbFile;
        m_dbPath = dbPath;
        m_topicName = topicName;
        m_resultName = topicResult;
        m_description = description;
        if (topicId != null) {
            m_topicId = topicId.intValue();
        }else {
            m_topicId = 0;
        }
        if (phase != null) {
            m_phase = phase.intValue();
        }else {
            m_phase = 0;
        }
        if (language == null) {
            m_locale = Locale.getDefault();
        }else {
            m_locale = language;
        }
        m_isMenu = isMenuItem;
        m_category = categoryName;
        m_active = isActive;
        m_preview = preview;
        m_maplet = maplet;
        // -1 marks the depth as not yet computed; getDepth fills it in on first call.
        m_depth = -1;
        m_childrenWereLoaded = false;
        this.m_isBestMatch = isBestMatch;
    }

    public void setChildren(WmiHelpSearchResultSet results) {
        // Replaces the whole set and leaves hasBeenExpanded unchanged.
        children = results;
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.worksheet.help.database.WmiHelpSearchResult#getChildren()
     */
    @Override
    public WmiHelpSearchResultSet getChildren() {
        return children;
    }

    public Iterator<WmiHelpSearchResult> iterator() {
        return children.iterator();
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.worksheet.help.database.WmiHelpSearchResult#getFullName()
     */
    @Override
    public String getFullName() {
        return getResultName();
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.worksheet.help.database.WmiHelpSearchResult#getDatabaseFilePath()
     */
    @Override
    public String getDatabaseFilePath() {
        return m_dbPath;
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.worksheet.help.database.WmiHelpSearchResult#isFolder()
     */
    @Override
    public boolean isFolder() {
        return m_isMenu;
    }

    public int getDepth() {
        if (m_depth == -1) {
            // The result name must not be null here; e.g. Task/Linear Algebra gives depth 2.
            m_depth = WmiHelpFileUtil.getDepth(getResultName());
        }
        return m_depth;
    }

    public WmiHelpDatabase getDatabaseFile() {
        return m_dbFile;
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.worksheet.help.database.WmiHelpSearchResult#hasBeenExpanded()
     */
    @Override
    public boolean hasBeenExpanded() {
        return m_childrenWereLoaded;
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.worksheet.help.database.WmiHelpSearchResult#setHasBeenExpanded(boolean)
     */
    @Override
    public void setHasBeenExpanded(boolean status) {
        m_childrenWereLoaded = status;

    }

    /**
     * Create string representation of a search result.
     *
     * @return The non-hierarchical directory for a search result.
     */
    @Override
    public String toString() {
        String nodeText = getFullName();
        int slashIndex = nodeText.lastIndexOf('/');
        // Only the last segment is shown, e.g. a/b/c shows c; a name whose only slash is at index
        // 0 is kept whole.
        if (slashIndex > 0) {
            nodeText = nodeText.substring(slashIndex + 1, nodeText.length());
        }
        return nodeText;
    }

    /**
     * Used for debugging only.
     *
     * @return The string representing the state of this instance.
     */
    @Override
    public String debugString() {

        StringBuffer results = new StringBuffer();
        results.append("WmiHelpFileBrowserSearchResult:");
        results.append("\nMenu: ");
        results.append(m_isMenu ? "true" : "false");
        results.append("\nName: ");
        results.append(getResultName());
        results.append("\nTopic: ");
        results.append(m_topicName);
        results.append("\nDescription: ");
        results.append(getDescription());
        results.append("\n");
        return results.toString();
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.help.database.WmiHelpSearchResult#getTopicID()
     */
    @Override
    public int getTopicID() {
        return m_topicId;
    }

    /**
     * This API returns the phase associated with a help topic.
     * @return The phase indicator for the help topic.
     */
    public int getPhase() {
        return m_phase;
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.help.database.WmiHelpSearchResult#getPreview()
     */
    @Override
    public String getPreview() {
        return m_preview;
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.help.database.WmiHelpSearchResult#getMaplet()
     */
    @Override
    public String getMaplet() {
        return m_maplet;
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.help.database.WmiHelpSearchResult#getTopicName()
     */
    @Override
    public String getTopicName() {
        return m_topicName;
    }

    @Override
    public boolean isTaskEntry() {
        return equalsCategory(TASK);
    }

    @Override
    public boolean isManualEntry() {
        return equalsCategory(MANUAL);
    }

    @Override
    public boolean isMathDictionaryEntry() {
        return equalsCategory(DICTIONARY);
    }

    public boolean isApplicationEntry() {
        return equalsCategory(APPLICATION);
    }

    public boolean isExampleEntry() {
        return equalsCategory(EXAMPLE);
    }

    @Override
    public boolean isMathApplicationEntry() {
        return equalsCategory(MATH_APP);
    }

    @Override
    public boolean isHelpPageEntry() {
        return equalsCategory(HELP_PAGE);
    }

    @Override
    public boolean isAssistantEntry() {
        return equalsCategory(ASSISTANT);
    }

    @Override
    public boolean isTutorEntry() {
        return equalsCategory(TUTOR);
    }

    @Override
    public boolean isActiveHelpPage() {
        return m_active;
    }

    @Override
    public boolean equalsCategory(String category) {
        boolean status = false;
        // A null category matches nothing, not even a null argument.
        if (m_category != null) {
            status = m_category.equals(category);
        }

        return status;
    }

    @Override
    public void getContents(final HelpCallback<WmiHelpPageData> callback) {
        // Content is fetched only when nothing is cached, a path is known and the topic id is
        // positive; otherwise the callback gets the cached value, which may be null. A null result
        // is not cached, so the next call fetches again.
        if (m_pageContents == null && m_dbPath != null && m_topicId > 0) {
            WmiHelpManager.getInstance().getPageContent(Integer.toString(m_topicId), m_dbPath, new HelpCallback<WmiHelpPageData>() {
                @Override
                public void onResult(WmiHelpPageData data) {
                    // Cached before being passed on so later calls reuse it instead of fetching.
                    m_pageContents = data;
                    callback.onResult(m_pageContents);
                }
            });
        } else {
            callback.onResult(m_pageContents);
        }
    }

    @Override
    public String getResultName() {
        return m_resultName;
    }

    @Override
    public String getDescription() {
        return m_description;
    }

    @Override
    public Locale getLanguage() {
        return m_locale;
    }

    @Override
    public boolean equalsKey(WmiHelpKey key) {
        boolean result = false;
        if (key != null) {
            // A key matches on topic id and database path together, so a result with no path
            // matches no key.
            result = (m_dbPath != null && m_topicId == key.getTopicID() && m_dbPath.equals(key.getDatabaseFilePath()));
        }

        return result;
    }

    public boolean isExact(String[] topicNames) {
        // Ok to be an exact match, we need at least one non null value in the list
        // and all non-null values must be equal (ignoring case) to the name.
        boolean hasNonNull = false;
        boolean hasNull = false;
        // Every entry must be non-empty and match: a null, empty or differing entry sets hasNull
        // and makes the result false, and a null or empty array is never exact. E.g. {"Task,Linear
        // Algebra"} matches topic Task/Linear Algebra, but adding a null entry gives false.
        // m_topicName must not be null once a non-empty entry is seen.
        if (topicNames != null) {
            for (int i = 0; i < topicNames.length; i++) {
                if ((topicNames[i] != null) && (!topicNames[i].isEmpty())) {
                    // ',' and '/' are treated as equivalent path delimiters,
                    // eg. Task/Linear Algebra<=>Task,Linear Algebra.
                    String searchName = topicNames[i].replace(',', '/');
                    String localName = m_topicName.replace(',', '/');
                    if (searchName.equalsIgnoreCase(localName)) {
                        hasNonNull = true;
                    } else {
                        hasNull = true;
                    }
                } else {
                    hasNull = true;
                }
            }
            if (hasNonNull && (!hasNull)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isBestMatch() {
        return m_isBestMatch;
    }
}
