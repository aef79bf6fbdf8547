/*
 * Wraps a GL2 so that, while the postscript flag is set, blend, enable/disable and line-width
 * calls are also passed to GL2PS before reaching the wrapped GL. It also turns document views into
 * MathML. formatToMathML takes a read lock on the view's model and walks the view tree through
 * formatViewsToMathML. Each math or text view is formatted by formatMathToMathML, whose string
 * rewrites turn the formatter output into a fragment that the outer call wraps in one namespaced
 * math element.
 */
package com.tallezo.util.gl2ps;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLPresentationFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewMatchCondition;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.math.WmiMathInlineView;
import com.tallezo.mathdoc.view.math.WmiMathTextView;

import java.io.StringWriter;

/*
 * This class extends the DelegateGL class providing some basic functionality
 * that is not generated and needs implementation.
 */
public class WmiGL extends DelegateGL {
	/**
	 * When true, the overridden GL calls also report to GL2PS; it starts false and changes only
	 * through setIsPostscript.
	 */
	private boolean isPostscript;

	public WmiGL(GL2 gl2) {
		super(gl2);
		isPostscript = false;
	}

	/**
	 * Whether or not GL2PS calls are made
	 */
	public void setIsPostscript(boolean flag) {
		isPostscript = flag;
	}

	/**
	 * Returns true if output is postscript, false otherwise
	 */
	public boolean getIsPostscript() {
		return isPostscript;
	}

	/**
	 * True when other is this wrapper, the GL it wraps, or another WmiGL around the same GL, so
	 * callers can compare handles without unwrapping them.
	 */
	public boolean sameAs(final GL2 other) {
		if (other == this || other == super.delegate) {
			return true;
		}
		// another wrapper around the same underlying GL
		return other instanceof WmiGL && ((WmiGL) other).delegate == super.delegate;
	}

	public static boolean hasValidContext(final GL gl) {
		return gl != null && gl.getContext() != null ? gl.getContext().isCreated() : false;
	}

	/**
	 * format the object represented by the WmiView object as mathml
	 */
	public String formatToMathML(WmiView view) {
		if (view == null || view.getModel() == null) {
			return "";
		}
		WmiModel model = view.getModel();
		// Takes a read lock only when none is already held, so the finally block releases only a
		// lock this call acquired.
		boolean unlock = !WmiModelLock.hasLock(model, 1)
				&& WmiModelLock.readLock(model, true);
		String result = "";
		try {
			// A positioned view is formatted whole; for any other view, the positioned views found
			// below it are formatted and concatenated in search order.
			if (view instanceof WmiPositionedView) {
				result += formatViewsToMathML((WmiPositionedView) view);
			} else {
				WmiViewMatchCondition[] searchWith = new WmiViewMatchCondition[] {
					WmiViewSearcher.matchViewClass(WmiPositionedView.class)
				};
				for (WmiView child : WmiViewSearcher.searchDepthFirstForward(
						view, searchWith[0], searchWith[0])) {
					result += formatViewsToMathML((WmiPositionedView) child);
				}
			}
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		} finally {
			if (unlock) {
				WmiModelLock.readUnlock(model);
			}
		}
		// An empty result is returned as is, not wrapped as an empty math element.
		if (null != result && !result.equals("")) {
			result = "<math xmlns='http://www.w3.org/1998/Math/MathML'>" + result
					+ "</math>";
		}
		return result;
	}

	private String formatViewsToMathML(WmiPositionedView view)
			throws WmiNoReadAccessException {
		String formattedText = "";
		if (view == null) {
			return formattedText;
		}
		// Math models and math text or inline views are formatted directly; this test runs before
		// the WmiTextView test, so a view matching both is handled here.
		if (view.getModel().getTag() == WmiModelTag.MATH
				|| view instanceof WmiMathTextView
				|| view instanceof WmiMathInlineView) {
			formattedText = formatMathToMathML(view);
		} else if (view instanceof WmiTextView) {
			WmiTextView textView = (WmiTextView) view;
			// Plain text is copied into a temporary math text model and view with the same text
			// and font attributes, so the same formatter can render it.
			WmiMathTextModel model = new WmiMathTextModel(
					textView.getModel().getDocument(), textView.getText(),
					textView.getFontAttributes());
			WmiMathTextView mathTextView = new WmiMathTextView(model,
					view.getDocumentView());
			formattedText = formatMathToMathML(mathTextView);
		} else {
			WmiViewMatchCondition[] searchWith = new WmiViewMatchCondition[] {
					WmiViewSearcher.matchViewClass(WmiPositionedView.class)
			};
			for (WmiView child : WmiViewSearcher.searchDepthFirstForward(view, searchWith[0], searchWith[0])) {
				formattedText += formatViewsToMathML((WmiPositionedView) child);
			}
		}
		return formattedText;
	}

