package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;

/**
 * This model contains two children: a key and a title for the legend entry. The title
 * is a PlotDrawingContainerModel holding the legend label of the entry.
 */
public class Plot2DLegendEntryModel extends AbstractPlotModel {
	
	private AbstractPlot2DComponentModel entry = null;
	public static final int LEGEND_ENTRY_KEY_LINE_LENGTH = 35;
    public static final int LEGEND_ENTRY_KEY_SYMBOL_SIZE = 15;
	public static final int LEGEND_ENTRY_FONT_SIZE = 18;

	/**
	 * @param model
	 * @param entry
	 */
	public Plot2DLegendEntryModel(WmiMathDocumentModel model, AbstractPlot2DComponentModel entry) {
		super(model);
		// Rejected here so that getEntry, createKey and isVisible can rely on a non-null entry.
		if (entry == null) {
			throw new NullPointerException("Cannot create legend entry for null object");
		}
		
		this.entry = entry;
	}
	
	public WmiModelTag getTag() {
		return PlotModelTag.PLOT_2D_LEGEND_ENTRY;
	}
	
	public AbstractPlot2DComponentModel getEntry() {
		return entry;
	}
	
	private WmiModel createLabel(WmiModel label) throws WmiNoWriteAccessException {
		WmiModel textModel;
		PlotDrawingContainerModel title;
		if (label != null) {
			textModel = label;
		} else {
			// Without a label, an empty text model is used, so the title container always holds
			// one child.
			textModel = new WmiTextModel(getDocument(), "");
		}
		
		title = new PlotDrawingContainerModel(getDocument(), false);

		title.setBoundingBox(-1F, -1F, -1F, -1F);
		
	    title.appendChild(textModel);

	    return title;
	}
	
	/**
	 * This function assigns a child title and key model.
	 * @throws WmiNoWriteAccessException 
	 * @throws WmiNoReadAccessException 
	 */
	public void createKey() throws WmiNoReadAccessException, WmiNoWriteAccessException {
	    WmiModel[] newChildren = new WmiModel[2];
	    
		newChildren[0] = new Plot2DLegendEntryKeyModel(getDocument());
		
		final Plot2DLegendEntryKeyModel target = (Plot2DLegendEntryKeyModel)newChildren[0];
		
		// The key starts from this entry's attributes. It then fixes the symbol size at
		// LEGEND_ENTRY_KEY_SYMBOL_SIZE and marks it as not inherited, so an inherited size does
		// not replace it.
		PlotAttributeSet attrs = (PlotAttributeSet) target.createCompatibleAttributeSet();
		attrs.addAttributes(getAttributesForRead());
		attrs.setSymbolsize(LEGEND_ENTRY_KEY_SYMBOL_SIZE);
		attrs.setInherited(GfxAttributeKeys.SYMBOLSIZE_KEY, false);
		
		newChildren[0].addAttributes(attrs);
		
		newChildren[1] = createLabel(entry.getLegend());
		
		// Replaces all existing children with the key at index 0 and the title at index 1.
		replaceChildren(newChildren);
	}
	

	/**
	 * Returns true if this legend entry will eventually be drawn, or false otherwise.
	 * 
	 * @return	True if this legend entry will be drawn eventually; false otherwise
	 */
	public boolean isVisible() throws WmiNoReadAccessException {
		// A legend whose string equals this marker value hides the entry, even when the base class
		// reports it visible.
		return super.isVisible() && !"__never_display_this_legend_entry".equals(Plot2DLegendModel.getStringFromLegend(entry));
	}

	/** 
	 * Makes sure the key and title children exist before updating, since
	 * the model may be in an incomplete state.
	 * 
	 * @throws WmiNoUpdateAccessException 
	 */
    public void update(String flag) throws WmiNoUpdateAccessException {

        try {
			// Lock failures are only logged, and super.update still runs afterwards.
			ensureMinimalContent();
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		}
		
		super.update(flag);
	}


	/**
	 * Checks to see if the the title and key child nodes are present, and creates them if
	 * not. This is just a failsafe -- children should always be created when a new LegendEntryModel
	 * is created.
	 * @throws WmiNoWriteAccessException 
	 * @throws WmiNoReadAccessException 
	 */
	protected void ensureMinimalContent() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		boolean hasKey = false;
		boolean hasTitle = false;
		
		for (int i = 0; i < getChildCount(); i++) {
			final WmiModel child = getChild(i);
			
			if (child.getTag() == PlotModelTag.PLOT_2D_LEGEND_ENTRY_KEY) {
				hasKey = true;
			} else if (child.getTag() == PlotModelTag.PLOT_2D_DRAWING_CONTAINER) {
				hasTitle = true;
			}
		}

		if (!hasKey) {
			// Unlike the key from createKey, this key gets no copied attributes and no symbol size
			// override.
			appendChild(new Plot2DLegendEntryKeyModel(getDocument()));
		}
		
		if (!hasTitle) {
			appendChild(createLabel(null));
		}
	}	

}
