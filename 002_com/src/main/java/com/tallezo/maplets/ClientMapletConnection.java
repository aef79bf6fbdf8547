/*
 * Connects a maplet to a running kernel and exchanges ACML messages (XML carried inside quoted
 * kernel strings) in both directions. AcmlCreator builds each outgoing request as a Dispatch call
 * around an application_communications document. The request is sent through kernelConnection,
 * with acmlListener handling the replies. Incoming ACML reaches AcmlStreamListener.processAcml and
 * is parsed by AcmlParser into a DOM. ADMLTraversal walks that DOM with an AcmlVisitor, which
 * calls the parser's traverse_<element> method for each element; those methods update the
 * MapletContext, fire MathResultEvents, or append reply ACML that goes back as the kernel's
 * response. Plot results may need a second round trip, during which plotTargets records where the
 * plot belongs; the MapletContext and MathObjectFactory must be set, and initialize called, before
 * anything is evaluated.
 */
package com.tallezo.maplets;

import com.tallezo.client.ClientReady;
import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.debug.Debug;
import com.tallezo.maplets.ADMLInterpreter.ADMLTraversal;
import com.tallezo.maplets.elements.ElementAttributes;
import com.tallezo.maplets.elements.MCommandEvaluate;
import com.tallezo.maplets.elements.MapletElement;
import com.tallezo.mathobject.MapleObject.MapleDagPlotObject;
import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MathObjectFactory;
import com.tallezo.util.Logger;

import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.text.SimpleAttributeSet;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The MapletConnection implementation that is associated with a running Maple kernel.
 * Commands and replies are exchanged with the kernel as ACML wrapped in DotM.
 */
