package com.tallezo.worksheet.help.mathdict;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WheelerCompression;
import com.tallezo.worksheet.model.WmiBitmapConverter;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.media.jai.JAI;
import javax.media.jai.PlanarImage;
import javax.media.jai.RenderedOp;

/**
 * Writes dictionary entries in .mw format.
 * 
 */

public class WmiDotMWDictionaryWriter extends WmiFileDictionaryWriter {
	/**
	 * The properties bundle is loaded once per class; if any key named below is absent, getString
	 * throws MissingResourceException and the class fails to initialize.
	 */
	private static final Logger logger = Logger.getLogger(WmiDotMWDictionaryWriter.class.getName());
	
	private static final String PROP_FILE_NAME = "com.tallezo.worksheet.help.mathdict.resources.DotMwWriter";
	protected static final String INPUT_PLACEHOLDER = "<input>";
	
	
	protected static ArrayList s_replacements;
	protected static ArrayList s_unsupportedPatterns;
	protected static ArrayList s_specialChars;
	protected static StringHashMap s_xmlTags;
	protected static PatternHashMap s_patterns;
	
	private static ResourceBundle s_props;
	
	static {
		// Load properties that define how to convert to .mw format
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("DOTMW - loading properties file: " + PROP_FILE_NAME);
		}
		s_props = ResourceBundle.getBundle(PROP_FILE_NAME);
		if (s_props != null) {
			// First store the pattern replacements in the replacements array.
			// Second store the compiled patterns that find unsupported tags in
			// s_unsupportedPatterns.
			s_replacements = new ArrayList();
			// Each group is read as a count N followed by keys numbered 1..N. A gap in the
			// numbering aborts loading, and a non-numeric count throws NumberFormatException.
			int size = Integer.valueOf(s_props.getString("replacement.sets")).intValue();
			
			for (int i=1; i<=size; i++) {
				String pattern     = s_props.getString("replacement.set."+i+".pattern");
				String replacement = s_props.getString("replacement.set."+i+".replacement");
				
				// Check if replacement pattern is in quotes
				try {
					if (Boolean.valueOf(s_props.getString("replacement.set."+i+".inquotes")).booleanValue())
					{
						// This strips the first and last characters, so a quoted value can keep
						// leading spaces that the properties format would otherwise trim. The
						// value must be at least two characters long.
						pattern = pattern.substring(1, pattern.length()-1);
					}
				}
				catch (MissingResourceException mre) {
					// inquotes is optional, so if not present assume not in quotes
				}
				// Replacements are kept in file order and applied in that order, so a later set
				// sees the output of earlier ones.
				PatternReplacement patRep = new PatternReplacement(pattern, replacement);
				s_replacements.add(patRep);
			}
			
			
			// Now compile patterns for unsupportedPatterns
			s_unsupportedPatterns = new ArrayList();
			size = Integer.valueOf(s_props.getString("unsupported.sets")).intValue();
			for (int i=1; i<=size; i++) {
				Pattern pat = Pattern.compile( s_props.getString("unsupported.set."+i+".pattern") );
				s_unsupportedPatterns.add(pat);
			}
			
			
			// Fill s_specialChars
			s_specialChars = new ArrayList();
			size = Integer.valueOf(s_props.getString("chars.size")).intValue();
			for (int i=1; i<=size; i++) {
				String charCode = s_props.getString("char."+i);
				s_specialChars.add(charCode);
			}
			
			
			// Fill s_xmlTags
			s_xmlTags = new StringHashMap();
			size = Integer.valueOf(s_props.getString("xml.tags")).intValue();
			for (int i=1; i<=size; i++) {
				String key   = s_props.getString("xml.tag."+i+".key");
				String value = s_props.getString("xml.tag."+i+".value");
				s_xmlTags.put(key, value);
			}
			
			
			// Fill s_patterns
			s_patterns = new PatternHashMap();
			size = Integer.valueOf(s_props.getString("patterns.size")).intValue();
			for (int i=1; i<=size; i++) {
				String key     = s_props.getString("pattern."+i+".key");
				Pattern value  = Pattern.compile( s_props.getString("pattern."+i+".value") );
				s_patterns.put(key, value);
			}
		}
		else {
			throw new RuntimeException("Unable to load properties file " + PROP_FILE_NAME);
		}
	}
	
	/**
	 * Constructs a writer that will write '.mw' files.
	 */
	protected WmiDotMWDictionaryWriter() {
		this("mw");
	}
	
	/**
	 * Constructs a writer with the given extension
	 * @param extension a <code>String</code> representing the
	 * 		file extension. Does not include '.'
	 */
	protected WmiDotMWDictionaryWriter(String extension) {
		super(extension);
	}
	
	/**
	 * Writes the XML header.
	 */
	public void writeHeader(StringWriter out) throws WmiDictionaryException {
		if (logger.isLoggable(Level.FINEST))
			logger.entering("DotMWDictionaryWriter", "writeHeader", out);
		
		// getString returns null for an absent key, and writing it would emit the text "null". The
		// header and footer keys must exist.
		write(out, s_xmlTags.getString("xml.header"), true);
		
		if (logger.isLoggable(Level.FINEST))
			logger.exiting("DotMWDictionaryWriter", "writeHeader");
	}
	
	/**
	 * Writes the XML footer.
	 */
	public void writeFooter(StringWriter out) throws WmiDictionaryException {
		if (logger.isLoggable(Level.FINEST))
			logger.entering("DotMWDictionaryWriter", "writeFooter", out);
		
		write(out, s_xmlTags.getString("xml.footer"), true);
		
		if (logger.isLoggable(Level.FINEST))
			logger.exiting("DotMWDictionaryWriter", "writeFooter");
	}
	
	/**
	 * Fixes the entry's term and definition prior to writing them.
	 */
	public void write(WmiDictionaryEntry entry) throws WmiDictionaryException {
		if (logger.isLoggable(Level.FINEST))
			logger.entering("DotMWDictionaryWriter", "write", entry);
		
		if (entry == null) {
			throw new WmiDictionaryException("Cannot write null entry.");
		}
		
    	if (logger.isLoggable(Level.INFO))
    		logger.info("DOTMW - Writing entry: " + entry);
    	
		// Get entry's definition and fix it.
		String definition = entry.getDefinition();
		definition = fixDefinition(definition);
		
		// The fixed definition is wrapped in one text element. Command and figure replacements may
		// have closed and reopened that element inside it.
		definition = s_xmlTags.getString("xml.text.start") + definition +
					 s_xmlTags.getString("xml.text.end");
		
		// Cleanup extra Text tags, if necessary
		String cleanupTextTags = s_xmlTags.getString("xml.text.start") + 
								 s_xmlTags.getString("xml.text.end");
		// The joined start and end tags are used as a regex and must not contain unescaped
		// metacharacters. An empty definition becomes just this pair, so it ends up as "".
		definition = definition.replaceAll(cleanupTextTags, "");

    	// Write the term and definition
		String term      = entry.getTerm();
    	// The file name is derived from the raw term, before fixDefinition rewrites its markup.
    	String filename  = WmiDotHDBDictionaryWriter.fixTopicName(term, false);
    	
    	// Perform math replacements on term too
		term = fixDefinition(term);
		
    	StringWriter out = getStringWriter(filename);
    	
    	// Write header: completeName
    	write(out, "    " + s_xmlTags.getString("xml.header.start") + term + 
    			   			s_xmlTags.getString("xml.header.end"), true);
    	
    	// Write body: description
    	write(out, "    " + definition, true);
    	write(out, "", true); // Empty line
    					 
    	// The writer taken for filename is handed back only after the heading, body and blank line
    	// are written.
    	returnStringWriter(filename, out);
   
    	if (logger.isLoggable(Level.FINEST))
    		logger.exiting("DotMWDictionaryWriter", "write");
	}
	
	/**
	 * Executes the <code>command</code> in the kernel.
	 * @param command a <code>String</code> representing 
	 * 		the command to be executed in the kernel
	 * @returns True if the evaluation was successful; otherwise 
	 * 		false
	 */
	protected boolean evaluate(String command, int cmdType) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering("DotMWDictionaryWriter", "evaluate", command);
		}
		
		// Unescape the characters back to what they were in the dictionary XML file
		command = command.replaceAll("&gt;", ">");
		command = command.replaceAll("&lt;", "<");

		boolean evalSuccess = WmiHelpGeneratorClientConection.evaluateInKernel(command, cmdType); 
		
		if (logger.isLoggable(Level.FINEST))
			logger.exiting("DotMWDictionaryWriter", "evaluate", Boolean.valueOf(evalSuccess));
		
		return evalSuccess;
	}

	/**
	 * Accepts definitions from WmiDictionaryEntry objects and performs certain text and
	 * math replacements.<P> Certain tags are supported, but swapped out for the tags
	 * configured in the properties file. Other tags are noted in the log file and 
	 * removed. Maple and math commands are executed in the kernel, the results
	 * converted to .m format and Base64 encoded, and the encoded value is put in
	 * place of the command.
	 * 
	 * @param definition a <code>String</code> that represents the definition to be fixed
	 * @returns A <code>String</code> representing the fixed definition
	 */
	private String fixDefinition(String definition) throws WmiDictionaryException {
		if (logger.isLoggable(Level.FINEST))
			logger.entering("DotMWDictionaryWriter", "fixDefinition", definition);
		
		String newDef = definition;
		
		try {
			// A null definition or term is returned as null, untouched.
			if (newDef != null) {
			 	// This buffer is shared by the passes below, so each pass clears it before use.
			 	StringBuffer sb = new StringBuffer(); // Used for replacements
			 	Matcher matcher;
			 	Iterator patternIter;
			 	
			 	// First run the appropriate pattern replacements
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("DOTMW - doing all pattern replacement.");
				}
				patternIter = s_replacements.iterator();
				while (patternIter.hasNext()) {
					PatternReplacement patRep = (PatternReplacement)patternIter.next();
					Pattern pattern     = patRep.m_pattern;
					String replacement  = patRep.m_replacement;

					Matcher m = pattern.matcher(newDef);
					newDef = m.replaceAll(replacement);
				}
				
				
				// Now find unsupported patterns and remove them, logging the 
				// unsupported tag as a warning.
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("DOTMW - doing unsupported tag replacement.");
				}
				patternIter = s_unsupportedPatterns.iterator();
				while (patternIter.hasNext()) {
					Pattern pattern = (Pattern)patternIter.next();
					matcher = pattern.matcher(newDef);
					
					sb.setLength(0);
					while (matcher.find()) {
						String match = matcher.group(0);
						String capture = "";
						
						try {
							// If the pattern has no group 1, group(1) throws and the whole match
							// is removed. Otherwise only the captured inner text is kept.
							capture = matcher.group(1);
						}
						catch (IndexOutOfBoundsException ioobe) {
							// Since this pattern didn't capture anything out of the
							// group, just leave capture to be ""
						}
						
						// The captured text is kept literally, so any '$' or '\' in it is copied.
						matcher.appendReplacement(sb, Matcher.quoteReplacement(capture));
						if (logger.isLoggable(Level.WARNING)) {
							logger.warning("DOTMW - unsupported tagged item: " + match);
						}
					}
					matcher.appendTail(sb);
					newDef = sb.toString();
				}

				
				// Replace the configured special characters
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("DOTMW - doing special character replacement.");
				}
				Iterator charIter = s_specialChars.iterator();
				while (charIter.hasNext()) {
					String charCode = (String)charIter.next();
					newDef = replaceChar(newDef, charCode);
				}
				
				
				// Now substitute for symbols given by number, encoding them in octal.
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("DOTMW - doing symbol replacement.");
				}
				sb.setLength(0);
				matcher = s_patterns.getPattern("symbol.number").matcher(newDef);

				while (matcher.find()) {
					try {
						// The decimal code becomes octal. For example, "169" gives "251", and the
						// doubled backslash in replVal collapses to one, giving \251 between the
						// symbol tags.
						String encodedVal = matcher.group(1).trim(); 
						int value = Integer.valueOf(encodedVal).intValue();
						encodedVal = Integer.toOctalString(value);
					
						String replVal = s_xmlTags.getString("xml.symbol.start") + "\\\\" + 
										 encodedVal + s_xmlTags.getString("xml.symbol.end");
					
						// Add replacement to the string buffer
						matcher.appendReplacement(sb, replVal);
					}
					catch (NumberFormatException nfe) {
						// A non-numeric code aborts the whole entry rather than being left in
						// place.
						throw new WmiDictionaryException("Error replacing symbol", nfe);
					}
				}
				
				matcher.appendTail(sb);	// Pick up the remainder
				newDef = sb.toString();	// Update description
				

				// Now substitute for all maple/math commands. The results are
				// base64 encoded .m formatted commands.
				int cmdType;
				
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("DOTMW - doing all maple and standard math command execution replacement.");
				}
				
				// The values 41 and 42 are passed to the kernel as the cmdType flag. All Maple
				// forms are replaced before any standard math forms.
				cmdType = 41; // Maple commands first
				
				// Maple command <inline>
				newDef = executeReplacement(newDef, s_patterns.getPattern("command.maple.inline"), cmdType, 
											s_xmlTags.getString("xml.equation.start") + INPUT_PLACEHOLDER + 
											s_xmlTags.getString("xml.equation.mid") , s_xmlTags.getString("xml.equation.end"));
				
				// Maple command <newline>
				newDef = executeReplacement(newDef, s_patterns.getPattern("command.maple.newline"), cmdType, 
						s_xmlTags.getString("xml.text.end") + s_xmlTags.getString("xml.text.start") + 
						s_xmlTags.getString("xml.equation.start") + INPUT_PLACEHOLDER +
						s_xmlTags.getString("xml.equation.mid") , s_xmlTags.getString("xml.equation.end"));
					
				// Maple command <center>
				newDef = executeReplacement(newDef, s_patterns.getPattern("command.maple.center"), cmdType, 
						s_xmlTags.getString("xml.text.end") + s_xmlTags.getString("xml.math.centered.start") + 
						s_xmlTags.getString("xml.equation.start") + INPUT_PLACEHOLDER + 
						s_xmlTags.getString("xml.equation.mid") , s_xmlTags.getString("xml.equation.end") +
						s_xmlTags.getString("xml.math.centered.end") + s_xmlTags.getString("xml.text.start"));
					
					
				// Each executeReplacement call evaluates every match in the kernel, so a
				// definition with many commands makes one kernel round trip per command.
				cmdType = 42; // Standard math commands second
						
				// Standard math command <inline>
				newDef = executeReplacement(newDef, s_patterns.getPattern("command.stdmath.inline"), cmdType, 
						s_xmlTags.getString("xml.stdmath.start") + INPUT_PLACEHOLDER + 
						s_xmlTags.getString("xml.stdmath.mid"), s_xmlTags.getString("xml.stdmath.end"));
							
				// Standard math command <newline> 
				newDef = executeReplacement(newDef, s_patterns.getPattern("command.stdmath.newline"), cmdType, 
						s_xmlTags.getString("xml.text.end") + s_xmlTags.getString("xml.text.start") + 
						s_xmlTags.getString("xml.stdmath.start") + INPUT_PLACEHOLDER +
						s_xmlTags.getString("xml.stdmath.mid"), s_xmlTags.getString("xml.stdmath.end"));
					
				// Standard math command <center> 
				newDef = executeReplacement(newDef, s_patterns.getPattern("command.stdmath.center"), cmdType, 
						s_xmlTags.getString("xml.text.end") + s_xmlTags.getString("xml.math.centered.start") + 
						s_xmlTags.getString("xml.stdmath.start") + INPUT_PLACEHOLDER + 
						s_xmlTags.getString("xml.stdmath.mid"), s_xmlTags.getString("xml.stdmath.end") +
						s_xmlTags.getString("xml.math.centered.end") + s_xmlTags.getString("xml.text.start"));
				
				// Now substitute for all figures: centered, on a new line and inline
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("DOTMW - doing all figure replacement.");
				}
				// The centered and newline forms are replaced before the inline form. If the
				// inline pattern also matches them, running it first would drop their surrounding
				// tags.
				newDef = replaceFigures(newDef, s_patterns.getPattern("figure.center"),
										s_xmlTags.getString("xml.text.end") + 
										s_xmlTags.getString("xml.text.centered.start"),
										s_xmlTags.getString("xml.text.centered.end") + 
										s_xmlTags.getString("xml.text.start") );
				newDef = replaceFigures(newDef, s_patterns.getPattern("figure.newline"), 
										s_xmlTags.getString("xml.text.end") + 
										s_xmlTags.getString("xml.text.start"), 
										s_xmlTags.getString("xml.text.end") + 
										s_xmlTags.getString("xml.text.start") );
				newDef = replaceFigures(newDef, s_patterns.getPattern("figure.inline"), 
										"", "");
				
				
				// Now fixup hyperlink TARGET values
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("DOTMW - adjusting hyperlink targets.");
				}
				int start, end;
				end = 0;
				matcher = s_patterns.getPattern("hyperlink.target").matcher(newDef);
				sb.setLength(0);
				
				// The text is rebuilt piecewise. Text between matches is copied verbatim, and only
				// group 1, the target, is replaced by its topic-name form.
				while (matcher.find()) {
					String target = matcher.group(1);
					start = matcher.start(1); // This is the start of the real target inside RF{}
					
					// First grab the piece that starts at the end of the last match
					// and goes to the start of the current match
					sb.append(newDef.substring(end, start));
					
					target = WmiDotHDBDictionaryWriter.fixTopicName(target);
					sb.append(target);
					
					end = matcher.end(1);
				}
				
				// Finish up munging piece
				int endOfStr = newDef.length();
				// This copies the text after the last target, or the whole string when nothing
				// matched.
				sb.append(newDef.substring(end, endOfStr));
				newDef = sb.toString();
				
				
				// Targets have been adjusted now, need to un-corrupt them by removing
				// any Font commands found inside RF{}.
				
				// Find RFs
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("DOTMW - un-corrupting hyperlink targets.");
				}
				end = 0;
				Pattern fontPat;
				matcher = s_patterns.getPattern("hyperlink").matcher(newDef);
				sb.setLength(0);
				
				// Font positions are relative to group 1, so start is added to turn them into
				// offsets in newDef. Each Font match is cut out by copying up to it and then
				// moving end past it.
				while (matcher.find()) {
					String match = matcher.group(1);
					start = matcher.start(1); // This is the start of the real target inside RF{}
					
					// If there are any Font commands, find the endpoints
					fontPat = s_patterns.getPattern("font");
					Matcher fontMatcher = fontPat.matcher(match);
					while (fontMatcher.find()) {
						// First grab the original piece that starts at the end of the last match
						// and goes to the Font match.
						sb.append( newDef.substring(end, start+fontMatcher.start(0)) ); 
						
						// Now move main start pointer up to the end of this Font command match
						// no need to keep the font in the URL data.
						end = start+fontMatcher.end(0);
					}
					
				}

				// Clean up and store into -> newDef to be sent back out after this if block is done
				// Append whatever is left
				int endOfNewDef = newDef.length();
				// The remainder after the last removed Font command is copied here, together with
				// any hyperlinks that held no Font.
				sb.append(newDef.substring(end, endOfNewDef));				
				newDef = sb.toString();
			}
		}
		catch (WmiDictionaryException wde) {
			// This is rethrown as-is so that only other exceptions are wrapped in the generic
			// conversion error.
			throw wde;
		}
		catch (Exception e) {
			throw new WmiDictionaryException("Error converting to .mw format.", e);
		}
		
		
		if (logger.isLoggable(Level.FINEST))
			logger.exiting("DotMWDictionaryWriter", "fixDefinition", newDef);
		return newDef;
	}
	
	
	/**
	 * Escapes any instance of <code>unicodeValue</code> in <code>definition</code> 
	 * with its octal value.
	 * @param definition a <code>String</code> to do escaping upon.
	 * @param unicodeValue a <code>String</code> representing the the number as a
	 * 		unicode value (i.e. Hex escape)
	 * @returns A <code>String</code> representing the escaped definition
	 */
	private String replaceChar(String definition, String unicodeValue) {
		if (logger.isLoggable(Level.FINEST))
			logger.entering("DotMWDictionaryWriter", "replaceChar", unicodeValue);
		
		String escapedUniVal = "\\u" + unicodeValue;
		// For example, "00e9" is 233, which is octal "351", and it is written as \351 between the
		// encoding tags.
		String encodedVal = Integer.toOctalString( Integer.valueOf(unicodeValue, 16).intValue() );
		
		
		String replVal = s_xmlTags.getString("xml.encoding.start") + "\\\\" +
						 encodedVal + s_xmlTags.getString("xml.encoding.end");

		
		String fixedDef = definition.replaceAll(escapedUniVal, replVal);
		
		if (logger.isLoggable(Level.FINEST))
			logger.exiting("DotMWDictionaryWriter", "replaceChar", fixedDef);
		
		return fixedDef;
	}
	
	
	/**
	 * Evaluates a maple command and swaps the base64 encoded value in its place.
	 * @param definition a <code>String</code> that represents the definition to
	 * 		have maple commands replaced
	 * @param pattern a <code>Pattern</code> used to search for commands in
	 * 		the <code>definition</code>.
	 * @param cmdType an <code>int</code> representing the flag to send to the kernel,
	 * 		that indicates what kind of command this is
	 * @param prefix a <code>String</code> representing the tag to prefix the encoded
	 * 		result with
	 * @param suffix a <code>String</code> representing the tag to postfix the encoded
	 * 		result with
	 * @returns A <code>String</code> containing the encoded version of <code>definition</code>
	 */
	private String executeReplacement(String definition, Pattern pattern, int cmdType, 
									  String prefix, String suffix) throws WmiDictionaryException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering("DotMWDictionaryWriter", "executeReplacement", pattern);
		}
		
		String modifiedD = definition;
		StringBuffer sb = new StringBuffer();
		
		Matcher matcher = pattern.matcher(modifiedD);
		while (matcher.find()) {
			try {
				String matchedMapleCmd = matcher.group(1);
				// The command text is quoted, so a '$' or '\' in it is copied rather than
				// interpreted.
				String tempPrefix = prefix.replaceAll(INPUT_PLACEHOLDER, Matcher.quoteReplacement(matchedMapleCmd));
				String tempSuffix = suffix.replaceAll(INPUT_PLACEHOLDER, Matcher.quoteReplacement(matchedMapleCmd));
				
				// The command is evaluated before the kernel result is read from the transfer
				// object below. That result belongs to this evaluation only while nothing else
				// evaluates in between.
				boolean evalSuccess = evaluate(matchedMapleCmd, cmdType);
				if (!evalSuccess) {
					throw new WmiDictionaryException("Error evaluating command <<" + 
												     matchedMapleCmd + ">>");
				}
				
		        // The result DAG is serialized in .m form and then Base64-encoded, and the encoded
		        // text replaces the whole matched command.
		        String content = DagBuilder.createDotm(WmiHelpGeneratorClientConection.getTransferObject().resultEvent.getDag());
		        String encodedMapleCmd = Base64Encoder.encode(content);        
		        
		        // Add replacement to the string buffer
		        matcher.appendReplacement(sb, Matcher.quoteReplacement(tempPrefix + encodedMapleCmd + tempSuffix));
			}
			catch (Exception e) 
			{
				// This also catches the failure thrown just above, so a failed evaluation reaches
				// the caller wrapped, with the command shown only in the cause.
				throw new WmiDictionaryException("Error evaluating maple command.", e);
			}
		}
		matcher.appendTail(sb);
		String replaced = sb.toString();
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting("DotMWDictionaryWriter", "executeReplacement", replaced);
		}
		return replaced;
	}







	/**
	 * Replaces a figure command with an <Image> </Image> snippet,
	 * retrieved from the image figure files.
	 * 
	 * @param definition a <code>String</code> that represents the definition to be fixed
	 * @param pattern a <code>Pattern</code> that holds the current regular expression
	 * 		to be <code>Match</code>ed upon.
	 * @param prefix a <code>String</code> to place in front of the image data.
	 * @param postfix a <code>String</code> to append to the image data.
	 * @returns A <code>String</code> representing the modified definition
	 */
	private String replaceFigures(String definition, Pattern pattern, 
								  String prefix, String postfix) throws WmiDictionaryException {
		if (logger.isLoggable(Level.FINEST))
			logger.entering("DotMWDictionaryWriter", "replaceFigures", pattern);
		
		String modifiedD = definition;
		StringBuffer sb = new StringBuffer();
		
		Matcher matcher = pattern.matcher(modifiedD); 
		while (matcher.find()) {
			// The figure patterns must capture the attributes as group 1 and the file name as
			// group 2.
			String attributes = matcher.group(1);
			String figFilename = matcher.group(2);
			
			try {
				String content = getFigureData(figFilename, attributes);
		        
		        // Add replacement to the string buffer
				matcher.appendReplacement(sb, prefix + content + postfix);
			}
			catch (Exception e) {
				// Any error while reading or converting one figure aborts the whole entry.
				throw new WmiDictionaryException("Error processing figure " + figFilename, e);
			}
		}
		
		// Finish up
		matcher.appendTail(sb);
		String replaced = sb.toString();
		
		if (logger.isLoggable(Level.FINEST))
			logger.exiting("DotMWDictionaryWriter", "replaceFigures", replaced);
		
		return replaced;
	}
	
	
	
	
	/**
	 * Takes a fileName, reads the figure data, converts it to PNG,
	 * compresses it and Base64 encodes the result into an <Image> element.
	 * 
	 * @param fileName a <code>String</code> representing the path to the figure
	 * @param attributes a <code>String</code> that represents the attributes of the
	 * 		width and height in pixels.
	 * @returns a <code>String</code> holding the <Image> element with the Base64 encoded bytes
	 */
	private String getFigureData(String fileName, String attributes) throws IOException {
		if (logger.isLoggable(Level.FINEST))
			logger.entering("DotMWDictionaryWriter", "getFigureData", fileName);
		
		// The file name is appended directly to the figure directory name, with no separator
		// added.
		FileInputStream fis     = new FileInputStream(getFigureDirectoryName() + fileName);
        // The file is sized from available() and read with a single read call.
        byte[] content;
        try {
            content = new byte[fis.available()];
            fis.read(content);
        }
        finally {
            fis.close();
        }
        // On the Mac, BMP data is converted to 24-bit before JAI decodes it.
        if (RuntimePlatform.isMac() && WmiBitmapConverter.isBmp(content)) {
        	content = WmiBitmapConverter.convertTo24(content); // Convert bitmaps to 24 bit on the Mac
        }
        
        // Whatever the source format, the image is decoded and re-encoded as PNG. It is then
        // compressed, slashified and Base64-encoded, in that order.
        RenderedOp decoded = JAI.create("stream", new ByteArraySeekableStream(content));
        ByteArrayOutputStream bais = new ByteArrayOutputStream();
        JAI.create("encode", decoded, bais, "PNG", null);
        ByteArraySeekableStream ss = new ByteArraySeekableStream(bais.toByteArray());
        String compressedPNG = WheelerCompression.compress(ss);
        String compressedPNGSlashified = Base64Encoder.slashify(compressedPNG);
        String base64PNG = Base64Encoder.encode(compressedPNGSlashified);
        
        int imageHeight = ((PlanarImage) decoded).getHeight();
        int imageWidth = ((PlanarImage) decoded).getWidth();        
        // When no attributes are given, the decoded size is used, for example ' height="40"
        // width="120"'. Supplied attributes must start with a space because they follow "<Image"
        // directly.
        if(attributes == null || "".equals(attributes)) {
        	attributes = " height=\"" + imageHeight + "\" width=\"" + imageWidth + "\"";
        }
        String figure = "<Image" + attributes + " >" + base64PNG + "</Image>";
        
        if (logger.isLoggable(Level.FINEST))
        	logger.exiting("DotMWDictionaryWriter", "getFigureData", figure);
        return figure;
	}
	
	
	// For storing replacements.
	private static class PatternReplacement {
		Pattern m_pattern;
		String m_replacement;
		
		private PatternReplacement(String pattern, String replacement) {
			m_pattern = Pattern.compile(pattern);
			m_replacement = replacement;
		}
	}
	
	
	/**
	 * These maps return null for absent keys instead of throwing.
	 */
	protected static class StringHashMap extends HashMap {
		public String getString(String key) {
			return (String)this.get(key);
		}
	}
	
	protected static class PatternHashMap extends HashMap {
		public Pattern getPattern(String key) {
			return (Pattern)this.get(key);
		}
	}
	
}
