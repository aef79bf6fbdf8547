/*
 * Fills the drawing context toolbar with one button per pen toolbar item, then a separator, then a
 * tool settings panel tied to the document view's drawing context. The view is set in the
 * constructor or in resyncToView, and buildTools adds nothing while the view is null. The panel is
 * made on the first build and reused by later builds. releaseResources frees the panel and drops
 * the view reference.
 */
package com.tallezo.worksheet.controller.sketch;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.component.PenToolSelectToolBar;
import com.tallezo.pen.component.PenToolSettingsPanel;
import com.tallezo.pen.controller.PenDrawingContext;
import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.components.WmiContextToolBar;
import com.tallezo.worksheet.view.WmiWorksheetView;

public class WmiSketchContextToolBar extends WmiContextToolBar
{
	private PenToolSettingsPanel settingsPanel;
	private WmiMathDocumentView docView;
	
	public WmiSketchContextToolBar(int nid, WmiWorksheetView view)
	{
		super(nid,false);
				
		docView = view;
		if (docView != null)
		{
		  view.getModel().getDocument();
		  resetTools();
		}
	}
	
	protected void buildTools() {
		if (docView != null)
		{
			String[] items = PenToolSelectToolBar.TOOLBAR_ITEMS;
			for(int i = 0; i < items.length; i++)
				addButtonTool(items[i]);
			
			addSeparator();
			WmiMathDocumentModel model =  (WmiMathDocumentModel) docView.getModel();
			if (settingsPanel == null)
			{
				settingsPanel = new PenToolSettingsPanel((PenDrawingContext) docView.getDrawingContext());
			}
			toolBarPnl.add(settingsPanel);
		}
	}

  public void resyncToView(WmiView view) {
	super.resyncToView(view);
	// A changed document view triggers a rebuild only while no panel exists; otherwise the panel
	// stays tied to the drawing context it was built with.
	if ((view != null) && (view.getDocumentView() != docView))
	{
		docView = view.getDocumentView();
		view.getModel().getDocument();
		if (settingsPanel == null)
		{
		  resetTools();
		}
	}
  }
  

  public void releaseResources()
  {
		super.releaseResources();
		if(settingsPanel != null)
		{
			settingsPanel.releaseResources();
			settingsPanel = null;
		}
		docView = null;
  }

    /**
     * This toolbar stands for the DRAWING choice of a composite toolbar.
     */
    public WmiCompositeToolBar.ToolBarChoice getAssociatedChoice() {
        return WmiCompositeToolBar.ToolBarChoice.DRAWING;
    }
}
