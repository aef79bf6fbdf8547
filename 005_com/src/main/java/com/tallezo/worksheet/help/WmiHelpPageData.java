package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.worksheet.help.database.WmiHelpFileUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

/**
 * Used to collect data for a help page. 
 * 
 * This prevents the data for a help page from being read in at the time 
 * the help page is created (lazy loading).
 */
public class WmiHelpPageData {
	private String stringContents = null;
	private Reader contentReader = null;
	private InputStream contentStream = null;
	
	WmiImportParser parser = null;
	
	/**
	 * Constructor 
	 * 
	 * @param contents  --  String representing the page
	 */
	public WmiHelpPageData(String contents) {
		stringContents = contents;
	}
	
	/**
	 * Constructor
	 * 
	 * @param stream  --  InputStream from which to read the contents
	 */
	public WmiHelpPageData(InputStream stream) {
		contentStream = stream;
	}
	
	/**
	 * Get the content. If the content was a string use it, else 
	 * read the content through the stream. This can convert from a stream to a string 
	 * if a stream is all that is available.
	 * 
	 * @return  --  The content as a string
	 */
	public String getContentsAsString() {
		// Use the string representation, if one is stored; otherwise, build the string from the provided stream.
		if (stringContents == null && contentStream != null) {
			int availableSpace;
			// The stream is read once and the result is kept in stringContents, so later calls
			// return the stored string.
			try {
				// Read the stream into memory.
				availableSpace = contentStream.available();
				ByteArrayOutputStream buffer = new ByteArrayOutputStream();
				byte[] chunk = new byte[Math.max(availableSpace, 8192)];
				int count;
				while ((count = contentStream.read(chunk)) != -1) {
					buffer.write(chunk, 0, count);
				}
				byte[] bytes = buffer.toByteArray();
				// Convert from a byte array to a string.
				stringContents = WmiHelpFileUtil.createString(bytes, 0, bytes.length);
			} catch (IOException e) {
				// If reading fails, the string stays null and null is returned.
				WmiErrorLog.log(e);
			}
		}
		return stringContents;
	}
	
	public InputStream getContentsAsStream() {
		
		return contentStream;
	}
	
	public Reader getContentsAsReader() {
		// A new reader is built on every call. When both a stream and a string are present, the
		// string takes precedence.
		contentReader = null;
		if (stringContents != null) {
			contentReader = new StringReader(stringContents);
		} else if (contentStream != null) {
			contentReader = new InputStreamReader(contentStream);
		} 
		return contentReader;
	}

	public void setContents(String astring) {
		// Clearing the stream makes later reader calls use the new string instead of the earlier
		// stream.
		contentStream = null;
		contentReader = null;
		stringContents = astring;
	}
}
