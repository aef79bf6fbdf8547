/*
 * Imports sketch canvases as WmiSketchModel on top of the pen canvas import action. Before the
 * inherited attribute handling runs, the grid-x and grid-y attribute names are passed through
 * WmiWorksheetParser.translateAttribute with canvas-show-h-grid and canvas-show-v-grid as targets.
 * The relevant key list, filled once in a static block, restricts which names the base class
 * handles.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.io.xml.PenCanvasImportAction;
import com.tallezo.worksheet.model.WmiSketchModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * An import action for sketches.
 */
public class WmiSketchImportAction extends PenCanvasImportAction
{
	/**
	 * Shared by all instances and filled once in the static block below. It holds the canvas-show
	 * names but not grid-x or grid-y.
	 */
	private static final List<String> RELEVANT_KEYS = new ArrayList<String>();
	
	static{
		/*
		 * A list of the keys to be associated with a WmiSketchModel. 
		 */
		String[] keys = new String[] {
				"width",
				"height",
				"canvas-background-color",
				"canvas-grid-color",
				"canvas-grid-h-space",
				"canvas-grid-v-space",
				"canvas-show-h-grid", 
				"canvas-show-v-grid"
		};
		RELEVANT_KEYS.addAll(Arrays.asList(keys));
	}
	/**
     * Grid visibility attribute names used in the m9ink format.
     */
    public static final String M9INK_SHOW_HORIZONTAL_GRID_ATTRIB = "grid-x";
    public static final String M9INK_SHOW_VERTICAL_GRID_ATTRIB = "grid-y";

    public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Both translations run before super.processAttributes, so the base handling runs only
        // after the grid-x and grid-y attributes have been passed to translateAttribute.
        WmiWorksheetParser.translateAttribute(M9INK_SHOW_HORIZONTAL_GRID_ATTRIB,
        		"canvas-show-h-grid",
                                              model, attributes);
        WmiWorksheetParser.translateAttribute(M9INK_SHOW_VERTICAL_GRID_ATTRIB,
        		"canvas-show-v-grid",
                                              model, attributes);
        super.processAttributes(parser, attributes, model);
    }

	/**
	 * {@inheritDoc}
	 */
	protected List<String> getRelevantAttributeKeys()
	{
		return RELEVANT_KEYS;
	}

	/**
	 * {@inheritDoc}
	 */
	public WmiModel createModel(WmiMathDocumentModel document)
	{
		return new WmiSketchModel(document);
	}

}
