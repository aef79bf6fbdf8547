/*
 * Imports a spreadsheet block as a SpreadsheetModel, and when the block finishes it reads
 * spreadsheet attributes from the group token into it.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.io.classic.attributes.SpreadsheetAttributes;
import com.tallezo.worksheet.model.SpreadsheetModel;

public class WmiClassicSpreadsheetImportAction extends WmiClassicBlockImportAction
{

	protected ModelNode createBlock(DocumentModel model)
	{
		return new SpreadsheetModel(model);
	}

	protected void finishBlock( ImportSession session, GroupToken data, ModelNode model )
		throws NoReadAccessException, NoWriteAccessException
	{
		// With a null model, nothing is read or applied.
		if ( model != null )
		{
			SpreadsheetAttributes attributes = new SpreadsheetAttributes();
			try
			{
				attributes.read( data );
			}
			catch ( ClassicParseException cpe )
			{
				// The error is reported with the model attached, and applyToModel still runs.
				session.fireEvent( -1, data.getName(), data, model, cpe );
			}
			
			attributes.applyToModel( model );
		}
	}

}