public class ClientMapletConnection
        extends MapletKernelConnection {
    /**
     * Checked exception that keeps a reference to the connection it came from, built with or
     * without a message.
     */
    protected static class BadACMLException extends Exception {
        private final ClientMapletConnection connection;
        protected BadACMLException(ClientMapletConnection connectionArg, String message) {
            super(message);
            connection = connectionArg;
        }
        protected BadACMLException(ClientMapletConnection connectionArg) {
            connection = connectionArg;
        }
    }


    /**
     * The listener that we'll be listening to the streams with.
     */
    protected class AcmlStreamListener
            extends KernelAdapter
    {
		/**
		 * Handles a 2D plot reply from the kernel, and only when plotTargets holds targets stored
		 * by traverse_reply_evaluate_expression. The whole DotM string is parsed into a Dag and
		 * delivered to those targets as a 2D plot object.
		 */
		public boolean processPlot(KernelEvent ke) {
            if (Logger.isInfoEnabled(category)) {
                Logger.info(category, "AcmlStreamListener.processPlot: on the " +
                        ke.getStreamName() + " stream.\n" + ke.getDotm());
            }

            // A null plotTargets means no plot command is pending, so the reply is only logged and
            // dropped.
            if (plotTargets != null) {
                MathResultEvent mre = new MathResultEvent(this, plotTargets);
                Dag dag = null;
                try {
                    dag = DagBuilder.createDag(
                        ke.getDotm().getBytes());
                } catch (Exception e) {
                    Logger.error(category, e.toString());
                    return true;
                } finally {
                    // The finally block clears plotTargets even when building the Dag fails, so a
                    // failed plot leaves no targets behind for the next plot reply.
                    plotTargets = null;
                }
                mre.setResult(new MapleDagPlotObject(dag, true));
                fireMathResultEvent(mre);
                plotTargets = null;
            }
			
			return true;
		}

        /**
         * Same flow as processPlot, except that the plot object is built with the 2D flag false,
         * marking the Dag as a 3D plot.
         */
        public boolean processPlot3D(KernelEvent ke) {
            if (Logger.isInfoEnabled(category)) {
                Logger.info(category, "AcmlStreamListener.processPlot3D: on the " +
                        ke.getStreamName() + " stream.\n" + ke.getDotm());
            }

            if (plotTargets != null) {
                MathResultEvent mre = new MathResultEvent(this, plotTargets);
                Dag dag = null;
                try {
                    dag = DagBuilder.createDag(
                        ke.getDotm().getBytes());
                } catch (Exception e) {
                    Logger.error(category, e.toString());
                    return true;
                } finally {
                    plotTargets = null;
                }
                mre.setResult(new MapleDagPlotObject(dag, false));
                fireMathResultEvent(mre);
                plotTargets = null;
            }
			
            return true;
        }
        
    	/**
    	 * Receives ACML from the kernel and runs it through acmlParser. When the parser produces
    	 * reply text, that text becomes the kernel event's response, in the same quoted form.
    	 */
    	public boolean processAcml(KernelEvent ke) {
            if (Logger.isInfoEnabled(category)) {
                Logger.info(category,
							"AcmlStreamListener.processAcml: on the " +
							ke.getStreamName() + " stream.\n" + ke.getDotm());
            }

            // The DotM arrives quoted and terminated, so the substring keeps the characters from
            // index 1 up to length-2. Example: the 7-character "<a/>"; becomes <a/> through
            // substring(1, 5).
            String dotmOrig = ke.getDotm();

            // Chop off quotation marks and trailing ";"

            dotmOrig = dotmOrig.substring(1,dotmOrig.length()-2);            
            // The quotes are put back because parseAcml asserts and strips its own surrounding
            // double quotes.
            String acmlOrig = "\"" + dotmOrig + "\"";

            Logger.debug(category, "ACML: " + acmlOrig);

            // Hand the ACML to the parser
            String result = acmlParser.parseAcml(acmlOrig);

            if (Logger.isInfoEnabled(category)) {
                Logger.info(category,
                            "The result of the acml parse: " + result);
            }

            // With no reply text, no response is set on the kernel event.
            if (result == null)
            {
                return true;
            }

            // fire off result
			Logger.debug(category, "Setting response for kernel!");
            // The reply goes back framed like the request: inside double quotes with a trailing
            // semicolon.
            ke.setResponseAsDotM("\"" + result + "\";");

			return true;
        }
	}

    /**
     * Logger category used by every log call in this class and in its inner classes.
     */
    static private final String category =
        "maplets.ClientMapletConnection";
    /**
     * Turns expression strings into MathObjects, both for outgoing commands and for evaluation
     * results. It is set through setMathObjectFactory and must be non-null before any evaluate
     * call or reply parsing.
     */
    protected MathObjectFactory mathObjectFactory;
    /**
     * error_msg, error_context and error_args fill up while the children of an error element are
     * traversed. AcmlVisitor.visitElementPost reads them and then resets them.
     */
    private String error_msg;
    private String error_context;
    private ArrayList error_args = null;
    /**
     * A single parser handles all incoming ACML. Its parseAcml is synchronized, so replies that
     * arrive at the same time are parsed one after another.
     */
    private AcmlParser acmlParser = new AcmlParser();
    /**
     * Created in the constructor by setListeners and passed with every command, so the kernel's
     * replies come back to this connection.
     */
    protected AcmlStreamListener acmlListener;
    private MapletContext theMapletContext;
    /**
     * kernelID and kernelPort are copies of the constructor arguments; initialize hands kernelPort
     * to the MapletSocket.
     */
    private int kernelID;
    private int kernelPort;
    /**
     * Read only in initialize, so a value must be set through setAuthenticationCode before
     * initialize for it to reach the socket.
     */
    private String authCode;
    /**
     * Visitor for ADMLTraversal. Before an element's children are visited, it dispatches the
     * element by name to the traverser; after the children, it handles error elements.
     */
    private class AcmlVisitor
        extends Visitor
    {
        /**
         * The object whose traverse_<element name>(Element) methods receive the elements;
         * parseAcml passes the AcmlParser itself.
         */
        private Object traverser;

        private AcmlVisitor(Object traverser) {
            Debug.assertion(traverser != null);
            this.traverser = traverser;
        }

        public void visitElementPre(Element e) {
            Debug.assertion(e != null, "Error in ACML.");
            Debug.assertion(traverser != null);
            String elementType = e.getNodeName();
            // Example: an element named data_get is dispatched to traverse_data_get(Element).
            // getMethod finds only public methods, so each handler must be public and take exactly
            // one Element parameter.
            String fnName = "traverse_" + elementType;

            // Dispatch to the traverser's traverse_<element name> method by reflection
            Logger.info(category, "fnName = " + fnName);

            try {
                Class[] parameterTypes = new Class[] {Class.forName("org.w3c.dom.Element")};
                Method fn = traverser.getClass().getMethod(fnName, parameterTypes);
                Object[] args = new Object[] {e};
                fn.invoke(traverser, args);
            } catch (ClassNotFoundException cnfe) {
                Debug.assertion(false, cnfe.toString());
            } catch (NoSuchMethodException nsme) {
                // An element with no matching handler is reported through an assertion. That is
                // why traverse_content and traverse_target exist even though they only log.
                Debug.assertion(
                    false,
                    "Missing implementation of " + fnName + "() " +
                    "in object: " + traverser
                );
            } catch (InvocationTargetException ite) {
                Debug.assertion(
                    false,
                    "Problem encountered accessing " + fnName + "() " +
                    "in object: " + traverser + "\n" +
                    "(" + ite + "\n" +
                    Debug.printStackTrace(ite) + ")"
                );
            } catch (IllegalAccessException iae) {
                Debug.assertion(
                    false,
                    "Problem encountered accessing " + fnName + "() " +
                    "in object: " + traverser + "\n" +
                    "(" + iae + "\n" +
                    Debug.printStackTrace(iae) + ")"
                );
            }
        }

        /**
         * Runs after all children of e have been visited. For an error element, the
         * exception_string, exception_context and exception_argument handlers have therefore
         * already filled error_msg, error_context and error_args.
         */
        public void visitElementPost(Element e) {
            String elementType = e.getNodeName();

            if (elementType.equalsIgnoreCase("error")) {

                // Popup error dialog box
                theMapletContext.setNoActionsFlag(true);
                // The message is built from the collected text and arguments and shown with its
                // context. The three fields are then cleared so the next error starts empty, and
                // the busy cursor is switched off.
                MapletError.showError(
                    MapletError.createErrorMessage(error_msg,error_args),
                    error_context);
                error_msg = null;
                error_context = null;
                error_args = null;
                theMapletContext.changeActiveCursor(false);

                // The error's parent is cast to Element. Only a reply_evaluate_expression parent
                // triggers the reset of the evaluation targets below.
                Element parent = (Element)e.getParentNode();

                // Set the MathObject of every MCommandEvaluate element that
                // was expecting a result from this expression (which errored
                // out instead) to null.

                if (parent.getNodeName().equalsIgnoreCase("reply_evaluate_expression"))
                {
                    NodeList targetList =
                        parent.getElementsByTagName("target");
                    for (int j = 0;j < targetList.getLength();j++)
                    {
                        Element target_element =
                            (Element)targetList.item(j);
                        String targetID =
                        target_element.getAttribute("reference");
                        MapletElement elementToChange;
                        try {
                            // getAttribute returns an empty string for a missing reference, and
                            // such targets are skipped. A reference that names no element is
                            // logged rather than rethrown, so the remaining targets are still
                            // reset.
                            if (ElementAttributes.isAttributeNonEmpty(targetID)) {
                                elementToChange = theMapletContext.getElement(targetID);
                                if (elementToChange instanceof MCommandEvaluate)
                                {
                                    ((MCommandEvaluate)elementToChange).setMathObject(null,null);
                                }
                            }
                        } catch (ElementNotFoundException enfe) {
                            Logger.error(category, "Evaluation target " + targetID + " does not exist");
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses one incoming ACML document at a time and collects any reply ACML in acmlResult. It
     * also serves as the traverser whose public traverse_ methods handle each element. clear
     * resets its per-message state at the start of every parse.
     */
    class AcmlParser
    {
        private DocumentBuilder acmlParser;
        /**
         * Reply text built during one parse; null means nothing has been appended yet.
         */
        private StringBuffer acmlResult = null;
        private String applicationCode;
        private String cmdNumber;

        /**
         * The factory is set to drop comments and, where the parser supports it, not to load
         * external entities or DTDs. If a feature is unsupported, the exception is swallowed and
         * the parser keeps its defaults.
         */
        protected AcmlParser() {
            DocumentBuilderFactory dbFactory =
                DocumentBuilderFactory.newInstance();
            dbFactory.setIgnoringComments(true);
            try {
                // Do not resolve external entities or DTDs
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (ParserConfigurationException pce) {
                // the parser does not support these features; keep its defaults
            }
            try {
                acmlParser = dbFactory.newDocumentBuilder();
            } catch (ParserConfigurationException pce) {
                Debug.assertion(false, "Could not create XML parser");
            }
            Debug.assertion(acmlParser != null);
        }

        private void clearAcmlResult() {
            acmlResult = null;
        }

        /**
         * The buffer is created lazily, so getAcmlResult can return null when nothing was
         * appended.
         */
        private void appendToAcmlResult(String r) {
            if (acmlResult == null) {
                acmlResult = new StringBuffer();
            }
            acmlResult.append(r);
        }

        private String getAcmlResult() {
            if (acmlResult == null) {
                return null;
            }
            else {
                return acmlResult.toString();
            }
        }

        private void clear() {
            clearAcmlResult();
            applicationCode = null;
            cmdNumber = null;
        }

        /**
         * Expects acml wrapped in double quotes, strips them, parses the XML, and visits every
         * element in document order. Each traverse_ handler may append reply text, which ends up
         * between a new opening application_communications tag and its closing tag.
         */
        public synchronized String parseAcml(String acml)
        {
            Debug.assertion(acml != null);
            // Resets the per-parse state so nothing from the previous message leaks into this
            // reply.
            clear();

            Debug.assertion(acml.length() >= 2, "["+acml+"]");
            Debug.assertion(acml.charAt(0) == '"', "["+acml+"]");
            Debug.assertion(acml.charAt(acml.length()-1) == '"', "["+acml+"]");

            String dotm = acml.substring(1,acml.length()-1);
            InputSource is = new InputSource(new StringReader(dotm));

            Document doc = null;

            try {
                doc = acmlParser.parse(is);
            } catch (SAXException e) {
                Debug.assertion(false,
                    "Error parsing ACML: SAX Exception:\n" + e);
            } catch (java.io.IOException ioe) {
                Debug.assertion(false,
                    "Error parsing ACML: IOException:\n" + ioe);
            }

            Debug.assertion(doc != null);
            AcmlVisitor theVisitor = new AcmlVisitor(this);
            ADMLTraversal traverser;
            traverser = new ADMLTraversal(theVisitor);

            try {
                // The buffer is replaced here, after clear, and opens with a new communication
                // tag, which also advances AcmlCreator.commandCount. When traversal completes, a
                // message with no data_get or data_set therefore still returns the bare wrapper
                // rather than null.
                acmlResult = new StringBuffer();
                acmlResult.append(AcmlCreator.makeCommunicationTag(true));
                // Traversal starts at the document's first child, which is expected to be the
                // application_communications root element.
                traverser.traverse(doc.getFirstChild());
                acmlResult.append(AcmlCreator.makeCommunicationTag(false));
            } catch (Exception e) {
                Debug.assertion(false,
                    "IBM's traverser threw this exception:\n" +
                    e + "\n" + Debug.printStackTrace(e));
            }

            return getAcmlResult();
        }

        /**
         * Reads applicationrc and command_count from the root element. A missing command_count,
         * which getAttribute returns as an empty string, is replaced with a fixed placeholder, so
         * only applicationrc is effectively required by the checks below.
         */
        public synchronized void traverse_application_communications(Element e) {
            Logger.info(category,
                "... traversing in traverse_application_communication");
            applicationCode = e.getAttribute(AcmlConstants.APP_RC);
            cmdNumber = e.getAttribute(AcmlConstants.COMMAND_COUNT);

            // Fall back to a placeholder when no command_count value is given
            if (!ElementAttributes.isAttributeNonEmpty(cmdNumber)) {
                cmdNumber = "tempCommandNumber";
            }

            Debug.assertion(
                ElementAttributes.isAttributeNonEmpty(applicationCode));
            Debug.assertion(
                ElementAttributes.isAttributeNonEmpty(cmdNumber));
        }

        /**
         * Delivers an evaluation result to its targets. A reply that contains an error element
         * returns at once, because visitElementPost reports that error and clears the
         * MCommandEvaluate targets. Otherwise each target element becomes a Target, and the
         * content text picks one of three paths. An encoded plot is parsed straight into a Dag. A
         * textual plot call is sent back to the kernel. Any other expression is fired as a
         * MathObject.
         */
        public synchronized void traverse_reply_evaluate_expression(Element e) {
            Logger.info(category, "... traversing in traverse_reply_evaluate_expression");
            NodeList errorList = e.getElementsByTagName("error");
            Debug.assertion(errorList != null);
            if (errorList.getLength() > 0) {
                Logger.info(category,
                    "reply_evaluate_expression found an error node.");
                return;
            }

            MathObject rhs = null;
            boolean contentIsAPlot = false;
            // Set when a target uses the reserved null-target reference; a textual plot with such
            // a target is fired directly instead of being sent back to the kernel.
            boolean haveNullTarget = false;

            NodeList contentList = e.getElementsByTagName("content");
            Debug.assertion(contentList.getLength() > 0);

            NodeList targetList = e.getElementsByTagName("target");
            Target[] targetArray = new Target[targetList.getLength()];

            for (int j = 0; j < targetList.getLength(); j++) {
                Node node = targetList.item(j);
                Logger.info(category, "\t target " + j + " is " + node);
                Debug.assertion(node != null);
                NamedNodeMap map = node.getAttributes();
                // Each target must carry a reference attribute. The parameter attribute is
                // optional and stays null when it is absent.
                Attr referenceAttr = (Attr) map.getNamedItem(AcmlConstants.REFERENCE);
                Attr parameterAttr = (Attr) map.getNamedItem(AcmlConstants.PARAMETER);
                Debug.assertion(referenceAttr != null);

                String reference = referenceAttr.getValue();
                if ("_____null_target_____".equals(reference)) {
                    haveNullTarget = true;
                }

                String parameter = null;
                if (parameterAttr != null) {
                    parameter = parameterAttr.getValue();
                }

                targetArray[j] = new Target(reference, parameter);
            }

            String result = getContentFromContentElements(e);
            Logger.info(category, "traverse_reply_evaluate_expression: got this content: " + result);

            // Content starting with any of these prefixes is parsed as a Dag. Child 0 of that Dag
            // is taken as the plot's name and child 1 as the plot data.
            if (result.startsWith("-%%PLOT") ||
                result.startsWith("-%\'PLOT3D") ||
                result.startsWith("-%/INTERFACE_PLOT") ||
                result.startsWith("-%1INTERFACE_PLOT3D") ||
                result.startsWith("-%3INTERFACE_ACMLPLOT") ||
                result.startsWith("-%5INTERFACE_ACMLPLOT3D"))
            {
                plotTargets = targetArray;
                if (plotTargets != null) {
                    MathResultEvent mre = new MathResultEvent(this, plotTargets);

                    Dag dag = null;
                    try {
                        dag = DagBuilder.createDag(result.getBytes());
                        Dag nameDag = dag.getChild(0);
                        Dag mplotDag = dag.getChild(1);
                        boolean is2DPlot = true;
                        // The name child sets the dimension: the three 3D names give a 3D plot,
                        // and any other name is treated as 2D.
                        if (DagUtil.isNameNamed(nameDag,
                                                "PLOT3D") ||
                            DagUtil.isNameNamed(nameDag,
                                                "INTERFACE_PLOT3D") ||
                            DagUtil.isNameNamed(nameDag,
                                                "INTERFACE_ACMLPLOT3D"))
                        {
                            is2DPlot = false;
                        }
                        mre.setResult(new MapleDagPlotObject(mplotDag,is2DPlot));
                        fireMathResultEvent(mre);
                    } catch (Exception ex) {
                        Logger.error(category, ex.toString());
                    }
                    // This path completes the plot without a kernel round trip, so plotTargets is
                    // cleared at once.
                    plotTargets = null;
                }
                return;
            }
            if (result.startsWith("PLOT(") ||
                result.startsWith("PLOT3D(") ||
                result.startsWith("INTERFACE_ACMLPLOT(") ||
                result.startsWith("INTERFACE_ACMLPLOT3D("))
            {
                contentIsAPlot = true;

                // Turn a plain PLOT/PLOT3D into INTERFACE_ACMLPLOT/INTERFACE_ACMLPLOT3D.
                if (result.startsWith("PLOT")) {
                    result = "INTERFACE_ACML"+result;
                }

                // Example: PLOT(CURVES([[0,0],[1,1]])) becomes
                // print(INTERFACE_ACMLPLOT(CURVES([[0,0],[1,1]]))); and every single quote turns
                // into a double quote. Input that already starts with INTERFACE_ACMLPLOT gets no
                // prefix, because it does not start with PLOT.
                result = "print(" + result.replace('\'','"') + ");";
            }

            try {
                rhs = mathObjectFactory.createFromExpression(result);
                Debug.assertion(rhs != null);
            } catch (java.lang.IllegalArgumentException ex) {
                Debug.assertion(
                    false,
                    "This expression can't be converted into a math object: \n" +
                    "\t" + result +
                    "This was the original exception: \n " +
                    ex
                );
            }

            // The event is built on every path that reaches here. It is fired directly unless the
            // content is a plot with no null target.
            final MathResultEvent mre = new MathResultEvent(this, targetArray);
            Debug.assertion(rhs != null);
            mre.setResult(rhs);
            // plotTargets is assigned before the thread starts, so the targets are already in
            // place when processPlot or processPlot3D handles the reply.
            if (contentIsAPlot && !haveNullTarget) {
                plotTargets = targetArray;
                // Send the plot command back to the kernel on a low-priority thread;
                // its result arrives through processPlot/processPlot3D for plotTargets.
                final MathObject finalMathResult = rhs;
                Thread plotThread = new Thread() {
                        public void run() {
                            // The print command goes out as-is through evaluate(MathObject),
                            // without the ACML Dispatch wrapper that evaluate(MathObject,
                            // Target[]) adds.
                            evaluate(finalMathResult);
                        }
                    };
                plotThread.setPriority(Thread.MIN_PRIORITY);
                plotThread.start();
            } else {
                Logger.info(category, "NOT contentIsAPlot, fireMathResultEvent");
                fireMathResultEvent(mre);
            }
        }

        /**
         * Answers a kernel request for a parameter value, and both reference and parameter must be
         * present. On success the reply is a reply_data_get element carrying the current value as
         * content. Example: for reference TB1 and parameter value holding x+1, the reply is
         * <reply_data_get reference='TB1'
         * parameter='value'><content>x+1</content></reply_data_get>, with attribute order set by
         * the SimpleAttributeSet enumeration. The reply is appended to acmlResult, and parseAcml
         * returns it.
         */
        public synchronized void traverse_data_get(Element e) {
            Logger.info(category, "... traversing in traverse_data_get");

            String reference = e.getAttribute(AcmlConstants.REFERENCE);
            String parameter = e.getAttribute(AcmlConstants.PARAMETER);

            Debug.assertion(
                ElementAttributes.isAttributeNonEmpty(reference));
            Debug.assertion(
                ElementAttributes.isAttributeNonEmpty(parameter));

            StringBuffer r = new StringBuffer();

            try {
                r.append(AcmlCreator.createReplyDataGet(
                         reference,
                         parameter,
                         getParameter(reference, parameter)));
            } catch (ElementNotFoundException enfe) {
                // The args are listed in the order of the %n placeholders in the message text:
                // here the reference fills %1.
                String[] args = new String[1];
                args[0] = reference;
                r.append(AcmlCreator.createReplyDataGetError(
                             "getParameter",
                             "Element not found: %1",
                             args));
            } catch (ParameterNotFoundException pnfe) {
                // Here %1 is the parameter and %2 the element reference, hence the order parameter
                // then reference.
                String[] args = new String[2];
                args[0] = parameter;
                args[1] = reference;
                r.append(AcmlCreator.createReplyDataGetError(
                             "getParameter",
                             "Parameter (%1) not found for element: %2",
                             args));
            }

            Debug.assertion(r != null);
            Logger.info(category, "\ttraverse_data_get: " + r.toString());
            appendToAcmlResult(r.toString());
        }

        /**
         * Applies a value sent by the kernel. The text of the first content descendant is passed
         * to the MapletContext. On success, a self-closing reply_data_set element naming the
         * reference and parameter is appended to the reply. Each failure type is caught
         * separately, with its own message template and arguments ordered to match the %n
         * placeholders.
         */
        public synchronized void traverse_data_set(Element e) {
            Logger.info(category, "... traversing in traverse_data_set");

            String reference = e.getAttribute(AcmlConstants.REFERENCE);
            String parameter = e.getAttribute(AcmlConstants.PARAMETER);

            Debug.assertion(
                ElementAttributes.isAttributeNonEmpty(reference));
            Debug.assertion(
                ElementAttributes.isAttributeNonEmpty(parameter));

            StringBuffer r = new StringBuffer();

            String content = getContentFromContentElements(e);

            try {
                setParameter(reference, parameter, content);
                r.append(AcmlCreator.createReplyDataSet(
                    reference,
                    parameter));
            } catch (ElementNotFoundException enfe) {
                String[] args = new String[1];
                args[0] = reference;
                r.append(AcmlCreator.createReplyDataSetError(
                     "setParameter",
                     "Element not found: %1",
                     args));
            } catch (ParameterNotFoundException pnfe) {
                String[] args = new String[2];
                args[0] = parameter;
                args[1] = reference;
                r.append(AcmlCreator.createReplyDataSetError(
                     "setParameter",
                     "Parameter (%1) not found for element: %2",
                     args));
            } catch (TypeMismatchException tme) {
                String[] args = new String[3];
                args[0] = reference;
                args[1] = parameter;
                args[2] = content;
                r.append(AcmlCreator.createReplyDataSetError(
                     "setParameter",
                     "Type mismatch in element %1: the value for parameter %2 is not of the expected type for a value of %3",
                     args));
            } catch (IllegalValueException ive) {
                String[] args = new String[3];
                args[0] = reference;
                args[1] = parameter;
                args[2] = content;
                r.append(AcmlCreator.createReplyDataSetError(
                     "setParameter",
                     "Illegal value in element %1: parameter %2 cannot accept %3",
                     args));
            }

            Logger.info(category, "\ttraverse_data_set: reply is:" + r.toString());
            appendToAcmlResult(r.toString());
        }

        /**
         * Handlers that only log. They exist so reflective dispatch finds a method for content and
         * target elements, whose data the parent's handler reads through
         * getContentFromContentElements or getElementsByTagName.
         */
        public synchronized void traverse_content(Element e)
        {
            Logger.info(category, "... traversing in traverse_content");
        }

         public synchronized void traverse_target(Element e)
        {
             Logger.info(category, "... traversing in traverse_target");
         }

        /**
         * Visited before the error element's children, so each error starts with no arguments;
         * exception_argument elements then rebuild the list.
         */
        public synchronized void traverse_error(Element e) {
            Logger.info(category, "... traversing in traverse_error");
            error_args = null;
        }

        /**
         * Only a Text first child is read, and a CDATA section counts because it is a Text
         * subtype. An empty element, or one with another kind of first child, leaves error_context
         * null.
         */
        public synchronized void traverse_exception_context(Element e) {
            Logger.info(category, "... traversing in traverse_exception_context");
            String dat = null;
            Node child = e.getFirstChild();
            if (child instanceof Text) {
                dat = ((Text)child).getData();
            }
            error_context = dat;
        }

        /**
         * Reads the message text the same way; a null error_msg is still passed on to
         * MapletError.createErrorMessage when the error is shown.
         */
        public synchronized void traverse_exception_string(Element e) {
            Logger.info(category, "... traversing in traverse_exception_string");
            String dat = null;
            Node child = e.getFirstChild();
            if (child instanceof Text) {
                dat = ((Text)child).getData();
            }
            error_msg = dat;
        }

        /**
         * The arguments keep document order. An argument element without a Text first child adds
         * null to the list.
         */
        public synchronized void traverse_exception_argument(Element e) {
            Logger.info(category, "... traversing in traverse_exception_argument");
            if (error_args == null) {
                error_args = new ArrayList();
            }

            String dat = null;
            Node child = e.getFirstChild();
            if (child instanceof Text) {
                dat = ((Text)child).getData();
            }

            error_args.add(dat);
        }

        /**
         * Concatenates every character-data child of the first content element among e's
         * descendants, in document order, and returns the empty string when there is no content
         * element. Example: <content>a+<![CDATA[b]]></content> yields a+b.
         */
        private String getContentFromContentElements(Element e) {

            NodeList contentList = e.getElementsByTagName(AcmlConstants.CONTENT);
            if (contentList.getLength() == 0) {
                // there is no content tag
                return "";
            }

            Node contentNode = contentList.item(0);
            Debug.assertion(contentNode != null);
            StringBuffer result = new StringBuffer();
            NodeList dataNodes = contentNode.getChildNodes();

            Debug.assertion(dataNodes != null);

            for (int i = 0; i < dataNodes.getLength(); i++) {
                Node dataNode = dataNodes.item(i);
                Debug.assertion(dataNode != null);
                Debug.assertion(dataNode instanceof CharacterData);
                CharacterData cd = (CharacterData)dataNode;
                result.append(cd.getData());
            }

            return result.toString();
        }

    }

    /**
     * Targets waiting for a plot reply from the kernel. traverse_reply_evaluate_expression writes
     * it, and processPlot and processPlot3D read and clear it, possibly on different threads; null
     * means no plot is pending.
     */
    private Target[] plotTargets = null;
    /**
     * The shared proxy instance, fetched in initialize and null until then.
     */
    private KernelProxy kernel = null;
    /**
     * Used by every evaluate call and by shutdown to send commands. It is assigned only in
     * initialize.
     */
    private KernelConnection kernelConnection;
    private MapletSocket clientSocket;

    /**
     * ACML element and attribute names, plus the text of the Dispatch call that wraps outgoing
     * messages.
     */
    private static class AcmlConstants {
        private static final String APPLICATION_TOOLS_FUNCTION = "Maplets:-Tools:-Dispatch(\"";
        private static final String END_APPLICATION_TOOLS_FUNCTION = "\");";

        // Acml elements
        private static final String COMMUNICATION = "application_communications";
        private static final String EVALUATE = "evaluate_expression";
        private static final String CONTENT = "content";
        private static final String TARGET = "target";

        private static final String REPLY_DATA_GET = "reply_data_get";
        private static final String REPLY_DATA_SET = "reply_data_set";

        // Acml required attributes
        private static final String COMMAND_COUNT = "command_count";
        // Acml optional attributes
        private static final String REFERENCE = "reference";
        private static final String PARAMETER = "parameter";

        // Acml attributes
        private static final String APP_RC = "applicationrc";

    }

    /**
     * Builds ACML as plain strings, with attribute values written inside single quotes.
     * commandCount is static, so its numbering is shared by every connection in the JVM.
     */
    private static class AcmlCreator {
        /**
         * Incremented for every opening application_communications tag, for outgoing commands and
         * for each reply built by parseAcml alike. The first tag gets 0.
         */
        private static int commandCount = 0;


        private static String tag(String tagName) {
            return tag(tagName, null);
        }

        /**
         * With null attributes only the name is written. Example: tag("content") gives <content>.
         */
        private static String tag(String element, SimpleAttributeSet s) {
            StringBuffer buff = new StringBuffer();
            buff.append("<");
            buff.append(makeTagString(element, s));
            buff.append(">");

            return buff.toString();
        }

        /**
         * Writes the element name, then name='value' for each attribute, each preceded by a space.
         * Every key and value is asserted to be a String.
         */
        private static String makeTagString(String element, SimpleAttributeSet s) {
            StringBuffer buff = new StringBuffer();
            buff.append(element);

            if (s != null) {
                Enumeration attributes = s.getAttributeNames();
                while (attributes.hasMoreElements()) {
                    Object key = attributes.nextElement();
                    Debug.assertion(key != null);
                    Debug.assertion(key instanceof String);
                    String attributeName = (String)key;
                    Object attribute = s.getAttribute(attributeName);
                    Debug.assertion(attribute != null);
                    Debug.assertion(attribute instanceof String);
                    String attributeValue = (String)attribute;
                    buff.append(" ");
                    buff.append(attributeName);
                    buff.append("=");
                    buff.append("'");
                    buff.append(attributeValue);
                    buff.append("'");
                }
            }

            return buff.toString();
        }

        private static String endTag(String tagName) {
            return "</"+tagName+">";
        }

        /**
         * Self-closing form. Example: with reference B1 and parameter value, fullTag("target", s)
         * gives <target reference='B1' parameter='value'/>, in the set's enumeration order.
         */
        private static String fullTag(String tagName, SimpleAttributeSet underscorears) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("<");
            buffer.append(makeTagString(tagName, underscorears));
            buffer.append("/>");

            return buffer.toString();
        }

        /**
         * A null MathObject becomes the empty string, so evaluating null sends an empty content
         * element.
         */
        private static String mathObjectToString(MathObject mo) {
            if (mo == null) {
                return "";
            }

            String result = null;

            result = mo.getExpression();
            Debug.assertion(
                result != null,
                "Failed to convert MathObject to String."
            );

            return result;
        }

        /**
         * Wraps an expression in a complete ACML evaluate request for the given targets and
         * returns it as a MathObject whose expression is the Dispatch call. If any target is a
         * PlotTarget, plotter='true' is inserted once, right after the first <evaluate_expression,
         * so <evaluate_expression> becomes <evaluate_expression plotter='true'>. The loop stops at
         * the first PlotTarget. targets must be non-null and must hold no null entries.
         */
        public static MathObject createEvaluation(MathObject mo, Target[] targets, MathObjectFactory factory) {
            String acmlCommand = makeEvaluateExpressionAcml(mathObjectToString(mo), targets);

            for (int i = 0; i < targets.length; i++) {
                Debug.assertion(targets[i] != null);
                if (targets[i] instanceof PlotTarget) {
                    int idx = acmlCommand.indexOf("<"+AcmlConstants.EVALUATE);
                    if (idx >= 0) {
                        idx += ("<"+AcmlConstants.EVALUATE).length();
                        acmlCommand = acmlCommand.substring(0, idx) + " plotter=\'true\'"
                                + acmlCommand.substring(idx);
                    }
                    break;
                }
            }

            return factory.createFromExpression(acmlCommand);
        }

        /**
         * Result shape: the Dispatch call's opening text, then <application_communications
         * ...><evaluate_expression><content>expr</content>, then one target tag per target, the
         * closing tags, and the closing text of the call. The whole ACML document is therefore
         * passed as a string argument.
         */
        private static String makeEvaluateExpressionAcml(String mo, Target[] targets) {
            StringBuffer buff = new StringBuffer();
            buff.append(AcmlConstants.APPLICATION_TOOLS_FUNCTION);
            buff.append(makeCommunicationTag(true));
            buff.append(makeEvaluationTag(true));
            buff.append(makeContentTag(mo));
            buff.append(makeTargetTags(targets));
            buff.append(makeEvaluationTag(false));
            buff.append(makeCommunicationTag(false));
            buff.append(AcmlConstants.END_APPLICATION_TOOLS_FUNCTION);

            return buff.toString();
        }

        public static String createReplyDataGet(String reference, String parameter, String content) {
            Debug.assertion(
                ElementAttributes.isAttributeNonEmpty(reference));
            Debug.assertion(
                ElementAttributes.isAttributeNonEmpty(parameter));

            StringBuffer buffer = new StringBuffer();
            SimpleAttributeSet s = new SimpleAttributeSet();
            s.addAttribute(AcmlConstants.REFERENCE, reference);
            s.addAttribute(AcmlConstants.PARAMETER, parameter);

            buffer.append(tag(AcmlConstants.REPLY_DATA_GET, s));
            buffer.append(makeContentTag(content));
            buffer.append(endTag(AcmlConstants.REPLY_DATA_GET));

            return buffer.toString();
        }

        public static String createReplyDataGetError(String command, String errorCode, String args[]) {
            StringBuffer buff = new StringBuffer();

            return buff.toString();
        }


        // acml for the case when there is no error
        public static String createReplyDataSet(String reference, String parameter) {
            Debug.assertion(
                ElementAttributes.isAttributeNonEmpty(reference));
            Debug.assertion(
                ElementAttributes.isAttributeNonEmpty(parameter));

            SimpleAttributeSet s = new SimpleAttributeSet();
            s.addAttribute(AcmlConstants.REFERENCE, reference);
            s.addAttribute(AcmlConstants.PARAMETER, parameter);

            return fullTag(AcmlConstants.REPLY_DATA_SET, s);
        }

        public static String createReplyDataSetError(String command, String errorCode, String args[]) {
            StringBuffer buff = new StringBuffer();
            return buff.toString();
        }

        /**
         * The open tag takes the next commandCount value. Example: if commandCount is 4, the tag
         * gets command_count='4' and the counter becomes 5. Building the close tag leaves the
         * counter alone.
         */
        private static String makeCommunicationTag(boolean top) {
            StringBuffer tag = new StringBuffer();
            if (top) {
                // create open tag
                SimpleAttributeSet commTagAttributes = new SimpleAttributeSet();
                commTagAttributes.addAttribute(AcmlConstants.APP_RC, "put_App_RC_here");
                String commandCountString = String.valueOf(commandCount++);
                commTagAttributes.addAttribute(AcmlConstants.COMMAND_COUNT, commandCountString);
                tag.append(AcmlCreator.tag(AcmlConstants.COMMUNICATION, commTagAttributes));
            }
            else {
                // create end tag
                tag.append(endTag(AcmlConstants.COMMUNICATION));
            }

            return tag.toString();
        }

        private static String makeEvaluationTag(boolean top) {
            String tag = null;
            if (top) {
                // create open tag
                tag = AcmlCreator.tag(AcmlConstants.EVALUATE);
            }
            else {
                // create end tag
                tag = endTag(AcmlConstants.EVALUATE);
            }

            return tag;
        }

        /**
         * The text goes in as-is between <content> and </content>.
         */
        private static String makeContentTag(String mo) {
            StringBuffer tag = new StringBuffer();
            tag.append(AcmlCreator.tag(AcmlConstants.CONTENT));
            tag.append(mo);
            tag.append(endTag(AcmlConstants.CONTENT));

            return tag.toString();
        }

        private static String makeTargetTags(Target[] plets) {
            Debug.assertion(plets != null);

            StringBuffer tagBuffer = new StringBuffer();

            for (int i = 0; i < plets.length; i++) {
                Debug.assertion(plets[i] != null);
                tagBuffer.append(makeTargetTag(plets[i]));
            }

            return tagBuffer.toString();
        }

        /**
         * Each target tag carries the Target's element ID as reference and its parameter as
         * parameter.
         */
        private static String makeTargetTag(Target plet) {
            Debug.assertion(plet != null);
            SimpleAttributeSet s = new SimpleAttributeSet();
            s.addAttribute(AcmlConstants.REFERENCE, plet.getElementID());
            s.addAttribute(AcmlConstants.PARAMETER, plet.getParameter());
            return fullTag(AcmlConstants.TARGET, s);
        }
    }

    /**
     * Installs a new AcmlStreamListener as acmlListener; the constructor calls this.
     */
    public void setListeners() {
        acmlListener = new AcmlStreamListener();
    }

    public void setAuthenticationCode(String authCodeArg) {
        authCode = authCodeArg;
    }

	/**
	 * Wires up the transport. The socket gets the port, a ClientReady and the authentication code.
	 * The KernelConnection and the socket are linked to each other and to the shared KernelProxy,
	 * and the socket runs on a new thread of its own. This must happen before any evaluate or
	 * shutdown, since both use kernelConnection.
	 */
	public void initialize() {
        Logger.debug(category, "initialize, kernelID: " + kernelID);
        Logger.debug(category, "initialize, kernelPort: " + kernelPort);

        ClientReady clientReady = new ClientReady();
        clientSocket = new MapletSocket(kernelPort, clientReady, authCode);
        kernel = KernelProxy.getInstance();
        kernelConnection = new com.tallezo.client.KernelConnection(kernel);
        kernelConnection.setClientSocket(clientSocket);
        clientSocket.setKernelProxy(kernel);
        clientSocket.setKernelConnection(kernelConnection);
        Thread clientSocketThread = new Thread(clientSocket);
        clientSocketThread.start();
	}

    /**
     * The single-target and string overloads all lead to evaluate(MathObject, Target[]). That
     * method wraps the expression in ACML, and evaluate(String, MathObject) then sends it.
     */
    public void evaluate(MathObject target, Target referenceTarget) {
        this.evaluate(target, new Target[] { referenceTarget });
    }

    public void evaluate(MathObject target, Target referenceTargets[]) {
        // createEvaluation returns the full Dispatch call as a MathObject, so the debug log and
        // the command sent both show the wrapped ACML.
        MathObject result = AcmlCreator.createEvaluation(target, referenceTargets, mathObjectFactory);

        if (Logger.isInfoEnabled(category)) {
            Logger.info(category, "MapleConnection.evaluate: "
                        + result.getExpression());
        }

        this.evaluate(result);
    }

    public void evaluate(String target, Target referenceTarget) {
        this.evaluate(target, new Target[] { referenceTarget });
    }

    public void evaluate(String expression, Target referenceTargets[]) {
        MathObject mo = mathObjectFactory.createFromExpression(expression);
        this.evaluate(mo, referenceTargets);
    }

    /**
     * Sends cmd exactly as given, with no ACML wrapping, through the same urgent-command path.
     */
    protected void evaluate(MathObject cmd) {
        this.evaluate(null, cmd);
    }

    protected void evaluate(String maplet_name,
                            MathObject cmd) {
        if (Logger.isDebugEnabled(category)) {
            Logger.debug(category,
                         "Sending this command: " + cmd.getExpression());
        }

        // Sends the expression text as an urgent command; replies on any stream go to
        // acmlListener's process methods.
        kernelConnection.sendUrgentCommand(acmlListener, cmd.getExpression(), 8);
    }

    public MathObject wrapExpression(String expr)
    {
        return mathObjectFactory.createFromExpression(expr);
    }

    /**
     * Calls the MapletContext and rethrows whichever of the two exceptions it raised. The locals
     * only carry the caught exception to the throw below, and on success the value is returned
     * directly.
     */
    private String getParameter(String elementID, String name)
        throws ElementNotFoundException, ParameterNotFoundException
    {
        ElementNotFoundException enfe = null;
        ParameterNotFoundException pnfe = null;

        try {
            return theMapletContext.getParameter(elementID, name);
        } catch (ElementNotFoundException e) {
            enfe = e;
        } catch (ParameterNotFoundException e) {
            pnfe = e;
        }

        // Only one of the two exceptions can have been caught.
        Debug.assertion(enfe == null || pnfe == null);

        if (enfe != null) {
            throw enfe;
        } else {
            throw pnfe;
        }
    }

    /**
     * Uses the same relay pattern for four exception types. One call throws at most one of them,
     * so at most one local is set and rethrown; with no exception the method simply returns.
     */
    private void setParameter(String elementID, String name, String value)
            throws ElementNotFoundException, ParameterNotFoundException,
            TypeMismatchException, IllegalValueException {
        ElementNotFoundException enfe = null;
        ParameterNotFoundException pnfe = null;
        TypeMismatchException tme = null;
        IllegalValueException ive = null;

        try {
            theMapletContext.setParameter(elementID, name, value);
        } catch (ElementNotFoundException e) {
            enfe = e;
        } catch (ParameterNotFoundException e) {
            pnfe = e;
        } catch (TypeMismatchException e) {
            tme = e;
        } catch (IllegalValueException e) {
            ive = e;
        }

        if (enfe != null) {
            throw enfe;
        }
        if (pnfe != null) {
            throw pnfe;
        }
        if (tme != null) {
            throw tme;
        }
        if (ive != null) {
            throw ive;
        }
    }

    public void interrupt() {
    }

    /** Sends the maplet's return value to the kernel, or 0 when there is none.
     */
    public void shutdown(String expr) {
        // A non-null expression is sent as the return value. Otherwise the literal 0 is sent,
        // under a different command code.
        if (expr != null) {
            Logger.debug(category, "About to return: " + expr);
            kernelConnection.sendUrgentCommand(acmlListener, expr, 34);
        }
        else {
            Logger.debug(category, "About to return 0");
            kernelConnection.sendUrgentCommand(acmlListener, "0", 9);
        }         
    }
    
    /**
     * Informs all observers of the new result data.
     *
     * @param e The event to broadcast
     */
    protected void fireMathResultEvent(MathResultEvent e) {
        // Delivers the event through MapletContext.result, so theMapletContext must have been set
        // with setMapletContext.
        theMapletContext.result(e);
    }

    public void setMapletContext(MapletContext theMapletContext) {
        this.theMapletContext = theMapletContext;
    }

    public void setMathObjectFactory(MathObjectFactory mathObjectFactory) {
        this.mathObjectFactory = mathObjectFactory;
    }

    /**
     * After construction the listener exists, but the kernel transport starts only in initialize.
     * The context and factory come from their setters.
     */
    public ClientMapletConnection(int kernelID, int kernelPort) {
       	super(kernelID, kernelPort);

        this.kernelID = kernelID;
        this.kernelPort = kernelPort;
        setListeners();
        Logger.debug(category, "After constructor!");
    }
}
