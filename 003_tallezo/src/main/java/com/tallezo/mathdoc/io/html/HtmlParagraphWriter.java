/*
 * Writes a paragraph model as a p element, using its alignment attribute for align and wrapping
 * the content in a one-item list when it has a bullet. The formatter writes the children between
 * beginModel and endModel. endModel first flushes the formatter's open style tags so none cross
 * the paragraph end.
 */
package com.tallezo.mathdoc.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

public class HtmlParagraphWriter implements ModelImportHandler
{
	public HtmlParagraphWriter()
	{
		super();
	}
	
	public void beginModel(AbstractModelWriter writer, WmiModel model)
		throws WmiNoReadAccessException, IOException
	{
		if (writer == null || model == null)
		{
			return;
		}

		writer.writeBeginModel(model.getTag());
			
		String blockType = null;
		Object currentBlockType = null;

		WmiAttributeSet attributes = model.getAttributes();
		if (attributes != null)
		{
			currentBlockType = attributes.getAttribute("alignment");

			// Only "centred" is rewritten; any other alignment value goes into the align attribute
			// unchanged.
			if ("centred".equals(currentBlockType))
			{
				currentBlockType = "center";
			}
		}

		writer.writeRaw("<p");
		if (currentBlockType != null)
		{
			blockType = " align=\""
				+ currentBlockType
				+ "\"";

			writer.writeRaw(blockType);
		}
		writer.writeRaw(">");

		if (attributes != null)
		{
			Object o = attributes.getAttribute("bullet");

			// This bullet test matches the one in endModel, so <ul><li> and </li></ul> always pair
			// up.
			if (o != null && !"none".equals(o))
			{
				writer.writeRaw("<ul><li>");
			}
		}
	}

	public void endModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		if (writer == null || model == null)
		{
			return;
		}
		
		if (writer instanceof HtmlFormatter)
		{
			((HtmlFormatter)writer).flushStyles();
		}

		WmiAttributeSet attributes = model.getAttributes();
		if (attributes != null)
		{
			Object o = attributes.getAttribute("bullet");

			if (o != null && !"none".equals(o))
			{
				writer.writeRaw("</li></ul>");
			}
		}

		// Every paragraph ends with a non-breaking space, empty ones included.
		writer.writeRaw("&nbsp;");

		// terminate the paragraph
		writer.writeRaw("</p>\n");

		writer.writeEndModel(model.getTag());
	}

	public boolean isRecursive()
	{
		return true;
	}
}
