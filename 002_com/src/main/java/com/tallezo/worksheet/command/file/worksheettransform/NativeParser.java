package com.tallezo.worksheet.command.file.worksheettransform;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.FontTools;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringToolsJapanese;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.Cp1252Encoder;
import com.tallezo.util.encoder.MacRomanEncoder;
import com.tallezo.util.encoder.ShiftJISEncoder;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.AlignCell;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.AlignPageNum;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.AxesStyle;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.BackgroundColor;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.BoolAttribute;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.BoolDefault;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.BoolInherited;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.CStyleIdx;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.CharacterSet;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.ColorStyle;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.DotMCode;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.FloatNumberAttribute;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.GridStyle;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.Justify;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.LightModel;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.LineBreak;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.LineSpacing;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.LinkType;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.ListStyle;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.MarginControl;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.NumberAttribute;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PStyleIdx;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PageLocation;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PitchAttribute;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PlotDashStyle;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PlotStyle;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PlotSymbol;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.ProjectionStyle;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.PtSizeControl;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.RTableData;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.StringAttribute;
import com.tallezo.worksheet.command.file.worksheettransform.attributes.Zoom;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

import org.w3c.dom.Element;

/**
 * Streaming parser for native Maple worksheet files, including release 3
 * worksheets.  The tokens read from the file are handed to a
 * {@link NativeToXML} translator which builds the XML elements.  The parser
 * is also used for help files.
 */
public class NativeParser
{
	// Some useful constants
	protected static final char START_TAG_DELIMITER = '{';
	protected static final char END_TAG_DELIMITER = '}';
	protected static final char QUOTE = '"';
    protected static final char LITERAL = '\\';

	/**
	 * Both '\n' and '\r' end a token, so a CRLF pair just gives one extra empty line, which is
	 * skipped.
	 */
	protected static final char NEWLINE = '\n';
	protected static final char NEWLINE2 = '\r';
	protected static final char SPACE = ' ';

	protected static final int EOF = -1;
	/**
	 * Decoded octal values below this become a space.
	 */
	protected static final int MINIMUM_VALID_CHAR = 9;
    
    /**
     * Added to release 3 text style indices.
     */
    private static final int R3_STYLE_IDX_OFFSET = 200;

	// Reader used to read the native Maple file
	private Reader in;
	/**
	 * Holds the text of the token being read. A lone '{' left here means a start tag is still to
	 * be returned.
	 */
	private StringBuffer buffer;

	// The tokenStack contains tokens which can contain other tokens.
	protected Stack tokenStack = null;

	/**
	 * Set when a '}' ended a value; the next getNextToken call returns the EndToken first.
	 */
	private boolean pendingEndDelimiter = false;
	// While the contents of an RTable are processed, every character except
	// the end delimiter is read as raw data.
	protected boolean processingRTable = false;

	/**
	 * These are filled in by tokens as they close and passed to generateWorksheet once the whole
	 * file is read; any that are never set stay null.
	 */
	private Element version = null;
	private ArrayList styleTable = null;
	private ArrayList sectionList = null;
	private Element markElement = null;
	private Element pageNumberElement = null;
	private ArrayList tRTableInfo = null;
	private Element viewOptions = null;

	/**
	 * Tag name to prototype token, built lazily by getToken.
	 */
	private HashMap tokenMap = null;
	private NativeToXML translator = null;

	/**
	 * Set by VERSION; it changes escape handling, carriage return conversion, text style indices
	 * and how scopes are collected.
	 */
	private boolean isRelease3 = false;
	private ArrayList release3SectionChildren = null;
    /**
     * Once true, text is decoded as Shift-JIS ahead of any platform encoder.
     */
    private boolean isJISEncoded = false;
	/**
	 * Chosen by VERSION from the platform string; null means text is not converted.
	 */
	private AbstractStringEncoder encoder = null;
    /**
     * Only changes how CSTYLE typefaces are mapped once Shift-JIS has been seen.
     */
    private boolean isHelp = false;

    /**
	 * Constructor.  Creates a parser that reads from the given reader and
	 * passes the parsed content to the translator.
	 */
	public NativeParser(Reader in, NativeToXML translator)
	{
		this.in = in;
		buffer = new StringBuffer();
		this.translator = translator;
	}

    /**
     * Constructor.
     *
     * @param reader The reader used to read the Maple file.
     * @param translator The "transformer" that converts a Maple file
     * to an XML document.
     * @param isHelp Whether or not this is a help file.
     */
    public NativeParser(Reader reader, NativeToXML translator, boolean isHelp)
    {
        // isHelp only affects how character style fonts are chosen.
        this(reader, translator);
        this.isHelp = isHelp;
    }
	
	/**
	 * Parse the worksheet.  Will read in the contents of a Maple file and handle the logic to structure the Maple file
	 * into XML structures.
	 * 
	 * @return 1 if unclosed tags were left at the end of the file; 0 otherwise.
	 */
	public int parseWorksheet()
	{
		// Becomes 1 as soon as any tag is still open at end of input.
		int retVal = 0;
		// reset the release 3 flag before parsing

		isRelease3 = false;

		NativeToken token = null;
		NativeToken peekToken = null;
		// Sections are collected fresh on each parse; the encoder, the Shift-JIS flag and the
		// rtable and style data are not reset.
		sectionList = new ArrayList();

		tokenStack = new Stack();
		while ((token = getNextToken(false)) != null)
		{
			// Only AttributeTokens come back from getNextToken(false) as insertable; Start and End
			// tokens do their work in their constructors. An attribute read while no tag is open
			// is dropped.
			if (!tokenStack.empty() && token.insertable())
			{
				peekToken = (NativeToken)tokenStack.peek();
				if (peekToken != null)
				{
					peekToken.add(token);
				}
			}
		}

		// If the tokenStack isn't empty continue popping off tokens until it is.
		while (!tokenStack.empty())
		{
			// Unclosed tags remain; close them and report the problem.
			retVal = 1;
			
			// Each EndToken constructor closes and pops the top token, so this loop always ends.
			// Unclosed tags are closed innermost first, exactly as if their '}' had been read.
			token = new NativeParser.EndToken(this);
		}

		// Every part not found in the file is passed as null, e.g. no VIEWOPTS gives null view
		// options.
		translator.generateWorksheet(version, styleTable, sectionList, markElement, viewOptions, pageNumberElement, tRTableInfo);
		
		return retVal;
	}

	/**
	 * Reads the next token from the input.
	 *
	 * @param isTag Indicates if the token is a tag or an attribute.
	 * @return The next token.
	 */
	public NativeToken getNextToken(boolean isTag)
	{
		NativeToken token = null;
		int ch = 0;
		boolean inQuotes = false;
		boolean quotesFound = false;
		boolean token2 = false;

		// A '}' seen while finishing the previous token is turned into its EndToken before any
		// further input is read.
		if (pendingEndDelimiter)
		{
			pendingEndDelimiter = false;
			return new EndToken(this);
		}
		try
		{
			// a start delimiter that ended the previous token is still pending
			if ((buffer.length() > 0) && (buffer.charAt(0) == START_TAG_DELIMITER))
			{
				buffer.setLength(0);
				return new StartToken(this);
			}

			while (true)
			{
				ch = in.read();

				if (ch == EOF)
				{
					break;
				}
				else
				{
					// In RTable mode every character except '}' is taken as data, including
					// newlines, spaces, quotes and braces, so the whole table arrives as one
					// attribute child.
					if (!processingRTable || ch == END_TAG_DELIMITER)
					{
                        if (ch == LITERAL)
                        {
                            // keep the escape together with the escaped character
                            buffer.append((char)ch);
                            char nextCh = (char)in.read();
                            
                            // in a release 3 document, line breaks after an escape are skipped
                            if (isRelease3)
                            {
                                while ((nextCh == NEWLINE) || (nextCh == NEWLINE2)) 
                                {
                                    nextCh = (char)in.read();                                    
                                }
                            }
                            // The escaped character is kept as data, so a quote, brace, space or
                            // newline after the backslash never toggles quoting or ends the token.
                            // convertOctalCodes later removes the backslash only before a brace or
                            // a three-digit code.
                            buffer.append(nextCh);
                        }
                        else if (ch == NEWLINE || ch == NEWLINE2)
						{
							// finish tokens on new lines unless they are enclosed in quotes
							if (!inQuotes)
							{
								// Blank lines are skipped. An empty quoted value "" still ends
								// here and yields an empty attribute.
								if ((buffer.length() != 0) || quotesFound)
								{
									break;
								}
							}
						}
						else if (ch == QUOTE)
						{
							// Quotes are not kept and only switch quoting on and off, so "a""b"
							// reads as ab. quotesFound tells an empty quoted value apart from no
							// value at all.
							inQuotes = !inQuotes;
							quotesFound = true;
						}
						else
						{
							if (inQuotes)
							{
								buffer.append((char)ch);
							}
							else
							{
								if (ch == START_TAG_DELIMITER)
								{
									if (!inQuotes && (buffer.length() > 0))
									{
										// Text directly followed by '{', e.g. "0{TEXT", is
										// returned now as "0". The '{' is put back into the buffer
										// below so that the next call starts the tag.
										token2 = true;
										break;
									}

									token = new StartToken(this);
									break;
								}
								else if (ch == END_TAG_DELIMITER)
								{
									// A bare '}' with nothing read yet closes the current tag at
									// once.
									if ((buffer.length() == 0) && !quotesFound)
									{
										token = new EndToken(this);
										break;
									}
									else
									{
										// A '}' right after a value, e.g. "1}", returns "1" now
										// and an EndToken on the next call. This '}' also ends any
										// raw RTable data.
										pendingEndDelimiter = true;
										processingRTable = false;
										break;
									}
								}
								else if (ch == SPACE)
								{
									// Leading spaces are skipped; a space after text ends the
									// token.
									if ((buffer.length() == 0) && !quotesFound)
									{
										continue;
									}
									else
									{
										break;
									}
								}
								else
								{
									buffer.append((char)ch);
								}
							}
						}
					}
					else
					{
						buffer.append((char)ch);
					}
				}
			}
		}
		catch (Exception e)
		{}

		// Null is returned only when input ended with nothing read and no quotes, which is what
		// stops the parseWorksheet loop.
		if (token == null)
		{
			if (buffer.length() != 0)
			{
				token = getToken(buffer.toString(), isTag);
			}
			else if (quotesFound)
			{
				// An empty quoted value still yields an attribute, keeping the positions of the
				// following children.
				token = getToken("", isTag);
			}
		}
		// The buffer is always emptied, so each call starts clean apart from the '{' marker.
		buffer.setLength(0);

		if (token2 == true)
		{
			// Must come after the buffer is cleared; this lone '{' is the marker tested at the top
			// of the next call.
			buffer.append(START_TAG_DELIMITER);
		}
		return token;
	}

