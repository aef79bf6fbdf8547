package com.tallezo.client;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DotMParseError;
import com.tallezo.util.FormatConverter;
import com.tallezo.util.Logger;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * An incoming event from the Maple kernel. This class holds the reply from the
 * Maple kernel either as text or in the .m format. KernelEvents understand how
 * to parse the .m format and translate it into each of the other types. As a
 * result, how data are stored in this class is hidden, and accessor methods
 * should always be used. Use <code>KernelEvent.getDag()</code> instead of <br>
 * <code>DagBuilder.createDag(KernelEvent.getDotm().getBytes())</code>
 * 
 * @see com.tallezo.client.KernelEvent#getDag()
 */
public class KernelEvent {
    
    private int theType;
    private KernelListener source;

    // Null DAG in .m format:
    public static final String NULL_DAG_DOTM = "6\"";

    // NOTE: streamName is only used if this is a reply to a stream
    // command. Otherwise, it will be null.
    private String streamName;
    
    /**
     * Each representation is built lazily from the .m reply and cached: .m to DAG to DOM to XML,
     * and DAG to text. A text-only event never yields .m, DAG, DOM or XML.
     */
    private String replyAsText;
    private String replyAsXML;
    private String replyAsDotM;
    private Dag replyAsDAG;
    private Document replyAsDOM;
    private String toKernel;
    private KernelConnection kernelConnection;

    /**
     * Create a KernelEvent with the specified type, contents, and source.
     * 
     * @param theType the event type
     * @param reply the event contents
     * @param dotmReply whether the event contents are in .m or .text format
     * @param source the event source
     */
    public KernelEvent(int theType, char[] reply, boolean dotmReply, KernelListener source) {
        if (dotmReply) {
            this.replyAsDotM = new String(reply);            
        } else {            
            String tempReply;
            tempReply = String.valueOf(reply);
            // The text form drops the last character of the array, then everything from the first
            // NUL on. For example, {'a','b','\0','c','x'} gives "ab". An empty array makes
            // substring throw StringIndexOutOfBoundsException.
            this.replyAsText = tempReply.substring(0, tempReply.length()-1);
            // Discard everything from the first NUL character on:
            int nullCharPosition=this.replyAsText.indexOf(0);
            if (nullCharPosition>=0)
                this.replyAsText = this.replyAsText.substring(0, nullCharPosition);
        }
        this.theType = theType;
        this.toKernel = null;
        this.source = source;
        this.streamName = null;
    }

    /**
     * Create a KernelEvent with the specified type, contents, and source.
     * 
     * @param theType the event type
     * @param replyBuffer the event contents
     * @param dotmReply whether the event contents are in .m or .text format
     * @param source the event source
     */
    public KernelEvent(int theType, String replyBuffer, boolean dotmReply, KernelListener source) {
        // The reply is stored exactly as given, with no trimming and no NUL handling.
        this.theType = theType;
        if (dotmReply) {
            this.replyAsDotM = replyBuffer;
        }
        else {
            this.replyAsText = replyBuffer;            
        }
        this.toKernel = null;
        this.source = source;
        this.streamName = null;
    }

    /**
     * Get the source for this KernelEvent.
     * 
     * @return the event's source
     */
    public KernelListener getSource() {
        return this.source;
    }

    /**
     * Set the KernelConnection of this KernelEvent.
     */
    public void setKernelConnection(KernelConnection kernelConnection) {
    	this.kernelConnection = kernelConnection;
    }
    
    /**
     * Get the KernelConnection of this KernelEvent.
     */
    public KernelConnection getKernelConnection() {
    	return this.kernelConnection;
    }
    
    /**
     * Get the kernelID of this KernelEvent.
     */
    public int getKernelID() {
    	// Returns -1 when no connection was set; otherwise the connection must have at least one
    	// listener.
    	return (kernelConnection == null ? -1 : kernelConnection.getKernelID());
    }
    
    /**
     * Get the type for this event.
     * 
     * @return this event's type
     */
    public int getType() {
        return this.theType;
    }

    /**
     * Set the type for this event.
     * 
     * @param theType this event's type
     */
    public void setType(int theType) {
        this.theType = theType;
    }

