/*
 * Writes a model as one self-closing XML element: openModel emits "<", the model's tag text and
 * any attributes, and closeModel finishes it with "/>" and a newline.
 */
package com.tallezo.worksheet.io.enb;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * The export operation for basic ENB elements, which have no child elements.
 */
public class WmiENBElementExportAction extends WmiXMLBlockExportAction
{

	public WmiENBElementExportAction()
	{
		super();
	}

	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
        if (formatter != null && model != null) {
            formatter.writeBinary("<"); //$NON-NLS-1$
            formatter.writeBinary(this.getTagText(model));
            WmiAttributeSet attrs = this.getAttributes(model);
            // Attributes are written only when the set exists and holds at least one entry, so an
            // element without attributes comes out as just "<" and the tag.
            if (attrs != null && attrs.getAttributeCount() > 0) {
                this.processAttributes(attrs, formatter);
            }

        }
    }

    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		if(formatter != null && model != null )
		{
			formatter.writeBinary("/>");
			formatter.writeBinary("\n");
		}
	}
}
