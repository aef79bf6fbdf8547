package com.tallezo.pen.component;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.controller.PenInputTool;
import com.tallezo.pen.view.PenDocumentView;

public class PenToolbar
	extends PenToolBar
{
	public static final String[] toolbarItems = {
			"File.New", "File.Open", "File.Save", "File.Print",
			"-",
			"Edit.Cut", "Edit.Copy", "Edit.Paste",
			"-",
			"Edit.Undo", "Edit.Redo",
			"-",
			"Tool.PencilTool", "Tool.HiliteTool", "Tool.EraserTool", "Tool.SelectionTool"
	};

	private PenOptionsPanel optionsPanel = null;

	/**
	 * Constructs a complete toolbar and associates it with the specified view.
	 *
	 * @param view an instance of WmiMathDocumentView with which this toolbar
	 *   will be associated; may be <code>null</code>
     */
	public PenToolbar( WmiMathDocumentView view )
	{
		// All items are passed to the parent as a single group.
		super( view, new String[][] {toolbarItems} );

		this.init();
	}


	protected void populateToolBar()
	{
		super.populateToolBar();

		WmiMathDocumentView view = this.getView();
		// The options panel is built only for a PenDocumentView; otherwise optionsPanel stays
		// null.
		if( view instanceof PenDocumentView )
		{
			PenInputTool drawingContext = (PenInputTool)( (PenDocumentView)view ).getDrawingContext();
			this.optionsPanel = new PenOptionsPanel( drawingContext );
			this.toolPanel.add( this.optionsPanel );
		}
	}




	/**
	 * Cleans up allocated memory in preparation for disposal.  After calling this method,
	 * it is safe to assume the object is ready to be released.
	 */
	public void clear()
	{
		super.clear();
		// optionsPanel is null when the view was not a PenDocumentView.
		if( this.optionsPanel != null )
		{
			this.optionsPanel.release();
		}
	}

}
