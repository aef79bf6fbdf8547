package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiHashedImportParser;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModelLock;

import java.io.IOException;
import java.io.Reader;
import java.util.EmptyStackException;
import java.util.Stack;

/**
 * Reads the classic brace-delimited format. "{" opens a branch, "}" closes the branch on top of
 * tokenStack, and other words become attribute tokens that are added to that open branch.
 */
public abstract class WmiAbstractClassicParser extends WmiHashedImportParser {
	
	private static final String EMPTY_STACK_ERROR = "The token stack was not empty at the end of parsing.";
	
	// workaround to fix a problem with mathml content that ends with }, or }} which would normally be
	// interpreted as the end of the worksheet.
	protected boolean pendingEndDelimiter = false;
	

    /**
     * An EndToken does all its work in its constructor: it closes the top token, pops it and adds
     * it to the new top. The pop happens even when closing fails, so the stack stays balanced.
     * Peeking an empty stack throws EmptyStackException, which parseWorksheet catches.
     */
    public static class EndToken extends WmiNativeToken{

    	
        public EndToken(WmiAbstractClassicParser parser){
            super(parser);
            // Get the parent token from the stack, but do not remove it.
            WmiNativeToken currentToken = parser.tokenStack.peek();
            try{
                currentToken.closeToken();
            }
            catch(WmiNoReadAccessException e){
            	parser.reportObjectError(null, null, null, e);
            }
            catch(WmiNoWriteAccessException e){
            	parser.reportObjectError(null, null, null, e);
            }
            catch(Exception e){
            	parser.reportObjectError(null, null, null, e);
            }
            // Remove the parent from the stack.
            parser.tokenStack.pop();
            
            // Add the branch token to its parent.
            if (!parser.tokenStack.empty()) {
                WmiNativeToken parentToken = parser.tokenStack.peek();
            	if (parentToken != null){
            		parentToken.add(currentToken);
            	}
            }
        }
    }


    /**
     * Reads the branch name that follows "{" with isBranch true and pushes it. At end of input
     * nothing is pushed.
     */
    public static class StartToken extends WmiNativeToken{
		
        public StartToken(WmiAbstractClassicParser parser) throws IOException, WmiNoReadAccessException, WmiNoWriteAccessException{
            super(parser);
            
            // This token represents all of the native data for an object
            // up to the end of an object.
            WmiNativeToken branchToken = parser.getNextToken(true);
            
            if (branchToken != null) {
	            // Put the branch token onto the stack.
	            parser.tokenStack.push(branchToken);
            }
            else {
                WmiNativeToken nativeToken = null;
                String token = null;
                if (!parser.tokenStack.isEmpty()) {
                	nativeToken = parser.tokenStack.peek();
                   	if ( nativeToken instanceof WmiNativeBranchToken) {
                   		token = ( (WmiNativeBranchToken) nativeToken).getName();
                   	}
                }
            	// The error names the enclosing branch if one is open; otherwise the name is null.
            	parser.reportObjectError(token, branchToken, null, "Failed to get the next token.");
            }
        }
    }
    

    protected Reader currentReader;
    protected Stack<WmiNativeToken> tokenStack = null;
    
    
    /**
     * Holds raw text. addsContent is true, so parseWorksheet attaches it to the branch on top of
     * the stack.
     */
    protected static class AttributeToken extends WmiNativeToken{
		private String value;
    	

        protected AttributeToken(WmiAbstractClassicParser parser, String token){
            super(parser);
            this.value = token;
        }
    	
        public String toString(){
        	return value;
        }
        
        public boolean addsContent(){
        	return true;
        }
    }


