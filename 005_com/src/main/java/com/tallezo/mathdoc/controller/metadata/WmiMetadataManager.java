package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagCategory;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * This class contains the data and methods to manage metadata tags in the
 * current Maple document.
 */
public class WmiMetadataManager
{

    /**
     * Valid decorator modes run from VISIBILITY_OFF to VISIBILITY_ON. setDecoratorVisibility
     * rejects anything outside 0..2.
     */
    public static final int VISIBILITY_OFF = 0;
    public static final int VISIBILITY_ROLLOVER = 1;
    public static final int VISIBILITY_ON = 2;
    
    /**
     * purgeUnusedTags never removes this ID. getNextTagId never produces it, because the counter
     * is at least 1 and is raised before use.
     */
    public static final String DOC_ATTRIBUTE_TAG = "0"; //$NON-NLS-1$

    private WmiMathDocumentModel myModel = null;
    private HashMap<String, WmiMetatagCategory> categoryMap =
        new HashMap<String, WmiMetatagCategory>();
    protected HashMap<String, WmiMetatag> tagMap =
        new HashMap<String, WmiMetatag>();
    private long nextTagId = 1;
    
    /**
     * Whether the default category set has been modified (true)
     * or not (false).
     */
    private boolean defaultCategorySetModified;
    
    /**
     * The current mode for the visibility of the decorators for metatags in
     * the document.
     */
    private int decoratorVisibility = VISIBILITY_OFF;

    /**
     * The visibility of popups for the metatag decorators in the document. Set
     * to true if the popups for the metatags will be shown when the mouse rolls
     * over the decorators, false if those popups will not be shown.
     */
    private boolean popupVisibility = false;

    /**
     * Creates a new manager object tied to the passed in document model.
     * 
     * @param model
     *        The model tied to this manager.
     */
    public WmiMetadataManager(WmiMathDocumentModel model)
    {
        // createCategory sets defaultCategorySetModified, so the flag is cleared again right after
        // the default category is added.
        myModel = model;
        createCategory("<default>"); //$NON-NLS-1$
        defaultCategorySetModified = false;
    }

    /**
     * Copies the metadata tables from the specified metadata manager to this
     * one. It is expected that the model tied to that metadata manager will be
     * removed shortly, so these objects will be useful to this object.
     * 
     * @param manager
     *        The other metadata manager from which to copy the tables.
     */
    public void copy(WmiMetadataManager manager)
    {
        // The maps themselves are shared with the other manager, not duplicated, so a later change
        // through either manager shows in both. The tag counter and flags are not taken over.
        categoryMap = manager.categoryMap;
        tagMap = manager.tagMap;
    }

    /**
     * Initializes all of the metadata tables and resets the tag ID counter.
     * This method does not delete any preference tables shared between
     * documents. It is generally used at the start of a document read. To
     * specifically reset the document attribute metadata, clear the data in the
     * container.
     */
    public void clearAllTables()
    {
        // The visibility settings are left as they are.
        categoryMap.clear();
        tagMap.clear();
        nextTagId = 1;
        defaultCategorySetModified = false;
    }

    /**
     * Gets a new unique ID that identifies the next tag. New tags should have
     * the unique ID of each tag reserved in advance. Both plain tags and tags
     * not at the head of a tag chain need to have a unique ID. This method is
     * only used internally. Every call to getNextTagID should result in a call
     * to createMetatag.
     * 
     * @return A new unique ID that identifies the next tag.
     */
    public synchronized String getNextTagId()
    {
        // The counter is raised before each test. After a reset to 1 the first ID returned is "2";
        // if "2" is already in tagMap it moves on to "3", and so on.
        String testId;

        // Make sure the ID we reserve is available.

        do
        {
            nextTagId = nextTagId + 1;
            testId = Long.toString(nextTagId);
        }
        while (tagMap.containsKey(testId));

        return testId;
    }

    /**
     * Returns the tag ID generator back to 1.
     */
    public synchronized void resetNextTagId()
    {
        // This does not check tagMap, but getNextTagId skips any ID already in use.
        nextTagId = 1;
    }

    /**
     * Creates a plain metatag.
     * 
     * @param id
     *        The id of the tag. The allows the instantiation of metatags with
     *        specific IDs.
     * @param attrib
     *        The tag attribute.
     * @param value
     *        The tag value.
     * @return The metatag created.
     */
    public WmiMetatag createMetatag(String id, String attrib, String value)
    {
        WmiMetatag tag = null;
        String tagID = null;

        // With a null id a fresh ID is reserved; otherwise the given ID is used as is.
        if (id == null)
        {
            tagID = getNextTagId();
        }
        else
        {
            tagID = id;
        }

        // If the ID is already taken, nothing is added and null is returned.
        if (!tagMap.containsKey(tagID))
        {
            tag = new WmiMetatag(tagID, attrib, value);
            tagMap.put(tagID, tag);

            /*
             * Make sure the nextTagId is bigger than the maximum used to date.
             */
            try
            {
                // This keeps future automatic IDs above explicit numeric ones. For example, with
                // the counter at 3, creating "10" raises it to 10, so the next ID issued is "11".
                // Non-numeric IDs leave the counter unchanged.
                nextTagId = Math.max(Integer.parseInt(tagID), nextTagId);
            }
            catch (NumberFormatException e)
            {
                // tag is not numeric.
            }
        }

        return tag;
    }

