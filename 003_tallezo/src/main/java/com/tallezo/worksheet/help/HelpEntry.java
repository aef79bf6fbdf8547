package com.tallezo.worksheet.help;

/**
 * In order to support the use of the implementation of the HelpDatabase or
 * topics with a tree structure, a HelpEntry represents an element of this tree
 * 
 */
public interface HelpEntry extends HelpTopic {

    /**
     * Return the name or topic heading this entry maps to
     * 
     * @return
     */
    public String getName();

    /**
     * Get the depth of this entry in the tree
     * 
     * @return
     */
    public int getLevel();

    /**
     * Check if this entry has any children
     * 
     * @return
     */
    public boolean hasChildren();

    /**
     * Check if this entry is a folder (a heading of the tree) rather than a topic
     * 
     * @return
     */
    public boolean isFolder();

    /**
     * Returns a flag indicating if this entry can be selected by the user
     * 
     * @return
     */
    public boolean isSelectable();

    /**
     * Specifies if this entry has been expanded yet
     * 
     * @param expanded
     */
    public void setExpanded(boolean expanded);
}
