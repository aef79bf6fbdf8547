package com.tallezo.mathconnection;

import com.tallezo.mathobject.MathObject;

/**
 * The <code>MathEngineResultEvent</code> class represents expression 
 * evaluation events.  These events are generated when evaluation is 
 * initiated, terminates, or when a result is returned from the 
 * <code>com.tallezo.mathconnection</code> object passed back to the 
 * client via the listener interface.
 * 
 * @note
 *  Instances of this class are immutable.
 *
 * @see com.tallezo.mathconnection.MathEngineResultAdapter
 * @see com.tallezo.mathconnection.MathEngineResultListener
 */
public class MathEngineResultEvent extends MathEngineEvent {
    //
    //  Private instance variables
    //
    /**
     * @invariants
     *   result instanceof MathObject
     */
    private MathObject result;
    private String data;
    
    //
    //  Public instance constructor
    //
    /**
     * @preconditions
     *   server instanceof MathEngine
     *   result instanceof MathObject
     *   result.isValid()
     */
    public MathEngineResultEvent(MathEngine server, MathObject result, String data) {
        // The engine is the event source. result and data are stored as given without checks. dump
        // and toString dereference result, so they need it to be non-null.
        super(server);

        this.result = result;
        this.data = data;
    }
    
    //
    //  Public instance method
    //

    /**
     * Gets the data associated with streamed console data
     * this is a null string unless text is being streamed into.
     *
     * @return data string.
     *
     */
    public String getData()
    {
        return data;
    }
    
    /**
     * @postconditions
     *   Result::result.isValid()
     */
    public MathObject getResult() {
        return this.result;
    }
    
    /**
     * Generates a unique string describing the math engine 
     * result event.
     *
     * @param linePrefix This string is inserted at the front of every line in 
     * the string.
     */
    public String dump(String linePrefix) {
        StringBuffer string = new StringBuffer();
        
        string.append(linePrefix);
        string.append(getClass().getName());
        string.append("\n");
        string.append(linePrefix);
        string.append("\t- Result :\n");
        // The result's dump receives the prefix plus a tab, so its lines nest one level under this
        // event's.
        string.append(this.result.dump(linePrefix + "\t"));

        return (string.toString());
    }

    public String toString() {
        String string = "MathEngineResultEvent( ";
      
        // Example: a result whose toString is "x+1" gives "MathEngineResultEvent( x+1 )".
        string += this.result.toString();
        string += " )";
        return (string);
    }
    
    /**
     * @preconditions
     *   result instanceof MathObject
     */
    public boolean isValid() {
        // The null test comes first, so isValid never calls into a missing result.
        if (this.result != null && this.result.isValid()) {
            return (true);
        }
        else {
            return (false);
        }	
    }
}
