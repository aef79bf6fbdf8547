/*
 * Converts dictionary entries into worksheet XML text and writes one block per entry into the
 * string writer keyed by the entry's topic file name. A static initializer loads tag strings,
 * regex patterns, replacement pairs, unsupported-tag patterns and special-character codes from a
 * resource bundle, and every instance shares them. Each definition and term goes through
 * fixDefinition, a fixed series of regex rewrites. Embedded commands are sent through evaluate to
 * the kernel connection, and the encoded result is read back from the connection's shared transfer
 * object. Figure references are replaced by Image elements that hold compressed, Base64-encoded
 * PNG data.
 */
package com.tallezo.help.mathdict;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WheelerCompression;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.DotMCode;
import com.tallezo.worksheet.document.BmpConverter;
import com.tallezo.worksheet.help.mathdict.WmiHelpGeneratorClientConection;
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
 * Output tags and patterns all come from the shared static tables, so instances differ only by the
 * file extension passed to the superclass.
 */
public class DotMWDictionaryWriter extends FileDictionaryWriter
{
    private static final Logger logger = Logger.getLogger(DotMWDictionaryWriter.class.getName());

    private static final String PROP_FILE_NAME =
        "com.tallezo.help.mathdict.dotmwwriter";

    /**
     * Token inside the executeReplacement prefix and suffix templates; each occurrence is swapped
     * for the matched command text before evaluation.
     */
    protected static final String INPUT_PLACEHOLDER = "<input>";

    /**
     * PatternReplacement objects applied in bundle order as the first stage of fixDefinition, so a
     * later pair sees the output of an earlier one.
     */
    protected static ArrayList s_replacements;
    /**
     * Compiled patterns whose matches are cut out, keeping only group 1 when the pattern has one.
     */
    protected static ArrayList s_unsupportedPatterns;
    /**
     * Hex code strings such as "00E9", each handed to replaceChar.
     */
    protected static ArrayList s_specialChars;
    /**
     * Output tag text keyed by names such as "xml.text.start"; a missing key yields null, which is
     * then concatenated as "null".
     */
    protected static StringHashMap s_xmlTags;
    /**
     * Compiled input patterns keyed by names such as "symbol.number"; fixDefinition and its
     * helpers read group 1, and figure patterns also read group 2.
     */
    protected static PatternHashMap s_patterns;

    private static ResourceBundle s_props;