    public WmiMetatag createMetatag(String name, String value)
    {
        return createMetatag(null,name,value);
    }
    
    public WmiMetatag createMetatag()
    {
        // The new tag always gets an automatic ID.
        return createMetatag("<default>","<default>"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    public WmiMetatag duplicateMetatag(String id)
    {
        WmiMetatag tag = null;
        WmiMetatag dup = null;

        tag = findMetatag(id);
        if (tag != null)
        {
            dup = duplicateMetatag(tag);
        }

        return dup;
    }
    
    public WmiMetatag duplicateMetatag(WmiMetatag tag)
    {
        WmiMetatag dup = null;

        if (tag != null)
        {
            dup = tag.copyTag();
            // The copy gets a fresh ID before it is registered, so it never replaces the original
            // in tagMap.
            dup.setId(getNextTagId());
            tagMap.put(dup.getId(), dup);
        }

        return dup;
    }

    /**
     * Looks for a metatag in the metadata manager with the corresponding ID. If
     * no metatag is found, returns <code>null</code>.
     * 
     * @param id
     *        Returns the metatag that has the corresponding ID.
     * @return The metatag that was found. Returns <code>null</code> if no
     *         metatag was found.
     */
    public WmiMetatag findMetatag(String id)
    {
        WmiMetatag tag = null;
        if (id != null)
        {
            tag = tagMap.get(id);
        }

        return tag;
    }

    /**
     * Removes a metatag from the metadata manager.
     * 
     * @param tag
     *        The tag to remove from the metadata manager.
     */
    public void deleteMetatag(WmiMetatag tag)
    {
        // tag must not be null, because its ID is read right away.
        if (tagMap.containsKey(tag.getId()))
        {
            tagMap.remove(tag.getId());
        }
    }

    /**
     * Removes all metatags from the metadata manager. This method does not
     * alter any fo the existing tag ID's or change the next available tag ID.
     */
    public void deleteAllMetatags()
    {
        tagMap.clear();
    }

    /**
     * Removes all tags from the metadata manager that do not appear in the
     * current document.
     */
    public void purgeUnusedTags()
    {
        // Collects the IDs referenced by every metatag wrapper in the document.
        Vector usedTags = new Vector();

        // 
        // Find out what tags are in use.
        //

        if (WmiModelLock.readLock(myModel, true))
        {
            try
            {
                for (WmiModel tagWrapper : WmiModelSearcher.searchDepthFirstForward(myModel, 
                                                                                    WmiModelSearcher.matchModelTag(WmiModelTag.METATAG_WRAPPER)))
                {
                    WmiMetatagWrapperModel tagModel = (WmiMetatagWrapperModel) tagWrapper;
                    usedTags.add(tagModel.getMetatagId());
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                WmiModelLock.readUnlock(myModel);
            }
        }
        else
        {
            // Without the read lock the used tags are unknown, so nothing is removed.
            return;
        }

        //
        // Prune out the tags that aren't being used.
        //

        if (usedTags.size() > 0)
        {
            // IDs are collected first and removed in a second pass, so tagMap is not changed while
            // its key set is being iterated.
            Iterator it = tagMap.keySet().iterator();
            ArrayList purgedTags = new ArrayList();
            while (it.hasNext())
            {
                String id = (String) it.next();
                // The document attribute tag is always kept.
                if (!id.equals(DOC_ATTRIBUTE_TAG) && !usedTags.contains(id))
                {
                    purgedTags.add(id);
                }
            }

            //
            // Actually get rid of the tags!
            //

            if (purgedTags.size() > 0)
            {
                it = purgedTags.iterator();
                while (it.hasNext())
                {
                    String tagId = (String) it.next();
                    // Each ID came from tagMap just above, so findMetatag returns a non-null tag
                    // here.
                    deleteMetatag(findMetatag(tagId));
                }
            }
        }
        else if (!tagMap.containsKey(DOC_ATTRIBUTE_TAG))
        {
            // When no wrapper is found, all tags are cleared unless the document attribute tag
            // exists, in which case every tag is kept.
            tagMap.clear();
        }
    }

    /**
     * Creates a category. If the category already exists, this method returns
     * <code>null</code>.
     * 
     * @param name
     *        The name of the new category.
     * @return The newly created category. Returns <code>null</code> if no
     *         category was created because the name was already taken by an
     *         existing category.
     */
    public WmiMetatagCategory createCategory(String name)
    {
        WmiMetatagCategory category = null;

        if (!categoryMap.containsKey(name))
        {
            category = new WmiMetatagCategory(name);
            categoryMap.put(name, category);
        }
        
        // The set is marked modified even when the name was already taken and nothing was added.
        defaultCategorySetModified = true;
        
        return category;
    }
    
    /**
     * Adds a category to the metadata manager. 
     * @param tagCat
     *        The category that you wish to add.
     * @return
     *        Whether the category was added (true) or not (false).
     */
    public boolean addMetatagCategory(WmiMetatagCategory tagCat) {
        
        boolean success = false;
        
        // tagCat must not be null. An existing category with the same name is not replaced.
        if (!categoryMap.containsKey(tagCat.getName())) {
            categoryMap.put(tagCat.getName(), tagCat);
            success = true;
        }
        
        defaultCategorySetModified = true;
        
        return success;
        
    }

    /**
     * Looks for a category in the metadata manager with the corresponding name.
     * If no category is found, returns <code>null</code>.
     * 
     * @param name
     *        Returns the category that has the corresponding name.
     * @return The category that was found. Returns <code>null</code> if no
     *         category was found.
     */
    public WmiMetatagCategory findCategory(String name)
    {
        return categoryMap.get(name);
    }

    /**
     * Returns a list of the metatag categories for the current document.
     * 
     * @return A copy of the list of metatag categories.
     */
    public Set<String> getCategoryList()
    {
        // Names are returned sorted, and changes to the returned set do not affect the manager.
        TreeSet treeSet = new TreeSet(categoryMap.keySet());
        return treeSet;
    }

    /**
     * Replaces the existing category list with a new one.
     * @param newList
     *       The set of new categories for this map.
     */
    public void replaceCategoryList(HashMap<String, WmiMetatagCategory> newList) {
        
        // The given map is stored directly, so later changes the caller makes to it show up here.
        categoryMap = newList;
        defaultCategorySetModified = true;
            
    }
    
    /**
     * Returns a copy of the category list. It is a copy
     * of the list and the categories in it, so any updates done to
     * these categories won't affect the manager itself.
     * @return
     *        The category list.
     */
    public HashMap getCategoryListCopy() {
        
        HashMap newCategoryList = new HashMap();
        
        WmiMetatagCategory category, newCategory;
        Iterator it = categoryMap.values().iterator();
        
        while (it.hasNext()) {
            category = (WmiMetatagCategory)it.next();
            newCategory = new WmiMetatagCategory(category);
            newCategoryList.put(newCategory.getName(), newCategory);
        }
        
        return newCategoryList;
        
    }
    
    /**
     * Returns a list of all of the metatag ID's currently being used in
     * the current document and not associated with any tag chains.
     * 
     * @return
     *       The set of all plain metatag IDs in the document.
     */
    public Set<String> getMetatagIdList() {
        TreeSet idList = new TreeSet(tagMap.keySet());
        
        return idList;
        
    }

    /**
     * Checks whether any metadata results have been modified for this document.
     * @return
     *      Whether any metadata has been modifed (true) or not (false).
     */
    public boolean metadataWasModified() {
        // Any tag at all counts as modified, including tags read from a document.
        return (defaultCategorySetModified || !tagMap.isEmpty());
    }
    
    /**
     * Returns the current decorator visibility for this metadata manager (and the
     * document tied to it.
     * @return
     *   The decorator visibility.
     */
    public int getDecoratorVisibility() {
        return decoratorVisibility;
    }
    
    /**
     * Sets the metatag decorator visibility for this metadata manager (and the
     * document tied to it).
     * @param visibility
     *   The decorator visibility to set.
     */
    public void setDecoratorVisibility(int visibility) {
        
        // Only 0..2 is accepted, and the stored value is left unchanged when the argument is
        // rejected.
        if (visibility < VISIBILITY_OFF || visibility > VISIBILITY_ON)
            throw new IllegalArgumentException("Invalid decorator visibility specified: " + visibility); //$NON-NLS-1$
        
        decoratorVisibility = visibility;
        
    }
    
    /**
     * Returns whether the popups for the document metatags are visible.
     * @return
     *   Whether the popups should be visible (true) or not (false).
     */
    public boolean getPopupVisibility() {
        return popupVisibility;
    }
    
    /**
     * Sets whether the popups for the document metatags should be visible. 
     * @param visible
     *    Whether the popups should be visible (true) or not (false).
     */
    public void setPopupVisibility(boolean visible) {
        popupVisibility = visible;
    }
    
    
    public WmiMathDocumentModel getModel() {
        return myModel;
    }

}
