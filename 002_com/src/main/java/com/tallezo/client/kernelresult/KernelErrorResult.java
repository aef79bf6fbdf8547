package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.AttributedLeafDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.ExpseqDagFactory;
import com.tallezo.util.CategorizedLogger;
import com.tallezo.util.FormatConverter;

import java.net.Socket;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.xml.transform.TransformerException;

/**
 * encapsulates the busiess logic required to create or deal with
 * the return result of KernelEvent.ERROR events
 * 
 *
 */
public class KernelErrorResult extends AbstractKernelResult {

    static CategorizedLogger catlog = new CategorizedLogger( "client.kernelresult.KernelErrorResult" );

    public KernelErrorResult(){
        super( 1 );
    }
    
    public KernelEvent readResults(Socket con, KernelListener listener) {
        KernelEvent event;
        // A length record comes first. A count of 0 gives an event with empty text and no further
        // read.
        event = this.readTextResults( con, listener, true );
        return event;
    }
    
    protected boolean fireEvent(KernelListener currentListener, KernelEvent event) {
        // Errors go to processError for this listener and, if unhandled, for each parent in turn.
        return currentListener.processError(event);
    }
    
    /**
     * Encapsulates the formatted messages which needs
     * to be displayed to the end user.
     * 
     * The error message will be seperated into an iterator.
     * 
     * Message - A message of text whcih needs to be displayed.
     * Argument - A string containing one of the arguments passed to the error message.
     * Ordinal Argument - A string which contains the ordinal meaning of the argument
     *                    and not the argument itself.
     * 
     * 
     * Note: DagErrorMessage would be a better name for the class.
     * 
     */
    public static class FormattedErrorMessage {

        protected String initialArgument;

        protected String message;

        protected List stringElements;

        protected List arguments;
        
        protected ArgumentText initialText;
        
        protected int initialArgumentNumeric = 0;

        protected int warningLevel = 0;
        
        /**
         * The text used to describe whether the error occured
         * inside a module apply.
         */
        private static final String MODULE_APPLY_NAME = ":-ModuleApply";


        /**
         * constructor to create the parsed error message from 
         * a kernel event.
         * @param event
         * @see parseErrorMessage
         */
        FormattedErrorMessage(KernelEvent event) throws ErrorFormatException {
            // Expected layout: child 0 is the initial argument (a warning level or a name), child
            // 1 is the message format, and children from 2 on are its arguments.
            stringElements = new LinkedList();
            arguments = new LinkedList();
            Dag errorDag = event.getDag();
          
            errorDag.getChild(0).getAttributes();
            // An attributed leaf carries its text directly. Anything else, such as an integer, is
            // printed with lPrint.
            if ( (errorDag.getChild(0) instanceof AttributedLeafDag)) {
                initialArgument = errorDag.getChild(0).getData();  
            }
            else {
                    // catches the integer case, but 
                    // also case if the first argument was not an expression error.
                    initialArgument = DagBuilder.lPrint( errorDag.getChild(0) );
            }
            

            // A name ending in ModuleApply is cut before use, so "foo:-ModuleApply" gives "(in
            // foo) ".
            String cleanedName = removeModuleApply( initialArgument );
            
            try {
                // An integer here becomes the warning level and no "(in ...)" prefix is made.
                // Otherwise warningLevel stays 0 and the name becomes the prefix.
                warningLevel = Integer.parseInt( cleanedName );
            }catch( Exception e ){
                // in the case of errors.
            	initialText = new ArgumentText("(in " + cleanedName + ") ");
            }
            
            message = errorDag.getChild(1).getData();

            // if the text is pure text, the DAGTYPE_EXPENTITY may 
            // change the type to java.lang.String
            try {
            	 // If the conversion fails, the raw data is kept as the message.
            	 message = (String) FormatConverter.convert( "expentity:", message,
                         "String" );
              } catch( Exception e ){  
                // do nothing
            }

            StringBuffer argumentBuffer = new StringBuffer();

            int 
            i = 2;
            // Arguments keep their order, so arguments.get(0) is the one that %1 refers to.
            while( i < errorDag.getLength() ){
                argumentBuffer.append( DagBuilder.lPrint( errorDag.getChild(i) ) );
                
                // process the string " " and ` `  case
                if ( (argumentBuffer.charAt(0) == '"')
                    && (argumentBuffer.charAt(argumentBuffer.length()-1) == '"') )
                {
                    // Removes the surrounding double quotes from a printed string, so "abc" with
                    // its quotes becomes abc.
                    argumentBuffer.deleteCharAt( 0 );
                    argumentBuffer.deleteCharAt( argumentBuffer.length() - 1 );  
                } else if ( (argumentBuffer.charAt(0) == '`')
                    && (argumentBuffer.charAt( 1 ) == '`') )
                {
                    argumentBuffer.delete( 0, 2 );
                 }  
                
             	String argument = removeModuleApply( argumentBuffer.toString() );
            
                arguments.add( argument );

                /* clear the argument builder for the next argument */
                argumentBuffer.setLength( 0 );
                i++;
            }

            stringElements = this.buildFinalString( this.message, this.arguments );
        }
     
