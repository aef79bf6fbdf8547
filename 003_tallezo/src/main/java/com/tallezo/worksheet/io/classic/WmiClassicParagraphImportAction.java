/*
 * Imports a paragraph block as a TextFieldModel. finishBlock applies the paragraph attributes, and
 * with a ClassicImporter it maps the style index to a name used as both layout and font style. It
 * also passes input paragraphs to importer.handleModel.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.io.classic.attributes.ParagraphAttributes;
import com.tallezo.worksheet.model.TextFieldModel;

public class WmiClassicParagraphImportAction extends WmiClassicBlockImportAction
{

	protected ModelNode createBlock( DocumentModel model )
	{
		return new TextFieldModel( model );
	}

	protected void finishBlock( ImportSession session, GroupToken data, ModelNode model )
		throws NoReadAccessException, NoWriteAccessException
	{
		ParagraphAttributes attRead = new ParagraphAttributes();
		
		try
		{
			attRead.read( data );
		}
		catch ( ClassicParseException cpe )
		{
			session.fireEvent( -1, data.getName(), data, model, cpe );
		}
		
		attRead.applyToModel(model);
		int styleId = attRead.getIndex();
		if ( session instanceof ClassicImporter )
		{
			ClassicImporter importer = (ClassicImporter)session;

			if ( styleId != -1 )
			{
				// -1 means no style. A null name from the importer leaves both style attributes
				// unset.
				String cstyleName = importer.getStyleNameForIndex( styleId );
				if ( cstyleName != null )
				{
					model.setAttribute( "layout_style_name", cstyleName );
					model.setAttribute( "font_style_name", cstyleName );
				}
			}
			// Runs whether or not a style index was present.
			if(attRead.isInput())
			{
				importer.handleModel(model);
			}
		}

		// Runs for every session type. Models that FontNames does not treat as editable input get
		// an empty "prompt" attribute.
		if(!FontNames.isEditableInput(model, attRead.isInput()))
		{
			model.setAttribute("prompt", "");
		}
	}
}
