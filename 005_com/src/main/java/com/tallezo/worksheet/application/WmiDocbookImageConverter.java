package com.tallezo.worksheet.application;

import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiException;
import com.tallezo.worksheet.io.WmiWorksheetInterface;
import com.tallezo.worksheet.io.docbook.WmiDocbookFormatter;
import com.tallezo.worksheet.model.WmiSectionModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.LinkedList;
import java.util.List;

/**
 * This class is used for writing the images of Maple worksheets for Docbook output. 
 *
 */
public class WmiDocbookImageConverter {

	/**
	 * Defaults: line break at 400 and images at 300 DPI. Both can be changed from the command
	 * line.
	 */
	private int linebreakWidth = 400;
	private int resolution = 300;

	/**
	 * Converts the document, writing its images to a directory next to the input file.
	 * @param worksheetName The input file name
	 */
	public void convert(String worksheetName) {
		FileReader reader = null;

		try {
			reader = new FileReader(worksheetName);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// If the file cannot be opened, the stack trace is printed and nothing is converted.
		if (reader == null) {
			return;
		}	
		
		//use the interface to get the right parser based on the reader.
		WmiImportParser parser = WmiWorksheetInterface.getParser(reader);		
		
		try {
			// getParser has already read from the first reader, so a new reader starts the parse
			// at the beginning of the file.
			reader = new FileReader(worksheetName);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		

		WmiDocbookFormatter formatter = new WmiDocbookFormatter();
		formatter.setResolution(resolution);
		formatter.setLinebreakWidth(linebreakWidth);
		WmiMathDocumentView docView = formatter.getDocumentView();
		WmiMathDocumentModel model = (WmiMathDocumentModel) docView.getModel();

		if (parser != null) {
			if(WmiModelLock.writeLock(model, true)) {
				try {
					parser.parse(reader, model, 0);
					// Expanding every section lays out collapsed content, so its images are
					// written too.
					WmiSectionModel.setExpandedAll(model, true);
				} catch(WmiException e) {
					e.printStackTrace();
				} finally {
					WmiModelLock.writeUnlock(model);
				}
				// Called after the write lock is released, because processDocument takes a read
				// lock on the same model.
				processDocument(formatter, worksheetName);
			}
		}
	}
	
	/**
	 * Utility method used by convert().
	 * @param formatter The format control object
	 * @param fileName The input file name
	 */
	private void processDocument(WmiDocbookFormatter formatter, String fileName) {

		WmiMathDocumentView docView = formatter.getDocumentView();
		WmiMathDocumentModel docViewModel = (WmiMathDocumentModel) docView.getModel();

		if (WmiModelLock.readLock(docViewModel, true)) {
			try {
				docView.updateView();

        		File f = new File(fileName);

        		String path = f.getParent();
        		String basename = f.getName();

        		// A bare file name has no parent, so the images go under the working directory.
        		if (path == null) {
        			path = System.getProperty("user.dir");
        		}
        		
       			// Example: "docs/ws.mw" gives "docs/ws_mw_images/". Replacing the dots keeps the
       			// directory name from looking like a file extension.
       			String fullPath = path + File.separatorChar + basename.replace('.', '_') + "_images" + File.separatorChar;

       			new File(fullPath).mkdirs();
        		formatter.setPath(fullPath);
				formatter.setResolution(resolution);
				formatter.setLinebreakWidth(linebreakWidth);
        		System.out.println("Images will be written to " + fullPath);
				formatter.format(null, docViewModel);
			} catch (WmiException e) {
				e.printStackTrace();
			} finally {
				WmiModelLock.readUnlock(docViewModel);
			}
		}
	}
	

	/**
	 * Set the width at which the app should introduce a line break.
	 * @param linebreakWidth The desired line break width.
	 */
	public void setLinebreakWidth(int linebreakWidth) {
		System.out.println("Setting linebreak width to " + linebreakWidth);
		if (linebreakWidth < 1) {
			throw new IllegalArgumentException("Linebreak width must be greater than zero.");
		}
		this.linebreakWidth = linebreakWidth;
	}
	
	/**
	 * Sets the resolution, in DPI, that will be used for generated images.
	 * @param res The desired resolution, in DPI.
	 */
	public void setResolution(int res) {
		System.out.println("Setting resolution to " + res + " DPI.");
		if (res < 1) {
			throw new IllegalArgumentException("Resolution must be greater than zero.");
		}
		this.resolution = res;
	}
	
	public static void main(String[] args) {
		boolean optionsMode = true;
		WmiDocbookImageConverter converter = new WmiDocbookImageConverter();
		List<String> files = new LinkedList<String>();
		
		try {
			for (int i = 0; i < args.length; i++) {
				if (optionsMode) {
					// Options are prefix-matched and take the next argument as their value. They
					// are read only until the first non-option; every argument after that, even
					// "-r", is a file name.
					if (args[i].startsWith("-b") || args[i].startsWith("--b")) {
						converter.setLinebreakWidth(Integer.parseInt( stripQuotes((args[++i]))) );
					} else if (args[i].startsWith("-r") || args[i].startsWith("--r")) {
						converter.setResolution(Integer.parseInt( stripQuotes((args[++i]))) );
					} else {
						optionsMode = false;
					}
				}
				if (!optionsMode) {
					files.add(args[i]);
				}
			}
		
			if (files.isEmpty()) {
				throw new IllegalArgumentException("No files specified.");
			}
			
			for (String file : files) {
				System.out.println("file: "  + file);
				converter.convert(stripQuotes(file));
			}
		
		} catch (IllegalArgumentException e) {
			System.out.println(e.getLocalizedMessage());
			printUsage();
		} catch (ArrayIndexOutOfBoundsException e) {
			System.out.println("Unexpected end of arguments.");
			printUsage();
		}
		// Exits with status 0 in every case, including usage errors.
		System.exit(0);
	}
	
	private static void printUsage() {
		System.out.println("Usage: java com.tallezo.worksheet.application.WmiDocbookImageConverter [--break linebreakWidth] [--res imageResolution] file1 file2 ...");
	}
	
	private static String stripQuotes(String  s) {
		
		// The length check keeps a lone quote character from being turned into substring(1, 0).
		if (s.startsWith("\"") && s.length() > 1 && s.endsWith("\"")) {
			s = s.substring(1, s.length() - 1);
		}
		return s;
	}
}