	/**
	 * Gets the equivalent Token for the parameter.
	 *
	 * @param item The string representation of the token.
	 * @param isTag Indicates if the token is a tag or an attribute.
	 * @return The corresponding token.
	 */
	protected NativeToken getToken(String item, boolean isTag)
	{
		NativeToken token = null;
		NativeToken workToken = null;

		// Built once per parser on first use. The map holds prototypes only; createToken makes a
		// fresh instance per tag, because tokens carry their children and element.
		if (tokenMap == null)
		{
			tokenMap = new HashMap();
			tokenMap.put("VERSION", new VersionToken(this));
			tokenMap.put("USTYLETAB", new StyleTabToken(this));
			tokenMap.put("PSTYLE", new PStyleToken(this));
			tokenMap.put("CSTYLE", new CStyleToken(this));
			tokenMap.put("SECT", new SectionToken(this));
			tokenMap.put("PARA", new ParagraphToken(this));
			tokenMap.put("TEXT", new TextToken(this));
			tokenMap.put("HYPERLNK", new HyperlinkToken(this));
			tokenMap.put("URLLINK", new HyperlinkToken(this));
			tokenMap.put("EXCHG", new ExchangeToken(this));
			tokenMap.put("MPLTEXT", new MapleTextToken(this));
			tokenMap.put("XPPMATH", new XppMathToken(this));
			tokenMap.put("XPPEDIT", new XppEditToken(this));
			tokenMap.put("BITMAP", new ImageToken(this));
			tokenMap.put("IMAGEMAP", new ImageToken(this));
			tokenMap.put("IMAGELINK", new ImageLinkToken(this));
			tokenMap.put("PLOTDATA", new PlotDataToken(this));
			tokenMap.put("GLPLOT2D", new GLPlot2DToken(this));
			tokenMap.put("GLPLOT3D", new GLPlot3DToken(this));
			tokenMap.put("NEWSMARTPLOT2D", new NewSmartPlot2DToken(this));
			tokenMap.put("NEWSMARTPLOT3D", new NewSmartPlot3DToken(this));
			tokenMap.put("SMARTPLOT2D", new SmartPlot2DToken(this));
			tokenMap.put("SMARTPLOT3D", new SmartPlot3DToken(this));
			tokenMap.put("INLPLOT", new InlinePlotToken(this));
			tokenMap.put("PAGEBK", new PageBreakToken(this));
			tokenMap.put("METAFILE", new MetafileToken(this));
			tokenMap.put("OLE", new OLEObjectToken(this));
			tokenMap.put("MARK", new MarkToken(this));
			tokenMap.put("VIEWOPTS", new ViewOptionsToken(this));
			tokenMap.put("PAGENUMBERS", new PageNumbersToken(this));
			tokenMap.put("RTABLE_HANDLES", new RTableHandlesToken(this));
			tokenMap.put("RTABLE", new RTableToken(this));
			tokenMap.put("SPREADSHEET", new SpreadsheetToken(this));
			tokenMap.put("NAME", new SpreadsheetNameToken(this));
			tokenMap.put("ROWHEIGHTS", new RowHeightsToken(this));
			tokenMap.put("COLWIDTHS", new ColWidthsToken(this));
			tokenMap.put("SSOPTS", new SpreadsheetOptionsToken(this));
			tokenMap.put("CELL", new CellToken(this));
			tokenMap.put("CELLOPTS", new CellOptionsToken(this));
			tokenMap.put("SSFRAGMENT", new SpreadsheetFragmentToken(this));
			tokenMap.put("R5MATHOBJ", new R5MathToken(this));
			tokenMap.put("MATHOBJ", new R5MathToken(this));

			// release 3 tags
			tokenMap.put("GLOBALS", new R3GlobalsToken(this));
			tokenMap.put("FONT", new R3FontToken(this));
			tokenMap.put("SCP_R", new R3ScopeToken(this));
			tokenMap.put("INP_R", new R3InputToken(this));
			tokenMap.put("COM_R", new R3CommentToken(this));
			tokenMap.put("OUT_R", new R3OutputToken(this));
			tokenMap.put("SEP_R", new R3SeparatorToken(this));
			tokenMap.put("PGE_R", new PageBreakToken(this));
			tokenMap.put("END", new R3EndToken(this));

			// Recognized tags that only produce an unknown element
			tokenMap.put("DAG", new UnknownBranchToken(this, "DAG"));
			tokenMap.put("GRH_R", new UnknownBranchToken(this, "GRH_R"));
			tokenMap.put("CGR_R", new UnknownBranchToken(this, "CGR_R"));
			tokenMap.put("DIB", new UnknownBranchToken(this, "DIB"));
			tokenMap.put("RASTER", new UnknownBranchToken(this, "RASTER"));
			tokenMap.put("COLOR", new UnknownBranchToken(this, "COLOR"));
		}
		if (isTag)
		{
			workToken = (NativeToken)tokenMap.get(item);
			if (workToken != null)
			{
				// Prototypes that do not override createToken return null here. This covers the
				// UnknownBranchToken entries such as DAG, which then get a fresh unknown token
				// with the same tag below.
				token = workToken.createToken(this);
			}
			if (token == null)
			{
				// Any tag name not in the map still gets a branch token, so its children are
				// consumed and its braces stay balanced.
				token = new UnknownBranchToken(this, item);
			}
		}
		else
		{
			// Values outside tag position are always plain attributes, even if they spell a tag
			// name.
			token = new AttributeToken(this, item);
		}
		return token;
	}

	/**
	 * Returns <code>true</code> if the value is a single decimal digit; <code>false</code> otherwise.
	 *
	 * @param digit The digit value.
	 * @return <code>true</code> if the value is between 0 and 9; <code>false</code> otherwise.
	 */
	protected boolean isDigit(int digit)
	{
		return ((digit >= 0) && (digit <= 9));
	}

	/**
     * Converts any octal codes in the value string.
     *
	 * @param value The String with any octal codes that need to be replaced.
     * @return A Copy of the String value with octal codes converted.
	 */
	protected String convertOctalCodes(String value)
	{
        String originalValue = value;
        
        int nextOctal = 0;
        int searchFrom = 0;

        int startOfStringToAdd = 0;
        int endOfStringToAdd = 0;

        // The same string is returned when there is no backslash at all.
        if (value.indexOf(LITERAL) < 0)
        {
            // no escapes, so nothing to convert.
            return originalValue;
        }

        StringBuffer buffer = new StringBuffer();
        // Only "\{", "\}" and three-digit codes are rewritten. Any other escape, including "\\",
        // stays in the text exactly as read.
        while ((nextOctal = value.indexOf(LITERAL, searchFrom)) >= 0)
        {
            // found a \. Is it an escaped brace or an octal sequence?
            if (nextOctal < value.length() - 1 && 
                (value.charAt(nextOctal + 1) == END_TAG_DELIMITER || 
                 value.charAt(nextOctal + 1) == START_TAG_DELIMITER))
            {
                // The backslash is dropped and the brace kept.
                endOfStringToAdd = nextOctal;
                // an escaped brace. Is there any unadded text before the \ ?
                if (endOfStringToAdd != startOfStringToAdd)
                {
                    // yes, add the intermediate text
                    buffer.append(value.substring(startOfStringToAdd, nextOctal));
                }
                // add the brace
                buffer.append(value.charAt(nextOctal + 1));
                // skip over what we just added and continue searching from there
                startOfStringToAdd = nextOctal + 2;
                searchFrom = startOfStringToAdd;
                continue;
            }

			// stop if there's not enough space for a full octal sequence
			if (nextOctal >= value.length() - 3)
			{
				// E.g. in "ab\12" (length 5) the backslash at index 2 leaves only two characters,
				// 2 >= 2, so the scan stops. The tail is copied unchanged below.
				break;
			}

            // not a brace, so we *might* have an octal code.  Are all three of the
            // characters after the \ a digit?
            int oct1 = value.charAt(nextOctal + 1) - '0';
            int oct2 = value.charAt(nextOctal + 2) - '0';
            int oct3 = value.charAt(nextOctal + 3) - '0';
            // E.g. "\101" gives 1*64 + 0*8 + 1 = 65. At most "\777" = 511, which fits in a char.
            if (isDigit(oct1) && isDigit(oct2) && isDigit(oct3))
            {
                // yup!  convert to a number
                int octChar = (oct1 * 64) + (oct2 * 8) + (oct3);
                endOfStringToAdd = nextOctal;
                // If we've collected some text, then add it all to the buffer
                if (endOfStringToAdd != startOfStringToAdd)
                {
                    buffer.append(value.substring(startOfStringToAdd, nextOctal));
                }

				// control characters below MINIMUM_VALID_CHAR become a space
				if (octChar >= MINIMUM_VALID_CHAR)
				{
					// In release 3 a code of 13 becomes the two characters backslash and n, not a
					// carriage return.
					if (isRelease3 && octChar == 0x0d)
					{
						// carriage returns in r3 documents become an escaped n
						buffer.append("\\n");
					}
					else
					{
						buffer.append((char)octChar);
					}
				}
				else
				{
					// Values below MINIMUM_VALID_CHAR, e.g. "\007", become a single space.
					buffer.append(" ");
				}
                // Skips the backslash and its three digits.
                startOfStringToAdd = nextOctal + 4;
                searchFrom = startOfStringToAdd;
            }
			else
			{
				// if the slash is followed by another slash, we can safely jump over it
				if (value.charAt(nextOctal + 1) == LITERAL)
				{
					// The second backslash is skipped so it is not taken as the start of an
					// escape; both stay in the output because startOfStringToAdd does not move.
					searchFrom = nextOctal + 2;
				}
				else
				{
					// just add one and keep looking
					searchFrom = nextOctal + 1;
				}
			}
        }

        // check to see if we're missing any text at the end
        if (startOfStringToAdd < value.length())
        {
            // Copies text after the last rewrite, including anything left when the scan stopped
            // early.
            buffer.append(value.substring(startOfStringToAdd));
        }
        value = buffer.toString();

        return value;
	}

