/*
 * Converts a saved worksheet file to HTML or to plain text. Both exports follow the same sequence.
 * A parser is chosen by reading the file through WmiWorksheetInterface.getParser, and a second
 * stream of the same file is parsed into a fresh model under its write lock. A formatter then
 * writes the model to the target path, and finally the model and its lock are released. Parse,
 * format and I/O failures are logged, kept, and rethrown as IOException only after cleanup, while
 * access and index exceptions are only logged.
 */
package com.tallezo.worksheet.util;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiRawFileWriter;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.worksheet.io.WmiWorksheetInterface;
import com.tallezo.worksheet.io.html.WmiHTMLWorksheetFormatter;
import com.tallezo.worksheet.io.text.WmiLineBrokenTextFormatter;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;

public class WmiWorksheetExportUtils {


	/**
	 * Kept for callers without an encoder; it uses the export encoder from RuntimeLocale.
	 */
	@Deprecated
  public static void exportHTML(String wsPath, String html, String imagesFolder)
	throws IOException {
    exportHTML(wsPath, html, imagesFolder, RuntimeLocale.getExportEncoder());
  }

  /**
   * wsPath is the worksheet to read and html the output file; imagesFolder is handed to the
   * formatter options. The encoder is applied only when the formatter accepts one.
   */
  public static void exportHTML(String wsPath, String html, String imagesFolder, AbstractStringEncoder encoder)
    throws IOException {
    WmiImportParser parser;
    FileInputStream fis = null;
    File file;
    WmiWorksheetModel model = new WmiWorksheetModel();
    WmiWorksheetView view = null;
    IOException failure = null;

    file = new File(wsPath);
    parser = WmiWorksheetInterface.getParser(new FileReader(file));
    fis = new FileInputStream(wsPath);

    // The write lock is taken before parsing and held through formatting. It is released after
    // model.release below, whether or not the export failed.
    WmiModelLock.writeLock(model, true);

    // get the model
    try {
      // A false result becomes an IOException, which is caught by the last handler below, logged,
      // and rethrown after cleanup.
      if (!parser.parse(fis, model, 0)) {
	throw new IOException();
      }

      // setup the document and controller for formatting
      view = new WmiWorksheetView(model, null);
      WmiHTMLWorksheetFormatter htmlFormatter = new WmiHTMLWorksheetFormatter(view);
      htmlFormatter.setOptions(false, 0, imagesFolder);
      WmiRawFileWriter writer = new WmiRawFileWriter(html);

      // set the encoder
      if(htmlFormatter.canSetEncoder()){
	htmlFormatter.setEncoder(encoder);
      }

      int code = htmlFormatter.format(writer, model);

      // The formatter's return code is only printed to standard error and is not checked.
      System.err.println("done: " + code);
      view.release();
    } catch (WmiNoReadAccessException rae) {
      WmiErrorLog.log(rae);
    } catch (WmiNoWriteAccessException wae) {
      WmiErrorLog.log(wae);
    } catch (WmiModelIndexOutOfBoundsException ioobe) {
      WmiErrorLog.log(ioobe);
    } catch (WmiParseException pe) {
      WmiErrorLog.log(pe);
      failure = new IOException(pe);
    } catch (WmiFormatException fe) {
      WmiErrorLog.log(fe);
      failure = new IOException(fe);
    } catch (IOException ioe) {
      WmiErrorLog.log(ioe);
      failure = ioe;
    }
    fis.close();

    try {
      model.release();
      WmiModelLock.writeUnlock(model);
    } catch (WmiNoWriteAccessException wae) {
      wae.printStackTrace();
    }

    // The recorded failure is rethrown only after the input stream is closed and the model and its
    // lock are released.
    if (failure != null) {
      throw failure;
    }
  }

  /**
   * Same flow as exportHTML, but no view is created, and the model is formatted as line-broken
   * plain text into the file at path text.
   */
  public static void exportText(String wsPath, String text) throws IOException {
    WmiImportParser parser;
    FileInputStream fis = null;
    File file;
    WmiWorksheetModel model = new WmiWorksheetModel();
    IOException failure = null;

    file = new File(wsPath);
    parser = WmiWorksheetInterface.getParser(new FileReader(file));
    fis = new FileInputStream(wsPath);

    WmiModelLock.writeLock(model, true);

    // get the model
    try {
      if (!parser.parse(fis, model, 0)) {
	throw new IOException();
      }

      WmiLineBrokenTextFormatter textFormatter = new WmiLineBrokenTextFormatter(80, true, true);
      WmiRawFileWriter writer = new WmiRawFileWriter(text);
      textFormatter.format(writer, model);
    } catch (WmiNoReadAccessException rae) {
      WmiErrorLog.log(rae);
    } catch (WmiNoWriteAccessException wae) {
      WmiErrorLog.log(wae);
    } catch (WmiModelIndexOutOfBoundsException ioobe) {
      WmiErrorLog.log(ioobe);
    } catch (WmiParseException pe) {
      WmiErrorLog.log(pe);
      failure = new IOException(pe);
    } catch (WmiFormatException fe) {
      WmiErrorLog.log(fe);
      failure = new IOException(fe);
    } catch (IOException ioe) {
      WmiErrorLog.log(ioe);
      failure = ioe;
    }
    fis.close();

    try {
      model.release();
      WmiModelLock.writeUnlock(model);
    } catch (WmiNoWriteAccessException wae) {
      wae.printStackTrace();
    }

    if (failure != null) {
      throw failure;
    }
  }

  /**
   * Test entry point for a fixed path. System.exit(0) ends the JVM with status 0, even after a
   * failure has been printed.
   */
  public static void main(String[] args) {
    try {
      exportHTML("c:\\test.mw", "c:\\test.html", "images");
    } catch (IOException ioe) {
      ioe.printStackTrace();
    }
    System.exit(0);
  }
}
