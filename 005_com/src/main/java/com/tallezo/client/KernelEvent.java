package com.tallezo.client;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.DotMParseError;
import com.tallezo.client.dag.WmiLPrintOptions;

/**
 * A KernelEvent is given to a KernelListener containing all of the data
 * generated from executing a command.
 */
public class KernelEvent {
    private int theType; //command metadata

    private KernelListener source;

    // A null DAG encoded as dotm
    public static final String NULL_DAG_DOTM = "6\"";

    private String streamName; // The name of the stream connection

    private String replyAsText; // Kernel response

    private String replyAsDotM; // Kernel response

    private Dag replyAsDAG; // Kernel response

    private String toKernel; // Reply when stream is called

    private KernelConnection kernelConnection;

	 /**
	  * Allows a listener to provide its own view of which characters
	  * represent the imaginary unit to the event when it is fired.
	  */
	private String imaginaryUnit = null;

	/**
	 * Whether the call to execute has the autoExecute flag set.
	 */
	private boolean autoExecute = false;
	
    /**
     * Constructor used internally by the kernel proxy to provide reply from Maple kernel.
     * @param theType command metadata for the native Maple routine executed
     * @param theReply the text reply generated in the kernel as uninterpreted characters.
     * @param isDotmReply indicates weather the kernel reply is in DOTM format 
     * @param theListener the KernelListener requesting that the command be executed
     */
    public KernelEvent (int theType, char[] theReply, boolean isDotmReply, KernelListener theListener) {
        // Only one reply form is stored. A DotM reply is kept whole and text is derived from it
        // later; a text reply never yields a DotM or Dag.
        if (isDotmReply) {
            this.replyAsDotM = new String(theReply);
        } else {
            String sR = String.valueOf(theReply);
            // The last character is dropped as a terminator, so {'4','2','\0'} gives "42". An
            // empty array throws StringIndexOutOfBoundsException.
            this.replyAsText = sR.substring(0, sR.length() - 1);

            // if a KernelCall returned binary data
            // then the replyAsText is cut at the position of the
            // first [NUL] character. This simply checks whether the
            // text contains NUL and cuts it accordingly.
            int nulPos = this.replyAsText.indexOf(0);
            if ( nulPos >= 0) {
                // For example, "ab\0cd" becomes "ab".
                this.replyAsText = this.replyAsText.substring(0, nulPos);
            }
        }
        this.theType = theType;
        this.toKernel = null;
        this.source = theListener;

        // used for reading from streams
        this.streamName = null;
    }

    
    /*
     * Constructs a Kernel event for either representation of the kernel response,
     * either in dotm or text, see {@code isDotmMessage}
     */
    public KernelEvent(int theType, String theMessage, boolean isDotmMessage, KernelListener theListener) {
    	// autoExecute defaults to false.
    	this(theType, theMessage, isDotmMessage, theListener, false /*autoExecute*/);
    }
    
    /**
     * Constructor used internally by the kernel proxy to provide reply from Maple kernel.
     * @param theType command metadata for the native Maple routine executed
     * @param theMessage the text reply generated in the kernel
     * @param isDotmMessage indicates weather the kernel reply is in DOTM format
     * @param theListener the KernelListener requesting that the command be executed
     * @param autoExecute specifies whether the associated call to execute is tagged as an automatic call.
     */
    public KernelEvent (int theType, String theMessage, boolean isDotmMessage, KernelListener theListener, boolean autoExecute) {
        this.theType = theType;
        if (isDotmMessage) {
            this.replyAsDotM = theMessage;
        } else {
            // Unlike the char[] constructor, a text message is kept as is, with no terminator
            // removal or NUL cut.
            this.replyAsText = theMessage;
        }
        this.toKernel = null;
        this.source = theListener;

        // used for reading from streams
        this.streamName = null;
        
        this.autoExecute = autoExecute;
    }

    /**
     * Key method for clients to handle the event fired by the kernel.
     * @return the listener originally requesting this command.  
     */
    public KernelListener getSource() {
        return source;
    }

