package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

/**
 * Plot element holding sampling information.
 */
public class PlotSamplingInfo
 extends AbstractPlotModel2
{

	/**
	 * Creates a new sampling information element, owned by
	 * {@code model}.
	 *
	 * @param model
	 *            The document model in which this information is
	 *            stored.
	 */
	public PlotSamplingInfo(DocumentModel model) {
		super(model);
	}

	/**
	 * Returns the component type for this plot element, which is always the {@link PlotComponentType#plot2dCaption}
	 * type
	 *
	 * @return this element's type
	 */
	public ModelType getType() {
		// Reports plot2dCaption, so a getType() comparison with that constant matches this element
		// too.
		return PlotComponentType.plot2dCaption;
	}

}