        /*
         * Removes a trailing ":-ModuleApply" from the given name.  If the
         * name ends in ":-ModuleApply" followed by a closing quote
         * (' ` or "), the quote is kept and only ":-ModuleApply" is removed.
         */
        private String removeModuleApply( String value ){
            if( value != null ){
                if( value.endsWith( MODULE_APPLY_NAME ) ){
                    // indexOf finds the first occurrence, so everything from the first
                    // ":-ModuleApply" onward is cut.
                    int index = value.indexOf( MODULE_APPLY_NAME );
                    value = value.substring( 0, index );
                }else if( value.endsWith( MODULE_APPLY_NAME + '\'' )  
                        || value.endsWith( MODULE_APPLY_NAME + '`' ) 
                        || value.endsWith( MODULE_APPLY_NAME + '\"' ) )
                {
                    // Keeps the closing quote, so `foo:-ModuleApply` becomes `foo`.
                    String value2 = value.substring( value.length() - 1  );
                    value2 = value.substring( 0,  value.indexOf( MODULE_APPLY_NAME ) ) + value2;
                    value = value2;
                } 
            }
            return value;
        }

        /**
         * Build the final string from the given message & arguments.  This
         * string should be a list of the message and arguments where arguments
         * contained in the message are substituted accordingly.
         * 
         * @param message
         * @param arguments
         * @return
         */
        private List buildFinalString(String message, List arguments) {
            // strings, ordinals and arguments
            List errorMessage = new LinkedList(); 

            int length;
            int readNumber = 0;
            StringBuffer messageString = new StringBuffer();
            // Example: message "%1 expects its %-2 argument" with arguments [f, 2] gives
            // ArgumentText f, MessageText " expects its ", OrdinalArgumentText 2nd, MessageText "
            // argument", all after the (in ...) prefix if there is one.
            char[] errorMessageChars = message.toCharArray();

            length = errorMessageChars.length;
            
            if( initialText != null ){
            	errorMessage.add( initialText );
            }
            
            for( int i = 0; i < length; i++ ) {
                // A '%' as the final character has nothing after it and is kept as plain text.
                if( errorMessageChars[i] == '%' && i + 1 < length ) {
                    // process percentile
                    char next = errorMessageChars[i + 1];
                    if( next == '-' ) {
                            // process ordinal
                            readNumber = readNumbers( errorMessageChars, i + 2 );
                            // "%-" not followed by a positive number keeps only the '%' here. The
                            // '-' is added as plain text on the next pass.
                            if( readNumber > 0 ) {
                                // Skips the '-' and the digits, and the loop's i++ skips the '%'.
                                // For "%-12", i advances by 3 and then by 1.
                                i += Integer.toString( readNumber ).length() + 1;
                                String errorMessageString = "";
                                
                                // when reusing the message that was given to us, we a catching the
                                // fact that the argument has already been generated
                                String ordinalString = getArgument( arguments, readNumber, "%-" );

                                addMessage( errorMessage, messageString );
                                try {
                                    // The ordinal form is used only when the referenced argument
                                    // is itself an integer. Otherwise the literal "%-N" is kept,
                                    // and OrdinalArgumentText leaves it unchanged.
                                    Integer.parseInt( ordinalString );
                                    errorMessageString = ordinalString;
                                } catch ( Exception e2 ){
                                    // the parseInt failed
                                    errorMessageString = "%-" + readNumber;
                                }
                                errorMessage.add( new OrdinalArgumentText( errorMessageString ) );
                            }else{
                                messageString.append( '%' );
                            }
                    } else if( Character.isDigit( next ) ) {
                            // process number
                            readNumber = readNumbers( errorMessageChars, i + 1 );
                            i += Integer.toString( readNumber ).length();

                            // check to add any preceding arguments
                            addMessage( errorMessage, messageString );

                            // "%0" expands to every argument, separated by ", ". With no arguments
                            // it adds nothing.
                            if( readNumber == 0 ) {
                                // add all messages
                                for( Iterator it = arguments.iterator(); it.hasNext(); ) {
                                    String msg = (String) it.next();
                                    errorMessage.add( new ArgumentText( msg ) );
                                    if( it.hasNext() ) {
                                        errorMessage.add( new MessageText( ", " ) );
                                    }
                                }

                            } else {
                                // add the numbered message
                                String argumentString = getArgument( arguments, readNumber, "%" );
                                // An index outside the argument list keeps the literal "%N" as
                                // argument text.
                                errorMessage.add( new ArgumentText( argumentString ) );
                            }
                    } else {
                            // A '%' followed by anything else is kept. The following character is
                            // appended on the next pass.
                            messageString.append( errorMessageChars[i] );
                    }
                } else {
                    messageString.append( errorMessageChars[i] );
                }
            }

            // check to add any preceding arguments
            addMessage( errorMessage, messageString );

            // Any trailing text was flushed just above, so the last element holds the end of the
            // message.
            return errorMessage;
        }

