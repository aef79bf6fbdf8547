/*
 * Reads a paragraph style definition when its group ends and hands the attributes to the
 * ClassicImporter through handleAttributeSet. Other session types and non-GroupToken content are
 * ignored.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.worksheet.io.classic.attributes.ParagraphStyleAttributes;

public class WmiClassicParaStyleImportAction implements ImportActionListener 
{

	public void beginAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException 
	{
	}

	public void endAction(ImportSession session, Object content) throws NoReadAccessException, NoWriteAccessException 
	{
		if (session != null && session instanceof ClassicImporter && content instanceof GroupToken) 
		{
			ClassicImporter importer = (ClassicImporter)session;
			GroupToken token = (GroupToken)content;
			ParagraphStyleAttributes attRead = new ParagraphStyleAttributes();

			try 
			{
				attRead.read(token);
			} 
			catch (ClassicParseException cpe) 
			{
				// The parse error is only reported, so handleAttributeSet below still receives the
				// attributes.
				session.fireEvent(-1, token.getName(), token, null, cpe);
			}
			
			importer.handleAttributeSet(attRead);
		}
	}
}
