package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.EmptyArgumentException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.PlotTarget;
import com.tallezo.maplets.Target;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.mathobject.MathObject;
import com.tallezo.util.Logger;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/** 
 * This Maplets element class represents the maplets:Evaluate command element. 
 */
public class MCommandEvaluate extends AbstractMCommand implements Executable, MathObjectSettable {

    /**
     * Logger channel name shared by every message from this class.
     */
    private static final String category = "maplets.elements.MCommandEvaluate";

    /* Semaphore used to block execute() until setMathObject() reports
       the result of the Maple call. */
    private Object mapleCallSemaphore = new Object();

    /**
     * Creates an instance of MCommandEvaluate for a specific Evaluate Maple 
     * element (Maplets:-Elements:-Evaluate).
     */
    public MCommandEvaluate() {
        // Don't need to do anything here.
    }

    /**
     * Executes this maplets:Evaluate command.
     */
    public synchronized void execute() throws ExecutionException {

        // retrieve attributes from document
        Logger.info(category, "Starting execute():");
        Element e = getElement();
        String function = getAttribute("function");
        String optionName = getAttribute("option");
        String targetID = getAttribute("target");
        // The reference attribute becomes a second target with no option. It is only passed to
        // Maple when execute waits for the result.
        Target refTarget = new Target(getAttribute("reference"),
                null);

        // gather targets
        Target target;
        // A missing or empty target still yields a Target under a fixed placeholder id, so
        // evaluate always receives one. The option is kept.
        if (!ElementAttributes.isAttributeNonEmpty(targetID)) {
            Logger
                    .warn(
                            category,
                            "No target specified. Setting targetID= _____null_target_____");
            target = new Target("_____null_target_____", optionName);
        } else if (getMapletContext().getElement(targetID) instanceof MPlotter) {
            target = new PlotTarget(targetID, optionName);
        } else {
            target = new Target(targetID, optionName);
        }

        Target[] targets = { target, refTarget };

        // gather arguments
        Vector arguments = new Vector();
        NodeList list = e.getChildNodes();
        Node n;
        MapletElement argument;
        // Only child elements whose reference resolves to an MArgument contribute. Text,
        // whitespace and other elements are skipped without error, and arguments keep document
        // order.
        if (list != null) {
            for (int i = 0; i < list.getLength(); i++) {
                n = list.item(i);
                // what we've got should be an MArgument or it's an error
                if (n instanceof Element) {
                    Element argElement = (Element) n;
                    argument = getMapletContext().getElement(
                            ((Element) n).getAttribute("reference"));
                    if (argument instanceof MArgument) {
                        String source = argument
                                .getAttribute("source");
                        String arg = "";

                        // With no source, the argument is the concatenation of every direct Text
                        // child, CDATA included. It may be empty, and no empty-argument check
                        // applies here.
                        if (source == null || source.equals("")) {
                            NodeList paramList = argElement.getChildNodes();
                            for (int j = 0; j < paramList.getLength(); j++) {
                                Node parameter = paramList.item(j);
                                if (parameter instanceof Text) {
                                    Text text = (Text) parameter;
                                    arg += text.getData();
                                }
                            }
                        } else {
                            String extension = "value";
                            // With a source, the argument is the current "value" parameter of that
                            // element.
                            arg = getMapletContext().getParameter(source,
                                    extension);
                            Debug.assertion(arg != null);
                            // Trap possible empty argument.
                            if (arg.equals("")) {
                                String errMsg = "The value for element "
                                        .concat(source)
                                        .concat(
                                                " being used as an argument is empty.\nAborting the "
                                                        .concat("execution of the associated action."));
                                MapletError.showWarning(errMsg, "Empty argument");
                                // Stop processing actions list.
                                throw new EmptyArgumentException();
                            }

                            // Surround string if needed.
                            String isQuoted = argument.getAttribute("quotedtext");
                            // Only source-based arguments can be quoted, and only when quotedtext
                            // is "true" in any letter case.
                            if (isQuoted != null
                                    && isQuoted.equalsIgnoreCase("true")) {
                                arg = convertStringToQuoted(arg);
                            }

                        }
                        arguments.add(arg);
                    }
                }
            }
        }

        // Evaluate command
        String command = MCommandEvaluate.MakeFunctionCommand(function,
                arguments);
        Logger.debug(category, "Maple command sent to ME: " + command);
        // The wait path holds the semaphore while calling evaluate, so a setMathObject from
        // another thread cannot notify until wait() releases it. An interrupt ends the wait, and
        // execute finishes as if the result had arrived.
        String waitAttr = getAttribute("waitforresult");
        if (ElementAttributes.isAttributeNonEmpty(waitAttr)
                && ElementAttributes.stringToBoolean(waitAttr)) {
            // A separate monitor is used rather than this, because execute keeps the instance lock
            // while it waits and setMathObject must still be able to enter.
            synchronized (mapleCallSemaphore) {
                getMapletContext().evaluate(command, targets);
                try {
                    Logger.info(category,
                            "About to wait on MapleCall semaphore.");
                    this.mapleCallSemaphore.wait();
                } catch (InterruptedException iex) { /* swallow */
                }
            }
        } else {
            Logger.info(category,
                    "About to call getMapletContext().evaluate():");
            // Without waiting, only the primary target is passed and the reference target is
            // dropped.
            getMapletContext().evaluate(command, target);
        }

        Logger.info(category, "Evaluate complete!");
    }

