/*
 * Writes the document's pencil and highlighter stroke styles as XML, wrapped in one style-table
 * element, by filling in the WmiStyleExporter hooks. Families 3 and 4 both export the same four
 * literal stroke keys, and graphics styles produce no output. Each style is a single element that
 * beginStyle opens with its name and endStyle closes as self-closing.
 */
package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiStyleExporter;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiStyleAttributeSet;
import com.tallezo.pen.model.PenModelTag;

import java.io.IOException;

/**
 * The <code>PenStyleExportFormatter</code> acts as a mediator between the Pen
 * model infrastructure and the <code>WmiExportFormatter</code> for exports
 * related to styles.
 * 
 */
public class PenStyleExportFormatter extends WmiStyleExporter {

	// pencil (3) and highlighter (4) stroke style families
	public static final int[] STYLE_FAMILIES_FOR_EXPORT = {
			3,
			4 };

	/**
	 * These keys match the ones PenStrokeStyleImportAction copies on import, so a style written
	 * here can be read back.
	 */
	public static final String[] LITERAL_STROKE_KEYS = {
			"pen-color", "pen-height",
			"pen-width", "pen-opacity" };

	protected int[] getExportableStyleFamilies() {
		return STYLE_FAMILIES_FOR_EXPORT;
	}

	/**
	 * Returns null for any family other than 3 or 4.
	 */
	protected String[] getRelevantKeysForStyleFamily(final int sf) {
		String[] keys = null;
		switch (sf) {
			case 3:
				keys = PenStyleExportFormatter.LITERAL_STROKE_KEYS;
				break;
			case 4:
				keys = PenStyleExportFormatter.LITERAL_STROKE_KEYS;
				break;
			default:
				break;
		}
		return keys;
	}

	protected void exportGraphicsStyles(
			final WmiMathDocumentModel doc, final WmiStyleAttributeSet sas, final WmiExportFormatter fe)
			throws WmiNoReadAccessException, IOException {
		// graphics styles are not exported
	}

	protected void beginStyleDefinitions(final WmiExportFormatter fe)
			throws IOException {
		fe.writeBinary("<" + PenModelTag.STYLE_TABLE + ">");
	}

	protected void endStyleDefinitions(final WmiExportFormatter fe)
			throws IOException {
		fe.writeBinary("</" + PenModelTag.STYLE_TABLE + ">");
	}

	/**
	 * The tag is left open so that endStyle's "/>" can finish it. For an unknown family, no
	 * element name is written after "<".
	 */
	protected void beginStyle(final WmiExportFormatter fe, final String sn, final int sf)
			throws IOException {
		fe.writeBinary("<");
		switch (sf) {
			case 3:
				fe.writeBinary(PenModelTag.PENCIL_STYLE.toString());
				break;
			case 4:
				fe.writeBinary(PenModelTag.HIGHLIGHTER_STYLE.toString());
				break;
			default:
				break;
		}
		fe.writeBinary(" name");
		fe.writeBinary("=\"");
		fe.writeText(sn);
		fe.writeBinary("\"");
	}

	protected void endStyle(final WmiExportFormatter fe, final String sn, final int sf)
			throws IOException {
		fe.writeBinary("/>");
	}
}
