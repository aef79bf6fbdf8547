package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.html.WmiHTMLFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.io.IOException;
import java.util.HashMap;

/**
 * <p>Title: WmiMathMLPresentationFormatter</p>
 *
 * <p>Description: A formatter that can export a math document as MathML Presentation
 * markup.</p>
 *
 */
public class WmiMathMLPresentationFormatter extends WmiMathFormatter
{

	public final static int LEFT_INDENT_SIZE = 15;

	/**
	 * Defaults to false; only the three-argument constructor and the setter change it.
	 */
	private boolean useEntityHexValue = false;

	// hashes the model tags to the appropriate
	// export actions
	public static HashMap<WmiModelTag, WmiExportAction> mathmlActionTable = new HashMap<WmiModelTag, WmiExportAction>();

	static {
		// One shared action instance per tag serves every formatter, so any state an action keeps
		// between openModel and closeModel is shared across exports. A tag missing from this table
		// has no action.
		mathmlActionTable.put(WmiModelTag.DOCUMENT, new WmiMathMLDocumentExportAction());
		mathmlActionTable.put(WmiModelTag.PARAGRAPH, new WmiMathMLParagraphExportAction());
		mathmlActionTable.put(WmiModelTag.MATH, new WmiMathMLMathExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_IDENTIFIER, new WmiMathMLIdentifierExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_NUMERIC, new WmiMathMLNumericExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_OPERATOR, new WmiMathMLOperatorExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_TEXT, new WmiMathMLTextExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_SPACE, new WmiMathMLSpaceExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_STRING, new WmiMathMLStringExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_GLYPH, new WmiMathMLGlyphExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_ROW, new WmiMathMLRowExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_ENCLOSE, new WmiMathMLEncloseExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_FRAC, new WmiMathMLFractionExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_SQUARE_ROOT, new WmiMathMLSqrtExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_NROOT, new WmiMathMLRootExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_STYLE, new WmiMathMLStyleExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_ERROR, new WmiMathMLErrorExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_PADDED, new WmiMathMLPaddedExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_PHANTOM, new WmiMathMLPhantomExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_FENCED, new WmiMathMLFencedExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_SUBSCRIPT, new WmiMathMLSubExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_SUPERSCRIPT, new WmiMathMLSupExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_SUB_SUP, new WmiMathMLSubSupExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_UNDER, new WmiMathMLUnderExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_OVER, new WmiMathMLOverExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_UNDER_OVER, new WmiMathMLUnderOverExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_MULTISCRIPTS, new WmiMathMLMultiscriptsExportAction());
		// Prescript and none markers inside multiscripts use action classes nested in the
		// multiscripts action.
		mathmlActionTable.put(WmiModelTag.MATH_PRESCRIPTS, new WmiMathMLMultiscriptsExportAction.WmiMathMLPrescriptExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_NONE, new WmiMathMLMultiscriptsExportAction.WmiMathMLNoneExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_TABLE, new WmiMathMLTableExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_TABLE_ROW, new WmiMathMLTableExportAction.WmiMathMLTableRowExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_TABLE_LABELED_ROW, new WmiMathMLTableExportAction.WmiMathMLTableLabeledRowExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_TABLE_CELL, new WmiMathMLTableExportAction.WmiMathMLTableDataExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_ALIGN_GROUP, new WmiMathMLAlignGroupExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_ALIGN_MARK, new WmiMathMLAlignMarkExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_ACTION, new WmiMathMLActionExportAction());
		mathmlActionTable.put(WmiModelTag.MATH_COMPLETE, new WmiMathMLCompleteExportAction());
	}

	/**
	 * Constructor. Creates a formatter. This is used to perform operations like
	 * formatting for MathML.
	 * @param docView The view of the math document. This representation of the
	 * document is needed in order to determine the information required to properly
	 * format some objects, such as matrices.
	 */
	public WmiMathMLPresentationFormatter(WmiMathDocumentView docView, boolean exportAttributes, boolean useEntityHexValue) {
		// 1 selects presentation mode
		super(docView, 1);
		// exportAttributes is a static field on the action base class, so this setting reaches
		// every action in every formatter, not just this instance.
		WmiMathMLExportAction.exportAttributes = exportAttributes;
		this.useEntityHexValue = useEntityHexValue;
	}

	/**
	 * Leaves useEntityHexValue at false.
	 */
	public WmiMathMLPresentationFormatter(WmiMathDocumentView docView, boolean exportAttributes) {
		super(docView, 1);
		WmiMathMLExportAction.exportAttributes = exportAttributes;
	}

	/**
	 * Constructor. Creates a formatter. This is used to perform operations like
	 * formatting for MathML.
	 * @param docView The view of the math document. This representation of the
	 * document is needed in order to determine the information required to properly
	 * format some objects, such as matrices.
	 */
	public WmiMathMLPresentationFormatter(WmiMathDocumentView docView) {
		// Does not touch the static exportAttributes flag, so it keeps whatever value the last
		// formatter set.
		super(docView, 1);

	}

	/**
	 * Returns an export action that can be used to format a model of the indicated
	 * type.
	 * @return The WmiExportAction for the appropriate tag type, or null if it does
	 * not exist
	 */
	protected WmiExportAction getFormatAction(WmiModelTag tag) {
		// Returns null for any tag that is not a key in mathmlActionTable.
		return (mathmlActionTable.get(tag));

	}

	/**
	 * Formats the document model supplied in the initialize method.
	 * @throws WmiFormatException.
	 */
	protected int format() throws IllegalArgumentException, WmiFormatException, WmiNoReadAccessException {
		WmiModel rootModel = getRootModel();
		// A null docView skips this check. Otherwise the root model must belong to the same
		// document as the view.
		if (docView != null && (docView.getModel().getDocument() != rootModel.getDocument())) {
			throw new IllegalArgumentException("Model must be part of" + "the same hierarchy as the MathDocumentView used for" + "formatter initialization.");
		}
		// we don't know anything about our context, so we need to just
		// start through it...
		int result = -1; // won't be used unless an exception is thrown out
		try {
			// open up the root of the document
			processModel(rootModel);
			// Buffered output is flushed before success is reported, so an IOException from the
			// flush also goes to throwFormatException.
			flushBuffer();
			// Zero signals a completed export.
			result = 0;
		} catch (IOException e) {
			throwFormatException(e);
		}
		return result;
	}

	public static int getMaxWidth() {
		// Narrowing through double truncates any fractional width toward zero.
		return (int) (double) WmiHTMLFormatter.getMaxWidth();
	}

	public void writeMathModel(WmiMathModel mathModel) throws WmiNoReadAccessException, IOException {
		try {
			// Replaces the root model so format() walks only this math model, and the document
			// check runs against it.
			rootModel = mathModel;
			format();
		} catch (WmiFormatException fe) {
			// Format failures are logged, not rethrown, so the caller gets no signal of them.
			WmiErrorLog.log(fe);
		}
	}

	public void setUseEntityHexValue(boolean useEntityHexValue) {
		this.useEntityHexValue = useEntityHexValue;
	}

	public boolean getUseEntityHexValue() {
		return useEntityHexValue;

	}
}