        /**
         * get the proper textual string for the argument. If the argument is not numeric
         * or greater than the total number of arguments, then it will be considered as a raw
         * string or 0 numeric to be appended directly to the message.
         * 
         * @param arguments - legal arguments (numeric|arg)
         * @param readNumber - the value of the argument to get
         * @param prefix - the prefix to attach if needed.
         * @return arguments[readNumber - 1] or prefix + readNumber if out of range
         */
        private String getArgument(List arguments, int readNumber, String prefix) {
            String errorMessageString = "";

            // readNumber is 1-based, so %1 maps to index 0. Zero or out-of-range values fall back
            // to prefix plus number.
            if( readNumber - 1 < arguments.size() && readNumber - 1 >= 0) {
                errorMessageString = (String) arguments.get( readNumber - 1 );
            } else {
                errorMessageString = prefix + readNumber;
            }
            return errorMessageString;
        }

        /**
         * Adds a string to the final messages.  If the 'messageString' is greater
         * than 0 length, then that is added and cleared.
         * 
         * @param errorMessage
         * @param messageString
         */
        private void addMessage(List errorMessage, StringBuffer messageString) {
            if( messageString.length() > 0 ) {
                errorMessage.add( new MessageText( messageString.toString() ) );
                messageString.setLength( 0 );
            }
        }

        /**
         * Read all digits from the given start position up to the first non-digit.
         * 
         * @param errorMessageChars
         * @param start
         * @return the number of the string if one was found, -1 otherwise.
         */
        private int readNumbers(char[] errorMessageChars, int start) {
            // read numbers until not a number
            int length = errorMessageChars.length;
            StringBuffer numberString = new StringBuffer();
            char currentChar;
            int number = -1, 
            i = start;

            while( i < length ) {
                currentChar = errorMessageChars[i];
                if( Character.isDigit( currentChar ) ) {
                    numberString.append( currentChar );
                    i++;
                } else {
                    break;
                }
            }

            // With no digits the string is empty, so parseInt throws and -1 is returned. A digit
            // run too long for an int also gives -1.
            try {
                number = Integer.parseInt( numberString.toString() );
            } catch ( Exception e ){
                // no number found
            }
            
            return number;
        }
        
        public String getText(){
            StringBuffer outMsg = new StringBuffer();
            ErrorText testObj;
            
            // The "(in name) " prefix, when present, is the first element, so it leads the text.
            for( Iterator it = this.stringElements.iterator(); it.hasNext(); ){
                testObj = (ErrorText) it.next();
                outMsg.append( testObj.getText() );
            }
            return outMsg.toString();
        }

        public String getSourceText(){
            return message;
        }

        public List getArguments(){
            // Returns the list itself, not a copy, so changes made by the caller are visible here.
            return arguments;
        }

        /**
         * return an iterator of the message's individual
         * elements.
         * @return an iterator over the individual elements
         * to produce a string.
         */
        public Iterator messageIterator(){
            return this.stringElements.iterator();
        }

        /**
         * returns the initial information for me
         * to display. Most likely this is:
         * (a) the 1, 2 or 3 digit associated with
         * a WARNING
         * (b) the initial string, such as:
         * (in <initial string>)
         * -- which could be "" for unknown reasons.
         * 
         * @return - as above described.
         */
        public String getInitialArgument() {
            return initialArgument;
        }
        /**
         * get the warning level of the message or 0
         * if it was the traditional error string.
         * @return
         */
        public int getWarningLevel(){
            // Stays 0 whenever the initial argument is not an integer.
            return warningLevel;
        }
    }
    
