package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.worksheet.io.classic.attributes.HyperlinkAttributes;
import com.tallezo.worksheet.model.LinkModel;

/**
 * Imports a hyperlink: appends a link model, loads the linked content
 * into the session and then inserts the link model.
 */
public class WmiClassicHyperlinkImportAction implements ImportActionListener
{
	public void beginAction( ImportSession session, Object content )
	{
	}

	/**
	 * The link model is appended first and inserted last, with the label loaded in between. A null
	 * session does nothing.
	 */
	public void endAction( ImportSession session, Object content )
		throws NoReadAccessException, NoWriteAccessException
	{
		if ( session != null )
		{
			LinkModel target = new LinkModel( session.getModelTree() );
			session.appendModel( target );

			HyperlinkAttributes attrs = new HyperlinkAttributes();

			if ( content instanceof GroupToken )
			{
				GroupToken data = (GroupToken) content;

				try
				{
					attrs.read( data );
				}
				catch ( ClassicParseException cpe )
				{
					// A parse error is reported, and the import goes on with whatever attributes
					// were read.
					session.fireEvent( -1, data.getName(), data, null, cpe );
				}
			}

			/*
			 * Look up the name of the style referenced by the link, if any.
			 * It is set on the current document before the link content is loaded.
			 */
			String linkedStyleName = null;
			int styleIndex = attrs.getIndex();
			if ( styleIndex != -1 && session instanceof ClassicImporter )
			{
				linkedStyleName = ((ClassicImporter) session).getStyleName( styleIndex );
			}
			
			String linkContent = attrs.getLabel();
			
			if ( linkContent != null )
			{
				// This also runs when no style index was found, and the style name is then set to
				// null.
				session.getDocument().setStyleName( linkedStyleName );
				
				Object linkTarget = attrs.getLinkTarget();
				if(linkTarget != null)
				{
					target.setAttribute("linktarget", linkTarget);
				}
				// With no label nothing is loaded, but the empty link model is still inserted.
				session.loadDocument( linkContent );
				session.reset();
			}

			session.insertModel( target );
		}
	}
}
