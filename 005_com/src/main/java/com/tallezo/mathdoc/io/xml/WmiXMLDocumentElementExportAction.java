package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Exports the document model as the root element of the XML output: the XML
 * declaration comes first, then the document's tag with its attributes; the
 * content of the document is exported inside it.
 */
public class WmiXMLDocumentElementExportAction extends WmiXMLBlockExportAction
{

    /**
     * Writes the XML declaration and the opening tag of the document.
     */
    public void openModel(WmiExportFormatter out, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        if (out != null && model != null)
        {
            // The declaration must be the first text of the output.
            out.writeBinary("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            out.writeBinary("\n");
        }
        super.openModel(out, model);
    }

}
