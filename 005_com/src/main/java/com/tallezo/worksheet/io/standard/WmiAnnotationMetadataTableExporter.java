/*
 * Writes annotation metadata as an XML table by giving WmiXMLMetadataTableExporter the annotation
 * element names and a visitor that gathers the metatag ids in use. The visitor built in getVisitor
 * gets a set of tags, and each WmiAnnotationInlineModel it is shown adds its id to that set, so
 * the set fills as the visitor runs over the document.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiMetadataTableExporter;
import com.tallezo.mathdoc.io.xml.WmiXMLMetadataTableExporter;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.worksheet.model.WmiAnnotationInlineModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.Set;

public class WmiAnnotationMetadataTableExporter extends WmiXMLMetadataTableExporter
{

    /**
     * @return the tag for this metadata table
     */
    protected String getMetadataTableName()
    {
    	// Each name getter returns the string form of a WmiWorksheetTag constant, so changing one
    	// of those constants changes the element names written out.
    	String out = WmiWorksheetTag.ANNOTATIONDATA_TABLE.toString();
        return out;
    }

    /**
     * @return the tag for the metadata category element.
     */
    protected String getMetadataCategoryName()
    {
        return WmiWorksheetTag.ANNOTATIONDATA_CATEGORY.toString();
    }

    /**
     * @return the tag for the metadata tag element.
     */
    protected String getMetadataTagName()
    {
    	String out = WmiWorksheetTag.ANNOTATIONDATA_TAG.toString();
        return out;
    }

    /**
     * @return the tag for the metadata attribute element.
     */
    protected String getMetadataAttributeName()
    {
        return WmiWorksheetTag.ANNOTATIONDATA_ATTRIBUTE.toString();
    }

    /**
     * @return the <CODE>MetaDataWrapperVisitor</CODE> for this type of metadata table
     */
    protected WmiMetadataTableExporter.WmiMetaDataWrapperVisitor getVisitor(Set tags)
    {
        return new WmiAnnotationWrapperVisitor(tags);
    }

    private static class WmiAnnotationWrapperVisitor extends WmiMetadataTableExporter.WmiMetaDataWrapperVisitor
    {

        public WmiAnnotationWrapperVisitor(Set usedIds)
        {
            super(usedIds);
        }

        /*
         * (non-Javadoc)
         *
         * @see com.tallezo.mathdoc.io.WmiMetadataTableExporter.WmiMetaDataWrapperVisitor#visitMatch()
         */
        public int visitMatch(Object obj)
        {
            // Every object other than a WmiAnnotationInlineModel is passed over, so ids of other
            // metatag wrappers never reach the set.
            if (obj instanceof WmiAnnotationInlineModel)
            {
                try
                {
                    WmiAnnotationInlineModel model = (WmiAnnotationInlineModel)obj;
                    // The id is read through the WmiMetatagWrapperModel type; a read-access
                    // failure is logged and that model skipped, so one unreadable model does not
                    // end the visit.
                    usedTags.add(((WmiMetatagWrapperModel)model).getMetatagId());
                } catch (WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                }
            }

            // Returns 0 in every case, whether or not an id was added.
            return 0;
        }

    }

}
