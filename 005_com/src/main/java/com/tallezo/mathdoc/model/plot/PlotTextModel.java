package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.plot.builders.PlotContext;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;

/**
 * Superclass for 2D and 3D plot text models. Currently the main responsibility
 * is delegating to a content mechanism known as a "drawing container".
 * 
 */
public abstract class PlotTextModel extends AbstractPlotComponentModel {

	/**
	 * This is the last string passed to setContents(String). The Dag overload does not update it,
	 * so it can differ from the content shown.
	 */
	private String contents;

	public PlotTextModel(WmiMathDocumentModel model) {
		super(model);
	}

	/**
	 * @return java.lang.String
	 * @exception WmiNoReadAccessException
	 */
	public String getContents() throws WmiNoReadAccessException {
		verifyReadLock();
		return this.contents;
	}

	/**
	 * Sets the text to be displayed in this text model. The text is converted
	 * to a string dag and typeset into the drawing container.
	 * 
	 * @param s
	 *            The desired content.
	 * @throws WmiNoWriteAccessException
	 */
	public void setContents(String s) throws WmiNoWriteAccessException {
		// Null is rejected here. To clear the content, call setContents(Dag, PlotContext) with a
		// null dag.
		if (s == null) {
			throw new IllegalArgumentException("Plot2DTextModel.setContents argument must not be null");
		}

		verifyWriteLock();

		// Unchanged text skips re-typesetting. The cached string is updated only after the typeset
		// call returns.
		if (!s.equals(this.contents)) {
			// if they gave us a different string, then we'll have to re-parse
			// the string and set its models up correctly
			Dag dag = DagUtil.createStringDag(s);
			// With no context, no format mask is applied.
			PlotContext plotContext = null;
			setContents(dag, plotContext);

			this.contents=s;
		}
	}

	/**
	 * Sets the content to be displayed in this text model from the given dag,
	 * typeset into the drawing container.
	 * 
	 * @param dag
	 *            The parsed content.
	 * @param context
	 *            Plot Context to use for formatting mask string
	 * @throws WmiNoWriteAccessException
	 */
	public void setContents(Dag dag, PlotContext context) throws WmiNoWriteAccessException {

		verifyWriteLock();

		WmiParagraphModel typesetParagraph = null;
		try {
			if (dag != null) {				
				// The font comes from this model's plot attributes, so the typeset text matches
				// the plot font.
				PlotAttributeSet attributeSet = (PlotAttributeSet) this.getAttributesForRead();
				WmiFontAttributeSet fontAttrs = new WmiFontAttributeSet();
				attributeSet.updateFontAttributes(fontAttrs);

				WmiMathContext mathContext = new WmiMathContext(fontAttrs);
				mathContext.setDoModuleNameCheck(false);
				//only apply the format mask if successfully find one.
				if (context != null && context.getFormatMask()!=null&& context.getFormatMask().length() > 0 ) {
					mathContext.setFormatMask(context.getFormatMask());			
					mathContext.setEngineeringNotation(context.getUseEngineeringFormat());			
					mathContext.setApplyInteger(context.getApplyToInteger());			
					mathContext.setApplyRational(context.getApplyToRational());
				}
				typesetParagraph = PlotFactory.createTypesetParagraph(getDocument(), dag, mathContext, false);
			}
			// A null dag leaves typesetParagraph null, and replaceContents then removes all
			// children.
			replaceContents(typesetParagraph);
		} catch (WmiNoReadAccessException e) {
			// A read-lock failure is rethrown as the declared write exception. Any other exception
			// is only logged, and the old content stays in place.
			throw new WmiNoWriteAccessException(this, e);
		} catch (Exception e) {
			WmiErrorLog.log(e);
		}
	}

	private void replaceContents(WmiModel newChild) throws WmiNoWriteAccessException, WmiNoReadAccessException {
		if (newChild != null) {
			// Reuses the first drawing container below this model, so repeated calls replace its
			// child instead of adding more containers.
			PlotDrawingContainerModel p2do = (PlotDrawingContainerModel) WmiModelSearcher.findFirstDescendantForward(
					this, WmiModelSearcher.matchModelClass(PlotDrawingContainerModel.class));
			if (p2do != null) {
				p2do.replaceChildren(new WmiModel[] { newChild });
			} else {
				p2do = new PlotDrawingContainerModel(getDocument(), false);
				int undefined = -1;
				p2do.appendChild(newChild);
				p2do.setBoundingBox(undefined, undefined, undefined, undefined);
				this.appendChild(p2do);
			}
		} else {
			// need to clear out the contents
			this.replaceChildren(new WmiModel[0]);
		}
	}

	@Override
	public void addAttribute(Object key, Object value) throws WmiNoWriteAccessException {
		super.addAttribute(key, value);
		try {
			// Runs after super, so it is the merged attributes that are copied into the text
			// child.
			resyncTextAttributes();
		} catch (WmiNoReadAccessException e) {

			WmiErrorLog.log(e);
		}
	}

	@Override
	public void addAttributes(WmiAttributeSet attr) throws WmiNoWriteAccessException {
		super.addAttributes(attr);

		try {
			resyncTextAttributes();
		} catch (WmiNoReadAccessException e) {

			WmiErrorLog.log(e);
		}
	}

	/**
	 * Only a WmiTextModel first child picks up font changes. Other first children, such as a
	 * drawing container, are left as they are.
	 */
	private void resyncTextAttributes() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// at this moment, the only attribute that we wish to propagate
		// is the plot font.
		// We integrate the changed font properties into the model.
		if (this.getChildCount() > 0 && getChild(0) instanceof WmiTextModel) {
			WmiTextModel model = (WmiTextModel) getChild(0);
			PlotAttributeSet attributeSet = (PlotAttributeSet) this.getAttributesForRead();
			WmiFontAttributeSet fontAttrs = (WmiFontAttributeSet) model.getAttributes();
			attributeSet.updateFontAttributes(fontAttrs);
			// just update the attributes of this model
			model.addAttributes(fontAttrs);
		}
	}

	@Override
	public void setAttributes(WmiAttributeSet newAttrs) throws WmiNoWriteAccessException {
		super.setAttributes(newAttrs);

		try {
			resyncTextAttributes();
		} catch (WmiNoReadAccessException e) {

			WmiErrorLog.log(e);
		}
	}

	@Override
	public int calculateDrawingComplexity() {
    	// A text model with no data adds nothing to drawing complexity.
    	if (this.data == null) {
    		return 0;
    	}
    	
    	return this.data.getStructureCount();
    }

	@Override
	public int getDrawingDimension() {
    	return 0;
    }
}
