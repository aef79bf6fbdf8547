/*
 * Exports an embedded component as an image in HTML output. openModel writes the whole component:
 * it opens and closes a composite for the model's tag, and between them an HTML worksheet
 * formatter renders the component as an image with its alt text. Children are not exported, and
 * closeModel only writes another empty open and close for the same tag.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.io.IOException;

public class WmiHTMLECExportAction implements WmiExportAction
{
	/**
	 * This method will generate the HTML that represents
	 * the beginning of an Embedded component model.
	 */
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		if ( ( formatter != null ) && ( model != null ) )
		{
			assert( model instanceof WmiEmbeddedComponentModel );
			formatter.openCompositeModel( model.getTag() );
			// Other formatters get only the composite open and close, with no image.
			if( formatter instanceof WmiHTMLWorksheetFormatter )
			{
				WmiHTMLWorksheetFormatter html = (WmiHTMLWorksheetFormatter)formatter;
				WmiEmbeddedComponentModel ecModel = (WmiEmbeddedComponentModel)model;
				boolean hasParens = false;
				// Math containers are drawn with parentheses; every other component is drawn
				// without.
				if( model instanceof WmiECMathContainerModel )
					hasParens = true;
				html.writeModelAsImage(ecModel, hasParens, ecModel.getAltText() );
			}
			formatter.closeCompositeModel( model.getTag() );
		}
	}

	
	/**************************************************
	 * This method will generate the HTML that represents
	 * the end of a EC component model.
	 *
	 **************************************************/
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		if ( ( formatter != null ) && ( model != null ) && ( model instanceof WmiEmbeddedComponentModel ) )
		{
			formatter.openCompositeModel( model.getTag() );
			formatter.closeCompositeModel( model.getTag() );
		}	
	}

	public boolean processChildModels()
	{
		return false;
	}
}
