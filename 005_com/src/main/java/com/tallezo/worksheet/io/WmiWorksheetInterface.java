package com.tallezo.worksheet.io;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiHashedExportFormatter;
import com.tallezo.mathdoc.io.WmiHashedImportParser;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.worksheet.io.classic.WmiClassicBookmarkParser;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetFormatter;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetParser;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetTag;
import com.tallezo.worksheet.io.classic.WmiClassicXMLFormatter;
import com.tallezo.worksheet.io.classic.WmiClassicXMLParser;
import com.tallezo.worksheet.io.classic.release3.WmiClassicRelease3WorksheetParser;
import com.tallezo.worksheet.io.standard.WmiBookmarkParser;
import com.tallezo.worksheet.io.standard.WmiCompressedWorksheetParser;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * Provides a facade to access all worksheet formatters, parsers, etc. Includes
 * methods to create and manage formatters, parsers and the supporting classes
 * required to handle many different document types and versions.
 */
public class WmiWorksheetInterface
{
    /**
     * These equal the matching extension constants in WmiFormatConstants and are the only values
     * getFormatter accepts.
     */
    public static final String MAPLE_8_NATIVE = "mws";
    public static final String MAPLE_8_XML = "xml";
    public static final String MAPLE_9_XML = "mw";
    /**
     * This is the prefix of a classic text worksheet, checked after leading whitespace is skipped.
     */
    public static final String NATIVE_HEADER = "{VERSION";
    /**
     * Format detection sees only this many characters after leading whitespace. An XML declaration
     * plus a comment longer than that hides the root tag and the result is null.
     */
    private static final int HEADER_SIZE = 200;

    // These templates refer to documents that hold the worksheet-specific
    // settings for the various languages/encodings (principally, this involves
    // character mappings and styles).
    public static final String STYLE_TEMPLATE = "com/tallezo/worksheet/io/standard/resources/StylesTemplate.mw";
    /**
     * Neither Mac template is chosen by loadDefaultStylesTemplate.
     */
    @Deprecated
    public static final String STYLE_TEMPLATE_MAC_J_10_3_OR_EARLIER = "com/tallezo/worksheet/io/standard/resources/StylesTemplateMacJ103.mw";
    @Deprecated
    public static final String STYLE_TEMPLATE_MAC_J_10_4_OR_LATER = "com/tallezo/worksheet/io/standard/resources/StylesTemplateMacJ104.mw";
    public static final String STYLE_TEMPLATE_KOREAN = "com/tallezo/worksheet/io/standard/resources/StylesTemplateK.mw";
    public static final String STYLE_TEMPLATE_SIMPLIFIED_CHINESE = "com/tallezo/worksheet/io/standard/resources/StylesTemplateSimplifiedChinese.mw";
    public static final String STYLE_TEMPLATE_CLASSIC = "com/tallezo/worksheet/io/classic/resources/ClassicStylesTemplate.mws";
    public static final String STYLE_TEMPLATE_CLASSIC_XML = "com/tallezo/worksheet/io/classic/resources/ClassicStylesTemplate.xml";

    /**
     * Private constructor (use static methods only)
     */
    private WmiWorksheetInterface()
    {
    }

    /**
     * Get a worksheet formatter object. The worksheet format is determined by
     * the given file extension. If <code>fileExt</code> is not a known
     * worksheet extension, <code>null</code> is returned.
     * 
     * @param fileExt
     *            the file extension for the desired worksheet format
     * 
     * @return a worksheet formatter able to write the desired worksheet format
     */
    private static WmiExportFormatter getFormatter(String fileExt)
    {
        // Only the three worksheet extensions map to a formatter. Matching is exact and
        // case-sensitive, so "MW", ".mw" or a null fileExt all give null.
        WmiHashedExportFormatter exporter = null;
        
        // Check for native worksheet format
        if (MAPLE_9_XML.equals(fileExt)) {
            exporter = new WmiWorksheetFormatter();
        } else if (MAPLE_8_XML.equals(fileExt)) {
            // Check XML worksheet
            exporter = new WmiClassicXMLFormatter();
        } else if (MAPLE_8_NATIVE.equals(fileExt)) {
            // Check classic worksheet
            exporter = new WmiClassicWorksheetFormatter();
        }
        return exporter;
    }

