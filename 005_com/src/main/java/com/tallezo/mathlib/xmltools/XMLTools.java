/*
 * Parses, serializes, normalizes and XSLT-transforms XML text through static entry points that
 * share lazily built parser, serializer and handler objects. Each public Impl method calls an
 * internal method and passes its result to Util.buildOutputString with status 0. If anything is
 * thrown, including an Error, it passes the error writer's text with status 1 instead. Before each
 * operation the internal methods replace the shared output and error StringWriters, attach them to
 * the parser, serializer or SAXDotmHandler, and read the text back through getResult and
 * getErrors. Each initialize method runs only once, so settings applied at construction, such as a
 * preloaded entity manager, reach only objects built after they were made.
 */
package com.tallezo.mathlib.xmltools;

import com.lowagie.text.pdf.codec.Base64;
import com.tallezo.mathlib.util.Util;
import com.tallezo.util.RuntimeLocale;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.URLDecoder;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXSource;

import org.apache.log4j.Logger;
import org.apache.xalan.serialize.SerializerToXML;
import org.apache.xerces.impl.XMLEntityManager;
import org.apache.xerces.parsers.DOMParserImpl;
import org.apache.xerces.parsers.SAXParser;
import org.apache.xerces.parsers.StandardParserConfiguration;
import org.apache.xerces.util.ErrorHandlerWrapper;
import org.apache.xerces.util.SymbolTable;
import org.apache.xerces.util.XMLGrammarPoolImpl;
import org.apache.xerces.xni.parser.XMLInputSource;
import org.apache.xerces.xni.parser.XMLParserConfiguration;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XMLTools {

	/**
	 * A marker prepended to an encoded string so that we 
	 * know to decode it before parsing. The newline ensures
	 * the marker is directly before the encoded string.
	 **/
	protected final static String GZIP_MW = "gzip-mw\n";
	
	/**
	 * SAX feature that determines whether to support namespaces.
	 */
	protected static final String NAMESPACES_FEATURE_ID = "http://xml.org/sax/features/namespaces";

	/**
	 * SAX feature that determines whether to allow Java's built-in encodings.
	 */
	protected static final String ALLOW_JAVA_ENCODINGS_FEATURE_ID =
		"http://apache.org/xml/features/allow-java-encodings";

	/** 
	 * SAX feature that determines whether to include ignorable white space.
	 */
	protected static final String WHITESPACE_FEATURE_ID =
		"http://apache.org/xml/features/dom/include-ignorable-whitespace";

	/** SAX feature that determines whether to include xmlns declarations as attributes  
	 */
	protected static final String NAMESPACE_PREFIXES_FEATURE_ID =
		"http://xml.org/sax/features/namespace-prefixes";

	/** SAX feature that determines whether to validate the document.
	 */
	protected static final String VALIDATION_FEATURE_ID =
		"http://xml.org/sax/features/validation";

	/** SAX feature that determines whether to validate the document against a schema.
	 */
	protected static final String SCHEMA_VALIDATION_FEATURE_ID =
		"http://apache.org/xml/features/validation/schema";

	/** SAX feature that determines whether to fully validate the document.
	 */
	protected static final String SCHEMA_FULL_CHECKING_FEATURE_ID =
		"http://apache.org/xml/features/validation/schema-full-checking";

	/** SAX feature that determines if we want entity/character reference calls.
	*/
	protected static final String NOTIFY_CHAR_REFS_FEATURE_ID =
		"http://apache.org/xml/features/scanner/notify-char-refs";

	/** SAX Feature that determines if dtds will be loaded or not.
	 */
	protected static final String LOAD_EXTERNAL_DTD_FEATURE_ID =
		"http://apache.org/xml/features/nonvalidating/load-external-dtd";

	/** SAX Feature that we set to false if no encoding is specified
         *  (undecoded parse) or true if specified.
         */
	protected static final String APPLY_ENCODING_FEATURE_ID = 
          "http://tallezo.com/xml/features/apply-encoding";

	/** SAX Property for lexical handling.
	 */
	protected static final String LEXICAL_HANDLER_PROPERTY_ID =
		"http://xml.org/sax/properties/lexical-handler";

	/** SAX Property for the DTD handling.
	 */
	protected static final String DECLARATION_HANDLER_PROPERTY_ID =
		"http://xml.org/sax/properties/declaration-handler";

	/** Class name of the default parser configuration.
	 */
	protected static final String DEFAULT_PARSER_CONFIG =
		"org.apache.xerces.parsers.StandardParserConfiguration";
		
	protected static final String SYMBOL_TABLE =
		"http://apache.org/xml/properties/internal/symbol-table";
	
	protected static final String GRAMMAR_POOL =
		"http://apache.org/xml/properties/internal/grammar-pool";
		
	/**
	 * Xerces property used to hand the entity manager filled by preloadGrammarInternal to each
	 * parser built after fPreloadedGrammars becomes true.
	 */
	public static final String ENTITY_MANAGER_PROPERTY =
	    "http://apache.org/xml/properties/internal/entity-manager";

	/**
	 * Xerces internal error-handler property, which takes an XNI error handler rather than a SAX
	 * ErrorHandler; that is why initializeDOMBuilder wraps fSAXDotmHandler in an
	 * ErrorHandlerWrapper.
	 */
	public static final String ERROR_HANDLER_PROPERTY =
        "http://apache.org/xml/properties/internal/error-handler";
		
	/** Default namespace support (true).
	 */
	protected static final boolean DEFAULT_NAMESPACES = true;

	/** Default validation support (false).
	 */
	protected static final boolean DEFAULT_VALIDATION = false;

	/** Default Schema validation support (false).
	 */
	protected static final boolean DEFAULT_SCHEMA_VALIDATION = false;

	/** Default Schema full checking support (false).
	 */
	protected static final boolean DEFAULT_SCHEMA_FULL_CHECKING = false;

	/** Default canonical output (false).
	 */
	protected static final boolean DEFAULT_CANONICAL = false;

	/** Default incremental (false).
	 */
	protected static final boolean DEFAULT_INCREMENTAL = false;

	protected static final int BIG_PRIME = 2039;

	protected static final String DEFAULT_ERROR_MESSAGE =
		"Unable to parse document.";

	/**
	 * Used as the serializer encoding when toStringInternal is asked not to apply the export
	 * encoding.
	 */
	protected static final String DEFAULT_ENCODING =
		"ISO-8859-1";

	protected static SymbolTable fSymbolTable;
	protected static XMLGrammarPoolImpl fGrammarPool;
	/**
	 * Set by preloadGrammarInternal and passed to the dotm source, DOM builder and dag builder
	 * only if they are first initialized after a successful preload.
	 */
	protected static XMLEntityManager fEntityManager;
	/**
	 * One handler instance serves as error handler for the dotm source and DOM builder, as dag
	 * builder for fXMLDagBuilder, and as output handler for transforms; each operation re-points
	 * its output and error streams.
	 */
	protected static SAXDotmHandler fSAXDotmHandler;
	protected static XMLDagBuilder fXMLDagBuilder;
	protected static MapleSerializerToXML fSerializerToXML;
	protected static SAXSource fDotmSource;
	protected static XMLParserConfiguration fDOMBuilderConfiguration;
	protected static DOMParserImpl fDOMBuilder;
	/**
	 * Replaced by a new StringWriter at the start of every operation, so a reference held by a
	 * caller stops seeing later results.
	 */
	public static StringWriter fOutputWriter;
	protected static StringWriter fErrorWriter;
	/**
	 * Each of these flags guards one lazy initialization and is never cleared in this class, so
	 * the object it guards is built once per class lifetime.
	 */
	protected static boolean fIsBuilderInitialized = false;
	protected static boolean fIsSerializerInitialized = false;
	protected static boolean fIsDotmSourceInitialized = false;
	protected static boolean fIsSAXDotmHandlerInitialized = false;
	/**
	 * Becomes true only after preloadGrammarInternal parses its stub document without an
	 * exception.
	 */
	protected static boolean fPreloadedGrammars = false;
	protected static boolean fIsDOMBuilderInitialized = false;
	private static final boolean DEBUG = false;
	private static Logger logger;

	/**
	 * The input is first passed through decompress, so both plain XML and marker-prefixed encoded
	 * text are accepted. The error text returned on failure is whatever the shared error writer
	 * holds; that writer is reset only when parseInternal reaches initializeWriters, so an earlier
	 * failure leaves the previous call's errors in it.
	 */
	public static String parseStringImpl(String xmlString, boolean validate,
			boolean namespace_aware, boolean whitespace, boolean load_ext_dtd) {
		try {
			return (Util.buildOutputString(
					parseStringInternal(decompress(xmlString), validate,
							namespace_aware, whitespace, load_ext_dtd),
					0));
		} catch (Exception e) {
		} catch (Error e) {
		} catch (Throwable e) {
		}
		return (Util.buildOutputString(XMLTools.getErrors(), 1));
	}

	/**
	 * If the marker occurs anywhere, the text before it and the marker itself are dropped. The
	 * remainder is URL-decoded as UTF-8, Base64-decoded, and read as UTF-8. Each stage overwrites
	 * sourceString, so if a later stage throws or Base64 returns null, the last completed stage's
	 * text is returned. Input without the marker comes back unchanged.
	 */
	private static String decompress(String xmlString) {
		String sourceString = xmlString;
		int truncIndex = xmlString.indexOf(GZIP_MW);
		if (truncIndex != -1) {
			try {
				sourceString = xmlString.substring(truncIndex
						+ GZIP_MW.length());
				sourceString = URLDecoder.decode(sourceString, "UTF-8");
				byte[] gzipData = Base64.decode(sourceString);
				if (gzipData != null) {
					sourceString = new String(gzipData, "UTF-8");
				}
			} catch (Exception e) {
			}
		}
		return sourceString;
	}

	/**
	 * Unlike the other entry points, an IOException's message, for example from a missing file, is
	 * appended to the error writer before the error text is returned.
	 */
	public static String parseFileImpl(String xmlFile, String baseDir,
			boolean validate, boolean namespace_aware, boolean whitespace,
			boolean load_ext_dtd) {
		try {
			return (Util.buildOutputString(parseFileInternal(getAbsolutePath(
					xmlFile, baseDir), validate, namespace_aware, whitespace,
					load_ext_dtd), 0));
		} catch (IOException ioe) {
			String error = ioe.getMessage();
			writeError(error);
		} catch (Exception e) {
		} catch (Error e) {
		} catch (Throwable e) {
		}
		return (Util.buildOutputString(XMLTools.getErrors(), 1));
	}

	public static String toStringImpl(String xmlString, boolean bFragment,
			boolean applyEncoding) {
		try {
			return (Util.buildOutputString(toStringInternal(xmlString,
					bFragment, applyEncoding), 0));
		} catch (Exception e) {
		} catch (Error e) {
		} catch (Throwable e) {
		}
		return (Util.buildOutputString(XMLTools.getErrors(), 1));
	}

	/**
	 * Serializes with bFragment true and no export encoding, then reparses the result without
	 * validation, with namespaces, ignorable whitespace and external DTD loading all on.
	 */
	public static String normalizeImpl(String xmlString) {
		try {
			return (Util.buildOutputString(parseStringInternal(
					toStringInternal(xmlString, true, false), false, true,
					true, true), 0));
		} catch (Exception e) {
		} catch (Error e) {
		} catch (Throwable e) {
		}
		return (Util.buildOutputString(XMLTools.getErrors(), 1));
	}

	/**
	 * Arguments are evaluated left to right, so the stylesheet is compiled into a Transformer
	 * before the second createSAXSource call runs. This matters when both inputs are inline,
	 * because both calls return the same fDotmSource and the second call replaces its input
	 * source.
	 */
	public static String transformImpl(String xslSource, boolean xslIsDotm,
			String xmlSource, boolean xmlIsDotm, String baseDir) {
		try {
			return (Util.buildOutputString(transformInternal(createTransformer(createSAXSource(
					xslSource, xslIsDotm, true, baseDir)), createSAXSource(
					xmlSource, xmlIsDotm, true, baseDir)), 0));
		} catch (Exception e) {
		} catch (Error e) {
		} catch (Throwable e) {
		}
		return (Util.buildOutputString(XMLTools.getErrors(), 1));
	}

	/**
	 * Every other initializer calls this first, so the shared handler exists before anything is
	 * attached to it.
	 */
	public static void initializeSAXDotmHandler() throws Exception {
		if (!fIsSAXDotmHandlerInitialized) {
			fSAXDotmHandler = new SAXDotmHandler();
			fIsSAXDotmHandlerInitialized = true;
		}
	}

	/**
	 * The SAXSource is created with no input; createSAXSource sets the input on each inline call.
	 * Namespaces start off here, and createSAXSource sets them again per call.
	 */
	private static void initializeDotmSource() throws Exception {
		if (!fIsDotmSourceInitialized) {
			SAXParser saxParser =
				new SAXParser(
					new DotmParserConfiguration());
			saxParser.setFeature(NAMESPACES_FEATURE_ID, false);
			saxParser.setFeature(NOTIFY_CHAR_REFS_FEATURE_ID, false);
			if (fPreloadedGrammars) {
				saxParser.setProperty(ENTITY_MANAGER_PROPERTY, fEntityManager);
			}
			initializeSAXDotmHandler();
			saxParser.setErrorHandler(fSAXDotmHandler);
			fDotmSource = new SAXSource(saxParser, null);
			fIsDotmSourceInitialized = true;
		}
	}

	/**
	 * Features and properties go on the configuration object, which the DOMParserImpl was built
	 * with, so they take effect for fDOMBuilder's parses.
	 */
	private static void initializeDOMBuilder() throws Exception {
		if (!fIsDOMBuilderInitialized) {
			fDOMBuilderConfiguration = new StandardParserConfiguration();
			fDOMBuilder = new DOMParserImpl(fDOMBuilderConfiguration);
			fDOMBuilderConfiguration.setFeature(
				"http://xml.org/sax/features/namespaces",
				false);
			fDOMBuilderConfiguration.setFeature(
				"http://apache.org/xml/features/scanner/notify-char-refs",
				false);
			if (fPreloadedGrammars) {
				fDOMBuilderConfiguration.setProperty(
					"http://apache.org/xml/properties/internal/entity-manager",
					fEntityManager);
			}
			initializeSAXDotmHandler();
			// The error-handler property is set on the parser configuration,
			// not the builder; failures while setting it are ignored.
			try {
				fDOMBuilderConfiguration.setProperty(
					"http://apache.org/xml/properties/internal/error-handler",
					new ErrorHandlerWrapper(fSAXDotmHandler));
			} catch (Error e) {
			} catch (Exception e) {
			}
			fIsDOMBuilderInitialized = true;
		}
	}

	/**
	 * These are the initial feature values; processParseOptions overrides the namespace and
	 * validation features on every parse.
	 */
	public static void initializeDotmBuilder() throws Exception {
		if (!fIsBuilderInitialized) {
			fXMLDagBuilder =
				new XMLDagBuilder(
					new MapleParserConfiguration());
			fXMLDagBuilder.setFeature(NAMESPACE_PREFIXES_FEATURE_ID, true);
			fXMLDagBuilder.setFeature(NAMESPACES_FEATURE_ID, true);
			fXMLDagBuilder.setFeature(VALIDATION_FEATURE_ID, false);
			fXMLDagBuilder.setFeature(SCHEMA_VALIDATION_FEATURE_ID, false);
			fXMLDagBuilder.setFeature(SCHEMA_FULL_CHECKING_FEATURE_ID, false);
			fXMLDagBuilder.setFeature(ALLOW_JAVA_ENCODINGS_FEATURE_ID, true);
			if (fPreloadedGrammars) {
				fXMLDagBuilder.setProperty(ENTITY_MANAGER_PROPERTY, fEntityManager);
			}
			initializeSAXDotmHandler();
			fXMLDagBuilder.setSAXDagBuilder(fSAXDotmHandler);
			fIsBuilderInitialized = true;
		}
	}

	private static void initializeSerializer() throws Exception {
		if (!fIsSerializerInitialized) {
			fSerializerToXML = new MapleSerializerToXML();
			fIsSerializerInitialized = true;
		}
	}

	/**
	 * Creating fresh writers, rather than clearing the old ones, is what discards the previous
	 * operation's result and errors.
	 */
	private static void initializeWriters() {
		fOutputWriter = new StringWriter();
		fErrorWriter = new StringWriter();
	}

	/**
	 * For example, "a.xml" with baseDir "/data" gives "/data/a.xml", while "/tmp/a.xml" is kept as
	 * is. A relative baseDir is resolved against the working directory, and a null baseDir behaves
	 * like no parent.
	 */
	public static String getAbsolutePath(String fileString, String baseDir) {
		File file = new File(fileString);
		if (!file.isAbsolute()) {
			file = new File(baseDir, fileString);
		}
		return file.getAbsolutePath();
	}

	/**
	* Returns the result of the parsing.
	*/
	public static String getResult() {
		String returnString = null;
		if (fOutputWriter != null) {
			returnString = fOutputWriter.toString();
		}
		return returnString;
	}

	/**
	 * Returns the error messages. This can be non-null when the
	 * result is null.
	 */
	public static String getErrors() {
		String returnString = null;
		if (fErrorWriter != null) {
			returnString = fErrorWriter.toString();
		}
		return returnString;
	}

	/**
	 * Creates the writers if no operation has run yet; messages are appended without any
	 * separator.
	 */
	public static void writeError(String errorMsg) {
		if (fErrorWriter == null) {
			initializeWriters();
		}
		fErrorWriter.write(errorMsg);
		fErrorWriter.flush();
	}

	/*****************************************************************/
	/*Start of Parsing functionality.
	/*****************************************************************/

	/**
	 * Parses the input with fXMLDagBuilder, writing its output
	 * and errors to fOutputWriter and fErrorWriter.
	 */
	private static void parseInternal(
		InputSource is,
		boolean validate,
		boolean namespace_aware,
		boolean whitespace,
		boolean load_ext_dtd)
		throws Exception {
		// The builder must exist before processParseOptions sets features on it, and the new
		// writers must be attached before parse so that output from an earlier call is not mixed
		// in.
		initializeDotmBuilder();
		processParseOptions(validate, namespace_aware, whitespace, load_ext_dtd);
		initializeWriters();
		fXMLDagBuilder.setOutputCharacterStream(fOutputWriter);
		fXMLDagBuilder.setErrorCharacterStream(fErrorWriter);
		fXMLDagBuilder.parse(is);
	}

	/**
	 * fXMLDagBuilder must already be initialized. The validate flag switches DTD validation,
	 * schema validation and full schema checking together. The external-DTD feature is changed
	 * only when validate is false, so a validating call keeps whatever value the previous call
	 * left.
	 */
	public static void processParseOptions(
		boolean validate,
		boolean namespace_aware,
		boolean whitespace,
		boolean load_ext_dtd)
		throws Exception {
		fXMLDagBuilder.setFeature(NAMESPACES_FEATURE_ID, namespace_aware);
		fXMLDagBuilder.setFeature(VALIDATION_FEATURE_ID, validate);
		fXMLDagBuilder.setFeature(SCHEMA_VALIDATION_FEATURE_ID, validate);
		fXMLDagBuilder.setFeature(
			SCHEMA_FULL_CHECKING_FEATURE_ID,
			validate);
		if (!validate) {
			fXMLDagBuilder.setFeature(
				LOAD_EXTERNAL_DTD_FEATURE_ID,
				load_ext_dtd);
		}
		fXMLDagBuilder.setFeature(WHITESPACE_FEATURE_ID, whitespace);
	}

	public static String parseStringInternal(
		String input,
		boolean validate,
		boolean namespace_aware,
		boolean whitespace,
		boolean load_ext_dtd)
		throws Exception {
		// ISO-8859-1 maps each char from 0 to 255 to a single byte, and the InputSource declares
		// the same encoding, so those characters reach the parser unchanged; chars above 255 are
		// replaced by '?' in getBytes.
		ByteArrayInputStream bais =
			new ByteArrayInputStream(input.getBytes("ISO-8859-1"));
		InputSource is = new InputSource(bais);
		is.setEncoding("ISO-8859-1");
		parseInternal(is, validate, namespace_aware, whitespace, load_ext_dtd);
		return getResult();
	}

	public static String parseFileInternal(
		String filename,
		boolean validate,
		boolean namespace_aware,
		boolean whitespace,
		boolean load_ext_dtd)
		throws Exception {
		// The filename serves as the system ID, and the parser opens it; the encoding matches the
		// one used for in-memory strings.
		InputSource is = new InputSource(filename);
		is.setEncoding("ISO-8859-1");
		parseInternal(is, validate, namespace_aware, whitespace, load_ext_dtd);
		return getResult();
	}

	/*****************************************************************/
	/*Start of Serializing functionality.
	/*****************************************************************/

	/**
	 * Process print options.
	 *
	 * @param bFragment whether the XML header is written
	 * @throws Exception
	 */
	public static void processPrintOptions(boolean bFragment) throws Exception {
		// A true bFragment sets noXMLHeader to false, so the header is written; false suppresses
		// it.
		fSerializerToXML.noXMLHeader = !bFragment;
	}

	public static String toStringInternal(
		String input,
		boolean bFragment,
		boolean applyEncoding)
		throws Exception {
		// createSAXSource must run before fDotmSource is used below, because on the first call it
		// is what builds fDotmSource. The null style source gives an identity transform from the
		// dotm reader into the serializer.
		initializeWriters();
		initializeSerializer();
		fSerializerToXML.setWriter(fOutputWriter);
		initializeSAXDotmHandler();
		fSAXDotmHandler.setErrorCharacterStream(fErrorWriter);
		processPrintOptions(bFragment);
		Transformer serializer = createTransformer(null);
		SAXSource source = createSAXSource(input, true, false, null);
          fDotmSource.getXMLReader().setFeature(APPLY_ENCODING_FEATURE_ID, applyEncoding);
		SAXResult result = new SAXResult();
		result.setHandler(fSerializerToXML);
		result.setLexicalHandler(fSerializerToXML);
          // The output encoding is the runtime locale's export encoder when applyEncoding is true,
          // otherwise ISO-8859-1; the same flag is set as a feature on the reader above.
          if(applyEncoding){
              fSerializerToXML.setEncoding(RuntimeLocale.getExportEncoder().getName());
          }else {
              fSerializerToXML.setEncoding(DEFAULT_ENCODING);
          }
		serializer.transform(source, result);

		return getResult();
	}

	/*****************************************************************/
	/*Start of XSLT Transformer. SAX trax api used.
	/*****************************************************************/

	public static Transformer createTransformer(SAXSource styleSource)
		throws Exception {
		// With no stylesheet the factory gives an identity transformer that copies the source
		// events to the result unchanged.
		Transformer transformer = null;
		if (styleSource == null) {
			transformer = TransformerFactory.newInstance().newTransformer();
		} else {
			transformer =
				TransformerFactory.newInstance().newTransformer(styleSource);
		}
		return transformer;
	}

	public static SAXSource createSAXSource(
		String input,
		boolean inline,
		boolean namespace_aware,
		String baseDir)
		throws Exception {
		// Inline input reuses the single shared fDotmSource and replaces its input on every call.
		// File input gets a new SAXSource with the default reader, so namespace_aware applies only
		// to the inline case.
		SAXSource saxSource = null;
		if (inline) {
			initializeDotmSource();
			fDotmSource.getXMLReader().setFeature(
				NAMESPACES_FEATURE_ID,
				namespace_aware);
			ByteArrayInputStream bais =
				new ByteArrayInputStream(input.getBytes("ISO-8859-1"));
			fDotmSource.setInputSource(new InputSource(bais));
			saxSource = fDotmSource;
		} else {
			String fileStr = getAbsolutePath(input, baseDir);
			saxSource =
				new SAXSource(new InputSource(new FileInputStream(fileStr)));
		}
		return saxSource;
	}

	public static String transformInternal(
		Transformer transformer,
		SAXSource source)
		throws Exception {
		// fSAXDotmHandler receives the transform's content and lexical events and writes its text
		// to the fresh output writer, which getResult then returns.
		initializeWriters();
		initializeSAXDotmHandler();
		fSAXDotmHandler.setErrorCharacterStream(fErrorWriter);
		SAXResult result = new SAXResult();
		initializeSAXDotmHandler();
		fSAXDotmHandler.setOutputCharacterStream(fOutputWriter);
		fSAXDotmHandler.setErrorCharacterStream(fErrorWriter);
		result.setHandler(fSAXDotmHandler);
		result.setLexicalHandler(fSAXDotmHandler);
		transformer.transform(source, result);
		return getResult();
	}

	/**
	 * For dtdName "m.dtd" the stub document is <!DOCTYPE doc SYSTEM "m.dtd"><doc/>, so parsing it
	 * makes the parser load that DTD through its entity manager. A new entity manager is then
	 * built from the existing shared one, or from the parser's own on the first preload, and reset
	 * with the stub's configuration. Any exception returns false and leaves fPreloadedGrammars as
	 * it was.
	 */
	public static boolean preloadGrammarInternal(String dtdName)
		throws Exception {
		try {
			// parse a stub document referencing the DTD
			MapleParserConfiguration parserConfig = new MapleParserConfiguration();
			SAXParser saxParser = new SAXParser(parserConfig);
			if (fEntityManager != null) {
				saxParser.setProperty(ENTITY_MANAGER_PROPERTY, fEntityManager);
			}
			
			String docString = "<!DOCTYPE doc SYSTEM \"" + dtdName + "\"><doc/>";
			ByteArrayInputStream bais =
				new ByteArrayInputStream(docString.getBytes("ISO-8859-1"));
			InputSource inputSource = new InputSource(bais);
			saxParser.parse(inputSource);
			if (fEntityManager != null) {
				fEntityManager = new XMLEntityManager(fEntityManager);
			} else {
				fEntityManager = new XMLEntityManager((XMLEntityManager) saxParser.getProperty(ENTITY_MANAGER_PROPERTY));
			}
			fEntityManager.reset(parserConfig);
			fPreloadedGrammars = true;
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * The return value of toStringImpl is discarded; its text is read back from the output writer,
	 * which the following initializeWriters call then replaces. The XMLInputSource copies the byte
	 * stream from a SAX InputSource with no IDs or encoding, so the parser detects the encoding
	 * itself.
	 */
	public static Document buildDOM(String xmlString) throws Exception {
		XMLTools.toStringImpl(xmlString, true, false);
		String dotmString = XMLTools.getResult();
		initializeDOMBuilder();
		initializeWriters();
		initializeSAXDotmHandler();
		fSAXDotmHandler.setErrorCharacterStream(fErrorWriter);
		ByteArrayInputStream bais =
			new ByteArrayInputStream(dotmString.getBytes("ISO-8859-1"));
		InputSource source = new InputSource(bais);
		XMLInputSource xmlInputSource =
			new XMLInputSource(source.getPublicId(), source.getSystemId(), null);
		xmlInputSource.setByteStream(source.getByteStream());
		xmlInputSource.setCharacterStream(source.getCharacterStream());
		xmlInputSource.setEncoding(source.getEncoding());
		fDOMBuilder.parse(xmlInputSource);
		Document doc = fDOMBuilder.getDocument();
		return doc;
	}

	/**
	 * A null document gives null without touching the shared writers. Otherwise an identity
	 * transform streams the DOM into fSAXDotmHandler, whose text ends up in the output writer.
	 */
	public static String toDotmString(Document doc) throws Exception {
		if (doc == null) {
			return null;
		}
		initializeWriters();
		initializeSAXDotmHandler();
		fSAXDotmHandler.setErrorCharacterStream(fErrorWriter);
		Transformer transformer =
			TransformerFactory.newInstance().newTransformer();
		fSAXDotmHandler.setOutputCharacterStream(fOutputWriter);
		fSAXDotmHandler.setErrorCharacterStream(fErrorWriter);
		SAXResult result = new SAXResult();
		result.setHandler(fSAXDotmHandler);
		result.setLexicalHandler(fSAXDotmHandler);
		transformer.transform(new DOMSource(doc), result);
		return getResult();
	}

	/**
	 * Uses none of the shared static objects: a new Xalan serializer writes bytes into a local
	 * buffer, which is then read back as ISO-8859-1 text.
	 */
	public static String toXMLString(Document doc) throws Exception {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		Transformer transformer =
			TransformerFactory.newInstance().newTransformer();
		SerializerToXML xmlOutputter =
			new SerializerToXML();
		xmlOutputter.setOutputStream(baos);
		SAXResult result = new SAXResult(xmlOutputter);
		xmlOutputter.startPreserving();
		transformer.transform(new DOMSource(doc), result);
		return baos.toString("ISO-8859-1");
	}

}
