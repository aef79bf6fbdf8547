package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.io.IOException;

/**
 * <p>Title: WmiRTFECExportAction</p>
 * <p> </p>
 * <p>Description: The WmiExportAction is invoked whenever a model is written out. </p>
 * <p>This class handles embedded component models</p>
 *
 */
public class WmiRTFECExportAction implements WmiExportAction
{
    /**
     * <p>This method is called before the model is flattened and serialized for export.</p>
     */
	public void openModel(WmiExportFormatter exportFormatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {		
		// Only embedded component models are exported here. Any other model, or a null argument,
		// is skipped without writing anything.
		if (exportFormatter == null || model == null || !(model instanceof WmiEmbeddedComponentModel))
		{
			return;
		}
		// The whole component is written inside openModel, wrapped in an open/close composite pair
		// with the same tag. Its output is complete before closeModel runs.
		exportFormatter.openCompositeModel(model.getTag());
		// Formatters other than the RTF worksheet formatter get only the empty composite wrapper.
		if (exportFormatter instanceof WmiRTFWorksheetFormatter) { 
			((WmiRTFWorksheetFormatter)exportFormatter).writeEmbeddedComponent((WmiEmbeddedComponentModel)model);
		}
		exportFormatter.closeCompositeModel(model.getTag());
    }

    /**
     * <p>This method is called after the model is flattened and serialized for export.</p>
     *
     */
	public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
		if (exportFormatter == null || model == null || !(model instanceof WmiEmbeddedComponentModel))
		{
			return;
		}
		// closeModel writes only an empty open/close pair with the model's tag; no content is
		// added here.
		exportFormatter.openCompositeModel(model.getTag());
		exportFormatter.closeCompositeModel(model.getTag());
    }

    /**
     * This action wants to decide what to do with the child models, so it signals the exportHandler that it does not want to
     * recursively handle the model's children.
     *
     * @return true if the exportHandler should automatically export child models, else false.
     */
    public boolean processChildModels() 
    {        
		// The content was already written by writeEmbeddedComponent. Returning true would have the
		// handler export the children again on top of it.
		return false;
    }
}