    /**
     * Read in a initial <code>HEADER_SIZE</code> characters of data from a
     * character stream. The stopping condition is either
     * <code>HEADER_SIZE</code> characters have been read, or EOF has been
     * reached.
     * 
     * @param reader
     *            a character stream reader
     * @param buf
     *            a character buffer to hold the input data. This object is
     *            populated in-place.
     */
    private static void getHeader(Reader reader, StringBuffer buf)
    {
        // A read error ends the scan early. buf keeps what was read, and detection runs on that
        // partial header.
        try {
        	// skip leading whitespace and control characters
			int i = reader.read();
            // Characters up to 0x20 (space, tab, CR, LF and other control characters) are dropped
            // so blank lines before the first tag do not hide it.
            while (i != -1 && i <= 0x20) {
            	i = reader.read();
            }
            
            // At most HEADER_SIZE characters are kept after the skipped whitespace. For example
            // "\n\n{VERSION 6 0 ..." yields a header beginning "{VERSION".
            for(int idx = 0; idx < HEADER_SIZE && i != -1; idx++) {
                char value = (char)i;
                buf.append(value);
                i = reader.read();
            }
        } catch(Throwable t) {
            // Keep whatever header data was read so far.
        } finally {
            if(reader != null) {
                try {
                    // This rewinds to the reader's mark so the same reader can be handed to a
                    // parser. A reader that cannot reset throws IOException here; it is ignored
                    // and the reader stays past the header.
                    reader.reset();
                } catch(IOException ioe) {
                    // The stream may not support reset; ignore.
                }
            }
        }
    }

    /**
     * Loads the styles template into the provided model based on the parser
     * that will be used to parse the document.
     * 
     * @param parser
     *            the parser that will be used to parse the document to be
     *            imported.
     * @param doc
     *            the model that has a styles library to be loaded with the
     *            styles template.
     * @throws Exception
     *             if any error occurs opening or parsing the styles template
     *             file.
     */
    private static void loadDefaultStylesTemplate(WmiImportParser parser, WmiWorksheetModel doc) throws Exception
    {
        // TODO: The styles library should be loaded from a document, but
        // it is not intended to be the document being imported or
        // referenced in any way by the document being imported. The
        // document is transient.

        // since this is just a transient document, it doesn't technically
        // need a lock, but the model classes inspect the lock on updates
        // to its internal structure
        WmiWorksheetModel stylesModel = new WmiWorksheetModel();
        // If the lock is refused, nothing is loaded, doc keeps its styles, and no error is raised.
        if (WmiModelLock.writeLock(stylesModel, true)) {
            try {
                String templateResourcePath = null;
                // The template depends only on the parser type. Parsers of any other type get no
                // template, and doc is left as is.
                if (parser instanceof WmiWorksheetParser) {
                    // Japanese uses the same template as the default branch.
                    if (RuntimeLocale.isJapanese()) {
                        templateResourcePath = STYLE_TEMPLATE;
                    } else if (RuntimeLocale.isKorean()) {
                        templateResourcePath = STYLE_TEMPLATE_KOREAN;
                    } else if (RuntimeLocale.isSimplifiedChinese()) {
                        templateResourcePath = STYLE_TEMPLATE_SIMPLIFIED_CHINESE;
                    } else {
                        templateResourcePath = STYLE_TEMPLATE;
                    }
                } else if (parser instanceof WmiClassicWorksheetParser) {
                    templateResourcePath = STYLE_TEMPLATE_CLASSIC;
                } else if (parser instanceof WmiClassicXMLParser) {
                    templateResourcePath = STYLE_TEMPLATE_CLASSIC_XML;
                }

                if (templateResourcePath != null) {
                    InputStream templateInputStream = ResourceLoader.getResourceAsStream(templateResourcePath);
                    // A missing resource is skipped silently.
                    if (templateInputStream != null) {
                        Reader templateReader = new InputStreamReader(templateInputStream);
                        // The template is read by the same parser instance that will read the
                        // document, always as FORMAT_STANDARD_WORKSHEET. Parse errors reach the
                        // caller after the lock is released in finally.
                        parser.parse(templateReader, stylesModel, WmiFormatConstants.FORMAT_STANDARD_WORKSHEET);
                        // doc receives the template styles, and stylesModel is discarded
                        // afterwards.
                        WmiMathDocumentModel.copyStyles(stylesModel, doc);
                    }
                }
            } finally {
                WmiModelLock.writeUnlock(stylesModel);
            }
        }
    }

