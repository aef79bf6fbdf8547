package com.tallezo.worksheet.io.classic.release3;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.WmiAbstractClassicParser;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetParser;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;
import com.tallezo.worksheet.io.classic.WmiNativeToken;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

import java.io.IOException;

/**
 * This class is used to parse Maple 3 worksheets, in which text is preceded
 * by its character style number.
 *
 */
public class WmiClassicRelease3WorksheetParser
	extends WmiClassicWorksheetParser
{
	// Offset added to the character style numbers found in Maple 3 files
	public static final int STYLE_IDX_OFFSET = 200;
	
	/**
	 * Set when a '{' ends a token. The next call returns the StartToken before reading more input.
	 * pendingEndDelimiter does the same for '}'.
	 */
	private boolean pendingStartDelimiter = false;
	/**
	 * Reads the next token directly from the current reader, handling quoted
	 * strings, escapes and brace delimiters.  A brace that directly follows
	 * token text is queued and returned on the next call.
	 */
	protected WmiNativeToken getNextToken(boolean isGrouping) throws IOException, WmiNoReadAccessException, WmiNoWriteAccessException{		
		
		WmiNativeToken token = null;
		
		int c;
		StringBuffer tokenString = new StringBuffer();
		boolean inQuotes = false;
		boolean tokenInQuotes = false;
		
		if (pendingEndDelimiter) {
			// All we need to do is return the token and make sure we don't do it again.
			pendingEndDelimiter = false;
			return new WmiAbstractClassicParser.EndToken(this);
		}
		
		if (pendingStartDelimiter) {
			// All we need to do is return the token and make sure we don't do it again.
			pendingStartDelimiter = false;
			return new WmiAbstractClassicParser.StartToken(this);
		}
		
		// Read until we have a token.
		while ((c = currentReader.read()) != -1) {
		
			// Look for escapes.  Keep both the escape and the
			// escaped character in the token.
			if (c =='\\') {
				char next;
				
				// The backslash is kept so that escape mapping can happen later in
				// defineTextContent. Line breaks after it are dropped, so a backslash at the end
				// of a line joins the next line onto this token.
				tokenString.append((char) c);
				next = (char) currentReader.read();
				// If needed, consume line breaks too
				while (next == '\n' || next == '\r') {
					next = (char) currentReader.read();
				}

				tokenString.append(next);
				continue;
			}
			

			
			// Inside quotes a line break is dropped, not kept, so a quoted string wrapped across
			// lines is joined with no separator.
			if (c == '\n' || c == '\r') {
				// Look here for EOL
				if (inQuotes || (tokenString.length() == 0 && !tokenInQuotes)) {
					// If this is part of an extended text string, ignore it.
					// But if this isn't extended text and we have no token data, ignore stray whitespace.
					continue;
				}
				// If it's whitespace, we're done with the token.
				break;
			}
			
			// A quote toggles quoted mode and is never stored. tokenInQuotes records that a quote
			// was seen, so an empty pair "" still yields a token.
			if (c == '"') {
				tokenInQuotes = true;
				inQuotes = !inQuotes;
				continue;
			}
	
			if (inQuotes) {
				// If we're in a quoted string, don't look for other stuff.  Just keep adding!
				tokenString.append((char) c);
				continue;
			}
			
			// A brace with nothing before it is returned at once. After text, it ends the token
			// and is queued.
			if (c == '{') {
				// Only return a token if we're outside a quoted string
				if (inQuotes || !(tokenString.length() > 0)) {
					return new WmiAbstractClassicParser.StartToken(this);
				} else {
					// Without resorting to returning a token AND a start token,
					// queue up the brace.  We'll get to it on the next call.
					pendingStartDelimiter = true;
					break;
				}
			}
			
			if (c == '}') {
				// Unlike '{', an empty quoted token such as ""} also queues the brace, so the
				// empty token is returned first.
				if (tokenString.length() == 0 && !tokenInQuotes) {
					return new WmiAbstractClassicParser.EndToken(this);
				} else {
					// Without resorting to returning a token AND an end token,
					// queue up the brace.  We'll get to it on the next call.
					pendingEndDelimiter = true;
					break;
				}
			}
				
			// Look for white space
			if (c == 32 /* space */) {
				// If we have no token data, ignore whitespace.
				if (tokenString.length() == 0 && !tokenInQuotes) {
					continue;
				}
				// If it's whitespace and we have token data, we're done with the token.
				break;
			}
			
			// If we haven't hit a terminator, just add to the token string.
			tokenString.append((char) c);
		}
		
		// At end of input with nothing read, null is returned. An empty quoted string becomes a
		// token with empty text.
		if (token == null) {
			if (tokenString.length() != 0) {
				token = getToken(tokenString.toString(), isGrouping);
			} else if (tokenInQuotes) {
				token = getToken("", isGrouping);				
			}
		}
		
		return token;
    }
	
    protected void hashActions()
    {
        String classicRelease3Package = "com.tallezo.worksheet.io.classic.release3";
        String classicPackage = "com.tallezo.worksheet.io.classic";
        String coreImportPackage = "com.tallezo.mathdoc.io";

        
        // Each Maple 3 tag maps to an action class named by package and simple name. END and
        // GLOBALS tokens are consumed by the generic ignore action.
        addAction(WmiClassicRelease3WorksheetTag.CLASSIC_R3_COMMENT,classicRelease3Package, "WmiClassicRelease3CommentRegionImportAction");
        addAction(WmiClassicRelease3WorksheetTag.CLASSIC_R3_END, coreImportPackage,"WmiGenericIgnoreImportAction");
        addAction(WmiClassicRelease3WorksheetTag.CLASSIC_R3_GLOBALS, coreImportPackage,"WmiGenericIgnoreImportAction");
        addAction(WmiClassicRelease3WorksheetTag.CLASSIC_R3_INPUT, classicRelease3Package,"WmiClassicRelease3InputRegionImportAction");
        addAction(WmiClassicRelease3WorksheetTag.CLASSIC_R3_OUTPUT, classicRelease3Package,"WmiClassicRelease3OutputRegionImportAction");
        addAction(WmiClassicRelease3WorksheetTag.CLASSIC_R3_SCOPE, classicRelease3Package,"WmiClassicRelease3ScopeRegionImportAction");
        addAction(WmiClassicRelease3WorksheetTag.CLASSIC_R3_SEPARATOR, classicRelease3Package,"WmiClassicRelease3SeparatorImportAction");
        addAction(WmiClassicRelease3WorksheetTag.CLASSIC_R3_TEXT, classicRelease3Package,"WmiClassicRelease3TextElementImportAction");
        addAction(WmiClassicRelease3WorksheetTag.CLASSIC_R3_VERSION, classicPackage,"WmiClassicVersionImportAction");
        }

    protected void parseWorksheet() throws WmiNoReadAccessException, WmiNoWriteAccessException, IOException {
    	// The wrapper correction runs after the whole worksheet is built, because it inspects the
    	// finished root model.
    	super.parseWorksheet();
    	
		// Some files put an extra SCP_R group at the top level, wrapping the other
		// groups.  If that's the case, fix it before we go any farther.
		boolean exception = false;
		try {
			WmiAttributeSet docAttributes = getDocument().getAttributes();
			int major = Integer.parseInt(docAttributes.getAttribute("version_major").toString());
			int minor = Integer.parseInt(docAttributes.getAttribute("version_minor").toString());
			// Only versions with a major number of at least 1 and a minor number above 0 are
			// checked. For example, 1.1 and 2.3 are checked, while 1.0, 2.0 and 0.5 are skipped.
			if (major >= 1 && minor > 0) {
				// The document model should have one child that's a SCP_R group
				if (rootModel.getChildCount() == 1 &&
						rootModel.getChild(0) instanceof WmiExecutionGroupModel) {
					WmiExecutionGroupModel topLevelGroup = (WmiExecutionGroupModel)rootModel.getChild(0);
					int childCount = topLevelGroup.getChildCount();
					// Unwrapping happens only when the first child of the sole group is itself a
					// group. A single group that holds regions directly is kept as a real
					// execution group.
					if (childCount > 0 && topLevelGroup.getChild(0) instanceof WmiExecutionGroupModel) {
						// Children are copied first because removing them from the group changes
						// the indices being read.
						WmiModel [] children = new WmiModel[childCount];
						// Copy off the children.
						for (int i = 0; i < childCount; i++) {
							children[i] = topLevelGroup.getChild(i);
						}
						// Now we remove the children from the group and move them up to the top,
						// replacing the wrapping group.
						topLevelGroup.removeChildren(0, childCount);
						// The one wrapper at index 0 is replaced by all of its former children, in
						// order.
						rootModel.replaceChildren(children, 0, 1);
					}
				}
			}
		} catch (WmiModelIndexOutOfBoundsException e) {
			exception = true;
		} catch (NumberFormatException e) {
			exception = true;
		} catch (NullPointerException e) {
			exception = true;
		}
		
		// Missing version attributes, non-numeric versions and index errors all end in this one
		// report. Changes already made are not rolled back.
		if (exception) {
			reportObjectError(WmiClassicRelease3WorksheetTag.CLASSIC_R3_SCOPE.toString(), null, null, "Could not correct for redundant SCP_R.  Structure may be corrupted.");
		}
	}

	public void defineTextContent(String content) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// For input regions, the text uses the document's input font style.
		WmiFontAttributeSet attrs = pushCharacterAttributes();
		if (!(tokenStack.isEmpty())) {
			// The top of tokenStack is the text token itself. It is popped to peek at its parent
			// and then pushed back, leaving the stack as it was.
			WmiNativeToken thisToken = tokenStack.pop();
			if (!(tokenStack.isEmpty())) {
				WmiNativeBranchToken topToken = (WmiNativeBranchToken)tokenStack.peek();
				if (WmiClassicRelease3WorksheetTag.CLASSIC_R3_INPUT.toString().equals(topToken.getName())) {
					// If this is input text, set the style from the document.
					WmiMathDocumentModel doc = getDocument();
					if (doc != null) {
						// The document's Maple Input style is added to the freshly pushed
						// attributes, on top of any style the text action set.
						attrs.addAttributes(doc.getFontStyle("Maple Input"));
					}
				}
			}
			tokenStack.push(thisToken);
		}
		
		super.defineTextContent(content);
		
		// This pops the attributes pushed at the top of this method. The push and pop must stay
		// paired around the super call.
		popCharacterAttributes();
	}

}