    /**
     * Name and value are ignored; this only wakes the execute waiting on the semaphore. A notify
     * with no waiter is lost. Because execute is synchronized, at most one call per instance waits
     * at a time.
     */
    public void setMathObject(String name, MathObject value) {
        synchronized (mapleCallSemaphore) {
            Logger.warn(category,
                    "In setMathObject, about to notify maple to stop blocking call.");
            this.mapleCallSemaphore.notify();
        }
    }

    /**
     * Converts a String parameter into a quoted form ( &quot; )
     * 
     * @param s
     *            String to be converted into quoted form
     * @return String with internal or external double quotes converted to
     *         quoted form, otherwise entire String will be surrounded with
     *         quotes.
     */
    public static String convertStringToQuoted(String s) {

        if (s == null)
            return null;

       int len = s.length();
        // The marker is the six-character entity text, not a double-quote character.
        String quote = "&quot;";
        int quoLen = quote.length();
        // Room for the input plus one entity on each side.
        StringBuffer sb = new StringBuffer(len+ 2*quoLen);
        int index1 = s.indexOf(quote);
        int index2 = s.lastIndexOf(quote, len-1);

        // With no entity anywhere, the string is wrapped, e.g. x+1 becomes &quot;x+1&quot;.
        if (index1 < 0) {
            
            // not in quotes; we add quotes
            sb.append(quote);
            sb.append(s);
            sb.append(quote);
        
        } else if (index1 == 0 && index2 > 0 && index2 == len - quoLen) {
            
            // A string that starts and ends with the entity is returned unchanged, inner entities
            // included. index2 > 0 keeps a lone "&quot;" out of this branch, since both of its
            // ends are at index 0.
            sb.append(s);
            
        } else {
            
            // tick the quotes; add quotes as well
            sb.append(quote);
            // Otherwise every entity is prefixed with a backslash and the whole string is wrapped,
            // e.g. a&quot;b becomes &quot;a\&quot;b&quot;.
            int j=0;
            index1 = s.indexOf(quote, j);

            while (index1 >= 0 && index1 < len-1) {
                if (index1 > j) {
                    sb.append(s.substring(j, index1));
                }
                sb.append('\\');
                sb.append(quote);
                j = index1 + quoLen;
                index1 = s.indexOf(quote, j);
            }
            // don't lose the remainder of the string
            if (j < len) {
                // Copies the text after the last entity.
                sb.append(s.substring(j, len));
            }
            // close the surrounding quotes
            sb.append(quote);
        }
        return sb.toString();
    }
    
    /**
     * Creates the Maple command that the Maplet document requests.
     * 
     * @return A Maple code string that the Maplet document requests.
     */
    protected static String MakeFunctionCommand(String function,
            Vector parameters) {

        // Function "f" with arguments x and 2 gives "f(x,2)". An empty function name gives the
        // bare list "x,2". Arguments are inserted as given, with no escaping.
        StringBuffer commandBuffer = new StringBuffer();
        if (!"".equals(function)) {
            commandBuffer.append(function + "(");
        }
        for (int i = 0; i < parameters.size(); i++) {
            if (i > 0) {
                commandBuffer.append(",");
            }
            commandBuffer.append(parameters.elementAt(i));
        }
        if (!"".equals(function)) {
            commandBuffer.append(")");
        }
        return commandBuffer.toString();
    }

    /**
     * The given Maplets element abbreviation
     * 
     * @return Abbreviation for this particular element in the Maplets syntax.
     */
    public static String getAbbreviatedName() {
        return "Evaluate";
    }

    /**
     * Declares the attributes allowed on this element.
     * 
     * @return Attributes that is allowed
     */
    public static Attribute[] getAttributes() {
        Attribute function = new Attribute("function", null, null,
                1, null, null);
        Attribute target = new Attribute("target", null, "IDREF",
                1, null, null);
        Attribute option = new Attribute("option", null,
                "NMTOKEN", 1, null, null);
        Attribute truefalse = new Attribute("waitforresult", "truefalse",
                null, 1, null, "true");
        Attribute[] attributes = { function, target, option, truefalse };
        return attributes;
    }

    /**
     * Declares what must be contained inside this element.
     * 
     * @return Content Type that is allowed
     */
    public static Content getContent() {
        // Only MArgument children are declared, matching what execute reads.
        return new Content() {
            public String[] getContentList() {
                String[] contentList = {
                        "com.tallezo.maplets.elements.MArgument", };
                return contentList;
            }
        };
    }

    /**
     * Returns the name of the Maple procedure that implements the Maplets
     * command this Java class represents.
     * 
     * @return Maple procedure name for this element.
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-Evaluate";
    }

    /**
     * Gives the name of the Maple procedure that implements Maplets functionality.
     * 
     * @return Maple cleanup procedure name for this element.
     */
    public static String getMapleCleanUpProcedure() {
        return "Maplets:-Tools:-CleanUp:-Evaluate";
    }
}
