package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.HelpCallback;

import java.util.Locale;

/**
 * The WmiHelpKey interface defines methods implemented by objects which are
 * used to uniquely identify a help page. Help pages can be retrieved using
 * these objects.
 * 
 */
public interface WmiHelpKey
{
    /**
     * Retrieves the identifier which is unique within the specified database.
     * 
     * @return the unique identifier of the topic.
     */
    public int getTopicID();

    /**
     * Retrieves the name of the specified help topic.
     * 
     * @return the name of the topic.
     */
    public String getTopicName();

    /**
     * The definition of the database path implies that the page can be found in
     * the specified database, retrievable using the the
     * <code>getTopicID()</code> method defined by this interface.
     * 
     * @return the database path with which the page is associated
     */
    public String getDatabaseFilePath();

    /**
     * Retrieves a flag indicating that the page indicated represents the active
     * entry, determined by the topic key of the entry displayed on this page.
     * 
     * @return <code>true</code> if the page represents the active context,
     *         <code>false</code> otherwise.
     */
    public boolean isActiveHelpPage();

    /**
     * All help pages are one of execution group, math dictionary entry or
     * manual entries. Dictionary pages refer to entries which are displayed in
     * the Math Dictionary folder. Manual entries are any entry which
     * does not have 'Task-' in the keyword string defined for the page.
     * 
     * @return <code>true</code> if the key refers to a Maple Dictionary page,
     *         <code>false</code> otherwise.
     */
    public boolean isMathDictionaryEntry();

    /**
     * Specialty job aids are any entry which has 'Task-' in the keyword string
     * defined for the page.
     * 
     * @return <code>true</code> if the key refers to an execution group,
     *         <code>false</code> otherwise.
     */
    public boolean isTaskEntry();

    /**
     * All help pages are one of execution group, math dictionary entry or
     * manual entries. Manual entries are any entry which does not have 'Task-'
     * in the keyword string defined for the page.
     * 
     * @return <code>true</code> if the key refers to a manual page,
     *         <code>false</code> otherwise.
     */
    public boolean isManualEntry();

    /**
     * Retrieves the language for this key.
     * 
     * @return The <code>Locale</code> object for this topic.
     * @see Locale
     */
    public Locale getLanguage();
    
    /**
     * The method compares the respective topic IDs, topic names and database
     * file paths of both keys for equality. If both have the same values then
     * the two keys represent the same topic.
     * 
     * @param key
     *            <code>WmiHelpKey</code> object to test for equality with this
     *            one.
     * @return <code>true</code> if the <code>WmiHelpKey</code> parameters
     *         represents the content specified by this key, <code>false</code>
     *         otherwise.
     */
    public boolean equalsKey(WmiHelpKey key);

    /**
     * This method is called to retrieve the actual reference of help page
     * contents.
     * 
     */
    public void getContents(HelpCallback<WmiHelpPageData> callback);
}