    /**
     * return a message of the parsed messagewhich may be
     * printed to the end user.
     * @param initialEvent
     * @return FormattedErrorMessage
     * @see FormattedErrorMessage
     */
    public static FormattedErrorMessage parseErrorMessage( KernelEvent initialEvent ) 
        throws ErrorFormatException
    {
        FormattedErrorMessage msg = new FormattedErrorMessage( initialEvent );
        return msg;
    }

    /**
     * type stays 0 unless a subclass sets it.
     */
    abstract static class ErrorText {

    	protected String text;
    	
    	protected int type = 0;
    	
    	protected ErrorText( String message ){
    		this.text = message;
    	}
    	
    	public int getType(){
    	    return type;
    	}
    	
    	public String getText(){
    		return text;
    	}
    }
    
    public static class MessageText extends ErrorText {
    	public MessageText( String message ){
    		super( message );
    		type = KernelErrorResult.ERROR_TEXT_MESSAGE;
    	}
    }
    
    public static class ArgumentText extends ErrorText {
    	public ArgumentText( String message ){
    		super( message );
    		type = KernelErrorResult.ERROR_TEXT_ARGUMENT;
    	}
    }
    
    /**
     * Class encapsulated a property of error text
     * which represents an ordinal such as 1st, 2nd, 3rd
     * for the ErrorString.
     */
    public static class OrdinalArgumentText extends ArgumentText { 
    	public OrdinalArgumentText( String message ){
    		super( message );
    		type = KernelErrorResult.ERROR_TEXT_ORDINAL_ARGUMENT;
    		
    		// a "%-" placeholder stands for an argument that was not found
    		if( !message.startsWith( "%-" ) ){
    		    // Examples: 1 gives 1st, 2 gives 2nd, 3 gives 3rd, 4 gives 4th, 21 gives 21st.
    		    this.text = createOrdinalForm( message );
    		}else{
    		     // leave the string the message untouched
    		    this.text = message;
    		}
    	 
    	}
    	
    	private String createOrdinalForm( String argument ){
    		String result = null;
    		
    		try {
    		    Integer.parseInt( argument );
    		    
    		    // check for that nasty one or two digit decadal case.
    		    if( argument.endsWith( "11" ) 
    		            || argument.endsWith( "12" ) 
    		            || argument.endsWith( "13" ) ){
    		        
    		        // 11, 12 and 13, and numbers ending in them such as 111, take "th" despite
    		        // their last digit.
    		        result = argument + "th";
    		    }else if( argument.endsWith( "3" ) ){
    		        result = argument + "rd";
    		    } else if( argument.endsWith( "2" ) ){
    		        result = argument + "nd";
    		    }else if( argument.endsWith( "1" ) ){
    		        result = argument + "st";
    		    }else{
    		        // for all digits 
    		        result = argument + "th";
    		    }    		 
    		    
    		}catch ( Exception e ){
    			// the string does not contain number
    		}
    		
    		// null when the argument is not an integer.
    		return result;
    	}

    }
    
    public static class ErrorFormatException extends TransformerException {
        public ErrorFormatException(TransformerException e) {
            super(e);
        }
    }
    
    static void debug( Object info ){
        if( info == null ){
            catlog.debug( "[null] message" );
        } else {
            catlog.debug( info.toString() );
        }
    } 
    
    /**
     * Values returned by ErrorText.getType. An ordinal is also an ArgumentText, so use getType
     * rather than instanceof to tell the two apart.
     */
    public static final int ERROR_TEXT_MESSAGE = 0x01;
    public static final int ERROR_TEXT_ARGUMENT = 0x02;
    public static final int ERROR_TEXT_ORDINAL_ARGUMENT = 0x03;
    /**
     * Builds an error event from plain text. It uses the layout FormattedErrorMessage reads, with
     * child 0 holding "4" and child 1 the message. Uses type ID 1, the same as this class's
     * constructor.
     */
    public static KernelEvent create( String errorMessage, KernelListener currentListener ){
        Dag[] dagNodes = new Dag[2];
        
        dagNodes[0] = Dag.createDag( 2, null, "4", false );
        dagNodes[1] = Dag.createDag( 7, null, errorMessage, true );
        
        Dag errorDag = null;
        errorDag = ExpseqDagFactory.createExpseqDag( dagNodes );
    
        String errorMsgDotm = DagBuilder.writeDotm( errorDag );
        KernelEvent event = new KernelEvent( 1, errorMsgDotm, true, currentListener );
        // Unlike events read from the socket, this one has the stream name "EXCEPT".
        event.setStreamName( "EXCEPT" );
        
        return event;
    }
    
}
