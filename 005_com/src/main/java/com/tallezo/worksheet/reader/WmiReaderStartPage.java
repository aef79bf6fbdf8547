package com.tallezo.worksheet.reader;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.databaseworksheet.WmiMessagePage;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

/**
 * This is the first opened page when the reader starts.
 *
 */
public class WmiReaderStartPage extends WmiMessagePage{

	private static final String TITLE_KEY = "reader_starup_title";
	/**
	 * Resource path of the reader window resources.
	 */
	private static final String RESOURCE_PATH = "com.tallezo.worksheet.reader.resources.ReaderWin";
	/**
	 * First page is stored in a worksheet
	 */
	private static final String MW_FILE = "resources/MapleReader.mw";
	

	/**
	 * Constructor
	 */
	public WmiReaderStartPage() {
		super(WmiResourcePackage.getResourcePackage(RESOURCE_PATH).getStringForKey(TITLE_KEY));
	}
	
	/**
	 * Builds the contents of the default page by reading in a worksheet.
	 *
	 */
	protected void buildContents(){
		// If the worksheet resource is missing, url is null and openStream throws an uncaught
		// NullPointerException. Open and read errors are logged, and contents keeps whatever was
		// read, possibly nothing. The reader decodes with the platform default charset.
		URL url = getClass().getResource( MW_FILE );
		StringBuffer buffer = new StringBuffer();
		try {
			// Read from the resource stream, so the worksheet may also be packed in a jar.
			Reader reader = new InputStreamReader(url.openStream());

			int aChar = reader.read();
			while (aChar != -1) {
				buffer.append((char)aChar);
				aChar = reader.read();
			}
		} catch (FileNotFoundException e) {
			WmiErrorLog.log(e);
		} catch (IOException e) {
			WmiErrorLog.log(e);
		}
		contents = buffer. toString();
	}

}
