/*
 * Exports the task metadata table. It gives the WmiXMLMetadataTableExporter superclass the table,
 * category, tag and attribute names taken from WmiWorksheetTag task-data constants, plus a visitor
 * that gathers the metatag ids in use. The visitor adds the metatag id of each
 * WmiTaskInlineWrapperModel it is handed to the usedTags set passed in by the superclass. Any
 * other model is passed over.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiMetadataTableExporter;
import com.tallezo.mathdoc.io.xml.WmiXMLMetadataTableExporter;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.worksheet.help.task.WmiTaskInlineWrapperModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.Set;

/**
 * Literally everything applies from the superclass.  All we have to do is tell it what to export.
 */
public class WmiTaskMetadataTableExporter extends WmiXMLMetadataTableExporter
{
    @Override
    protected String getMetadataTableName()
    {
        return WmiWorksheetTag.TASKDATA_TABLE.toString();
    }

    @Override
    protected String getMetadataCategoryName()
    {
        return WmiWorksheetTag.TASKDATA_CATEGORY.toString();
    }

    @Override
    protected String getMetadataTagName()
    {
        return WmiWorksheetTag.TASKDATA_TAG.toString();
    }

    @Override
    protected String getMetadataAttributeName()
    {
        return WmiWorksheetTag.TASKDATA_ATTRIBUTE.toString();
    }

    @Override
    protected WmiMetadataTableExporter.WmiMetaDataWrapperVisitor getVisitor(Set usedTags)
    {
        return new WmiTaskWrapperVisitor(usedTags);
    }

    /**
     * Simple visitor class to search out WmiTaskInline wrapper models.
     */
    private static class WmiTaskWrapperVisitor extends WmiMetadataTableExporter.WmiMetaDataWrapperVisitor
    {
        public WmiTaskWrapperVisitor(Set usedTags)
        {
            super(usedTags);
        }

        @Override
        public int visitMatch(Object context)
        {
            if (context instanceof WmiTaskInlineWrapperModel)
            {
                try
                {
                    // The model is read through its WmiMetatagWrapperModel type to get the id; a
                    // repeated id adds nothing because usedTags is a Set.
                    usedTags.add(((WmiMetatagWrapperModel) context).getMetatagId());
                }
                catch (WmiNoReadAccessException ex)
                {
                    // A read-access failure is logged, and that model's id is left out of
                    // usedTags.
                    WmiErrorLog.log(ex);
                }
            }
            // Returns 0 for every model, matched or not.
            return 0;
        }
    }
}
