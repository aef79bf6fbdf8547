package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.model.PenStrokePacket;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.WheelerCompression;

import java.io.ByteArrayOutputStream;

/**
 * The <code>PenStrokeImportAction</code> class is used to map between XML tags
 * and the internal models.
 * 
 */
public class PenStrokeImportAction extends WmiXMLBlockImportAction {

	/**
	 * This method is used to create the <code>PenStrokeModel</code> objects
	 * that are associated with Pen canvas tags.
	 * 
	 * @param doc
	 *            The <code>WmiMathDocumentModel</code> to which the new model
	 *            should be added.
	 * @return A new <code>PenStrokeModel</code>.
	 */
	public WmiModel createModel(final WmiMathDocumentModel doc) {
		return new PenStrokeModel(doc);
	}

	/**
	 * Decodes base-64, compressed stroke data of the form
	 * <code>[x,y][x,y]...</code> and adds its packets to the stroke model.
	 */
	public static void processStroke(
			final WmiModel model, final String encodedStroke) {
		// we must be processing the same kind of tag
		if (!model.getTag().equals(PenModelTag.STROKE)) {
			// Only stroke-tagged models are accepted; the cast below depends on this.
			throw new IllegalArgumentException();
		}

		String decodedStroke = Base64Encoder.decode(encodedStroke);

		PenStrokeModel strokeModel = (PenStrokeModel) model;
		// A null or empty decode leaves the model without any added packets.
		if (decodedStroke == null || decodedStroke.length() == 0) {
			return;
		}
		ByteArrayOutputStream decompressedStroke = WheelerCompression
				.decompress(decodedStroke);

		String stroke = null;
		try {
			stroke = new String(decompressedStroke.toByteArray(), "UTF-8"); //$NON-NLS-1$
			PenStrokePacket packet = null;
			if (stroke != null) {
				int index = 0;

				// Consumes one "[x,y]" group per pass, e.g. "[1,2][3,4]" adds (1,2) then (3,4);
				// trailing text without ']' is dropped.
				while (stroke.length() > 0) {
					index = stroke.indexOf(']');
					if (index != -1) {
						// Each group is assumed to start with '['; its first character is skipped
						// unread.
						String packetString = stroke.substring(1, index);
						stroke = stroke.substring(index + 1);

						packet = new PenStrokePacket(Float.parseFloat(packetString
								.substring(0, packetString.indexOf(','))), Float
								.parseFloat(packetString.substring(packetString
										.indexOf(',') + 1)));
						strokeModel.addPacket(packet);
					} else {
						break;
					}
				}
			}
		} catch (Exception e) {
			// A malformed group stops parsing here; packets added before it stay in the model.
			WmiErrorLog.log(e);
		}
	}

}
