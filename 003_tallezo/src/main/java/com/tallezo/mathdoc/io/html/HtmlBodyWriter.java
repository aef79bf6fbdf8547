/*
 * Handler for the document model. It writes the writer's begin marker for the document tag and
 * opens a white body element, and at the end closes both. It reports itself recursive, so the
 * formatter writes the children in between.
 */
package com.tallezo.mathdoc.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.io.IOException;

public class HtmlBodyWriter implements ModelImportHandler
{
	public void beginModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		if (writer != null)
		{
			writer.writeBeginModel( WmiModelTag.DOCUMENT );
			writer.writeRaw("\n<body bgcolor=\"FFFFFF\">\n");
		}
	}

	public void endModel(AbstractModelWriter writer, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		if (writer != null)
		{
			writer.writeRaw("</body>");
			writer.writeEndModel( WmiModelTag.DOCUMENT );
		}
	}

	public boolean isRecursive() {
		return true;
	}

}