    /**
     * Returns true unless the parser and formatter handle the same format. A null on either side
     * counts as needing conversion, which lets convert reach its own null checks. A
     * WmiWorksheetParser with "mw" gives false, so the file is copied.
     */
    private static boolean needsConversion(WmiImportParser parser, WmiExportFormatter exporter)
    {
        boolean convert = true;
        if (parser instanceof WmiWorksheetParser && exporter instanceof WmiWorksheetFormatter) {
            // These don't need conversion
            convert = false;
        } else if (parser instanceof WmiClassicWorksheetParser && exporter instanceof WmiClassicWorksheetFormatter) {
            convert = false;
        } else if (parser instanceof WmiClassicXMLParser && exporter instanceof WmiClassicXMLFormatter) {
            convert = false;
        }
        return convert;
    }

    /**
     * Convert a Maple worksheet file into some other format and append the
     * converted data to the given buffer.
     * 
     * @deprecated
     * Use {@link #convert(File, String, StringBuffer, AbstractStringEncoder)} instead.
     * @param inFile
     *            a <code>File</code> object pointing to the Maple worksheet
     *            file to convert
     * @param fileExt
     *            the file extension denoting the output file format
     * @param outbuf
     *            the conversion results are stored here
     * @throws IOException
     *             if a problem was encountered while reading the input file
     */
    @Deprecated
    public static void convert(File inFile, String fileExt, StringBuffer outbuf) throws IOException {
        convert(inFile, fileExt, outbuf, RuntimeLocale.getExportEncoder());
    }
    /**
     * Convert a Maple worksheet file into some other format and append the
     * converted data to the given buffer.
     * 
     * <b>This method is not thread-safe - it expects to be called within the worksheet thread.
     * (See the {@link WmiModelLock} interface.</b>
     * 
     * @param inFile
     *            a <code>File</code> object pointing to the Maple worksheet
     *            file to convert
     * @param fileExt
     *            the file extension denoting the output file format
     * @param outbuf
     *            the conversion results are stored here
     * @param encoder
     *            The encoder used to map unicode characters not supported natively by the output format.
     * @throws IOException
     *             if a problem was encountered while reading the input file
     * 
     */
    public static void convert(File inFile, String fileExt, StringBuffer outbuf, AbstractStringEncoder encoder) throws IOException {
        // Create a reader from the given file
        FileReader reader = new FileReader(inFile);

        // Find the parser required to parse this document from the reader
        WmiImportParser inParser = getParser(reader);
        
        // Close the old reader
        reader.close();
        
        // Create a formatter for the given file format
        WmiExportFormatter outExporter = getFormatter(fileExt);
        
        // Create a reader from the given file
        reader = new FileReader(inFile);
        
        // See if the types are the same. If so, we just need to read the file
        // contents and return them.
        if (!needsConversion(inParser, outExporter)) {
            // The file was reopened above because FileReader cannot be reset, so getParser left
            // the first reader past the header. Both the copy and the parse need to start at the
            // first character. HEADER_SIZE is only the chunk size here: the whole file is copied
            // as is, with no parsing and no encoder.
            char[] b = new char[HEADER_SIZE];
            int i = -1;
            
            while ((i = reader.read(b, 0, HEADER_SIZE)) != -1) {
                outbuf.append(b, 0, i);
            }
            reader.close(); 
            return;
        }
        
        // Only proceed if we have the required parser and formatter
        if (inParser != null && outExporter != null) {
            // A fresh model per call, discarded afterwards, so the dot-m setting below affects
            // only this model.
            WmiWorksheetModel model = new WmiWorksheetModel();
            
            // Turn off dot-m processing in the model. (We don't want to
            // override any user settings for this, outside of this
            // conversion because it's a stateless call--a side-effect
            // should never happen.)
            model.setProcessMathForDotm(false);
            // since this is just a transient document, it doesn't technically
            // need a lock, but the model classes inspect the lock on updates
            // to its internal structure
            if (WmiModelLock.writeLock(model, true)) {
                // Any Throwable from template loading, parsing or formatting is printed and
                // swallowed. Only opening or reading the file throws IOException to the caller.
                try {
                    // The parser insists that a new document needs to be
                    // populated with the template styles first. Template
                    // is selected based on parser type.
                    loadDefaultStylesTemplate(inParser, model);
                    
                    // Parse file type. If the parsing was not successful,
                    // nothing is appended to the output buffer.
                    if (inParser.parse(reader, model, WmiFormatConstants.FORMAT_STANDARD_WORKSHEET)) {
                        // Output goes to a StringWriter first, so outbuf is appended to only after
                        // format returns without error.
                        StringWriter writer = new StringWriter();
                        // Formatters that cannot take an encoder never see it, and the encoder
                        // argument goes unused.
                        if (outExporter.canSetEncoder()) {
                            // TODO: what happens when a document is converted incorrectly as a result of
                            // a bad encoding?
                            outExporter.setEncoder(encoder);
                        }
                        outExporter.format(writer, model);
                        outbuf.append(writer.toString());
                    }
                } catch(Throwable t) {
                    t.printStackTrace();
                } finally {
                    WmiModelLock.writeUnlock(model);
                }
            }
        }
        // This is also reached when the parser or formatter is null; outbuf is then left
        // untouched.
        reader.close();
    }
    
