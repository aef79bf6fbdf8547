/*
 * Converts worksheet documents between formats by passing text or files through
 * WmiWorksheetInterface.convert and post-processing the result. Each load, write or convert method
 * stores its outcome, converted text or an error message, in one static output field and returns
 * success as a boolean. The matching *Impl method calls it and then packs that field with status 0
 * for success or 1 for failure through Util.buildOutputString. Because the output lives in a
 * single static field, it must be read right after the call that produced it.
 */
package com.tallezo.mathlib.worksheet;

import com.tallezo.mathlib.util.Util;
import com.tallezo.mathlib.xmltools.XMLTools;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.StringToolsJapanese;
import com.tallezo.worksheet.io.WmiWorksheetInterface;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class Worksheet {
	protected static String fOutputString;

	protected static final boolean DEBUG = false;

    protected static Logger logger;

    protected static Document parseXMLStringToDOM(String xmlstring) {
        Document fDocument = null;
        try {
            // Encoding to UTF-8 bytes and decoding with the same charset hands the parser
            // characters, not raw bytes.
            ByteArrayInputStream in = new ByteArrayInputStream(xmlstring
                    .getBytes("UTF-8"));

            // this is hardcoded to UTF-8
            Reader reader = new InputStreamReader(in, "UTF-8");

            Document result = null;
            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities or load external DTDs
            builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            builderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder builder = builderFactory.newDocumentBuilder();
            result = builder.parse(new InputSource(reader));

            fDocument = result;
        } catch (Throwable e) {
        }
        // Any failure, including malformed XML, returns null.
        return fDocument;
    }

	public static boolean loadFromFile(String  filename, String fmt) 
	{
		if (RuntimeLocale.isJapanese()) {
			String old_fileName = filename;
			// The decoded name is kept only if a FileReader can open it; otherwise the name as
			// given is used.
			filename = StringToolsJapanese.shiftJISDecode(filename, false);
			try { new FileReader(filename);} 
			catch (FileNotFoundException e) {
				// assume that the given string was not a Japanese one.
				filename = old_fileName;
			}
		}	
        try {
        	File f = new File(filename);  
            StringBuffer result = new StringBuffer();
            WmiWorksheetInterface.convert(f, getDocumentFormat(fmt), result);
            setOutputString(XMLTools.parseStringInternal(result.toString(),false,false,false,true));
            return true;
        }        	
        catch(IOException e) {
            // Read errors report the exception message, while other failures fall through to
            // report the errors collected by XMLTools.
            setOutputString(e.getMessage());
            return false;
        } 
        catch (Throwable th) {
        }
        setOutputString(XMLTools.getErrors());
		return false;
	}

    public static String readFileImpl(String filename, String wd, String fmt) {
        int status;
        // A relative name is resolved against wd before loading.
        if (loadFromFile(getAbsolutePath(filename, wd), fmt)) {
            status = 0;
        } else {
            status = 1;
        }
        return Util.buildOutputString(getOutputString(), status);
    }

    public static boolean loadFromString(String input, String fmt) 
    {
        try {
        	// Unknown or null formats become "mw", so callers may pass any format string.
        	fmt = getDocumentFormat(fmt);
            StringBuffer result = new StringBuffer();
            WmiWorksheetInterface.convert(input, fmt, result);
            Document tDocument = parseXMLStringToDOM(result.toString());
            String dotm = XMLTools.toDotmString(tDocument);
			setOutputString(dotm);
            return true;
        }
        catch(IOException e) {
        	// The quoted input goes to the output, and the exception text goes to the XMLTools
        	// error log read below.
        	setOutputString("unable to parse \""+ input +"\"");
        	XMLTools.writeError(e.getMessage());
        }
        catch (Throwable th) {
        }
        setOutputString(XMLTools.getErrors());
		return false;
	}

	public static String fromStringImpl(String strChecked, String fmt)	
	{
		int status;
		if(loadFromString(strChecked, fmt))
			status = 0;	
		else		
			status = 1;
		return Util.buildOutputString(getOutputString(), status);
	}

	public static boolean writeToString(String strFrom, String filterName) 
	{
		try
		{
			String xmlStr = XMLTools.toStringImpl(strFrom,true,false);
			// Drops every character before the first '<', e.g. "ab<ws/>" becomes "<ws/>"; text
			// without '<' shrinks to the empty string.
			while ((xmlStr.length()> 0) && (xmlStr.charAt(0) != '<'))
				xmlStr = xmlStr.substring(1,xmlStr.length());
			filterName=getStringFormat(filterName);
            StringBuffer fOutputBuffer = new StringBuffer();
            WmiWorksheetInterface.convert(xmlStr, filterName,fOutputBuffer);
            setOutputString(fOutputBuffer.toString());
			return true;
		} catch(Exception ex)
		{
		} catch (Error e) 
		{
		} catch (Throwable th) 
		{
		}
		// On failure the output field is left unchanged, so toStringImpl returns whatever the
		// previous call stored, with status 1.
		return false;
	}
	public static String toStringImpl(String strFrom, String filterName)
	{
		int status;
		if(writeToString(strFrom, filterName))
			status = 0;
		else		
			status = 1;
		return Util.buildOutputString(getOutputString(), status);
	}

	public static boolean convertDocument(String inputString, String fmt) 
	{
		try
		{
			String tString = XMLTools.toStringImpl(inputString,true,false);
			// As in writeToString, the text is cut at its first '<' before conversion.
			while ((tString.length()> 0)&&(tString.charAt(0) != '<'))
				tString = tString.substring(1,tString.length());
            StringBuffer result = new StringBuffer();
            WmiWorksheetInterface.convert(tString, getDocumentFormat(fmt), result);
            Document tDocument = parseXMLStringToDOM(result.toString());
            String dotm = XMLTools.toDotmString(tDocument);
			setOutputString(dotm);
            return true;
		} catch(Exception error)
		{
		} catch (Error e) 
		{
		} catch (Throwable th) 
		{
		}
		return false;
	}
	
	public static String convertImpl(String filename, String fmt)
	{
		int status;
		if(convertDocument(filename, fmt))
			status = 0;		
		else
			status = 1;
		return Util.buildOutputString(getOutputString(), status);
	}

	protected static void setOutputString(String  buf) {
		fOutputString = buf;
	}

	public static String getOutputString() {
		return fOutputString;
	}
	/**
	 * "xml" and "maple8_xml" map to "xml"; everything else, including null, maps to "mw".
	 */
	protected static String getDocumentFormat(String fmt) {
		if("xml".equals(fmt)) 
			return "xml";
		if("maple8_xml".equals(fmt)) 
			return "xml";
		else 
			return "mw";
	}
	/**
	 * Adds "mws" and "maple8_mws" mapping to "mws" on top of getDocumentFormat's rules.
	 */
	protected static String getStringFormat(String fmt) {
		if("xml".equals(fmt)) 
			return "xml";
		if("maple8_xml".equals(fmt)) 
			return "xml";
		if("mws".equals(fmt)) 
			return "mws";
		if("maple8_mws".equals(fmt)) 
			return "mws";
		else 
			return "mw";
	}
	public static String getAbsolutePath(String fn, String wd) {
	     File ret = new File(fn);
	     // An absolute fn is kept as is; a relative one is joined to wd, e.g. "a.mw" with "/tmp"
	     // gives "/tmp/a.mw".
	     if (!ret.isAbsolute()) {
	    	 ret = new File(wd,fn);
	     }
	     return ret.getAbsolutePath();
	}

}