	/**
	 * Generate Mathml from the passed view object
	 * @param view
	 * @return mathml string
	 */
	public String formatMathToMathML(WmiView view) {
		String str = "";
		if (view == null) {
			return str;
		}
		WmiModel model = view.getModel();

		WmiMathDocumentView mathView = view.getDocumentView();
		try {
			StringWriter formatted = new StringWriter();
			WmiMathMLPresentationFormatter formatter = new WmiMathMLPresentationFormatter(
					mathView, true, true);
			formatter.format(formatted, model);
			// Undo the formatter's &amp; escaping so entity references such as &lobrk; can be
			// matched by the replacements below.
			str = formatted.toString().replaceAll("&amp;", "&");
		} catch (WmiFormatException e) {
			// Errors are only logged; str stays empty, so the rewrites below yield an empty
			// string.
			WmiErrorLog.log(e);
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}

		str = str.replaceAll("<mtext></mtext>", "");
		str = str.replaceAll("&lobrk;", "&#x005B;&#x005B;");
		str = str.replaceAll("&robrk;", "&#x005D;&#x005D;");
		// replace Maple _ with munder
		while (str.contains("_")) {
			String replaced = str
					.replaceAll(
							"(<[^>]*>)([^<_]*)_{1,}([^<]*)(<[^>]*>)",
							"$1$2$4<munder><mtext>&#x2002;</mtext><mtext>&#x0305;</mtext></munder>$1$3$4");
			if (replaced.equals(str)) {
				break;
			}
			str = replaced;
		}

		// change leading and trailing spaces in mtext to &#x2002;
		str = str.replaceAll("<mtext> ", "<mtext>&#x2002;");
		str = str.replaceAll(" </mtext>", "&#x2002;</mtext>");

		// remove xml name space and invalid attribute definitions "=''"
		str = str.replaceAll(" xmlns='http://www.w3.org/1998/Math/MathML'", "");
		// Drops each attribute, with its leading space, whose single-quoted value is empty or only
		// spaces and tabs, such as mathcolor=''.
		str = str.replaceAll(" [^ <>=]*='[ \t]*'", "");
		// drop a bare math tag, or turn an attributed one into mstyle
		if (str.contains("<math>")) {
			str = str.replaceAll("<math>", "").replaceAll("</math>", "");
		} else {
			str = str.replaceAll("<math ", "<mstyle ").replaceAll("</math>", "</mstyle>");
		}
		return str;
	}

	/**
	 * Override to add specific OpenGL calls to GL2PS when we're writing to postscript
	 */
	@Override
	public void glBlendFunc(int sfactor, int dfactor) {
		if (isPostscript) {
			GL2PS.blendFunc(sfactor, dfactor);
		}
		delegate.glBlendFunc(sfactor, dfactor);
	}

	@Override
	public void glDisable(int cap) {
		// Negative caps reach neither GL2PS nor the wrapped GL. The polygon-boundary cap is
		// translated even when postscript output is off.
		if (cap < 0) {
			return; //ignore
		} else if (isPostscript || cap == GL2PS.GL2PS_POLYGON_BOUNDARY) {
			// -1 marks a cap with no GL2PS code; such a cap goes only to the wrapped GL.
			int glCap = -1;
			switch (cap) {
			case GL2.GL_BLEND:
				glCap = GL2PS.GL2PS_BLEND;
				break;
			case GL2.GL_POLYGON_OFFSET_FILL:
				glCap = GL2PS.GL2PS_POLYGON_OFFSET_FILL;
				break;
			case GL2.GL_LINE_STIPPLE:
				glCap = GL2PS.GL2PS_LINE_STIPPLE;
				break;
			default:
				if (cap == GL2PS.GL2PS_POLYGON_BOUNDARY) {
					glCap = GL2PS.GL2PS_POLYGON_BOUNDARY;
				}
			}
			if (glCap != -1) {
				GL2PS.disable(glCap);
				// Polygon boundary is a GL2PS-only value, so it returns before the wrapped GL; the
				// other translated caps reach both.
				if (glCap == GL2PS.GL2PS_POLYGON_BOUNDARY) {
					return;
				}
			}
		}
		delegate.glDisable(cap);
	}

	@Override
	public void glEnable(int cap) {
		// Mirrors glDisable, with the same cap translation and early returns, but calls
		// GL2PS.enable.
		if (cap < 0) {
			return; //ignore
		} else if (isPostscript || cap == GL2PS.GL2PS_POLYGON_BOUNDARY) {
			int glCap = -1;
			switch (cap) {
			case GL2.GL_BLEND:
				glCap = GL2PS.GL2PS_BLEND;
				break;
			case GL2.GL_POLYGON_OFFSET_FILL:
				glCap = GL2PS.GL2PS_POLYGON_OFFSET_FILL;
				break;
			case GL2.GL_LINE_STIPPLE:
				glCap = GL2PS.GL2PS_LINE_STIPPLE;
				break;
			default:
				if (cap == GL2PS.GL2PS_POLYGON_BOUNDARY) {
					glCap = GL2PS.GL2PS_POLYGON_BOUNDARY;
				}
			}
			if (glCap != -1) {
				GL2PS.enable(glCap);
				if (glCap == GL2PS.GL2PS_POLYGON_BOUNDARY) {
					return;
				}
			}
		}
		delegate.glEnable(cap);
	}
	
	@Override
	public void glLineWidth(float width) {
		// As in glBlendFunc, GL2PS is told first and the wrapped GL is always called.
		if (isPostscript) {
			GL2PS.lineWidth(width);
		}
		delegate.glLineWidth(width);
	}
	
}