	/**
	 * Returns the value of the autoExecute flag.
	 */
	public boolean isAutoExecute() {
		return autoExecute;
	}

    

	public void setKernelConnection(KernelConnection theConnection) {

		this.kernelConnection = theConnection;
	}

	public KernelConnection getKernelConnection() {
		return this.kernelConnection;
	}

    public int getKernelID() {
	
		// Returns -1 when no connection is attached. Otherwise it defers to the connection, which
		// needs at least one listener.
		return this.kernelConnection == null ? -1 : this.kernelConnection.getKernelID();
    }

    /**
     * The command metadata associated with this kernel event.
     * @return command metadata associated with this kernel event 
     */
    public int getType() {
        return theType;
    }
    
    /**
     * Allow listener to change the metadata associated with a kernel event.
     * @param theNewType the new metadata associated with this kernel event.
     */
    public void setType(int theNewType) {
        this.theType = theNewType;
    }
    
    /**
     * If this kernel event corresponds to a stream call within the kernel,
     * the stream name is returned. Otherwise null is returned.
     * @return stream name from which this call originated or null.
     */
    public String getStreamName() {
        return streamName;
    }

    /**
     * Used to signal that the kernel event originated as a stream call from Maple code.
     * @param theStreamName the kernel stream call that generated this event.
     */
    public void setStreamName( String theStreamName) {
        this.streamName = theStreamName;
    }
    
    /**
     * Whether this kernel event originated from a stream call within Maple code.
     * @return true if this kernel event is from a stream call and false otherwise.
     */
    public boolean isStreamCall() {
        return this.streamName != null;
    }

    /**
     * Return the text that originated from the kernel. If no text reply is present,
     * the Dag is built from the DOTM reply and printed to text, using the current
     * imaginary unit setting (see {@code #getImaginaryUnit} for details).
     * For the CHAR stream, an outer expression sequence is unwrapped and
     * surrounding quotes are stripped.
     * @return the text produced from the contents of the calls from the Maple engine.
     */
    public String getText() {
        // Built from the DotM on first call and cached. Stays null when the event holds neither
        // form.
        if (this.replyAsText == null) {
            buildText();
        }
        return this.replyAsText;
    }
    
    /**
     * Returns the DOTM associated with this kernel event.
     * @return the DOTM generated by the kernel; null if the text representation is generated by the client.
     */
    public String getDotm() {
    	return this.replyAsDotM;
    }

    
    /**
     * Return the Dag that originated from the kernel. This method has no options
     * and raw contents from the kernel are used.
     * @return the Dag produced from the contents of the calls from the Maple engine. 
     */
    public Dag getDag() {
        // Parsed at most once. A text-only event returns null.
        if (this.replyAsDotM != null && this.replyAsDAG == null) {
            buildDAG();
        }
        return this.replyAsDAG;
    }

    /**
     * Used to explicitly parse the dotm as a Dag and is invoked whenever
     * clients require the Dag representation of the result.
     */
    public void buildDAG() {
        if (this.replyAsDotM != null && this.replyAsDAG == null) {
            try {
                // A DotMParseError propagates and leaves the Dag null, so the next call parses
                // again. Any other exception is absorbed and the cached result becomes
                // DagConstants.EMPTY.
                this.replyAsDAG = DagBuilder.createDag(this.replyAsDotM);
				} catch(DotMParseError e) {
	                throw e;
                } catch (Exception e) {
                    // This error would happen if the replyAsDotM wasn't really
                    // dotm; use the empty DAG
                    this.replyAsDAG = DagConstants.EMPTY;
                }
        }
    }

