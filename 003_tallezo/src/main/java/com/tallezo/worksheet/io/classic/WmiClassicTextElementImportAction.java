/*
 * Loads a text element's label into the session document when its group token ends. MPLTEXT tokens
 * are read with TextElementAttributes and their label goes through the importer's
 * resolveStyleName; other tags use PlainTextAttributes. Before loadDocument, the document style
 * gets the style name for the index, if any, and the "executable" flag. The session is reset after
 * loading.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.worksheet.io.classic.attributes.PlainTextAttributes;
import com.tallezo.worksheet.io.classic.attributes.TextElementAttributes;
import com.tallezo.worksheet.io.classic.attributes.ElementAttributes2;
import com.tallezo.worksheet.io.classic.attributes.AttributeSource;

public class WmiClassicTextElementImportAction implements ImportActionListener {

	/* (non-Javadoc)
	 * @see ImportActionListener#beginAction(com.tallezo.mathdoc.io.ImportSession, java.lang.Object)
	 */
	public void beginAction(ImportSession session, Object content) throws NoWriteAccessException {
	
	}

	public void endAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException {
		if (session != null && content instanceof GroupToken) 
		{
			GroupToken token = (GroupToken)content;
			AttributeSource attRead = null;

			boolean isMathText = token.getName().equals(ClassicTag.MPLTEXT.toString());
			if(isMathText)
			{
				attRead = new TextElementAttributes();
			}
			else
			{
				attRead = new PlainTextAttributes();
			}
			
			// The reader is cast to ElementAttributes2 for reading, so the chosen class must be of
			// that type or a ClassCastException is thrown.
			try 
			{
				((ElementAttributes2)attRead).read(token);
			}
			catch (ClassicParseException cpe) 
			{
				session.fireEvent(-1, token.getName(), token, null, cpe);
			}
			
			String cstyleName = null;
			int styleIndex = attRead.getIndex();
			// -1 means no style, and in that case cstyleName stays null.
			if ( styleIndex != -1 && session instanceof ClassicImporter )
			{
				cstyleName = ((ClassicImporter) session).getStyleName( styleIndex );
			}
			
			String textTarget = attRead.getLabel();
			// A null label loads nothing and leaves the document style untouched.
			if (textTarget != null)
			{
				if (isMathText && (session instanceof ClassicImporter))
				{
					textTarget = ((ClassicImporter)session).resolveStyleName(textTarget);
				}
				
				TextStyle docStyle = session.getDocument();
				// With no style name, the document keeps whatever style name it already has.
				if (cstyleName != null)
				{
					docStyle.setStyleName(cstyleName);
				}
				// "true" exactly when attRead.isEmpty() returns true.
				docStyle.setAttribute("executable", (attRead.isEmpty() ? "true" : "false"));
				session.loadDocument( textTarget );
				// The reset follows every load of text into the session.
				session.reset();
			}
		}
	}
}
