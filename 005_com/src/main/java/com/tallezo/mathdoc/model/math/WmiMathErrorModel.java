package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.awt.Color;

/**
 * A math row drawn with a red foreground and tagged MATH_ERROR, the
 * representation of the &lt;merror&gt; MathML element.
 */
public class WmiMathErrorModel
extends WmiInlineMathModel
{
    public WmiMathErrorModel(WmiMathDocumentModel dm)
    {
        super(dm);

    	setRedForeground();
    }
    public WmiMathErrorModel(WmiMathDocumentModel model, String str) {
    	super(model);
        setRedForeground();
    	try {
			// The context is taken from this model's attributes after setRedForeground has run, so
			// the quoted text inherits the red foreground.
			WmiMathContext context = new WmiMathContext((WmiFontAttributeSet) this.getAttributes());
			this.appendChild(new WmiMathStringModel(model, str, context));
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		}
	}
	private void setRedForeground() {
    	try {
    		WmiFontAttributeSet attrs = (WmiFontAttributeSet) this.getAttributes();
    		attrs.setForeground(Color.RED.getRGB() & 0xFFFFFF);
    		this.setAttributes(attrs);
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
	}

    public WmiModelTag getTag()
    {
        return WmiModelTag.MATH_ERROR;
    }
}