    /**
     * Convert a Maple worksheet held in a string into some other format and
     * append the converted data to the given buffer.
     * 
     * @deprecated
     * Use {@link #convert(String, String, StringBuffer, AbstractStringEncoder)} instead.
     * 
     * @param inBuffer
     *            the contents of the Maple worksheet to convert
     * @param fileExt
     *            the file extension denoting the output file format
     * @param outbuf
     *            the conversion results are stored here
     */
    @Deprecated
    public static void convert(String inBuffer, String fileExt, StringBuffer outbuf) {
        convert(inBuffer, fileExt, outbuf, RuntimeLocale.getExportEncoder());
    }    

    /**
     * Convert a Maple worksheet held in a string into some other format and
     * append the converted data to the given buffer.
     * 
     * <b>This method is not thread-safe - it expects to be called within the worksheet thread.
     * (See the {@link WmiModelLock} interface.</b>
     * 
     * @param inBuffer
     *            the contents of the Maple worksheet to convert
     * @param fileExt
     *            the file extension denoting the output file format
     * @param outbuf
     *            the conversion results are stored here
     * @param encoder
     *            The encoder used to map unicode characters not supported natively by the output format.
     */
    public static void convert(String inBuffer, String fileExt, StringBuffer outbuf, AbstractStringEncoder encoder) {
        // StringReader supports reset and its mark starts at 0. After getParser reads the header,
        // this reader is back at the first character for the parse below.
        StringReader reader = new StringReader(inBuffer);
        WmiImportParser inParser = getParser(reader);
        WmiExportFormatter outExporter = getFormatter(fileExt);
        
        // See if the types are the same. If so, we just need to return the
        // input contents.
        if (!needsConversion(inParser, outExporter)) {
            // Source and target formats match, so the input string is appended unchanged, with no
            // parsing or encoding.
            outbuf.append(inBuffer);
            return;
        }

        WmiWorksheetModel model = new WmiWorksheetModel();
        
        // Turn off dot-m processing in the model. (We don't want to
        // override any user settings for this, outside of this
        // conversion because it's a stateless call--a side-effect
        // should never happen.)
        model.setProcessMathForDotm(false);
        // since this is just a transient document, it doesn't technically
        // need a lock, but the model classes inspect the lock on updates
        // to its internal structure
        if (WmiModelLock.writeLock(model, true)) {
            try {
                // The parser insists that a new document needs to be
                // populated with the template styles first. Template
                // is selected based on parser type.
                loadDefaultStylesTemplate(inParser, model);

                // The parse result is not checked; whatever the model holds after parsing is
                // formatted.
                inParser.parse(reader, model, WmiFormatConstants.FORMAT_STANDARD_WORKSHEET);
                
                if (outExporter != null) {
                    StringWriter writer = new StringWriter();
                    if (outExporter.canSetEncoder()) {
                        outExporter.setEncoder(encoder);
                    }
                    outExporter.format(writer, model);
                    outbuf.append(writer.toString());                    
                }
                
            } catch(Throwable t) {
                // Failures are printed only. outbuf receives text only after format returns.
                t.printStackTrace();
            } finally {
                WmiModelLock.writeUnlock(model);
            }
        }
    }
    
