/*
 * Wraps worksheet loading and format conversion for callers that want one result string. Each
 * public *Impl method runs a boolean worker: file load, string parse, DOM to string, or DOM
 * conversion. The worker stores either the converted text or an error text in the shared static
 * fOutputString. The Impl then reads that field back and passes it to Util.buildOutputString with
 * 0 for success or 1 for failure. Format names are normalized first: xml or maple8_xml become xml
 * and anything else becomes mw, except that writing to a string also keeps mws.
 */
package com.tallezo.mathlib.worksheet;

import com.tallezo.mathlib.util.Util;
import com.tallezo.mathlib.xmltools.XMLTools;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringToolsJapanese;
import com.tallezo.worksheet.document.WorksheetUtil;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

public class Worksheet {
	
	/**
	 * Single result slot shared by every method, holding the last converted text or error text.
	 * Each worker call overwrites it, so an Impl must read it before another worker runs.
	 */
	protected static String fOutputString;
	
	protected static final boolean DEBUG = false;

	protected static Logger logger;
	
	public static boolean loadFromFile(String path, String format) {
		Document fDocument = null;
		
		// On a Japanese platform the path may be Shift-JIS encoded. The decoded path is kept only
		// if a reader can open it, so opening acts as an existence probe; otherwise the path given
		// is used.
		if (RuntimePlatform.isJapanese())
		{
			String newPath = StringToolsJapanese.shiftJISDecode(path, false);
			try
			{
				FileReader reader = new FileReader(newPath);
				path = newPath;
				reader.close();
			}
			catch (IOException e)
			{
				// Use old path if we didn't get a valid path from shiftJISDecode()
			}
		}
		
		// On IOException the output becomes the exception message. Any other throwable falls
		// through to the end, where the output becomes the accumulated XMLTools error text.
		try {
			Document document = WorksheetUtil.loadFile(path);
			document = (Document) WorksheetUtil.convert(document, getDocumentFormat(format));
			String result = XMLTools.toDotmString(document);
			
			setOutputString(result);
			
			return true;
			
		} catch (IOException e) {
			setOutputString(e.getMessage());
			return false;
		} catch (Exception e) {
		} catch (Error e) {
		} catch (Throwable t) {
		}
		
		setOutputString(XMLTools.getErrors());
		return false;
	}
	
	public static String readFileImpl(String path, String baseDirectory, String format) {
		int errorCode;
	
		// A relative path is resolved against baseDirectory before loading.
		if (loadFromFile(getAbsolutePath(path,baseDirectory), format)) {
			errorCode = 0; // success
		} else {
			errorCode = 1; // failure
		}
		return Util.buildOutputString(getOutputString(), errorCode);
	}

	public static boolean loadFromString(String str, String format) {
		try {
			Document document = null;
			format = getDocumentFormat(format);
			
			// Text whose first 20 characters start with {VERSION is native worksheet text and is
			// converted directly; anything else is parsed as XML. A string shorter than 20
			// characters makes substring throw, which ends in the XMLTools error output and a
			// false return.
			if (str.substring(0, 20).startsWith("{VERSION")) { // native worksheet text
				document = WorksheetUtil.convertNative(str, format);
				
			} else {
				document = XMLTools.buildDOM(XMLTools.parseStringInternal(str, false, true, true));
				document = (Document) WorksheetUtil.convert(document, format);
			}
			
			String result = XMLTools.toDotmString(document);
			setOutputString(result);
			
			return true;
			
		} catch (IOException e) {
			// The quoted input set here is replaced at the end by XMLTools.getErrors(), which by
			// then includes the message written here.
			setOutputString(new StringBuffer().append("unable to parse \"").append(str).append("\"").toString());
			XMLTools.writeError(e.getMessage());
		} catch (Exception e) {
		} catch (Error e) {
		} catch (Throwable t) {
		}
		setOutputString(XMLTools.getErrors());
		return false;
	}

	public static String fromStringImpl(String str, String format) {
		int errorCode;
		
		if (loadFromString(str, format)) {
			errorCode = 0; // success
		} else {
			errorCode = 1; // failure
		}
		return Util.buildOutputString(getOutputString(), errorCode);
	}
	
	public static boolean writeToString(String xml, String format) {
		try {
			Document document = XMLTools.buildDOM(xml);
			
			// convert returns a Document for xml and mw, which is serialized as XML text. For mws
			// the returned object is already the text.
			format = getStringFormat(format);			
			Object object = WorksheetUtil.convert(document, format);
			String result;
			if ("xml".equals(format) || "mw".equals(format)) {
				result = XMLTools.toXMLString((Document) object);
			} else {
				result = (String) object;
			}

			setOutputString(result);

			return true;
			
		} catch (Exception e) {
		} catch (Error e) {
			return false;
		} catch (Throwable t) {
		}
		
		// No failure path sets fOutputString, so toStringImpl then reports whatever an earlier
		// call left there, with code 1.
		return false;
	}
	
	public static String toStringImpl(String xml, String format) {
		int errorCode;

		if (writeToString(xml, format)) {
			errorCode = 0; // success
		} else {
			errorCode = 1; // failure
		}
		return Util.buildOutputString(getOutputString(), errorCode);
	}
	
	public static boolean convertDocument(String str, String format) {
		try {
			// Takes XML text, converts it to xml or mw and serializes it the same way loadFromFile
			// does. On failure the output is not updated.
			Document document = XMLTools.buildDOM(str);

			format = getDocumentFormat(format);
			
			document = (Document) WorksheetUtil.convert(document, format);
			String result = XMLTools.toDotmString(document);

			setOutputString(result);

			return true;
			
		} catch (Exception e) {
		} catch (Error e) {
		} catch (Throwable t) {
		}

		return false;
	}
	
	public static String convertImpl(String str, String format) {
		int errorCode;
		
		if (convertDocument(str, format)) {
			errorCode = 0; // success
		} else {
			errorCode = 1; // failure
		}
		return Util.buildOutputString(getOutputString(), errorCode);
	}
	    
	protected static void setOutputString(String outputString) {
		fOutputString = outputString;
	}

	public static String getOutputString() {
		return fOutputString;
	}

	/**
	 * Null or unknown names map to mw. For example, maple8_xml gives xml and mws gives mw.
	 */
	protected static String getDocumentFormat(String format) {
		if ("xml".equals(format) || "maple8_xml".equals(format)) {
			return "xml";
		}
		return "mw";
	}
	
	/**
	 * Same mapping as getDocumentFormat, except that mws and maple8_mws stay mws, because
	 * writeToString can produce that text form.
	 */
	protected static String getStringFormat(String format) {
		if ("xml".equals(format) || "maple8_xml".equals(format)) {
			return "xml";
		}
		if ("mws".equals(format) || "maple8_mws".equals(format)) {
			return "mws";
		}
		return "mw";
	}
	
	/**
	 * Example: path docs/a.mw with baseDirectory /work gives /work/docs/a.mw. An absolute path
	 * ignores baseDirectory.
	 */
	public static String getAbsolutePath(String path, String baseDirectory){
		File tempFile = new File(path);
		if(!(tempFile.isAbsolute())){
			tempFile = new File(baseDirectory,path);
		}
		return tempFile.getAbsolutePath();
	}
}
