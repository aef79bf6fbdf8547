package com.tallezo.mathdoc.io.xml;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiGenericTextExportAction;
import com.tallezo.mathdoc.io.WmiHashedExportFormatter;
import com.tallezo.mathdoc.io.WmiIOUtilities;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.Base64Encoder;

import java.awt.Color;
import java.io.IOException;

abstract public class WmiXMLExportFormatter extends WmiHashedExportFormatter {
	
	protected WmiXMLExportFormatter() {
		super();
	}

    /**
     * A Color becomes an RGB string, and a byte array is compressed and encoded as text. Anything
     * else uses toString, and null yields null.
     */
    public static String translateAttribute(Object o) {
        String result = null;

		if (o instanceof Color) {
			result = WmiColorAttributeKey.createRGBStringFromColor((Color)o);
		} else if (o instanceof byte[]) {
			StringBuffer att = new StringBuffer();
			WmiIOUtilities.compressAndEncodeData((byte[])o, att);
			result = att.toString();
		} else if (o != null) {
			//there is a getAttributeValue method on WmiModel that has a bunch of special
			//cases.  May need to port that to here.
			result = o.toString();
		}

		return result;
    }

	public static String convertToXMLSafe(String input) {
		StringBuffer sb = new StringBuffer(input);
		// The index advances past a replacement, so an inserted entity is never escaped again. For
		// example, "a<b" becomes "a&lt;b", with j jumping from 1 to 5.
		for(int j = 0; j < sb.length(); /* nothing */) {
			char c = sb.charAt(j);
			String repString;
			switch(c) {
			case '&':
				repString = "&amp;";
				break;
			case '<':
				repString = "&lt;";
				break;
			case '>':
				repString = "&gt;";
				break;
			case '\"':
				repString = "&quot;";
				break;
			case '\0':
				// If we have a 0x00, that's an invalid character in XML, keeping it will cause exceptions in parsing
				// so just remove it and continue.
				sb.delete(j, j+1);
				// j is not advanced because the next character has shifted into position j.
				continue;
			default:
				j++;
				continue;
			}
			sb.replace(j, j+1, repString);
			j += repString.length();
		}
		return sb.toString();
	}
	
	protected void hashActions() {
		this.addAction(WmiModelTag.DOCUMENT, new WmiXMLDocumentElementExportAction());
		this.addAction(WmiModelTag.MATH, new WmiXMLMathExportAction());
		this.addAction(WmiModelTag.PARAGRAPH, new WmiXMLBlockExportAction());
		this.addAction(WmiModelTag.TEXT, new WmiGenericTextExportAction());
	}

	public void writeAttribute(Object key, Object value) throws IOException {
		// A null key or value writes nothing, so no partial name="" pair appears.
		if (key != null && value != null) {
			// output the attribute
			this.writeBinary(" ");
			this.writeText(key.toString());
			this.writeBinary("=\"");
			this.writeText(WmiXMLExportFormatter.translateAttribute(value));
			this.writeBinary("\"");
		}
	}
	
	public void writeMathModel(WmiMathModel mathModel)
	throws WmiNoReadAccessException, IOException {
		String mathXML = this.getMathDotM(mathModel);
		
		// The .m text is Base64 encoded so it carries no markup characters into the element body.
		// A null .m writes nothing.
		if (mathXML != null) {
			StringBuffer buffer = new StringBuffer();
			Base64Encoder.encode(mathXML, buffer);
			//no sense bothering others with the details of this encoding method
			this.writeBinary( buffer.toString() );
		}
	}

	/**
	 * Attempts to get the .m from the model so that it can be base64 encoded.
	 * @param mathModel an instance of a {@link WmiMathWrapperModel} or subtype.
	 * @return the contents of the .m file as a String, ready to serialized into XML
	 * @throws WmiNoReadAccessException if the math model could not be read
	 * @throws IOException for any remaining errors
	 */
	final protected String getMathDotM(WmiMathModel mathModel) throws WmiNoReadAccessException, IOException {
		String result = null;
		// Wrapper models supply their saved .m, while other math models have one built from their
		// DAG.
		if (mathModel instanceof WmiMathWrapperModel) {
			WmiMathWrapperModel wrapperModel = (WmiMathWrapperModel) mathModel;
			result = wrapperModel.getSaveDotM();
		} else {
			result = DagBuilder.createDotm(mathModel.toDag());
		}
		return result;
	}

	protected boolean ignoreHiddenModels() {
		return false;
	}

	/**
	 * XML export transforms the output into XML specific formating: escapes all exceptional characters from the input string.
	 *
	 * @param input input string to transform.
	 *
	 * @see #convertToXMLSafe(String)
	 * @see com.tallezo.mathdoc.io.WmiAbstractFormatter#transformForTextOutput(String)
	 */
	protected String transformForTextOutput(String input) {
		// Escaping runs on the superclass result, so it is the last transformation applied.
		return convertToXMLSafe(super.transformForTextOutput(input));
	}

}
