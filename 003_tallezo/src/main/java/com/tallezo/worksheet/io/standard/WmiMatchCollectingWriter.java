package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.xml.XmlMetadataWriter;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiAnnotationInlineModel;
import com.tallezo.worksheet.model.ModelType;

import java.util.Set;

/**
 * Writes out the annotation table, collecting the tag ids of the
 * annotation models that are found.
 */
public class WmiMatchCollectingWriter extends XmlMetadataWriter
{
    public WmiMatchCollectingWriter()
    {
        super();
    }

    protected String getRootTagName()
    {
        // These four names replace the generic metadata tag names, so the table is written as an
        // annotation table.
        return ModelType.ANNOTATION_TABLE.toString();
    }

    protected String getCategoryTagName()
    {
        return ModelType.ANNOTATION_CATEGORY.toString();
    }

    protected String getMetatagTagName()
    {
        return ModelType.ANNOTATION_TAG.toString();
    }

    protected String getEntryTagName()
    {
        return ModelType.ANNOTATION_ATTRIBUTE.toString();
    }

    /**
     * Creates a visitor that adds the tag id of every annotation model it
     * visits to the given set.
     *
     * @param entries the collection in which to put all entries matching the search criteria
     * @return the search visitor
     */
    protected WmiSearchVisitor createVisitor(Set entries)
    {
        // The given set is filled as a side effect of the search. Leaves that are not
        // WmiAnnotationInlineModel instances add nothing.
        return new MetaDataWriterVisitor(entries)
        {

            /**
             * Adds the tag id of the matching leaf to the results if it is an annotation.
             *
             * @param leaf the leaf that matches.
             * @return always 0
             */
            public int visitMatch(Object leaf)
            {
                if (leaf instanceof WmiAnnotationInlineModel)
                {
                    try
                    {
                        // The results are a Set, so an id seen twice is kept once.
                        this.ids.add(((WmiMetatagWrapperModel)leaf).getMetatagId());
                    }
                    catch (WmiNoReadAccessException e)
                    {
                        // A tag id that cannot be read is reported and skipped, and the search
                        // goes on.
                        ExceptionDialog.report(e);
                    }
                }
                // This is 0 whether or not the leaf was added.
                return 0;
            }
        };
    }
}