    /**
     * Each section reads a count key and then indexed keys from 1 up to that count. A required key
     * that is absent makes getString throw MissingResourceException, and a bad number or regex
     * also throws, so class initialization fails before any writer exists.
     */
    static
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.finer("DOTMW - loading properties file: "+PROP_FILE_NAME);
        }
        // getBundle throws MissingResourceException when the bundle cannot be found.
        s_props = ResourceBundle.getBundle(PROP_FILE_NAME);
        if (s_props != null)
        {
            // load pattern replacements
            s_replacements = new ArrayList();
            Integer count = Integer.valueOf(s_props.getString("replacement.sets"));
            // The count is read once, so keys numbered above it are ignored.
            for (int i=1; i <= count.intValue(); i++)
            {
                String pattern = s_props.getString("replacement.set."+i+".pattern");
                String replacement = s_props.getString("replacement.set."+i+".replacement");
                try
                {
                    // The inquotes key is optional. When it is "true", the first and last
                    // characters are dropped, so a stored value of " x " (quotes included) becomes
                    // " x ", which keeps leading and trailing spaces that a properties value would
                    // otherwise lose.
                    Boolean inQuotes = Boolean.valueOf(s_props.getString("replacement.set."+i+".inquotes"));
                    if (inQuotes.booleanValue())
                    {
                        pattern = pattern.substring(1, pattern.length()-1);
                    }
                }
                catch (MissingResourceException ex)
                {
                    // optional, ignore
                }
                // The pattern is compiled here, so an invalid regex fails during class
                // initialization, not during conversion.
                PatternReplacement pr = new PatternReplacement(pattern, replacement);
                s_replacements.add(pr);
            }

            // load unsupported patterns
            s_unsupportedPatterns = new ArrayList();
            Integer unsupported = Integer.valueOf(s_props.getString("unsupported.sets"));
            for (int i=1; i <= unsupported.intValue(); i++)
            {
                String pattern = s_props.getString("unsupported.set."+i+".pattern");
                Pattern p = Pattern.compile(pattern);
                s_unsupportedPatterns.add(p);
            }

            // load special characters
            s_specialChars = new ArrayList();
            Integer chars = Integer.valueOf(s_props.getString("chars.size"));
            for (int i=1; i <= chars.intValue(); i++)
            {
                String c = s_props.getString("char."+i);
                s_specialChars.add(c);
            }

            // load xml tags
            s_xmlTags = new StringHashMap();
            Integer tags = Integer.valueOf(s_props.getString("xml.tags"));
            for (int i=1; i <= tags.intValue(); i++)
            {
                String key = s_props.getString("xml.tag."+i+".key");
                String value = s_props.getString("xml.tag."+i+".value");
                s_xmlTags.put(key, value);
            }

            // load patterns
            s_patterns = new PatternHashMap();
            Integer numPatterns = Integer.valueOf(s_props.getString("patterns.size"));
            for (int i=1; i <= numPatterns.intValue(); i++)
            {
                String key = s_props.getString("pattern."+i+".key");
                String value = s_props.getString("pattern."+i+".value");
                Pattern p = Pattern.compile(value);
                s_patterns.put(key, p);
            }
        }
        else
        {
            throw new RuntimeException("Unable to load properties file "+PROP_FILE_NAME);
        }
    }

    protected DotMWDictionaryWriter() throws DictionaryException
    {
        // Defaults the output extension to "mw".
        this("mw");
    }

    protected DotMWDictionaryWriter(String extension) throws DictionaryException
    {
        super(extension);
    }

    public void writeHeader(StringWriter documentWriter) throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering("DotMWDictionaryWriter", "writeHeader", documentWriter);
        }
        // Header markup comes entirely from the "xml.header" tag string.
        write(documentWriter, s_xmlTags.getString("xml.header"), true);
        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting("DotMWDictionaryWriter", "writeHeader");
        }
    }

    public void writeFooter(StringWriter documentWriter) throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering("DotMWDictionaryWriter", "writeFooter", documentWriter);
        }
        // Footer markup comes from the "xml.footer" tag string, written with the same flag as the
        // header.
        write(documentWriter, s_xmlTags.getString("xml.footer"), true);
        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting("DotMWDictionaryWriter", "writeFooter");
        }
    }

    public void write(DictionaryEntry entry) throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering("DotMWDictionaryWriter", "write", entry);
        }
        if (entry == null)
        {
            throw new DictionaryException("Cannot write null entry.");
        }
        if (logger.isLoggable(Level.INFO))
        {
            logger.info("DOTMW - Writing entry: "+entry);
        }

        // Conversion runs before wrapping, so the text-end and text-start pairs that fixDefinition
        // inserts around equations and figures close and reopen the outer text block added next.
        String definition = fixDefinition(entry.getDefinition());

        // wrap the definition in text tags
        definition = s_xmlTags.getString("xml.text.start")+definition+s_xmlTags.getString("xml.text.end");
        // save some space by removing empty text blocks
        String pattern = s_xmlTags.getString("xml.text.start")+s_xmlTags.getString("xml.text.end");
        // The joined start and end tags are used as a regex, which removes the empty text pairs
        // that remain when an equation or figure sits at the very start or end of the definition.
        definition = definition.replaceAll(pattern, "");

        String name = entry.getTerm();
        // The file name comes from the raw term, before the term itself is converted for display.
        String fileName = DotHDBDictionaryWriter.fixTopicName(name, false);
        name = fixDefinition(name);

        // Entries with the same file name share one writer, so their blocks are appended one after
        // another.
        StringWriter docWriter = this.getStringWriter(fileName);

        /* write the definition element */
        String title = "    "+s_xmlTags.getString("xml.header.start")+name+s_xmlTags.getString("xml.header.end");
        // Each entry produces three lines: the indented title, the indented definition, and a
        // blank separator line.
        write(docWriter, title, true);
        definition = "    "+definition;
        write(docWriter, definition, true);
        write(docWriter, "", true);

        // The writer is handed back under the same key it was fetched with.
        returnStringWriter(fileName, docWriter);
        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting("DotMWDictionaryWriter", "write");
        }
    }

    /**
     * Protected so subclasses can change how commands are evaluated; markerPrefix is passed
     * through unchanged from executeReplacement's mode.
     */
    protected boolean evaluate(String input, int markerPrefix)
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering("DotMWDictionaryWriter", "evaluate", input);
        }
        // Only &gt; and &lt; are unescaped, so the kernel receives real comparison and arrow
        // operators; other entities are sent as they are.
        String trim = input.replaceAll("&gt;", ">");
        trim = trim.replaceAll("&lt;", "<");
        // Besides this flag, the result is left on the connection's transfer object, which
        // executeReplacement reads right after this call.
        boolean result = WmiHelpGeneratorClientConection.evaluateInKernel(trim, markerPrefix);
        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting("DotMWDictionaryWriter", "evaluate", Boolean.valueOf(result));
        }
        return result;
    }

    /**
     * Applies, in order: straight pattern replacements, unsupported-tag removal, special-character
     * and symbol encoding, command evaluation, figure embedding, hyperlink target renaming and
     * font-tag stripping inside links. A null definition is returned as null. DictionaryException
     * passes through, and any other exception is wrapped.
     */
    private String fixDefinition(String definition) throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering("DotMWDictionaryWriter", "fixDefinition", definition);
        }
        String fixedDefinition = definition;
        try
        {
            if (definition != null)
            {
                /* do the replacements from .hdb -> .mw */
                /* these are just straight replacements of a .hdb tag with its equivalent .mw xml tag */
                if (logger.isLoggable(Level.FINER))
                {
                    logger.finer("DOTMW - doing all pattern replacement.");
                }
                // Each replacement runs on the output of the previous one, so the bundle order
                // decides overlaps.
                for (Iterator it=s_replacements.iterator(); it.hasNext(); )
                {
                    PatternReplacement pr = (PatternReplacement)it.next();
                    Pattern pattern = pr.m_pattern;
                    String replacement = pr.m_replacement;
                    Matcher matcher = pattern.matcher(fixedDefinition);
                    fixedDefinition = matcher.replaceAll(replacement);
                }

                if (logger.isLoggable(Level.FINER))
                {
                    logger.finer("DOTMW - doing unsupported tag replacement.");
                }
                for (Iterator it=s_unsupportedPatterns.iterator(); it.hasNext(); )
                {
                    Pattern pattern = (Pattern)it.next();
                    Matcher matcher = pattern.matcher(fixedDefinition);
                    StringBuffer replacement = new StringBuffer();
                    // appendReplacement plus appendTail rebuild the string with each match
                    // replaced by group 1, or removed when the pattern has no group.
                    while (matcher.find())
                    {
                        String match = matcher.group(0);
                        String removeString = "";
                        try
                        {
                            // Patterns without a capturing group throw here, leaving removeString
                            // empty so the whole match is dropped.
                            removeString = matcher.group(1);
                        }
                        // expected for some unsupported tags
                        catch (IndexOutOfBoundsException e) {}
                        // quoteReplacement keeps any $ or backslash in the kept text literal.
                        matcher.appendReplacement(replacement, Matcher.quoteReplacement(removeString));
                        logger.warning("DOTMW - unsupported tagged item: "+match);
                    }
                    matcher.appendTail(replacement);
                    fixedDefinition = replacement.toString();
                }

                /* replace unicode escapes of special chars with octal encoding tags */
                if (logger.isLoggable(Level.FINER))
                {
                    logger.finer("DOTMW - doing special character replacement.");
                }
                for (Iterator it=s_specialChars.iterator(); it.hasNext(); )
                {
                    String hex = (String)it.next();
                    fixedDefinition = replaceChar(fixedDefinition, hex);
                }

                if (logger.isLoggable(Level.FINER))
                {
                    logger.finer("DOTMW - doing symbol replacement.");
                }
                // This buffer is reused later for hyperlink rebuilding, which is why it is cleared
                // there.
                StringBuffer buff = new StringBuffer();
                Pattern symbolNumber = s_patterns.getPattern("symbol.number");
                Matcher symbol = symbolNumber.matcher(fixedDefinition);
                while (symbol.find())
                {
                    try
                    {
                        // Group 1 must hold a decimal number. For example " 65 " trims to 65,
                        // which becomes octal "101", giving symbol start + \101 + symbol end. A
                        // non-number raises DictionaryException.
                        String num = symbol.group(1).trim();
                        Integer code = Integer.valueOf(num);
                        String octalCode = Integer.toOctalString(code.intValue());
                        // The four source backslashes become two in the string, which
                        // appendReplacement turns into one literal backslash before the octal
                        // digits.
                        symbol.appendReplacement(buff, s_xmlTags.getString("xml.symbol.start")+
                                                      "\\\\"+octalCode+
                                                      s_xmlTags.getString("xml.symbol.end"));
                    }
                    catch (NumberFormatException ex)
                    {
                        throw new DictionaryException("Error replacing symbol", ex);
                    }
                }
                symbol.appendTail(buff);
                String code = buff.toString();

                if (logger.isLoggable(Level.FINER))
                {
                    logger.finer("DOTMW - doing all maple and standard math command execution replacement.");
                }
                /* get all maple commands and evaluate them in the maple kernel,
                 * then the standard math commands, and replace each with its encoded result
                 */
                code = executeReplacement(code, s_patterns.getPattern("command.maple.inline"),
                                                41,
                                                s_xmlTags.getString("xml.equation.start")+INPUT_PLACEHOLDER+s_xmlTags.getString("xml.equation.mid"),
                                                s_xmlTags.getString("xml.equation.end"));
                code = executeReplacement(code, s_patterns.getPattern("command.maple.newline"),
                                                41,
                                                s_xmlTags.getString("xml.text.end")+
                                                    s_xmlTags.getString("xml.text.start")+
                                                    s_xmlTags.getString("xml.equation.start")+INPUT_PLACEHOLDER+s_xmlTags.getString("xml.equation.mid"),
                                                s_xmlTags.getString("xml.equation.end"));
                code = executeReplacement(code, s_patterns.getPattern("command.maple.center"),
                                                41,
                                                s_xmlTags.getString("xml.text.end")+
                                                s_xmlTags.getString("xml.math.centered.start")+
                                                    s_xmlTags.getString("xml.equation.start")+INPUT_PLACEHOLDER+
                                                    s_xmlTags.getString("xml.equation.mid"),
                                                s_xmlTags.getString("xml.equation.end")+
                                                    s_xmlTags.getString("xml.math.centered.end")+
                                                    s_xmlTags.getString("xml.text.start"));


                code = executeReplacement(code, s_patterns.getPattern("command.stdmath.inline"),
                                                42,
                                                s_xmlTags.getString("xml.stdmath.start")+INPUT_PLACEHOLDER+s_xmlTags.getString("xml.stdmath.mid"),
                                                s_xmlTags.getString("xml.stdmath.end"));
                code = executeReplacement(code, s_patterns.getPattern("command.stdmath.newline"),
                                                42,
                                                s_xmlTags.getString("xml.text.end")+
                                                    s_xmlTags.getString("xml.text.start")+
                                                    s_xmlTags.getString("xml.stdmath.start")+INPUT_PLACEHOLDER+s_xmlTags.getString("xml.stdmath.mid"),
                                                s_xmlTags.getString("xml.stdmath.end"));
                code = executeReplacement(code, s_patterns.getPattern("command.stdmath.center"),
                                                42,
                                                s_xmlTags.getString("xml.text.end")+
                                                s_xmlTags.getString("xml.math.centered.start")+
                                                    s_xmlTags.getString("xml.stdmath.start")+INPUT_PLACEHOLDER+
                                                    s_xmlTags.getString("xml.stdmath.mid"),
                                                s_xmlTags.getString("xml.stdmath.end")+
                                                    s_xmlTags.getString("xml.math.centered.end")+
                                                    s_xmlTags.getString("xml.text.start"));

                /* replace figures with image elements, closing and reopening the surrounding
                   text tags as needed for centered and newline figures */
                if (logger.isLoggable(Level.FINER))
                {
                    logger.finer("DOTMW - doing all figure replacement.");
                }

                // Figures follow the same approach as commands: centered figures switch into a
                // centered text block, newline figures break the current text block on both sides,
                // and inline figures are inserted with no extra tags.
                code = replaceFigures(code, s_patterns.getPattern("figure.center"),
                                            s_xmlTags.getString("xml.text.end")+s_xmlTags.getString("xml.text.centered.start"),
                                            s_xmlTags.getString("xml.text.centered.end")+s_xmlTags.getString("xml.text.start"));
                code = replaceFigures(code, s_patterns.getPattern("figure.newline"),
                                            s_xmlTags.getString("xml.text.end")+s_xmlTags.getString("xml.text.start"),
                                            s_xmlTags.getString("xml.text.end")+s_xmlTags.getString("xml.text.start"));
                code = replaceFigures(code, s_patterns.getPattern("figure.inline"), "", "");

                if (logger.isLoggable(Level.FINER))
                {
                    logger.finer("DOTMW - adjusting hyperlink targets.");
                }

                // Rebuilt by hand rather than with appendReplacement, copying text between matches
                // and substituting only group 1, so text captured around the target stays
                // unchanged.
                int prevEndIndex = 0;
                Pattern linkTarget = s_patterns.getPattern("hyperlink.target");
                Matcher target = linkTarget.matcher(code);
                // Clears the output left over from symbol replacement before reuse.
                buff.setLength(0);
                while (target.find())
                {
                    String targetName = target.group(1);

                    /* point the hyperlink at the fixed topic name */
                    String str = code.substring(prevEndIndex, target.start(1));
                    buff.append(str);
                    targetName = DotHDBDictionaryWriter.fixTopicName(targetName);
                    buff.append(targetName);

                    // The next copy starts after the renamed target, skipping the original name.
                    prevEndIndex = target.end(1);
                }
                // Copies the text after the last target, or the whole string when nothing matched.
                buff.append(code.substring(prevEndIndex, code.length()));
                code = buff.toString();

                if (logger.isLoggable(Level.FINER))
                {
                    logger.finer("DOTMW - un-corrupting hyperlink targets.");
                }
                /* strip any font tags found inside hyperlinks, keeping everything else */
                prevEndIndex = 0;
                Pattern linkPattern = s_patterns.getPattern("hyperlink");
                Matcher hyperlink = linkPattern.matcher(code);
                buff.setLength(0);
                while (hyperlink.find())
                {
                    String label = hyperlink.group(1);
                    int startOffset = hyperlink.start(1);

                    /* copy everything up to each font tag, then skip the tag */
                    Pattern fontPattern = s_patterns.getPattern("font");
                    Matcher font = fontPattern.matcher(label);
                    while (font.find())
                    {
                        int start = startOffset+font.start(0);
                        int end = startOffset+font.end(0);
                        String command = code.substring(prevEndIndex, start);
                        buff.append(command);
                        prevEndIndex = end;
                    }

                    font.reset();
                }
                buff.append(code.substring(prevEndIndex, code.length()));
                code = buff.toString();
                fixedDefinition = code;
            }
        }
        catch (DictionaryException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new DictionaryException("Error converting to .mw format.", ex);
        }
        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting("DotMWDictionaryWriter", "fixDefinition", fixedDefinition);
        }
        return fixedDefinition;
    }

    private String replaceChar(String code, String hexCode)
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering("DotMWDictionaryWriter", "replaceChar", hexCode);
        }
        String key = "\\u"+hexCode;
        // convert to octal
        Integer i = Integer.valueOf(hexCode, 16);
        String octal = Integer.toOctalString(i.intValue());
        String replaced = code.replaceAll(key, s_xmlTags.getString("xml.encoding.start")+"\\\\"+octal+s_xmlTags.getString("xml.encoding.end"));

        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting("DotMWDictionaryWriter", "replaceChar", replaced);
        }
        return replaced;
    }

    /**
     * Each match's group 1 is evaluated, and the match is replaced by prefix + encoded result +
     * suffix. The template placeholders are filled with the command text first, so templates may
     * repeat the input around the result.
     */
    private String executeReplacement(String input, Pattern p, int mode, String replacementPrefix,
                                                                          String replacementSuffix)
                                      throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering("DotMWDictionaryWriter", "executeReplacement", p);
        }
        StringBuffer buff = new StringBuffer();

        /* finds all instances that match this pattern */
        Matcher matcher = p.matcher(input);
        while (matcher.find())
        {
            try
            {
                /* get the command text */
                String code = matcher.group(1);
                // The placeholder is used as a regex and matches itself literally;
                // quoteReplacement keeps $ and backslashes in the command text literal.
                String prefix = replacementPrefix.replaceAll(INPUT_PLACEHOLDER, Matcher.quoteReplacement(code));
                String suffix = replacementSuffix.replaceAll(INPUT_PLACEHOLDER, Matcher.quoteReplacement(code));
                /* execute it in the maple kernel, and get the result */
                boolean success = evaluate(code, mode);
                if (!success)
                {
                    throw new DictionaryException("Error evaluating command <<"+code+">>");
                }
                // The result is read from the connection's shared transfer object, so it must come
                // right after the evaluate call for the same command.
                code = DotMCode.encode(DagBuilder.createDotm(WmiHelpGeneratorClientConection.getTransferObject().resultEvent.getDag()));
                matcher.appendReplacement(buff, Matcher.quoteReplacement(prefix+code+suffix));
            }
            catch (Exception ex)
            {
                // An evaluation failure thrown above is also caught here and becomes the cause of
                // this wrapping exception.
                throw new DictionaryException("Error evaluating maple command.", ex);
            }
        }
        matcher.appendTail(buff);
        String replaced = buff.toString();
        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting("DotMWDictionaryWriter", "executeReplacement", replaced);
        }
        return replaced;
    }

    /**
     * Group 1 holds the raw attribute text and group 2 the file name. Each match is replaced by
     * prefix + Image element + suffix.
     */
    private String replaceFigures(String input, Pattern p, String replacementPrefix,
                                                           String replacementSuffix)
                                  throws DictionaryException
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering("DotMWDictionaryWriter", "replaceFigures", p);
        }
        String newString = input;
        StringBuffer buff = new StringBuffer();
        Matcher matcher = p.matcher(input);
        while (matcher.find())
        {
            /* the attribute = height/width values */
            String inputAttributes = matcher.group(1);
            /* 2nd group is the file name */
            String fileName = matcher.group(2);
            try
            {
                String data = getFigureData(fileName, inputAttributes);
                // The built string goes to appendReplacement without quoting, so $ or backslash
                // characters in it would be read as replacement syntax.
                matcher.appendReplacement(buff, replacementPrefix+data+replacementSuffix);
            }
            catch (Exception e)
            {
                throw new DictionaryException("Error processing figure "+fileName, e);
            }
        }
        matcher.appendTail(buff);
        newString = buff.toString();
        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting("DotMWDictionaryWriter", "replaceFigures", newString);
        }
        return newString;
    }

    /**
     * Returns an Image element whose body is the figure re-encoded as PNG, compressed, slashified
     * and Base64-encoded. Attribute text is inserted exactly as given after "<Image", so it needs
     * its own leading space.
     */
    private String getFigureData(String fileName, String attribute) throws IOException
    {
        if (logger.isLoggable(Level.FINEST))
        {
            logger.entering("DotMWDictionaryWriter", "getFigureData", fileName);
        }
        /* read the figure and convert it to PNG */
        FileInputStream fis = new FileInputStream(this.getFigureDirectoryName()+fileName);
        byte[] bytes;
        try
        {
            bytes = new byte[fis.available()];
            fis.read(bytes);
        }
        finally
        {
            fis.close();
        }

        // BMP data is converted only on Mac, before JAI decodes the bytes.
        if (RuntimePlatform.isMac() && BmpConverter.isBmp(bytes))
        {
            bytes = BmpConverter.convert(bytes);
        }

        ByteArraySeekableStream in = new ByteArraySeekableStream(bytes);
        // The "stream" operation decodes the image from the bytes, and "encode" writes it to
        // pngOut as PNG.
        RenderedOp image = JAI.create("stream", in);
        ByteArrayOutputStream pngOut = new ByteArrayOutputStream();
        JAI.create("encode", image, pngOut, "PNG", null);

        String data = Base64Encoder.encode(Base64Encoder.slashify(WheelerCompression.compress(new ByteArraySeekableStream(pngOut.toByteArray()))));

        // The size is taken from the decoded source image, not from the PNG bytes.
        int height = ((PlanarImage)image).getHeight();
        int width = ((PlanarImage)image).getWidth();
        /* no attributes given, use the image size */
        if (attribute == null || "".equals(attribute))
        {
            // For a 120 by 80 image this gives ' height="80" width="120"', so the element becomes
            // '<Image height="80" width="120" >data</Image>'.
            attribute = " height=\""+height+"\" width=\""+width+"\"";
        }
        String image2 = "<Image"+attribute+" >"+data+"</Image>";
        if (logger.isLoggable(Level.FINEST))
        {
            logger.exiting("DotMWDictionaryWriter", "getFigureData", image2);
        }
        return image2;
    }

    /**
     * Loads the named class.
     *
     * @param s
     *            the name of the class to load
     * @return the Class object defined by name
     * @throws NoClassDefFoundError
     *             if the class cannot be located
     */
    static Class loadClass(String s)
    {
        // Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying the same
        // message.
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Holds a compiled pattern and its replacement string; the replacement uses Matcher syntax, so
     * $n refers to groups.
     */
    private static class PatternReplacement
    {
        Pattern m_pattern;
        String m_replacement;
        /**
         * Compiles on construction, so an invalid pattern fails while the static tables load.
         */
        private PatternReplacement(String pattern, String replacement)
        {
            m_pattern = Pattern.compile(pattern);
            m_replacement = replacement;
        }
    }

    /**
     * Typed lookup over a raw HashMap; returns null for a missing key and throws
     * ClassCastException when the value is not a String.
     */
    protected static class StringHashMap extends HashMap
    {
        public String getString(String name)
        {
            return (String)this.get(name);
        }
    }

    /**
     * Same typed lookup for compiled patterns; a missing key returns null, which fails as soon as
     * matcher is called on it.
     */
    protected static class PatternHashMap extends HashMap
    {
        public Pattern getPattern(String name)
        {
            return (Pattern)this.get(name);
        }
    }
}