    protected static class UnsupportedBranchToken extends WmiNativeBranchToken{
    	
    	
        protected UnsupportedBranchToken(WmiAbstractClassicParser parser, String name){
            super(parser, name);
        }
    	
        
        public void closeToken() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        	// The children are reported before super.closeToken runs, while they are still
        	// attached to this token.
        	parser.reportUnsupportedObject(this.getName(), this.children);
        	super.closeToken();
        }
    }


    protected static class UnknownBranchToken extends WmiNativeBranchToken{
    	
    	
        protected UnknownBranchToken(WmiAbstractClassicParser parser, String name) {
            super(parser, name);
        }
    	
        
        public void closeToken() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        	parser.reportUnrecognizedObject(this.getName(), this.children);
        	super.closeToken();
        }
    }


    protected WmiAbstractClassicParser(){
    }

    /**
     * Returns null only at end of input when no text or quotes were collected. A null result ends
     * parseWorksheet's loop.
     */
    protected WmiNativeToken getNextToken(boolean isBranch) throws IOException, WmiNoReadAccessException, WmiNoWriteAccessException{
        WmiNativeToken token = null;
        StringBuffer stringToken = new StringBuffer();
        
        boolean inQuotes = false;
        boolean isQuoted = false;
        
        // check for pending end branch token from the previous iteration
        if (pendingEndDelimiter) {
        	pendingEndDelimiter = false;
        	// This "}" ended the text returned by the previous call. Its EndToken is emitted now,
        	// before any more input is read.
        	return new EndToken(this);
        }

        // Get the next token, by reading characters until
        // we get a delimiter (a "{" or "}" character for begin/end
        // of data) or a space.
        int nextChar;
        while ((nextChar = currentReader.read()) != -1){
        	// The backslash and the escaped character are both kept, so an escaped brace or quote
        	// never acts as a delimiter.
        	if (nextChar == '\\') { // backslash is the escape character
        		stringToken.append((char)nextChar); // keep it for later parsing
        		nextChar = currentReader.read(); // move past the character that is to be escaped
        		stringToken.append((char)nextChar); // keep it for later parsing
        	}
        	else if (nextChar != '\n' && nextChar != '\r'){ // line separators are ignored
	            if (nextChar == '"'){ // quotes indicate the beginning and end of math element content
	                // isQuoted stays true after the closing quote, so an empty "" still yields a
	                // token.
	                inQuotes = !inQuotes;
	                isQuoted = true;
	            }
	            else if (!inQuotes){ // no checking of braces is done inside of quotes
		            if (nextChar == '{'){
		            	// Building the StartToken reads the branch name itself. The value returned
		            	// is the StartToken, not the text.
		            	token = new StartToken(this);
		                break;
		            }
		            else if (nextChar == '}'){
		            	// check to see if it is the leading character for what may be a token,
		            	// which would indicate a } in the math content
		            	if (stringToken.length() != 0 || isQuoted) {
		            		// For input such as abc} this call returns "abc", and the next call
		            		// returns the EndToken.
		            		pendingEndDelimiter = true;
		            		break;
		            	}
		            	token = new EndToken(this);
		                break;
		            }
		            else if (nextChar == ' '){
		            	// space terminates the token only if it is not the leading character;
		            	// leading spaces are skipped
		            	if (stringToken.length() != 0 || isQuoted) {
		            		break;
		            	}
		            }
		            else{
		                stringToken.append((char)nextChar);
		            }
	            }
	            else{
	            	stringToken.append((char)nextChar);
	            }
        	}
        	else if (!inQuotes && (stringToken.length() != 0 || isQuoted)) { 
        		// line separators can terminate a token, except when they appear within quotes; the check for
        		// the token length to be zero prevents multiple separators from breaking the token
            	break;
        	}
        }
        
        if (token == null){
            if (stringToken.length() != 0){
                token = getToken(stringToken.toString(), isBranch);
            }
            else if (isQuoted){
        		token = getToken("", isBranch); // empty quoted string
            }
        }
        
        return token;
    }

    
    /**
     * Wraps the token produced by the lexer in a {@link WmiNativeToken}.
     * 
     * @param tokenString The token.
     * @param isBranch <code>true</code> if the token is for a native element node.
     */
    protected WmiNativeToken getToken(String tokenString, boolean isBranch) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiNativeToken token = null;
        WmiImportAction action = null;
        
        // A branch name with an unsupported action is reported as unsupported when it closes. A
        // name with no action is reported as unrecognized. Otherwise the element token carries the
        // action.
        if (isBranch){
            action = getParseAction(tokenString);
            
            if (action instanceof WmiClassicUnsupportedImportAction) {
            	token = new UnsupportedBranchToken(this, tokenString);
            }
            else if (action != null){
                token = new WmiNativeElementBranchToken(this, tokenString, action);
            }
            else{
                token = new UnknownBranchToken(this, tokenString);
            }
        }
        else{
            token = new AttributeToken(this, tokenString);
        }
        
        return token;
    }

    /**
     * Structural tokens do their work in their constructors. Here only tokens whose addsContent is
     * true are attached to the open branch.
     */
    protected void parseWorksheet() throws WmiNoReadAccessException, WmiNoWriteAccessException, IOException {
    	// 1. Open the root model of the document.
    	this.openRootModel();
       
    	// 2. Get the next token.
        WmiNativeToken currentToken = null;
        WmiNativeToken parentToken = null;
        
        // Token tree root
        tokenStack = new Stack<>();
        while((currentToken = this.getNextToken(false)) != null) {
            if (!tokenStack.empty() && currentToken.addsContent()){
                parentToken = tokenStack.peek();
                if (parentToken != null){
                    parentToken.add(currentToken);
                }
            }
        }
        
        boolean stackError;
        String tokenName;
        WmiNativeToken token;
        
        // Branches still open at end of input are reported as errors, except rtable, and then
        // closed.
        while (!tokenStack.empty()) {
        	tokenName = null;
        	stackError = true;
        	token = tokenStack.peek();
        	
        	if (token instanceof WmiNativeBranchToken) {
        		tokenName = ((WmiNativeBranchToken) token).getName();
        		// A leftover rtable token is not reported as an error.
        		stackError = !(WmiClassicWorksheetTag.CLASSIC_RTABLE.toString().equals(tokenName));
        	}

        	if (stackError) {
        		this.reportObjectError(tokenName, token, null, EMPTY_STACK_ERROR);
        	}
        	
        	// make call to force the EndToken constructor to close off the remaining token
        	try {
        		// EndToken closes the token reported above, the one on top of the stack. An
        		// EmptyStackException, should one occur, is ignored.
        		new EndToken(this);
        	}
        	catch (EmptyStackException ese) {
        		// do nothing -- we only want the call to EndToken
        	}
        	
        }

        this.closeRootModel();
    }
    
    /**
     * Additional actions that must take place once the document has been fully
     * parsed, but before it is closed. Subclasses should override this method
     * if additional functionality is required.
     */
    protected void postParse() throws WmiNoWriteAccessException {
    	// default is to do nothing; subclasses can override this if additional
    	// action must take place
    }
    
    /**
     * Check the input parameters. Call the start of the parsing operation.
     * 
     * @param reader The reader for the stream to parse.
     * @param root The model that will be the parent of any models
     *             that result from the parse.
     * @param begin The child index where parsing should begin.
     */
    @Override
    public boolean parse(Reader reader, WmiCompositeModel root, int begin) 
    throws WmiParseException, WmiNoReadAccessException, WmiNoWriteAccessException, 
    WmiModelIndexOutOfBoundsException {
    	// Preconditions: root is non-null and write-locked, and begin is in the range 0 to the
    	// child count. A begin equal to the child count appends.
    	if (root == null) {
    		throw new WmiParseException("Bad parameter", reader);
    	}
    	// check for write lock
    	if(!WmiModelLock.hasLock(root, 2)) {
    		throw new WmiNoWriteAccessException(root);
    	}
    	// check index base
    	if (begin < 0) {
    		throw new WmiModelIndexOutOfBoundsException(root, begin);
    	}
        // check index upper bounds
        try {
        	if (begin > root.getChildCount()) {
        		throw new WmiModelIndexOutOfBoundsException(root, begin);
        	}
        }
        catch (WmiNoReadAccessException e) {
        	// A read-lock failure while counting children is turned into a parse exception.
        	throw new WmiParseException("Could not verify input parameters.", reader);
        }
        
        currentReader = reader;
        
        parserInitialization(root, begin);
        
        boolean success = false;
        
        // Returns true whenever it returns normally. IOException becomes WmiParseException, other
        // exceptions propagate, and flush runs in every case.
        try{
            parseWorksheet();
            postParse();
            success = true;
        }
        catch(IOException e){
        	throw new WmiParseException(e.toString(), reader);
        }
        finally{
        	this.flush();
        }
        
        return success;
    }
}