    /**
     * Token for the release 3 END tag; it produces no element.
     */
	protected static class R3EndToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected R3EndToken(NativeParser parser)
		{
			super(parser);
		}

		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("END");
			return new R3EndToken(parser);
		}
	}

	/**
	 * Separator between the exchanges of a release 3 scope.
	 */
	protected static class R3SeparatorToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected R3SeparatorToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("SEP_R");
			return new R3SeparatorToken(parser);
		}

		/**
		 * Clears the children.
		 */
		public void close()
		{
			super.close();
		}
	}

	/**
	 * Token to process output
	 */
	protected static class R3OutputToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected R3OutputToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("OUT_R");
			return new R3OutputToken(parser);
		}

		/**
		 * Builds an output paragraph from the contents.
		 */
		public void close()
		{
			try
			{
				ArrayList contents = extractContents(3);
				element = parser.translator.definePara(new PStyleIdx(-1),
				                                       new StringAttribute("", "prompt"),
				                                       new BoolAttribute(1, "maple-output"),
				                                       new StringAttribute("", "bookmark"), contents);
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token to process comment
	 */
	protected static class R3CommentToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected R3CommentToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("COM_R");
			return new R3CommentToken(parser);
		}

		public void close()
		{
			try
			{
				ArrayList contents = extractContents(2);
				element = parser.translator.definePara(new PStyleIdx(0),
				                                       new StringAttribute("", "prompt"),
				                                       new BoolAttribute(0, "maple-output"),
				                                       new StringAttribute("", "bookmark"), contents);
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token to process input
	 */
	protected static class R3InputToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected R3InputToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("INP_R");
			return new R3InputToken(parser);
		}

		public void close()
		{
			try
			{
				String prompt = "";
				int attrOffset = 2;
				// Fewer than three children throws here, and no paragraph is built for this input.
				NativeToken startInput = (NativeToken)children.get(2);
				// an optional prompt precedes the contents
				if (startInput instanceof AttributeToken)
				{
					// A plain value at index 2 is the prompt and moves the contents start to 3.
					prompt = getChildAsString(2);
					attrOffset++;
				}
				ArrayList contents = extractContents(attrOffset);
				element = parser.translator.definePara(new PStyleIdx(-1),
				                                       new StringAttribute(prompt, "prompt"),
				                                       new BoolAttribute(0, "maple-output"),
				                                       new StringAttribute("", "bookmark"), contents);
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Release 3 scope.  Its children are grouped into exchanges separated by SEP_R tokens; at the top level the
	 * collected exchanges are added to the worksheet as a section.
	 */
	protected static class R3ScopeToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected R3ScopeToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("SCP_R");
			return new R3ScopeToken(parser);
		}

		public void close()
		{
			try
			{
				int childIdx;
				Element exchElement;

				// Children 0 to 2 are the scope's own values, not exchange content.
				childIdx = 3;
				// Each pass consumes at least one child, so the loop always advances. E.g.
				// children [a, b, c, X, SEP_R, Y] give two exchanges, [X] and [Y].
				for (; childIdx < children.size();)
				{
					ArrayList contents = new ArrayList();
					childIdx = extractR3Contents(childIdx, contents);
					exchElement = parser.translator.defineExchange(contents);
					// The list exists only after VERSION has marked the file as release 3;
					// otherwise the exchanges are built and then dropped. Nested scopes close
					// first and add to the same shared list, so their exchanges come before the
					// outer scope's own.
					if (parser.release3SectionChildren != null)
					{
						parser.release3SectionChildren.add(exchElement);
					}
				}
				// only the outermost scope adds the collected exchanges as a section
				if (parser.tokenStack.size() <= 1)
				{
					element = parser.translator.defineSection(new BoolAttribute(0, "hidden"),
					                                          parser.release3SectionChildren);
					parser.sectionList.add(element);
				}
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Release 3 font definition.
	 */
	protected static class R3FontToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected R3FontToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("FONT");
			return new R3FontToken(parser);
		}

		public void close()
		{
			try
			{
				int styleIdx = getChildAsInteger(0);
				// styles 0 to 2 are left as they are
				if (styleIdx > 2)
				{
					styleIdx += R3_STYLE_IDX_OFFSET;
				}
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Release 3 globals; their contents are ignored.
	 */
	protected static class R3GlobalsToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected R3GlobalsToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("GLOBALS");
			return new R3GlobalsToken(parser);
		}

		public void close()
		{
			super.close();
		}
	}

	/**
	 * Token class.  This class represents an attribute that is within a PStyle, CStyle etc.
	 */
	protected static class AttributeToken extends NativeParser.NativeToken
	{
		private String value;

		/**
		 * Constructor.  Stores the value as it was read from the native maple file.
		 *
		 * @param parser The current Parser object.
		 * @param value The value of the string which was read from the native maple file.
		 */
		protected AttributeToken(NativeParser parser, String value)
		{
			super(parser);
			this.value = value;
		}

		/**
		 * Indicates that this Token can be added to another BranchToken.
		 *
		 * @return <code>true</code> if this Token can be inserted into another BranchToken.
		 */
		public boolean insertable()
		{
			return true;
		}

		/**
		 * Returns the value passed in the native maple file.
		 *
		 * @return The value passed in the native maple file.
		 */
		public String toString()
		{
			// getChildAsString relies on this returning the raw value as read.
			return value;
		}
	}

	/**
	 * Token for a spreadsheet fragment.
	 */
	protected static class SpreadsheetFragmentToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected SpreadsheetFragmentToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("spreadsheet_fragment");
			return new SpreadsheetFragmentToken(parser);
		}

		public void close()
		{
			try
			{
				String rowstart = getChildAsString(0);
				String colstart = getChildAsString(1);
				String rowend = getChildAsString(2);
				String colend = getChildAsString(3);
				String spreadId = getChildAsString(4);
				int isDragged = getChildAsInteger(5);
				String source = getChildAsString(6);
				element = parser.translator.defineSSFragment(new NumberAttribute(rowstart, "rowstart"),
				                                             new NumberAttribute(colstart, "colstart"),
				                                             new NumberAttribute(rowend, "rowend"),
				                                             new NumberAttribute(colend, "colend"),
				                                             new NumberAttribute(spreadId, "spreadID"),
				                                             new BoolAttribute(isDragged, "dragged"),
				                                             new NumberAttribute(source, "source"));

			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for a spreadsheet element.
	 */
	protected static class SpreadsheetToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected SpreadsheetToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("spreadsheet");
			return new SpreadsheetToken(parser);
		}

		public void close()
		{
			try
			{
				ArrayList contents;
				Element rowHeights = null;
				Element colWidths = null;
				Element options = null;
				String spreadsheetName = "";
				int nodeIndex = 0;
				NativeToken childNode;

				contents = new ArrayList();

				// skip an optional fragment, then read an optional name

				childNode = (NativeToken)children.get(nodeIndex);
				// An optional fragment and then an optional name may come before the fixed
				// children; each one present shifts the later indices by one.
				if (childNode instanceof SpreadsheetFragmentToken)
				{
					++nodeIndex;
				}
				childNode = (NativeToken)children.get(nodeIndex);
				if (childNode instanceof SpreadsheetNameToken)
				{
					spreadsheetName = ((SpreadsheetNameToken)childNode).getName();
					++nodeIndex;
				}
				// The next three children must be the row heights, column widths and options
				// tokens in that order. A plain value here fails the cast and no spreadsheet
				// element is built.
				rowHeights = ((BranchToken)children.get(nodeIndex++)).getElement();
				colWidths = ((BranchToken)children.get(nodeIndex++)).getElement();
				options = ((BranchToken)children.get(nodeIndex++)).getElement();
				String width = getChildAsString(nodeIndex++);
				String height = getChildAsString(nodeIndex++);
				String ascent = getChildAsString(nodeIndex++);

				// The cells follow width, height and ascent.
				contents = extractContents(nodeIndex);

				element = parser.translator.defineSpreadsheet(spreadsheetName, new NumberAttribute(width,
				                                                                                   "width"),
				                                              new NumberAttribute(height, "height"),
				                                              new NumberAttribute(ascent, "ascent"),
				                                              rowHeights, colWidths, options, contents);

			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Math object token using the MATHOBJ tag.
	 */
	protected static class MathToken extends R5MathToken
	{
		// Object can only be created from parser
		protected MathToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("math-object");
			return new MathToken(parser);
		}

		/**
		 * Returns the tag properly... the only difference between R5MathTokens and MathTokens
		 * 
		 * @return the tag of this math object
		 */
		public String getTag()
		{
			return "MATHOBJ";
		}
	}

	/**
	 * Math object token using the R5MATHOBJ tag.
	 */
	protected static class R5MathToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected R5MathToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("r5-math");
			return new R5MathToken(parser);
		}

		/**
		 * Returns the tag properly... the only difference between R5MathTokens and MathTokens
		 * 
		 * @return the tag of this math object
		 */
		public String getTag()
		{
			return "R5MATHOBJ";
		}

		/**
		 * Builds the math object element.
		 */
		public void close()
		{
			try
			{
				String input = getChildAsString(0);
				int styleIdx = getChildAsInteger(1);
				String mathContent = getChildAsString(2);
				element = parser.translator.defineMathObject(getTag(), new StringAttribute(input, "input"),
				                                             new CStyleIdx(styleIdx), new DotMCode(mathContent, true));
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for a spreadsheet cell
	 */
	protected static class CellToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected CellToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("cell");
			return new CellToken(parser);
		}

		public void close()
		{
			try
			{
				// get all the indexes
				String row = getChildAsString(0);
				String col = getChildAsString(1);

				Element cellStyle = null;
				NativeToken cellStyleNative = (NativeToken)children.get(2);
				// Child 2 is either a CELLOPTS token or a plain value; only the token gives a
				// style.
				if (cellStyleNative instanceof BranchToken)
				{
					cellStyle = ((BranchToken)cellStyleNative).getElement();
				}

				// collect the cell contents
				ArrayList cellContent = extractContents(3);

				// a trailing attribute holds the stale flag
				int stale = 0;
				// The stale flag is read only when the last child is a plain value; otherwise the
				// cell is not stale.
				int staleIdx = children.size() - 1;
				if (!(children.get(staleIdx) instanceof BranchToken))
				{
					stale = getChildAsInteger(staleIdx);
				}

				element = parser.translator.defineCell(new NumberAttribute(row, "row"),
				                                       new NumberAttribute(col, "col"),
				                                       new BoolAttribute(stale, "stale"), cellContent,
				                                       cellStyle);
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token that generates a cell style element.
	 */
	protected static class CellOptionsToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected CellOptionsToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("cell_options");
			return new CellOptionsToken(parser);
		}

		public void close()
		{
			try
			{
				int align = getChildAsInteger(0);
				String calcPres = getChildAsString(1);
				String dispPres = getChildAsString(2);
				String evalMode = getChildAsString(3);
				int backgroundColor = getChildAsInteger(4);
				String red = getChildAsString(5);
				String green = getChildAsString(6);
				String blue = getChildAsString(7);

				element = parser.translator.defineCellOpts(new AlignCell(align),
				                                           new NumberAttribute(calcPres,
				                                                               "calculate-precision"),
				                                           new NumberAttribute(dispPres,
				                                                               "display-precision"),
				                                           new NumberAttribute(evalMode, "evaltype"),
				                                           new BackgroundColor(backgroundColor),
				                                           new NumberAttribute(red, "red"),
				                                           new NumberAttribute(green, "green"),
				                                           new NumberAttribute(blue, "blue"));
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token that generates a spreadsheet options element.
	 */
	protected static class SpreadsheetOptionsToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected SpreadsheetOptionsToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("ss_options");
			return new SpreadsheetOptionsToken(parser);
		}

		public void close()
		{
			try
			{
				Element cellOpts = null;
				// The first child must be a branch token; a plain value fails the cast and no
				// options element is built.
				BranchToken token = (BranchToken)children.get(0);
				if (token != null)
				{
					cellOpts = token.getElement();
				}
				// A missing or non-integer border flag means the border is shown.
				int showBorder = getChildAsInteger(1, 1);

				element = parser.translator.defineSpreadsheetOpts(new BoolAttribute(showBorder, "show-border"),
				                                                  cellOpts);
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token that generates a column widths element.
	 */
	protected static class ColWidthsToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected ColWidthsToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("col_widths");
			return new ColWidthsToken(parser);
		}

		public void close()
		{
			try
			{
				ArrayList widthList = new ArrayList();

				for (int i = 0, size = children.size(); i < size; i++)
				{
					widthList.add(getChildAsString(i));
				}

				element = parser.translator.defineSSColWidths(widthList);
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token that generates a row heights element.
	 */
	protected static class RowHeightsToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected RowHeightsToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("row_heights");
			return new RowHeightsToken(parser);
		}

		public void close()
		{
			try
			{
				ArrayList heightList = new ArrayList();

				for (int i = 0, size = children.size(); i < size; i++)
				{
					heightList.add(getChildAsString(i));
				}

				element = parser.translator.defineSSRowHeights(heightList);
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token that holds the name of a spreadsheet.
	 */
	protected static class SpreadsheetNameToken extends NativeParser.BranchToken
	{
		private String name = null;

		// Object can only be created from parser
		protected SpreadsheetNameToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("ss_name");
			return new SpreadsheetNameToken(parser);
		}

		public void close()
		{
			try
			{
				name = getChildAsString(0);
			}
			catch (Exception e)
			{}
			super.close();
		}

		public String getName()
		{
			return name;
		}
	}

	/**
	 * Token that generates an Rtable element
	 */
	protected static class RTableToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected RTableToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("rtable");
			// The rtable data may contain braces, so it is read raw up to
			// the closing delimiter.
			parser.processingRTable = true;
			// Only createToken switches to raw mode. The prototype in tokenMap is made with the
			// plain constructor, so building the map does not affect the reader.
			return new RTableToken(parser);
		}

		public void close()
		{
			try
			{
				// Raw mode is also cleared here because "{RTABLE}" has its '}' read together with
				// the tag name, before createToken turns raw mode on. No later read clears it in
				// that case, so close() must.
				parser.processingRTable = false;
				String rtableData = getChildAsString(0);
				element = parser.translator.defineRTable(new RTableData(rtableData));
				// RTABLE elements are recorded only after an RTABLE_HANDLES has created the list;
				// earlier ones only reach their parent.
				if (parser.tRTableInfo != null)
				{
					parser.tRTableInfo.add(element);
				}
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for the list of rtable handles; starts the rtable information list.
	 */
	protected static class RTableHandlesToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected RTableHandlesToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("rtable-handles");
			return new RTableHandlesToken(parser);
		}

		public void close()
		{
			try
			{
				// Each RTABLE_HANDLES starts a new list with the handles first, dropping anything
				// recorded before.
				parser.tRTableInfo = new ArrayList();

				ArrayList handles = new ArrayList();
				for (int index = 0, size = children.size(); index < size; index++)
				{
					handles.add(getChildAsString(index));
				}
				element = parser.translator.defineRTableHandles(handles);
				parser.tRTableInfo.add(element);
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for the page numbering settings of the document
	 */
	protected static class PageNumbersToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected PageNumbersToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("page-numbers");
			return new PageNumbersToken(parser);
		}

		public void close()
		{
			try
			{
				int enabled = getChildAsInteger(0);
				int location = getChildAsInteger(1);
				int alignment = getChildAsInteger(2);
				int cstylenum = getChildAsInteger(3);
				String startPageNum = getChildAsString(4);
				int pageFlag = getChildAsInteger(5);
				// Stored for generateWorksheet; a later PAGENUMBERS replaces the earlier one.
				parser.pageNumberElement = element = parser.translator.definePageNums(new BoolAttribute(enabled,
				                                                                                        "enabled"),
				                                                                      new PageLocation(location),
				                                                                      new AlignPageNum(alignment),
				                                                                      new CStyleIdx(cstylenum),
				                                                                      new NumberAttribute(startPageNum,
				                                                                                          "start"),
				                                                                      new BoolAttribute(pageFlag,
				                                                                                        "numberfirst"));
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for the view options of the document
	 */
	protected static class ViewOptionsToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected ViewOptionsToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("viewopts");
			return new ViewOptionsToken(parser);
		}

		public void close()
		{
			try
			{
				int showSections = getChildAsInteger(0);
				int showParaMarkers = getChildAsInteger(1);
				int showInvisibles = getChildAsInteger(2);

				String zoomNum = getChildAsString(3);
				String zoomDen = getChildAsString(4);
				int zoomLevel = getChildAsInteger(5);

				// These flags default to 1, shown, when the file does not have them.
				int showSSheets = getChildAsInteger(6, 1);
				int showInput = getChildAsInteger(7, 1);
				int showOutput = getChildAsInteger(8, 1);
				int showGraphics = getChildAsInteger(9, 1);

				// Stored for generateWorksheet; the last VIEWOPTS wins.
				parser.viewOptions = element = parser.translator.defineViewOpts(new BoolAttribute(showSections,
				                                                                                  "show-sections"),
				                                                                new BoolAttribute(showParaMarkers,
				                                                                                  "show-paralists"),
				                                                                new BoolAttribute(showInvisibles,
				                                                                                  "show-invisibles"),
				                                                                new NumberAttribute(zoomNum,
				                                                                                    "zoom-numer"),
				                                                                new NumberAttribute(zoomDen,
				                                                                                    "zoom-denom"),
				                                                                new Zoom(zoomLevel),
				                                                                new BoolAttribute(showSSheets,
				                                                                                  "show-spreadsheets"),
				                                                                new BoolAttribute(showInput,
				                                                                                  "show-input"),
				                                                                new BoolAttribute(showOutput,
				                                                                                  "show-output"),
				                                                                new BoolAttribute(showGraphics,
				                                                                                  "show-graphics"));
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for the mark of the document
	 */
	protected static class MarkToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected MarkToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("mark");
			return new MarkToken(parser);
		}

		public void close()
		{
			try
			{
				String lineData = getChildAsString(0);
				String markData = getChildAsString(1);
				// Stored for generateWorksheet; the last MARK wins.
				parser.markElement = element = parser.translator.defineMark(new StringAttribute(lineData,
				                                                                                "linedata"),
				                                                            new NumberAttribute(markData,
				                                                                                "markdata"));
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Page Break.  No arguments we just do the page break
	 */
	protected static class PageBreakToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected PageBreakToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("pagebreak");
			return new PageBreakToken(parser);
		}

		public void close()
		{
			try
			{
				element = parser.translator.definePagebreak();
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token that generates an inline plot element.
	 */
	protected static class InlinePlotToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected InlinePlotToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("inlineplot");
			return new InlinePlotToken(parser);
		}

		public void close()
		{
			try
			{
				String maplecode;
				String mode;
				String width;
				String height;
				String ascent;

				int style;
				int symbol;
				int dash;

				String symbolSize;
				String thickness;
				int gridstyle;
				int coloring;
				int lighting;
				int axesstyle;
				int constrained;

				String radius;
				String phi;
				String theta;

				int dstyle;
				String dlinestyle;
				int dsymbol;
				String dlinesize;
				int dgrid;
				int dcolor;
				int dlighting;
				int daxes;
				int dprojection;
				int dconstrained;

				int isVirtual;

				String red;
				String green;
				String blue;
				String penRed;
				String penGreen;
				String penBlue;

				String estyle;
				String lineThickness;
				String rotateX;
				String rotateY;
				int disableRotation;
				String locateX;
				String locateY;

				String animMode;
				String animSpeed;
				String animType;
				String animDirection;
				String animFrameDelay;

				int projectionStyle;

				int index = 0;
				maplecode = getChildAsString(index++);
				mode = getChildAsString(index++);
				width = getChildAsString(index++);
				height = getChildAsString(index++);
				ascent = getChildAsString(index++);

				style = getChildAsInteger(index++);
				symbol = getChildAsInteger(index++);
				dash = getChildAsInteger(index++);

				symbolSize = getChildAsString(index++);
				thickness = getChildAsString(index++);
				gridstyle = getChildAsInteger(index++);
				coloring = getChildAsInteger(index++);
				lighting = getChildAsInteger(index++);
				axesstyle = getChildAsInteger(index++);

				// the constrained flag is optional; without it the next child is the float radius
				constrained = 0;
				// The constrained flag is optional. E.g. "1" here is the flag and the radius
				// follows, while "3.5" is already the radius and constrained stays 0.
				if (getChildAsString(index).indexOf('.') < 0)
				{
					constrained = getChildAsInteger(index++);
				}

				radius = getChildAsString(index++);
				phi = getChildAsString(index++);
				theta = getChildAsString(index++);

				dstyle = getChildAsInteger(index++);
				dlinestyle = getChildAsString(index++);
				dsymbol = getChildAsInteger(index++);
				dlinesize = getChildAsString(index++);
				dgrid = getChildAsInteger(index++);
				dcolor = getChildAsInteger(index++);
				dlighting = getChildAsInteger(index++);
				daxes = getChildAsInteger(index++);
				dprojection = getChildAsInteger(index++);
				dconstrained = getChildAsInteger(index++);

				isVirtual = getChildAsInteger(index++);

				red = getChildAsString(index++);
				green = getChildAsString(index++);
				blue = getChildAsString(index++);
				penRed = getChildAsString(index++);
				penGreen = getChildAsString(index++);
				penBlue = getChildAsString(index++);

				estyle = getChildAsString(index++);
				lineThickness = getChildAsString(index++);
				rotateX = getChildAsString(index++);
				rotateY = getChildAsString(index++);
				disableRotation = getChildAsInteger(index++);

				locateX = getChildAsString(index++);
				locateY = getChildAsString(index++);

				animMode = getChildAsString(index++);
				animSpeed = getChildAsString(index++);
				animType = getChildAsString(index++);
				animDirection = getChildAsString(index++);
				animFrameDelay = getChildAsString(index++);

				// Files without these trailing values get 0.
				projectionStyle = getChildAsInteger(index++, 0);
				int displayLegend = getChildAsInteger(index++, 0);

				// the remaining children are extra plot options
				ArrayList extraOptions = new ArrayList();
				// Anything after the fixed fields is passed on as extra options without a name.
				for (int i = index, size = children.size(); i < size; i++)
				{
					extraOptions.add(new StringAttribute(getChildAsString(i), ""));
				}

				element = parser.translator.defineInlinePlot(new NumberAttribute(mode, "mode"),
				                                             new DotMCode(maplecode, true),
				                                             new NumberAttribute(width, "width"),
				                                             new NumberAttribute(height, "height"),
				                                             new NumberAttribute(ascent, "ascent"),
				                                             new PlotStyle(style, "style"),
				                                             new PlotSymbol(symbol, "symbol"),
				                                             new PlotDashStyle(dash),
				                                             new NumberAttribute(symbolSize, "symbol-size"),
				                                             new NumberAttribute(thickness, "thickness"),
				                                             new GridStyle(gridstyle, "grid-style"),
				                                             new ColorStyle(coloring, "colour-style"),
				                                             new LightModel(lighting, "light-model"),
				                                             new AxesStyle(axesstyle, "axes-style"),
				                                             new BoolDefault(constrained, "constrained"),
				                                             new FloatNumberAttribute(radius, "r"),
				                                             new FloatNumberAttribute(phi, "phi"),
				                                             new FloatNumberAttribute(theta, "theta"),
				                                             new PlotStyle(dstyle, "device-style"),
				                                             new NumberAttribute(dlinestyle, "device-line-style"),
				                                             new PlotSymbol(dsymbol, "device-symbol"),
				                                             new NumberAttribute(dlinesize, "device-line-thickness"),
				                                             new GridStyle(dgrid, "device-grid-style"),
				                                             new ColorStyle(dcolor, "device-colour-style"),
				                                             new LightModel(dlighting, "device-light-model"),
				                                             new AxesStyle(daxes, "device-axes-style"),
				                                             new ProjectionStyle(dprojection, "device-projection-style"),
				                                             new BoolAttribute(dconstrained, "device-constrained"),
				                                             new BoolAttribute(isVirtual, "is-virtual-device"),
				                                             new NumberAttribute(red, "red"),
				                                             new NumberAttribute(green, "green"),
				                                             new NumberAttribute(blue, "blue"),
				                                             new NumberAttribute(penRed, "pen-red"),
				                                             new NumberAttribute(penGreen, "pen-green"),
				                                             new NumberAttribute(penBlue, "pen-blue"),
				                                             new NumberAttribute(estyle, "estyle"),
				                                             new NumberAttribute(lineThickness, "current-width"),
				                                             new NumberAttribute(rotateX, "rotate-x"),
				                                             new NumberAttribute(rotateY, "rotate-y"),
				                                             new BoolAttribute(disableRotation, "rotation-disabled"),
				                                             new NumberAttribute(locateX, "locate-x"),
				                                             new NumberAttribute(locateY, "locate-y"),
				                                             new NumberAttribute(animMode, "animation-mode"),
				                                             new NumberAttribute(animSpeed, "fast-animation"),
				                                             new NumberAttribute(animType, "animation-type"),
				                                             new NumberAttribute(animDirection,
				                                                                 "animation-direction"),
				                                             new NumberAttribute(animFrameDelay,
				                                                                 "frame-delay"),
				                                             new ProjectionStyle(projectionStyle,
				                                                                 "projection-style"),
				                                             new BoolAttribute(displayLegend,
				                                                               "display-legend"),
				                                             extraOptions);
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for Smart Plot Element.
	 */
	protected static class SmartPlot3DToken extends NativeParser.OutlinePlotToken
	{
		// Object can only be created from parser
		protected SmartPlot3DToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("smartplot3d");
			return new SmartPlot3DToken(parser);
		}

		/**
		 * @return the tag cooresponding to the smart plot
		 */
		public String getTag()
		{
			return "SMARTPLOT3D";
		}
	}

	/**
	 * Token for Smart Plot Element.
	 */
	protected static class NewSmartPlot3DToken extends NativeParser.OutlinePlotToken
	{
		// Object can only be created from parser
		protected NewSmartPlot3DToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("newsmartplot3d");
			return new NewSmartPlot3DToken(parser);
		}

		/**
		 * @return the tag cooresponding to the smart plot
		 */
		public String getTag()
		{
			return "NEWSMARTPLOT3D";
		}
	}

	/**
	 * Token for Smart Plot Element.
	 */
	protected static class SmartPlot2DToken extends NativeParser.OutlinePlotToken
	{
		// Object can only be created from parser
		protected SmartPlot2DToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("newsmartplot2d");
			return new SmartPlot2DToken(parser);
		}

		/**
		 * @return the tag cooresponding to the smart plot
		 */
		public String getTag()
		{
			return "SMARTPLOT2D";
		}
	}

	/**
	 * Token for Smart Plot Element.
	 */
	protected static class NewSmartPlot2DToken extends NativeParser.OutlinePlotToken
	{
		// Object can only be created from parser
		protected NewSmartPlot2DToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("newsmartplot2d");
			return new NewSmartPlot2DToken(parser);
		}

		/**
		 * @return the tag cooresponding to the smart plot
		 */
		public String getTag()
		{
			return "NEWSMARTPLOT2D";
		}
	}

	/**
	 * Token for 3d Plot Element.
	 */
	protected static class GLPlot3DToken extends NativeParser.OutlinePlotToken
	{
		// Object can only be created from parser
		protected GLPlot3DToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("plot3d");
			return new GLPlot3DToken(parser);
		}

		/**
		 * @return the tag cooresponding to the plot
		 */
		public String getTag()
		{
			return "GLPLOT3D";
		}
	}

	/**
	 * Token for 2d Plot Element.
	 */
	protected static class GLPlot2DToken extends NativeParser.OutlinePlotToken
	{
		// Object can only be created from parser
		protected GLPlot2DToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("plot2d");
			return new GLPlot2DToken(parser);
		}

		/**
		 * @return the tag cooresponding to the plot
		 */
		public String getTag()
		{
			return "GLPLOT2D";
		}
	}

	/**
	 * Token that generates a plotdata element.
	 */
	protected static class PlotDataToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected PlotDataToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("plotdata");
			return new PlotDataToken(parser);
		}

		public void close()
		{
			try
			{
				String maplecode;
				String mode;

				int style = 0;
				int symbol = 0;
				int dash = 0;

				String symbolSize;
				String thickness;
				int gridstyle = 0;
				int coloring = 0;
				int lighting = 0;
				int axesstyle;
				int constrained;

				String radius;
				String phi;
				String theta;

				int projectionStyle;
				int displayLegend;

				mode = getChildAsString(0);
				maplecode = getChildAsString(1);

				// three children only hold the reduced form
				if (children.size() != 3)
				{
					// Child 2 is not read in the full form.
					int index = 3;

					// A non-integer style or symbol leaves the default 0.
					style = getChildAsInteger(index++, style);
					symbol = getChildAsInteger(index++, symbol);
					dash = getChildAsInteger(index++);

					// the symbol size is optional; when present, child 12 is an
					// integer rather than the float radius
					symbolSize = "10";
					// Child 12 tells the layouts apart. With a symbol size it is the integer
					// constrained flag (6 size, 7 thickness, ..., 12 constrained). Without it, it
					// is the float radius (6 thickness, ..., 11 constrained, 12 radius). A missing
					// symbol size defaults to "10".
					String sequentialDefaults = getChildAsString(12);
					if (sequentialDefaults.indexOf('.') < 0)
					{
						symbolSize = getChildAsString(index++);
					}

					thickness = getChildAsString(index++);
					gridstyle = getChildAsInteger(index++);
					coloring = getChildAsInteger(index++);
					lighting = getChildAsInteger(index++);
					axesstyle = getChildAsInteger(index++);
					constrained = getChildAsInteger(index++);

					radius = getChildAsString(index++);
					phi = getChildAsString(index++);
					theta = getChildAsString(index++);

					projectionStyle = getChildAsInteger(index++);
					// Files without the legend flag get 0.
					displayLegend = getChildAsInteger(index++, 0);

					// the remaining children are extra plot options
					ArrayList extraOptions = new ArrayList();
					for (int i = index, size = children.size(); i < size; i++)
					{
						extraOptions.add(new StringAttribute(getChildAsString(i), ""));
					}

					element = parser.translator.definePlotData(new NumberAttribute(mode, "mode"),
					                                           new DotMCode(maplecode, true),
					                                           new PlotStyle(style, "style"),
					                                           new PlotSymbol(symbol, "symbol"),
					                                           new PlotDashStyle(dash), new NumberAttribute(symbolSize,
					                                                                                        "symbol-size"),
					                                           new NumberAttribute(thickness, "thickness"),
					                                           new GridStyle(gridstyle, "grid-style"),
					                                           new ColorStyle(coloring, "colour-style"),
					                                           new LightModel(lighting, "light-model"),
					                                           new AxesStyle(axesstyle, "axes-style"),
					                                           new BoolDefault(constrained, "constrained"),
					                                           new FloatNumberAttribute(radius, "r"),
					                                           new FloatNumberAttribute(phi, "phi"),
					                                           new FloatNumberAttribute(theta, "theta"),
					                                           new ProjectionStyle(projectionStyle,
					                                                               "projection-style"),
					                                           new BoolAttribute(displayLegend,
					                                                             "display-legend"),
					                                           extraOptions);
				}
				else
				{
					element = parser.translator.definePlotDataReduced(new NumberAttribute(mode, "mode"),
					                                                  new DotMCode(maplecode, true));
				}
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for Plot Element.
	 */
	protected static class OutlinePlotToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected OutlinePlotToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("plot");
			return new OutlinePlotToken(parser);
		}

		/**
		 * @return the tag cooresponding to the plot
		 */
		public String getTag()
		{
			return null;
		}

		public void close()
		{
			try
			{
				String width, height, ascent;
				String maplecode = null;
				Element rtblPlot = null;
				int index = 0;

				width = getChildAsString(index++);
				height = getChildAsString(index++);
				ascent = getChildAsString(index++);

				// five children include the plot command
				if (children.size() == 5)
				{
					maplecode = getChildAsString(index++);
				}

				// The plot child may be a plain value; then no plot element is passed.
				NativeToken plotToken = (NativeToken)children.get(index);
				if (plotToken instanceof BranchToken)
				{
					rtblPlot = ((BranchToken)plotToken).getElement();
				}

				element = parser.translator.defineOutlinePlot(getTag(), new NumberAttribute(width, "width"),
				                                              new NumberAttribute(height, "height"),
				                                              new NumberAttribute(ascent, "ascent"),
				                                              // the command attribute is only built when a command was read
				                                              ((maplecode != null) ? (new StringAttribute(maplecode,
				                                                                                          "command"))
				                                                                  : (null)), rtblPlot);
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for Microsoft OLE Element.
	 */
	protected static class OLEObjectToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected OLEObjectToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("microsoft-ole-object");
			return new OLEObjectToken(parser);
		}

		public void close()
		{
			try
			{
				// Structure: aspect, memSizeOfOLE, compressionType, hexEncodedOLE
				String aspect = getChildAsString(0);
				String memSize = getChildAsString(1);
				String cType = getChildAsString(2);
				String hexEncoded = getChildAsString(3);

				element = parser.translator.defineOLE(new NumberAttribute(aspect, "aspect"),
				                                      new NumberAttribute(memSize, "memSize"),
				                                      new NumberAttribute(cType, "compression-type"),
				                                      new DotMCode(hexEncoded, true));
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for Microsoft Metafile Element.
	 */
	protected static class MetafileToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected MetafileToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("windows-metafile");
			return new MetafileToken(parser);
		}

		public void close()
		{
			try
			{
				// Structure: width, height, ascent, compression-type, hexEncodedWMF
				int index = 0;
				String width = getChildAsString(index++);
				String height = getChildAsString(index++);
				String ascent = getChildAsString(index++);
				String cType = "1";
				// With five children the compression type is child 3; with four it defaults to "1"
				// and the data moves to child 3.
				if (children.size() > 4)
				{
					cType = getChildAsString(index++);
				}

				String hexEncoded = getChildAsString(index);
				element = parser.translator.defineMetafile(new NumberAttribute(width, "width"),
				                                           new NumberAttribute(height, "height"),
				                                           new NumberAttribute(ascent, "ascent"),
				                                           new NumberAttribute(cType, "compression-type"),
				                                           new DotMCode(hexEncoded, true));
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for an image link.
	 */
	protected static class ImageLinkToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected ImageLinkToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("imagelink");
			return new ImageLinkToken(parser);
		}

		public void close()
		{
			try
			{
				// Structure: x coordinate(position), y coordinate, width, height, ascent, target
				int index = 0;
				String x = getChildAsString(index++);
				String y = getChildAsString(index++);
				String width = getChildAsString(index++);
				String height = getChildAsString(index++);
				// the ascent is not used
				index++;
				String target = getChildAsString(index++);

				element = parser.translator.defineImageLink(new NumberAttribute(x, "x-position"),
				                                            new NumberAttribute(y, "y-position"),
				                                            new NumberAttribute(width, "width"),
				                                            new NumberAttribute(height, "height"),
				                                            new StringAttribute(target, "linktarget"));
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for bitmap Element
	 */
	protected static class ImageToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected ImageToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("bitmap");
			return new ImageToken(parser);
		}

		public void close()
		{
			try
			{
				// Structure: width, height, ascent, compression-type, hexEncodedData, image links
				String width = getChildAsString(0);
				String height = getChildAsString(1);
				String ascent = getChildAsString(2);
				String cType = getChildAsString(3);
				String hexEncodedDIB = getChildAsString(4);

				ArrayList rtableLinks = extractContents(5);

				element = parser.translator.defineImage(new NumberAttribute(width, "width"),
				                                        new NumberAttribute(height, "height"),
				                                        new NumberAttribute(ascent, "ascent"),
				                                        new NumberAttribute(cType, "compression-type"),
				                                        new DotMCode(hexEncodedDIB, false), rtableLinks);
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for XPP math Element
	 */
	protected static class XppMathToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected XppMathToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("xppmath");
			return new XppMathToken(parser);
		}

		public void close()
		{
			try
			{
				// Structure1: mathml
				// Structure2: style, mathml
				String mathml;
				int style = -1;
				// A single child is the MathML alone and the style stays -1.
				if (children.size() == 1)
				{
					// only mathml
					mathml = getChildAsString(0);
				}
				else
				{
					// style and mathml
					style = getChildAsInteger(0);
					mathml = getChildAsString(1);
				}
				element = parser.translator.defineXPPMath(new CStyleIdx(style), new DotMCode(mathml, true));
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for XPP edit Element
	 */
	protected static class XppEditToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected XppEditToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("xppedit");
			return new XppEditToken(parser);
		}

		public void close()
		{
			try
			{
				// Structure: style, active, mapleCode, mathml
				String mapleCode;
				String mathML;

				int index = 0;

				int style = getChildAsInteger(index++);
				int isInput = getChildAsInteger(index++);
				mapleCode = getChildAsString(index++);
				mathML = getChildAsString(index++);

				element = parser.translator.defineXPPEdit(new CStyleIdx(style), new BoolAttribute(isInput, "isinput"),
				                                          new StringAttribute(mapleCode, "maple"),
				                                          new DotMCode(mathML, true));

			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for Maple text Element.
	 */
	protected static class MapleTextToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected MapleTextToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("mapletext");
			return new MapleTextToken(parser);
		}

		public void close()
		{
			try
			{
				// Structure: isMapleInput, style, (unused), data
				int isMapleInput = 0;
				int style = 0;
                String data;
                
				// Replace the embedded octal codes
				isMapleInput = getChildAsInteger(0);
				style = getChildAsInteger(1);
                // Octal codes are expanded before charset decoding, so the encoder sees the
                // character values the codes stand for. Child 2 is not read.
                data = parser.convertOctalCodes(getChildAsString(3));
                
				// All data in Japanese files are encoded with ShiftJIS which
				// needs to be converted to Unicode
				if (parser.isJISEncoded )
					data = new ShiftJISEncoder().toUnicode(data);
				else if (parser.encoder != null)
				    data = parser.encoder.toUnicode(data);
				
				element = parser.translator.defineMapleText(new BoolInherited(isMapleInput, "maple-input"),
				                                            new CStyleIdx(style), new StringAttribute(data, ""));
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for an exchange group.
	 */
	protected static class ExchangeToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected ExchangeToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("exchange");
			return new ExchangeToken(parser);
		}

		public void close()
		{
			try
			{
				ArrayList contents = extractContents(0);
				element = parser.translator.defineExchange(contents);
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for Hyperlink Element.
	 */
	protected static class HyperlinkToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected HyperlinkToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("hyperlink");
			return new HyperlinkToken(parser);
		}

		public void close()
		{
			try
			{
				// Structure: style, name, type, document, bookmark
				int style = getChildAsInteger(0);
                // Name, document and bookmark get octal expansion and charset decoding; style and
                // type are read as plain integers.
                String name = parser.convertOctalCodes(getChildAsString(1));
				int type = getChildAsInteger(2);
                String document = parser.convertOctalCodes(getChildAsString(3));
                String bookmark = parser.convertOctalCodes(getChildAsString(4));
				
				// All data in Japanese files are encoded with ShiftJIS which
				// needs to be converted to Unicode 
				if (parser.isJISEncoded)
                { 
					ShiftJISEncoder jisEncoder = new ShiftJISEncoder();
					name = jisEncoder.toUnicode(name);
					document = jisEncoder.toUnicode( document);
					bookmark = jisEncoder.toUnicode(bookmark);
				}
				else if (parser.encoder != null)
				{
				    name = parser.encoder.toUnicode(name);
				    document = parser.encoder.toUnicode(document);
				    bookmark = parser.encoder.toUnicode(bookmark);
				}
				element = parser.translator.defineHyperlink(new CStyleIdx(style), new StringAttribute(name, ""),
				                                            new LinkType(type), new StringAttribute(document,
				                                                                                    "document"),
				                                            new StringAttribute(bookmark, "bookmark"));
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for Text Element.
	 */
	protected static class TextToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected TextToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("text");
			return new TextToken(parser);
		}

		public void close()
		{
			try
			{
				// Reset so that the fallback below builds plain text whenever the release 3 input
				// case does not apply.
				element = null;
				// Structure: style, (blank), data
				int style = getChildAsInteger(0);
				
				// Replace the embedded octal codes
				String data = parser.convertOctalCodes(getChildAsString(2));
				
				// All data in Japanese files are encoded with ShiftJIS which
				// needs to be converted to Unicode
				if ( parser.isJISEncoded )
					data = new ShiftJISEncoder().toUnicode(data);
				else if (parser.encoder != null)
				    data = parser.encoder.toUnicode(data);
				
				// check to see if we were a child of an input record, if so
				// then just treat this as maple input
				if (parser.isRelease3)
				{
					// Release 3 style indices are shifted so they do not collide with the
					// worksheet's own style numbers; e.g. style 4 becomes 204.
					style += R3_STYLE_IDX_OFFSET;
					if (!parser.tokenStack.isEmpty())
					{
						// The TextToken is on top of the stack during close(). It pops itself to
						// look at its parent and pushes itself back, so the EndToken that called
						// close() still pops the TextToken and not the parent.
						Object top = parser.tokenStack.pop();
						if (!parser.tokenStack.isEmpty())
						{
							// Text directly inside an INP_R becomes Maple input text with style 0.
							// The offset style computed above is not used in that case.
							if (parser.tokenStack.peek() instanceof R3InputToken)
							{
								element = parser.translator.defineMapleText(new BoolInherited(1, "maple-input"),
								                                            new CStyleIdx(0), new StringAttribute(data, ""));
							}
						}

						// put the thing back on the stack
						parser.tokenStack.push(top);
					}
				}
				if (element == null)
				{
					element = parser.translator.defineText(new CStyleIdx(style), new StringAttribute(data, ""));
				}
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for Paragraph Element.
	 */
	protected static class ParagraphToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected ParagraphToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("paragraph");
			return new ParagraphToken(parser);
		}

		public void close()
		{
			try
			{
				int style = getChildAsInteger(0);
				String prompt = getChildAsString(1);
				int isMapleOutput = getChildAsInteger(2);
                // Only the bookmark gets octal expansion; the prompt is used as read.
                String bookmark = parser.convertOctalCodes(getChildAsString(3));

				ArrayList contents = extractContents(4);
				element = parser.translator.definePara(new PStyleIdx(style),
				                                       new StringAttribute(prompt, "prompt"),
				                                       new BoolAttribute(isMapleOutput, "maple-output"),
				                                       new StringAttribute(bookmark, "bookmark"), contents);
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for Section Element.
	 */
	protected static class SectionToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected SectionToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("section");
			return new SectionToken(parser);
		}

		public void close()
		{
			try
			{
				boolean hidden = false;

				NativeToken checkHiddenAttr = (NativeToken)children.get(0);
				int startContentIdx = 0;
				// A leading attribute holds the hidden flag; any non-zero value hides the section.
				if (checkHiddenAttr instanceof AttributeToken)
				{
					hidden = (getChildAsInteger(0) != 0);
					startContentIdx = 1;
				}

				ArrayList contents = extractContents(startContentIdx);

				element = parser.translator.defineSection(new BoolAttribute(hidden ? 1 : 0, "hidden"), contents);
				// This token is still on the stack here, so a size of 1 means it is a top-level
				// section. Nested sections only reach the worksheet through their parent's
				// contents.
				if (parser.tokenStack.size() <= 1)
				{
					parser.sectionList.add(element);
				}
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for CStyle Element.
	 */
	protected static class CStyleToken extends NativeParser.BranchToken
	{
		/**
		 * Character set value in child 17 of a CSTYLE that marks Shift-JIS text.
		 */
		private static final int SHIFT_JIS_ENCODING = 6;
		// Object can only be created from parser
		protected CStyleToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("cstyle");
			return new CStyleToken(parser);
		}

		public void close()
		{
			try
			{
				final String name = getChildAsString(0);
				final String parentId = getChildAsString(1);
				final String selfId = getChildAsString(2);
				String typeface = getChildAsString(3);
				final int ptControl = getChildAsInteger(4);
				final String ptSize = getChildAsString(5);
				final String red = getChildAsString(6);
				final String green = getChildAsString(7);
				final String blue = getChildAsString(8);
				final int colourExists = getChildAsInteger(9);
				final int italic = getChildAsInteger(10);
				final int bold = getChildAsInteger(11);
				final int underline = getChildAsInteger(12);
				final int hidden = getChildAsInteger(13);
				final int mapleInput = getChildAsInteger(14);
				final int readOnly = getChildAsInteger(15);
				final int lineBreak = getChildAsInteger(16);
				int charSet = getChildAsInteger(17);
				final int pitch = getChildAsInteger(18, 1);
				final int zoom = getChildAsInteger(19, 1);
				
                // Character set 6 switches the whole parser to Shift-JIS. TEXT, MPLTEXT and
                // HYPERLNK tokens closed after this are decoded with it; those closed earlier are
                // not. The flag is only ever set to true, so it stays on for the rest of this
                // parser's life, also across later parseWorksheet calls.
                if (charSet == SHIFT_JIS_ENCODING)
                {
                    parser.isJISEncoded = true;

                    // The defined font should be an MS Gothic variant, but some
                    // worksheets have the default (i.e. empty string) specified.
                    // Map the empty string and unknown fonts to the expected font.
                    if (typeface.equals(""))
                        typeface = FontTools.JAPANESE_CONTENT_FONT_NAME;
                    else if (StringToolsJapanese.isJapaneseFont(typeface))
                        typeface = StringToolsJapanese.shiftJISDecode(typeface);
                    else
                        typeface = FontTools.JAPANESE_CONTENT_FONT_NAME;
                }
                else
                {
                    // A Japanese font name under any other character set also switches to
                    // Shift-JIS and rewrites the character set to 6.
                    if (StringToolsJapanese.isJapaneseFont(typeface))
                    {
                        parser.isJISEncoded = true;
                        charSet = SHIFT_JIS_ENCODING;
                    }
                    else if (parser.isHelp)
                    {
                        // In this branch the typeface is already known not to be a Japanese font,
                        // so only the flag decides. In help files, every style after the first
                        // Shift-JIS one is forced to the Japanese font and character set 6.
                        if (parser.isJISEncoded && (!StringToolsJapanese.isJapaneseFont(typeface) ||
                                                     typeface.equals("")))
                        {
                            typeface = FontTools.JAPANESE_CONTENT_FONT_NAME;
                            charSet = SHIFT_JIS_ENCODING;
                        }
                    }
                }
				element = parser.translator.defineCStyle(new StringAttribute(name, "name"),
				                                         new NumberAttribute(parentId, "parent"),
				                                         new NumberAttribute(selfId, "self"),
				                                         new StringAttribute(typeface, "typeface"),
				                                         new PtSizeControl(ptControl),
				                                         new NumberAttribute(ptSize, "pointsize"),
				                                         new NumberAttribute(red, "red"),
				                                         new NumberAttribute(green, "green"),
				                                         new NumberAttribute(blue, "blue"),
				                                         new BoolAttribute(colourExists, "colour-valid"),
				                                         new BoolInherited(italic, "italic"),
				                                         new BoolInherited(bold, "bold"),
				                                         new BoolInherited(underline, "underline"),
				                                         new BoolInherited(hidden, "hidden"),
				                                         new BoolInherited(mapleInput, "maple-input"),
				                                         new BoolInherited(readOnly, "readonly"),
				                                         new LineBreak(lineBreak), new CharacterSet(charSet),
				                                         new PitchAttribute(pitch), new BoolInherited(zoom, "zoom"));
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Token for PStyle Element.
	 */
	protected static class PStyleToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected PStyleToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("pstyle");
			return new PStyleToken(parser);
		}

		public void close()
		{
			try
			{
				final String name = getChildAsString(0);
				final String parentId = getChildAsString(1);
				final String selfId = getChildAsString(2);

				final int embeddedStyle = getChildAsInteger(3);
				Element cStyleElement = null;
				NativeToken embeddedStyleNativeToken = (NativeToken)children.get(4);
				if (embeddedStyleNativeToken instanceof BranchToken)
				{
					cStyleElement = ((BranchToken)embeddedStyleNativeToken).getElement();
				}

				final int justify = getChildAsInteger(5);
				final int lineSpacing = getChildAsInteger(6);
				final String indentLeftSpace = getChildAsString(7);
				final String indentStartSpace = getChildAsString(8);
				final String preLeading = getChildAsString(9);
				final String postLeading = getChildAsString(10);
				final int leftMarginFlag = getChildAsInteger(11);
				final String leftMarginAmount = getChildAsString(12);
				final int rightMarginFlag = getChildAsInteger(13);
				final String rightMarginAmount = getChildAsString(14);
				final int pagebreak = getChildAsInteger(15);
				final int keepNext = getChildAsInteger(16);
				final String nextPStyle = getChildAsString(17);
				final int listStyle = getChildAsInteger(18);

				element = parser.translator.definePStyle(new StringAttribute(name, "name"),
				                                         new NumberAttribute(parentId, "parent"),
				                                         new NumberAttribute(selfId, "self"),
				                                         new BoolAttribute(embeddedStyle, "embedded-cstyle"),
				                                         new Justify(justify), new LineSpacing(lineSpacing),
				                                         new NumberAttribute(indentLeftSpace, "ilspace"),
				                                         new NumberAttribute(indentStartSpace, "firstindent"),
				                                         new NumberAttribute(preLeading, "pre-leading"),
				                                         new NumberAttribute(postLeading, "post-leading"),
				                                         new MarginControl(leftMarginFlag,
				                                                           "left-margin-control"),
				                                         new NumberAttribute(leftMarginAmount,
				                                                             "left-margin-amount"),
				                                         new MarginControl(rightMarginFlag,
				                                                           "right-margin-control"),
				                                         new NumberAttribute(rightMarginAmount,
				                                                             "right-margin-amount"),
				                                         new BoolInherited(pagebreak, "pagebreak"),
				                                         new BoolInherited(keepNext, "keepnext"),
				                                         new NumberAttribute(nextPStyle, "next-pstyle"),
				                                         new ListStyle(listStyle), cStyleElement);
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Collects the style elements of the style table.
	 */
	protected static class StyleTabToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected StyleTabToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("style-table");
			return new StyleTabToken(parser);
		}

		public void close()
		{
			try
			{
				// Every child must be a style token. A plain value fails the cast and ends the
				// loop, leaving the styles added before it.
				parser.styleTable = new ArrayList();

				for (int i = 0, size = children.size(); i < size; i++)
				{
					Element element = ((BranchToken)children.get(i)).getElement();
					parser.styleTable.add(element);
				}
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Provides a way of recording the version of the native Maple document.
	 */
	protected static class VersionToken extends NativeParser.BranchToken
	{
		// Object can only be created from parser
		protected VersionToken(NativeParser parser)
		{
			super(parser);
		}

		/**
		 * Returns the new token.
		 *
		 * @param parser The parser.
		 * @return The new token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			debugPrint("version");
			return new VersionToken(parser);
		}

		public void close()
		{
			try
			{
				// Structure: major, minor, platform
				if (children.size() >= 3)
				{
					final String major = getChildAsString(0);
					final String minor = getChildAsString(1);
					final String platform = getChildAsString(2);
					// The version element is stored before the major number is parsed. A
					// non-integer major therefore keeps the element but sets neither the release 3
					// mode nor an encoder.
					parser.version = element = parser.translator.defineVersion(new NumberAttribute(major,
					                                                                               "major"),
					                                                           new NumberAttribute(minor,
					                                                                               "minor"),
					                                                           new StringAttribute(platform,
					                                                                               "platform"));
					// a major version of 1 or lower marks a release 3 worksheet
					int majorVer = Integer.parseInt(major);
					// From here on, escapes in getNextToken and carriage returns in
					// convertOctalCodes are handled the release 3 way.
					if (majorVer <= 1)
					{
						parser.isRelease3 = true;
						// This is the only place the shared release 3 exchange list is created;
						// SCP_R tokens add to it.
						parser.release3SectionChildren = new ArrayList();
					}

					// Windows and Mac platforms need to decode using win1252/MacRoman
					if ( platform != null )  
					{
					    if (platform.equalsIgnoreCase("APPLE_PPC_MAC") || platform.equalsIgnoreCase("Mac OS X"))
					    {
					        parser.encoder = new MacRomanEncoder();
					    }
					    else if (platform.equalsIgnoreCase("IBM INTEL NT") || platform.startsWith("Windows"))
					    {					        
							// Windows files read on Windows use the platform encoder, and Cp1252
							// elsewhere. Any other platform string leaves the encoder null, so
							// text is passed on without conversion.
							if (RuntimePlatform.isWindows())
								parser.encoder = RuntimeLocale.getClassicExportEncoder();
							else
							    parser.encoder = new Cp1252Encoder();
					    }
					}
				}
			}
			catch (Exception e)
			{}
			super.close();
		}
	}

	/**
	 * Class to track unknown tags.
	 */
	protected static class UnknownBranchToken extends NativeParser.BranchToken
	{
		private String tag = null;

		// Object can only be created from parser
		protected UnknownBranchToken(NativeParser parser, String tag)
		{
			super(parser);
			this.tag = tag;
		}

		/**
		 * @return the name of the token
		 */
		public String getName()
		{
			return tag;
		}

		public void close()
		{
			// The children are discarded; the element records only the tag name.
			element = parser.translator.defineUnknown(tag);
			super.close();
		}
	}

	/**
	 * The BranchToken type of NativeToken handles the creation of elements which can contain other elements. <br>
	 */
	protected static class BranchToken extends NativeParser.NativeToken
	{
		protected Element element = null;
		protected ArrayList children = new ArrayList();

		// Object can only be created from parser
		protected BranchToken(NativeParser parser)
		{
			super(parser);
		}

		public boolean insertable()
		{
			return true;
		}

		public void add(NativeToken token)
		{
			children.add(token);
		}

		/**
		 * Subclasses read their children first and call super.close() as their last step. Clearing
		 * first would leave nothing to read. The element built in close() is kept, so the parent
		 * can still pick it up.
		 */
		public void close()
		{
			// Clear the current children
			children.clear();
		}

		public Element getElement()
		{
			return element;
		}

		public String getChildAsString(int index)
		{
			// Null, not an exception, when the child is missing.
			return (index < children.size()) ? children.get(index).toString() : null;
		}

		public int getChildAsInteger(int index)
		{
			return getChildAsInteger(index, 0);
		}

		// Returns defaultValue when the child is missing or not an integer
		public int getChildAsInteger(int index, int defaultValue)
		{
			// E.g. "1.5", "" or a missing child all give defaultValue.
			int value = defaultValue;
			try
			{
				String aString = getChildAsString(index);
				if (aString != null)
				{
					value = Integer.parseInt(aString);
				}
			}
			catch (Exception e)
			{
			}
			return value;
		}

		public ArrayList extractContents(int startIndex)
		{
			ArrayList contents = new ArrayList();
			for (int i = startIndex; i < children.size(); ++i)
			{
				NativeToken node = (NativeToken)children.get(i);
				// Attribute children and tokens whose close() failed, leaving a null element, are
				// skipped. So a malformed child simply disappears from its parent's contents;
				// startIndex only matters for skipping leading branch children.
				if (node instanceof BranchToken)
				{
					Element element = ((BranchToken)node).getElement();
					// skip tokens that produced no element
					if (element != null)
					{
						contents.add(element);
					}
				}
			}
			return contents;
		}

		// Collects elements up to the next R3 separator; returns the index after it
		public int extractR3Contents(int startIndex, ArrayList contents)
		{
			// Returns the index just after the separator, or the child count. E.g. start 3 over
			// [a, b, c, X, SEP_R, Y] fills [X] and returns 5.
			int i = startIndex;
			for (; i < children.size(); ++i)
			{
				NativeToken node = (NativeToken)children.get(i);
				if (node instanceof R3SeparatorToken)
				{
					++i;
					break;
				}
				if (node instanceof BranchToken)
				{
					Element element = ((BranchToken)node).getElement();
					// skip tokens that produced no element
					if (element != null)
					{
						contents.add(element);
					}
				}
			}
			return i;
		}
	}

	/**
	 * The EndToken type of NativeToken performs the job of ending scope for the token it closes. <br>
	 */
	protected static class EndToken extends NativeParser.NativeToken
	{
		// Object can only be created from parser
		protected EndToken(NativeParser parser)
		{
			// close() runs before the pop, so while a token builds its element it is still on top
			// of the stack and tokenStack.size() counts it. A size of 1 inside close() therefore
			// means the outermost tag. SectionToken, R3ScopeToken and TextToken rely on this
			// order, so moving the pop ahead of close() would break them.
			super(parser);

			// Get the token on top of the token stack.
			NativeToken token = (NativeToken)parser.tokenStack.peek();
			// Close the token.
			token.close();
			// Remove the token.
			parser.tokenStack.pop();
			// If the stack isn't empty then add the closed token to its parent.
			if (!parser.tokenStack.empty())
			{
				// The parent receives the token only after close() has run, so by then its element
				// is built and its own children are already cleared.
				NativeToken stackToken = (NativeToken)parser.tokenStack.peek();
				if (stackToken != null)
				{
					stackToken.add(token);
				}
			}
		}
	}

	/**
	 * The StartToken type of NativeToken performs setup for creating entities. <br>
	 */
	protected static class StartToken extends NativeParser.NativeToken
	{
		// Object can only be created from parser
		protected StartToken(NativeParser parser)
		{
			super(parser);
			// The word right after '{' is read as the tag name. At end of input nothing is pushed
			// and the stack is left as it was.
			NativeToken token = parser.getNextToken(true);
			if (token != null)
			{
				parser.tokenStack.push(token);
			}
		}
	}

	/**
	 * The NativeToken class serves as the base class for all token like classes in the parser. <br>
	 */
	protected static class NativeToken
	{
		protected NativeParser parser;

		/**
		 * Simple constructor which sets the parser property.
		 *
		 * @param parser Parent parser object.
		 */
		protected NativeToken(NativeParser parser)
		{
			this.parser = parser;
		}

		/**
		 * Start and End tokens are not insertable because their constructors already changed the
		 * stack.
		 */
		public boolean insertable()
		{
			return false;
		}

		/**
		 * Method creates the token depending on the type of the concrete object.
		 *
		 * @param parser Parent parser.
		 * @return Newly constructed token.
		 */
		public NativeToken createToken(NativeParser parser)
		{
			// Null tells getToken to fall back to an UnknownBranchToken for the tag.
			return null;
		}

		public void add(NativeToken token)
		{}

		public void close()
		{}

		/**
		 * Debug hook; currently prints nothing.
		 *
		 * @param message Simple string message.
		 */
		protected void debugPrint(String message)
		{
			if (setDebugPrint)
			{}
		}
	}

	private static boolean setDebugPrint = false;
}
