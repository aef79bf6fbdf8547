package com.tallezo.pen.component;

import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * This class is the toolbar class for the tool select. It supplies a single
 * group of tool commands, which will be used to build the Pen toolbar.
 */
public class PenToolSelectToolBar extends PenToolBar {
	private static final long serialVersionUID = 0L;

	/**
	 * A single group, so the toolbar has no separators; array order is button order.
	 */
	public final static String[] TOOLBAR_ITEMS = new String[] { 
        "Tool.PencilTool",
        "Tool.HiliteTool",
        "Tool.EraserTool",
        "Tool.SelectionTool"
    };

	/**
	 * Class constructor.
	 * 
	 * @param docView
	 *            the document view associated with the toolbar.
	 */
	public PenToolSelectToolBar(WmiMathDocumentView docView) {
		super(docView, new String[][] { TOOLBAR_ITEMS });
		// resetTools runs again here, after the superclass constructor has already called it.
		resetTools();
	}
}