    /**
     * Invoked lazily on access to the text result. The method has only side
     * effects in that state variable (the result as a string) is set.
     */
    private void buildText() {
        if (this.replyAsText == null) {
            buildDAG();
            if (this.replyAsDAG != null) {
                // Only the stream named exactly "CHAR" gets unwrapping and quote stripping.
                boolean isChar = this.streamName != null && streamName.equals("CHAR");

                Dag expressionSequenceHeader = DagBuilder.normalize(this.replyAsDAG);

                if (isChar && DagUtil.isExpSeq(expressionSequenceHeader) && expressionSequenceHeader.getLength() >= 1) {
                    // remove outer expressions seq h to result in n expressions
                    // separated by \n
                    expressionSequenceHeader = expressionSequenceHeader.getChild(0);
                }

                // String quotes are kept here, so only the CHAR branch below removes them.
                WmiLPrintOptions options = new WmiLPrintOptions();
                options.setEscapeResult(false);
                options.setInLineIfPossible(true);
                options.setDropStringQuotes(false);
                if (this.imaginaryUnit != null) {
	            	options.setImaginaryUnit(this.imaginaryUnit);
                }

                this.replyAsText = DagBuilder.lPrint(expressionSequenceHeader, options);
                // Strips one enclosing pair of quotes for CHAR only, so "abc" with quotes becomes
                // abc.
                if (isChar &&
                    this.replyAsText != null &&
                    this.replyAsText.length() >= 2 &&
                    this.replyAsText.charAt(0) == '"' &&
                    this.replyAsText.charAt(this.replyAsText.length() - 1) == '"') {
                    this.replyAsText = this.replyAsText.substring(1, this.replyAsText.length() - 1);
                }
            }
        }
    }

    /**
     * The text result from the executed command. This method has been deprecated
     * as it is misleading. The result flowing from the kernel may be anything,
     * and is not restricted to text.
     *
     * @return the text from the application os the method call
     * @deprecated
     * @see #getText
     * @see #getDotm
     * @see #getDag
     */
    @Deprecated
    public String getReply() {
        // Same as getText, including its lazy build.
        return getText();
    }

    /**
     * Used by clients to specify what is to be sent back to the Maple engine in response
     * to the kernel callback.
     *
     * @param theResponse
     * @deprecated
     * @see #setResponseAsDag(Dag)
     * @see #setResponseAsText(String)
     */
    @Deprecated
    public void setResponseForKernel(String theResponse) {
        this.toKernel = theResponse;
    }


    /**
     * Allows the kernel event to modify the Dag response that is required of a
     *  Kernel stream call.
     *
     * @param theResponse the response to be encoded into dotm and sent to the kernel
     */
    public void setResponseAsDag(Dag theResponse) {
        // All setResponse methods write the same field, so the last call wins. A Dag is stored
        // already encoded as DotM.
        this.toKernel = DagBuilder.createDotm(theResponse, false);
    }

    /**
     * Allows the kernel event to modify the text response that is required of a
     * Kernel stream call.
     *
     * @param theResponse the response to be sent to the kernel
     */
    public void setResponseAsText(String theResponse) {
        this.toKernel = theResponse;
    }

    /**
     * Allows the kernel event to modify the DOTM response that is required of a
     * Kernel event callback.
     *
     * @param theResponse the response to be sent to the kernel
     */
    public void setResponseAsDotM(String theResponse) {
        this.toKernel = theResponse;
    }

    /**
     * The text response that is required of a Kernel event callback. This
     * should be a complete DotM element.
     *
     * @return String the text result to be sent to the kernel
     */
    public String getResponseForKernel() {
        // null until one of the setResponse methods is called.
        return this.toKernel;
    }

	 /**
	 * Returns the representation used to denote an imaginary unit.
	 * This value is set by the listener of this event to provide a result that is
	 * sensitive to the needs of the application. If <code>null</code> then the
	 * default printing is used.
	 * @return the character/characters that represent the imaginary unit
	 */
	public String getImaginaryUnit() {
		return this.imaginaryUnit;
	}

	/**
	 * Sets the representation used to denote an imaginary unit.
	 * This value is used by the listener of this event to provide a result that is
	 * sensitive to the needs of the application. If it is not set, or set to
	 * <code>null</code> then the default printing is used.
	 * @param theImaginaryUnit the character/characters that represent the
	 * imaginary unit
	 */
	public void setImaginaryUnit(String theImaginaryUnit) {
		// Has effect only before the text is first built, because getText caches its result. After
		// a text-reply construction it has no effect at all.
		this.imaginaryUnit = theImaginaryUnit;
	}
}
