/*
 * Imports an image-link block: createBlock supplies an ImageLinkModel, and finishBlock reads
 * object attributes from the group token into it.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.io.classic.attributes.ObjectAttributes;
import com.tallezo.worksheet.model.ImageLinkModel;

public class WmiClassicImagelinkImportAction extends WmiClassicBlockImportAction
{

	protected ModelNode createBlock(DocumentModel model)
	{
		return new ImageLinkModel(model);
	}

	protected void finishBlock( ImportSession session, GroupToken data, ModelNode model )
		throws NoReadAccessException, NoWriteAccessException
	{
		ObjectAttributes attRead = new ObjectAttributes();

		try
		{
			attRead.read( data );
		}
		catch ( ClassicParseException cpe )
		{
			// A parse error becomes an event that carries the model, and the import goes on.
			session.fireEvent( -1, data.getName(), data, model, cpe );
		}

		// Runs in the error case too.
		attRead.applyToModel( model );
	}

}
