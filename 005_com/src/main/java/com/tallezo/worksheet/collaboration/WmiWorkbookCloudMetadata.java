package com.tallezo.worksheet.collaboration;

import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.WmiProperty;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

//
//A WorkbookCloudMetada instance stores a metadatum in the workbook metadata.
//
public class WmiWorkbookCloudMetadata
{
    /**
     * Every get and set acts on the root node of this workbook model.
     */
    private String workbookName;

    //
    //Constructor.
    //workbookName is the name of workbook model.
    //
    public WmiWorkbookCloudMetadata(String workbookName)
    {
        this.workbookName = workbookName;
    }

    //
    //Set a metadatum.
    //
    public void setWorkbookMetadata(String name, String value)
    {
        WmiProperty prop;
        // The value is stored as a string property under name on the root node.
        prop = new WmiProperty<String>(name, value);

        WmiExplorerNode node =
            WmiExplorerNode.nodeFactory(workbookName, WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ROOT);
        new WmiSetWorkbookModelProperty(workbookName, node.getId(), prop, -1L).execute();
    }

    //
    //Get the string value of the metadatum for name.
    //Return null if name is not found or its value is not a string.
    //
    public String getWorkbookMetadata(String name)
    {
        WmiProperty prop;
        Object obj;
        String result = null;

        WmiExplorerNode n =
            WmiExplorerNode.nodeFactory(workbookName, WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ROOT);
        prop =
            (WmiProperty)(
                new WmiGetWorkbookModelProperty(workbookName, n.getId(), name, null).execute());

        // A missing property yields null, as does a value that is not a string.
        if (prop != null)
        {
            obj = prop.getValue();
            if (obj instanceof String)
            {
                result = (String)obj;
            }
        }
        return result;
    }

    //
    //Set X-CloudId for docID if docID > 0.
    //
    public void setDocIdMetadata(long docID)
    {
        // Zero or negative ids are not written, so any stored value stays.
        if (docID > 0)
        {
            setWorkbookMetadata("X-CloudId", Long.toString(docID));
        }
    }

    //
    //Set X-CloudVersion for version if version > 0.
    //
    public void setVersionMetadata(long version)
    {
        // Zero or negative versions are not written, so any stored value stays.
        if (version > 0)
        {
            setWorkbookMetadata("X-CloudVersion", Long.toString(version));
        }
    }
}
