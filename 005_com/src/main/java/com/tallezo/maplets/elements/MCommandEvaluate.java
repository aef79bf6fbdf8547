package com.tallezo.maplets.elements;

import com.tallezo.maplets.EmptyArgumentException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.PlotTarget;
import com.tallezo.maplets.Target;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;
import com.tallezo.mathobject.MathObject;

import java.util.Vector;

/**
 * An instance of the MCommandEvaluate class represents an <evaluate> element 
 * in a Maplet Description or Configuration Document.
 */
public class MCommandEvaluate extends AbstractMCommand implements
    Executable,
    MathObjectSettable {

    //Semaphore Waiting on evaluation
    private Object mapleCallSemaphore = new Object();

    //A boolean to keep track of when disposed
    private boolean isDisposed;

    /**
     * Create a duplicate AbstractElement object based on the data in this
     * object, but leaving the copy unconnected to any context.
     * 
     * @return a MapletElement object that is a copy of this item
     */
    public MapletElement copy() {
        // The copy gets its own semaphore, so a notify meant for one element's waiting execute can
        // never wake a thread waiting on the other.
        MCommandEvaluate that = (MCommandEvaluate) super.copy();
        
        // Make a new semaphore for this object.  We don't need to copy the old value.
        that.mapleCallSemaphore = new Object();
        
        return that;
    }

    public MCommandEvaluate() {
        super();
        this.isDisposed = false;
    }
    
    /**
     * Dispose of this MapletElement.  This should release any closely linked resources,
     * plus anything owned by this object.
     */
    public void dispose() {
        super.dispose();
        // The flag is set before notifying. Once execute takes the semaphore and sees it, it skips
        // both the evaluation and the wait.
        this.isDisposed = true;
        
        // This wakes any execute thread still blocked waiting for a result, so it does not outlive
        // disposal.
        synchronized (this.mapleCallSemaphore) {
            // This call is probably redundant, but it never hurts to make sure
            // a thread will wake up when it needs to, especially since we don't want
            // Maple threads to be around if we try to shutdown.
            this.mapleCallSemaphore.notifyAll();
        }

    }

    /**
     * An object should modify the state of the Maplet Context (setting parameter values
     * and calling method on components) to reflect its new state.  This
     * method is called to actually perform the work that the MapletElement represents.
     *  
     * @throws ExecutionException
     */
    public synchronized void execute() throws ExecutionException {
        // Being synchronized on this element, only one execute runs per instance at a time. So at
        // most one thread is ever waiting on the semaphore. setMathObject locks only the
        // semaphore, not this element, so it can still reach the waiter.
        MapletXmlElement datum;
        MapletXmlElement root = this.getElement();

        String function = this.getAttribute("function");
        String target = this.getAttribute("target");
        String option = this.getAttribute("option");
        String reference = this.getAttribute("reference");

        // The reference target carries no option. It is only passed to the context in the waiting
        // path.
        Target _ref = new Target(reference, null);

        Target _tar = null;
        // With no target, a placeholder name is used so the evaluation still has a Target. A
        // plotter target gets a PlotTarget instead.
        if (!ElementAttributes.isAttributeNonEmpty(target)) {
            _tar = new Target("_____null_target_____", option);
        } else if (this.getMapletContext().getElement(target) instanceof MPlotter) {
            _tar = new PlotTarget(target, option);
        } else {
            _tar = new Target(target, option);
        }
        // The order is target first, then reference.
        Target[] links = { _tar, _ref };


        Vector args = new Vector();
        //loop through and collect the arguments.
        MapletXmlElement.MapletXmlElementNodeList nl = root.getChildNodes();
        if (nl != null) {

            //cycle through the child nodes collecting all the arguments specified.
            for (int i = 0; i < nl.getLength(); i++) {
                datum = nl.item(i);
                // Children whose reference does not resolve to an MArgument are skipped and add no
                // argument.
                MapletElement argument_element = this.getMapletContext().getElement(datum.getAttribute("reference"));
                if (argument_element instanceof MArgument) {
                    MArgument arg = (MArgument) argument_element;
                    String source = arg.getAttribute("source");
                    String thisarg = "";
                    // Was there an element specified with the source attribute?
                    if (source != null && !source.equals("")) {
                        String argumentContent = getMapletContext().getParameter(source, "value");

                        assert argumentContent != null;
                        
                        String quotedText = arg.getAttribute("quotedtext");
                        // With quotedtext true, even an empty value is wrapped and passes.
                        // Otherwise an empty value shows a warning and throws
                        // EmptyArgumentException before anything is evaluated.
                        if (quotedText != null && quotedText.equalsIgnoreCase("true")) {
                            argumentContent = convertStringToQuoted(argumentContent);
                        } else if (argumentContent.equals("")) {
                            String elementName = getMapletContext().getParameter(source, "name");
                            MapletError.showWarning("The value for element " + elementName + " being used as an argument is empty.\nAborting the " +
                                    "execution of the associated action.", "Empty argument");
                            throw new EmptyArgumentException();
                        }
                        
                        thisarg = argumentContent;
                    } else {
                        // Commands, like ComplexExpression, can have no source specified,
                        // but the argument may still appear as a child item.
                        MapletXmlElement.MapletXmlElementNodeList childNodeList = datum.getChildNodes();
                        // The data of all child nodes is concatenated in order. With no children
                        // the argument is an empty string, which is not rejected.
                        for (int j = 0; j < childNodeList.getLength(); j++) {
                            MapletXmlElement child = childNodeList.item(j);
                            thisarg += child.getData();
                        }
                    }
                    args.add(thisarg);
                }
            }
        }

        // For example, function "f" with arguments "1" and "x" gives "f(1,x)".
        String _function = this.MakeFunctionCommand(function, args);
        String waitForResult = this.getAttribute("waitforresult");
        
        // Only a non-empty value that converts to true makes execute block for the result.
        if (ElementAttributes.isAttributeNonEmpty(waitForResult) && ElementAttributes.stringToBoolean(waitForResult)) {
            /*
             * Want to use a wait-notify pair for when the evaluate command should wait for a return value
             * to continue on, to prevent the last setParameterCallback from being dropped.
             */
            
            synchronized (this.mapleCallSemaphore) {
                // A disposed element neither evaluates nor waits, because nothing would ever
                // notify it.
                if (!this.isDisposed) {
                    // The evaluation is started while the semaphore is held. A callback arriving
                    // early blocks in setMathObject until wait releases the lock, so its notify
                    // cannot be lost.
                    this.getMapletContext().evaluate(_function, links);
                    // Now, wait for the setMathObject method to tell us that the evaluation returned a value.
                    try {
                        // There is no timeout. Execution returns after setMathObject, dispose or
                        // an interrupt. An interrupt is swallowed and the thread's interrupt
                        // status stays cleared.
                        this.mapleCallSemaphore.wait();                    
                    } catch (InterruptedException collected) {
                        // If we get interrupted, we should stop waiting
                    }
                }
            }
            
        } else {
           // The non-waiting path passes only the target, not the reference.
           this.getMapletContext().evaluate(_function, _tar);
        }

    } //end method

    /**
     * Accept a new value for the Maplet Element this object tracks.
     * This method is called when there is a call-back from Maplet Context
     * satisfying some previous request for a value from an element.
     *  
     * @param   callbackName
     *          a String value identifying which of several possible
     *          fields or properties is being waited for.
     * @param   mathObject
     *          the Maple Math Object that represents a value for the
     *          property or field that is tracked by this MapletElement.
     */
    public void setMathObject(String callbackName, MathObject mathObject) {
        // A single notify is enough, since the synchronized execute allows at most one waiter per
        // instance.
        synchronized(this.mapleCallSemaphore) {
            // Notify the waiting execute thread that we've got a value
            this.mapleCallSemaphore.notify();
        }
    } //end method

    //Wraps the string in "&quot;" and escapes inner "&quot;" tokens with a backslash.
    //A string that already starts and ends with "&quot;" is left alone.
    public static String convertStringToQuoted(String str) {
       //Declare some variables and check for null case.
       if (str == null)
          return null;

       // Example, writing T for "&quot;": "ab" becomes "TabT", and "aTb" becomes "Ta\TbT".
       int strLen = str.length();
       String token = "&quot;";
       int tokenLen = token.length();

       //Create string buffer with enough memory so that it doesn't have to reallocate       		
       StringBuffer buf = new StringBuffer(strLen + (2 * tokenLen)); 
       int before = 0;
       int dummy = str.indexOf(token);
       int after =  str.lastIndexOf(token, strLen-1);
       
       if (dummy < 0) {
          buf.append(token);
          buf.append(str);
          buf.append(token);
       } else if ((dummy == 0) && (after > 0) && (after == (strLen - tokenLen)) ) {
          buf.append(str);
       } else {
          buf.append(token);

          for (before = 0, dummy = str.indexOf(token, before);
               (dummy >= 0 && dummy < strLen-1);
               before = dummy + tokenLen, dummy = str.indexOf(token, before)) {
          	
             //Append beginning of string head<token<...
             if (dummy > before)
                buf.append(str.substring(before, dummy));
             // Every token found inside the string is prefixed with a backslash.
             buf.append('\\');
             buf.append(token);
          }

          //Append the rest of the string
          if (before < strLen) 
             buf.append(str.substring(before, strLen));
          buf.append(token);
       }

       return buf.toString();
    }
    
    /**
     * With an empty function name, no parentheses are added and the arguments are just
     * comma-joined. For example, "1" and "2" give "1,2".
     */
    protected static String MakeFunctionCommand(String function, Vector args) {
    	StringBuffer buf = new StringBuffer();
    	if (!"".equals(function))
    		buf.append(function + "(");
    	for (int i = 0; i < args.size(); i++) {
    		if (i > 0) {
    			buf.append(",");
    		}
    		buf.append(args.elementAt(i));
    	}
    	if (!"".equals(function)) 
    		buf.append(")");

    	return buf.toString();
    }
    
    public static String getAbbreviatedName() {
        return "Evaluate";
    }

    
    /**
     * Get the valid Attributes for this MapletElement.
     *  
     * @return an array of Attribute objects representing the valid Attributes.
     */
    public static Attribute[] getAttributes() {
        // waitforresult defaults to "true".
        Attribute[] attrs = {
                new Attribute("function", null, null, 1, null, null),
                new Attribute("target", null, "IDREF", 1, null, null),
                new Attribute("option", null, "NMTOKEN", 1, null, null),
                new Attribute("waitforresult", "truefalse", null, 1, null, "true")
        };
        return attrs;
    }

    public static Content getContent() {
        // Only MArgument children are accepted, matching the loop in execute.
        return new Content() {
            public String[] getContentList() {
                String[] contents = { MArgument.class.getName() };
                return contents;
            }
        };
    }
    
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-Evaluate";
    }


    public static String getMapleCleanUpProcedure() {
        return "Maplets:-Tools:-CleanUp:-Evaluate";
    }

    
    
} //end MCommandEvaluate