    /**
     * Analyze an input stream to determine if it looks like a worksheet,
     * and if so which worksheet format it has.
     * 
     * @param reader
     *            the stream containing the worksheet. This stream must support
     *            mark()/reset() semantics.
     * @return a suitable bookmark parser to handle the given input stream.
     *         Returns <code>null</code> if the file is not recognized as the
     *         correct format for any known importer.
     */
    public static WmiImportBookmarkParser getBookmarkParser(Reader reader) 
    {
        WmiImportBookmarkParser parser = null;
        
        // Get some data to use to determine the file type
        StringBuffer buf = new StringBuffer();
        getHeader(reader, buf);
        // The whitespace and header skips mirror getParser, so both agree on what counts as a
        // worksheet.
        String header = buf.toString().trim();
        
        // Look for the tag that identifies a classic worksheet file
        if (header.startsWith(NATIVE_HEADER)) {
            // A classic text worksheet starts with NATIVE_HEADER once leading whitespace is
            // skipped.
            parser = new WmiClassicBookmarkParser();
        } else {
            // substring(5) drops only "<?xml"; the next "<" then skips the rest of the
            // declaration. For example "<?xml version="1.0"?> <!-- c --> <T" becomes "<!-- c -->
            // <T", and the comment skip below leaves "<T".
            if(header.startsWith("<?xml")) {
                // XML header present. Ignore this for the analysis
                header = header.substring(5).trim();
                
                // Skip to the next tag
                int location = header.indexOf("<");
                if(location != -1) {
                	header = header.substring(location).trim();
                }                     
            } 
            // Only one leading comment is skipped, ending at its first '>'. A second comment
            // leaves the header unmatched and the result null.
            if(header.startsWith("<!--")) {
                // Got a comment. Ignore this for the analysis
                int end = header.indexOf(">");
                if(end != -1) {
                	header = header.substring(end + 1).trim();
                }                     
            } 

            // Look for the tag that identifies a nonclassic worksheet
            if (header.startsWith("<" + WmiWorksheetTag.WORKSHEET.toString())) {
                // Only standard worksheets get a bookmark parser. Classic XML and compressed
                // headers return null here, although getParser accepts them.
                parser = new WmiBookmarkParser();
            }
        }
        return parser;
    }
    
    /**
     * Analyze an input stream to determine if it looks like a worksheet,
     * and if so which worksheet format it has.
     * 
     * @param reader
     *            the stream containing the worksheet. This stream must support
     *            mark()/reset() semantics.
     * @return a suitable parser to handle the given input stream.
     *         Returns <code>null</code> if the file is not recognized as the
     *         correct format for any known importer.
     */
    public static WmiImportParser getParser(Reader reader) 
    {
        WmiHashedImportParser parser = null;

        // Get some data to use to determine the file type 
        StringBuffer buf = new StringBuffer();
        getHeader(reader, buf);
        String header = buf.toString().trim();
        
        // Look for the tag that identifies a classic worksheet file
        if (header.startsWith(NATIVE_HEADER)) {
            try {
                // An ancient classic header gets WmiClassicRelease3WorksheetParser. If the header
                // cannot be classified, the exception is logged and the regular classic parser is
                // used instead.
                if(WmiClassicWorksheetParser.isAncientWorksheet(header)) {
                    parser = new WmiClassicRelease3WorksheetParser();
                }
            } catch(WmiClassicFileFormatException e) {
                // Log the problem and fall back to the classic parser.
                WmiErrorLog.log(e);
            }
            // This is also reached for a classic header that is not ancient.
            if(parser == null) {
                parser = new WmiClassicWorksheetParser();
            }
        } else {
            if(header.startsWith("<?xml")) {
                // XML header present. Ignore this for the analysis
                header = header.substring(5).trim();
                
                // Skip to the next tag
                int location = header.indexOf("<");
                if(location != -1) {
                	header = header.substring(location).trim();
                }                
            } 
            if(header.startsWith("<!--")) {
                // Got a comment. Ignore this for the analysis
                int end = header.indexOf(">");
                if(end != -1) {
                	header = header.substring(end + 1).trim();
                }                     
            } 
            
            // Look for the tag that identifies a nonclassic worksheet
            if (header.startsWith("<" + WmiWorksheetTag.WORKSHEET.toString())) {
                // Act as a parser factory
                parser = new WmiWorksheetParser();
            }
            // Look for the tag that identifies an XML classic worksheet
            else if(header.startsWith("<" + WmiClassicWorksheetTag.CLASSIC_XML_WORKSHEET.toString() + ">")) {
                // This tag must be followed directly by '>' with no attributes. The worksheet tag
                // above is matched only as a prefix, so attributes are allowed there.
                parser = new WmiClassicXMLParser();
            }
            // Compressed worksheet
            else if (header.startsWith("<compressedworksheet")) {
                // Act as a parser factory
                parser = new WmiCompressedWorksheetParser();
            }
        }
        // The result is null when nothing matched, including when the root tag lies beyond the
        // first HEADER_SIZE characters.
        return parser;
    }
}
