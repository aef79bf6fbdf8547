package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagCategory;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.util.WmiSearchVisitor;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This is the parent class responsible for the export of a metadata table.
 *
 */
public abstract class WmiMetadataTableExporter
{
    /**
     * Write out the metadata table and all child tags and categories.
     * 
     * @param manager The manager that represents this metadata table.
     * @param formatter For writing out the table.
     * @throws IOException if something hinky happens with the formatter.
     * @throws WmiNoReadAccessException if we don't have read access to the document model.
     */
    public void writeMetadata(WmiMetadataManager manager,
                              WmiExportFormatter formatter) throws IOException, WmiNoReadAccessException
    {
        // The table is opened and closed even when both ID sets are null, so an empty table is
        // still written.
        beginMetadataTable(formatter);
        // write out categories first
        Set categoryIds = manager.getCategoryList();
        if (categoryIds != null) {
            Iterator categories = categoryIds.iterator();
            while (categories.hasNext()) {
                // Category IDs are cast to String. An ID that the manager cannot resolve is
                // skipped. Categories are written whether or not the document uses them.
                WmiMetatagCategory curCategory = manager.findCategory((String)categories.next());
                if (curCategory != null) {
                    writeCategoryTag(curCategory, formatter);
                }
            }
        }
        // write out leaf metatags second
        Set tags = manager.getMetatagIdList();
        if (tags != null) {
            // find out which IDs are actually used
            // add a list of used tags here:
            Set usedIDs = new HashSet();
            WmiModel model = manager.getModel();
            // Walks the whole document tree, collecting the metatag ID of every wrapper model it
            // finds. Only tags found this way are written below.
            WmiModelSearcher.visitDepthFirst(model, getVisitor(usedIDs));
            // make sure 0 is there
            usedIDs.add("0");
            Iterator iter = tags.iterator();
            while (iter.hasNext()) {
                String tagId = (String) iter.next();
                WmiMetatag curTag = manager.findMetatag(tagId);
                // A tag is written only when it resolves, has a name and is used in the document.
                if (curTag != null && curTag.getName() != null && usedIDs.contains(tagId)) {
                    writeMetatag(curTag, formatter);
                }
            }
        }
        endMetadataTable(formatter);
    }

    /**
     * Get the visitor that finds which tags are used in the document.
     * 
     * @param tags Set that receives the IDs of the tags used in the visited model.
     */
    protected WmiMetaDataWrapperVisitor getVisitor(Set<String> tags)
    {
        return new WmiMetaDataWrapperVisitor(tags);
    }

    /**
     * Format-specific hooks. writeMetadata calls begin first, then each category, then each used
     * metatag, then end.
     */
    protected abstract void beginMetadataTable(WmiExportFormatter formatter) throws IOException;
    
    protected abstract void endMetadataTable(WmiExportFormatter formatter) throws IOException;
    
    protected abstract void writeCategoryTag(WmiMetatagCategory category, WmiExportFormatter formatter) throws IOException;
    
    protected abstract void writeMetatag(WmiMetatag metatag, WmiExportFormatter formatter) throws IOException;

    /**
     * A visitor class for finding metatagwrappermodels in the tree and getting the tag ID
     */
    protected static class WmiMetaDataWrapperVisitor implements WmiSearchVisitor
    {
        protected Set<String> usedTags;

        public WmiMetaDataWrapperVisitor(Set<String> usedTags)
        {
            this.usedTags = usedTags;
        }

        /**
         * Every object is visited and 0 is always returned. A wrapper whose ID cannot be read is
         * logged and left out, so its tag is not exported.
         */
        public int visitMatch(Object obj)
        {
            if (obj instanceof WmiMetatagWrapperModel) {
                try {
                    usedTags.add(((WmiMetatagWrapperModel) obj).getMetatagId());
                }
                catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
            return 0;
        }
    }
    
}