    /**
     * If this kernel event is a reply to a stream call, this method returns
     * the stream name. Otherwise, this method returns null.
     * 
     * @return null, or the stream name.
     */
    public String getStreamName() {
        return this.streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public boolean isStreamCall() {
        return (this.streamName != null);
    }

    public String getText() {
        if (this.replyAsText == null) {
            buildText();
        }
        return this.replyAsText;
    }

    public String getDotm() {
        return this.replyAsDotM;
    }

    public Dag getDag() {
        // Returns null for text-only events, since there is no .m reply to parse.
        if (this.replyAsDotM != null && this.replyAsDAG == null) {
            buildDAG();
        }
        return this.replyAsDAG;
    }

    public Document getDOM() {
        if (this.replyAsDotM != null && this.replyAsDOM == null) {
            buildDOM();
        }
        return this.replyAsDOM;
    }

    public String getXML() {
        if (this.replyAsDotM != null && this.replyAsXML == null) {
            buildXML();
        }
        return this.replyAsXML;
    }

    private void buildDOM() {
        if (this.replyAsDotM != null && this.replyAsDOM == null) {
            // A failed conversion is printed and leaves the DOM null, so the next call tries
            // again.
            if (this.replyAsDAG == null) {
                buildDAG();
            }
            try {
                this.replyAsDOM = DagBuilder.toDOM(this.replyAsDAG);
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
    }

    private void buildXML() {
        if (this.replyAsDotM != null && this.replyAsXML == null) {
            if (this.replyAsDOM == null) {
                buildDOM();
            }

            try {
                StringWriter writer = new StringWriter();
                Transformer xformer = 
                    TransformerFactory.newInstance().newTransformer();

                xformer.setOutputProperty(OutputKeys.INDENT, "yes");
                
                // With INDENT on, each element is written on its own line; the tests compare this
                // exact output.
                xformer.transform(new DOMSource(this.replyAsDOM), 
                         new StreamResult(writer));
                
                this.replyAsXML = writer.toString();
            } catch (Exception e) {
                e.printStackTrace(System.err);
            } 
        }
    }

    public void buildDAG() {
        if( this.replyAsDotM != null && this.replyAsDAG == null ) {
            // DotMParseError reaches callers of getDag(), getText(), getDOM() and getXML(). Any
            // other failure caches EMPTY, so parsing is not retried.
            try {
                // very large replies are copied into the byte array directly
                if( this.replyAsDotM.length() > 16000000 ) {
                    final byte[] replyBytes = new byte[this.replyAsDotM.length()];
                    this.replyAsDotM.getBytes( 0, this.replyAsDotM.length(), replyBytes, 0 );
                    this.replyAsDAG = DagBuilder.createDag( replyBytes );
                }
                else {
                    this.replyAsDAG = 
                        DagBuilder.createDag( this.replyAsDotM.getBytes() );
                }
            } catch( DotMParseError e ) {
            	// throw it to the caller to deal with
            	throw e;
            }
            catch( Exception e ) {
            	// assume expressions that DagBuilder can't handle are null DAGs
            	this.replyAsDAG = DagConstants.EMPTY;
            }
        }
    }

    private void buildText() {
        if (this.replyAsText == null) {
            this.buildDAG();
            if( this.replyAsDAG != null ) {
                this.replyAsText =  DagBuilder.lPrint(this.replyAsDAG);
                // If this is the result of a call to stream(), check to
                // see if we should chop off the quotes or not.
                if (this.replyAsText != null && this.streamName != null
                        && this.streamName.equals("CHAR")) {
                    // Only replies to stream "CHAR" are unquoted: "\"abc\"" becomes abc. An empty
                    // text makes charAt(0) throw.
                    if (this.replyAsText.charAt(0) == '\"' &&
                        this.replyAsText.charAt(this.replyAsText.length()-1) ==
                        '\"') 
                    {
                        this.replyAsText = 
                            this.replyAsText.substring(
                                    1, this.replyAsText.length()-1);
                    }
                }
            }
        }
    }

    /**
     * An alias for <code>getText()</code>, which is more intuitive to new
     * users.
     * 
     * @return the reply
     */
    public String getReply() {
        return getText();
    }

    public void setResponseForKernel(String toKernel) {
        this.toKernel = toKernel;
    }

    /**
     * Set the response for the kernel, converted to the .m format.
     * 
     * @param xml the reply as XML
     */
    public void setResponseAsXML(String xml) {
        // If conversion fails, toKernel keeps its previous value.
        try {
            this.toKernel = (String) FormatConverter.convert("dotm:", xml, "dotm");
        }
        catch (Exception ex) {
            Logger.error("KernelEvent response conversion failed");
            ex.printStackTrace(System.out);
        }
    }
    
    /**
     * Set the response for the kernel, converted to the .m format.
     * 
     * @param xml the reply as DOM
     */
    public void setResponseAsDOM(Document xml) {
        try {
            this.toKernel = (String) FormatConverter.convert("dotm:", xml, "dotm");
        }
        catch (Exception ex) {
            Logger.error("KernelEvent response conversion failed");
            ex.printStackTrace(System.out);
        }
    }

    public void setResponseAsText(String txt) {
        this.toKernel = txt;
    }

    public void setResponseAsDotM(String dotM) {
        this.toKernel = dotM;
    }

    /**
     * Null until one of the setResponse methods is called.
     */
    public String getResponseForKernel() {
        return this.toKernel;
    }
}
