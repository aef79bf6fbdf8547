/*
 * Connects a maplet to the kernel over a socket. initialize wires a MapletSocket, KernelProxy and
 * KernelConnection, and evaluate turns expressions into ACML evaluation requests, sent as urgent
 * commands with AcmlStreamListener as the receiver. Replies arrive through that listener:
 * processAcml re-encodes the text and hands it to a lazily created
 * ClientMapletConnectionAcmlParser, whose post-traversal turns each result into a MathResultEvent
 * for the MapletContext. Plot results may take a second round trip, in which the parser stores the
 * targets in plotTargets and the listener's plot callbacks build the plot object and clear them.
 * Parameter reads and writes go straight to the context.
 */
package com.tallezo.maplets;

import com.tallezo.client.ClientReady;
import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.maplets.acml.AcmlConnection;
import com.tallezo.maplets.acml.AcmlCreator;
import com.tallezo.maplets.acml.AcmlParser;
import com.tallezo.maplets.xml.MapletXmlElement;
import com.tallezo.mathobject.MapleObject.MapleDagPlotObject;
import com.tallezo.mathobject.MathObject;
import com.tallezo.mathobject.MathObjectFactory;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.KernelEncoder;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;

public class ClientMapletConnection extends MapletKernelConnection implements AcmlConnection {

    // supporting objects
    protected MathObjectFactory mathObjectFactory;
    protected AcmlParser acmlParser;
    protected AcmlStreamListener acmlListener;
    /**
     * Receives every MathResultEvent and serves getParameter and setParameter, so it must be set
     * through setMapletContext before results arrive.
     */
    protected MapletContext theMapletContext;
    /**
     * Port the MapletSocket is opened with in initialize; it is also passed to the superclass
     * constructor.
     */
    private int kernelPort;
    private String authCode;

    // the components for maple plot input
    private KernelProxy kernel = null;
    private KernelConnection kernelConnection;
    private MapletSocket clientSocket;
    /**
     * Targets awaiting a plot result. The parser sets them before a plot is evaluated or built,
     * and the listener's plot callbacks read them and set them back to null.
     */
    private Target[] plotTargets = null;

    public void setListeners() {
        this.acmlListener = new AcmlStreamListener();
    }

    public void setAuthenticationCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * Must run before any evaluate, interrupt or shutdown, since kernelConnection and clientSocket
     * are only assigned here. The authentication code is read at this point, so
     * setAuthenticationCode has to come first. The proxy and connection are linked to the socket
     * both ways before the socket's thread starts.
     */
    public void initialize() {
        ClientReady ready = new ClientReady();
        clientSocket = new MapletSocket(kernelPort, ready, authCode);
        kernel = KernelProxy.getInstance();
        kernelConnection = new KernelConnection(kernel);
        kernelConnection.setClientSocket(clientSocket);
        clientSocket.setKernelProxy(kernel);
        clientSocket.setKernelConnection(kernelConnection);
        new Thread(clientSocket).start();
    }

    public void evaluate(MathObject mathObject, Target destination) {
        evaluate(mathObject, new Target[]{destination});
    }

    /**
     * AcmlCreator wraps the expression together with its destinations, so the reply names the
     * targets the result goes to.
     */
    public void evaluate(MathObject mathObject, Target[] destinations) {
        MathObject mathExpression = AcmlCreator.createEvaluation(mathObject, destinations, this.mathObjectFactory);
        evaluate(mathExpression);
    }

    public void evaluate(String expression, Target destination) {
        evaluate(expression, new Target[]{destination});
    }

    /**
     * Needs setMathObjectFactory to have been called first; the string is parsed into a MathObject
     * before it is wrapped with its targets.
     */
    public void evaluate(String expression, Target[] destinations) {
        MathObject mathExpression = this.mathObjectFactory.createFromExpression(expression);
        evaluate(mathExpression, destinations);
    }

    protected void evaluate(MathObject mathExpression) {
        evaluate(null, mathExpression);
    }

    protected void evaluate(String label, MathObject mathExpression) {
        // The expression text goes out as an urgent evaluate request, and its reply is handled by
        // acmlListener.
        this.kernelConnection.sendUrgentCommand(this.acmlListener, mathExpression.getExpression(), MapleNumbers.MRF_MapleEvaluate);
    }

    public MathObject wrapExpression(String expression) {
        return this.mathObjectFactory.createFromExpression(expression);
    }

    /**
     * Reads from the single MapletContext. An exception from the context is caught and thrown
     * again unchanged, with element-not-found checked first.
     */
    public String getParameter(String name, String attribute) throws ElementNotFoundException, ParameterNotFoundException {

        ElementNotFoundException elementNotFound = null;
        ParameterNotFoundException parameterNotFound = null;
        try {
            return this.theMapletContext.getParameter(name, attribute);
        } catch (ElementNotFoundException e) {
            elementNotFound = e;
        } catch (ParameterNotFoundException e) {
            parameterNotFound = e;
        }

        // If the element or the parameter isn't found, right now we assume that the first context
        // we see will be the only one around.  That may not be true all the time.
        if (elementNotFound != null) {
            throw elementNotFound;
        } else {
            throw parameterNotFound;
        }

    }


    public void setParameter(String id, String parameter, String value) throws ElementNotFoundException, ParameterNotFoundException, TypeMismatchException, IllegalValueException {

        ElementNotFoundException elementNotFound = null;
        ParameterNotFoundException parameterNotFound = null;
        TypeMismatchException typeMismatch = null;
        IllegalValueException illegalValue = null;

        // The context call throws at most one exception, so at most one of the four holders is
        // set; if none is set, the method returns normally.
        try {
            this.theMapletContext.setParameter(id, parameter, value);
        } catch (ElementNotFoundException e) {
            elementNotFound = e;
        } catch (ParameterNotFoundException e) {
            parameterNotFound = e;
        } catch (TypeMismatchException e) {
            typeMismatch = e;
        } catch (IllegalValueException e) {
            illegalValue = e;
        }

        // If the element or the parameter isn't found, right now we assume that the first context
        // we see will be the only one around.  That may not be true all the time.
        if (elementNotFound != null) {
            throw elementNotFound;
        } else if (parameterNotFound != null) {
            throw parameterNotFound;
        } else if (typeMismatch != null) {
            throw typeMismatch;
        } else if (illegalValue != null) {
            throw illegalValue;
        }
    }

    public void interrupt() {
        this.clientSocket.interrupt();
    }


    /**
     * Shuts down this Maplets connection object.
     * <p/>
     * If a reply is passed into this method, then the the parameter is considered to be the command
     * to issue to the kernel.  This allows programmers to ask the user to confirm the shutdown
     * (by using a MessageBox question), and allow the kernel to know if it should shut down or not.
     * <p/>
     * If the reply string is null, then this means that the this object needs to shut down without
     * asking the user anything.
     *
     * @param reply null, or the text of the command to send to the kernel
     */
    public void shutdown(String reply) {
        // A non-null reply, such as a confirmation answer, is sent as a reply command, while null
        // sends a quit command with argument "0". The maplet shutdown is queued after the command
        // in both cases.
        if (reply != null) {
            this.kernelConnection.sendUrgentCommand(this.acmlListener, reply, MapleNumbers.MRF_Reply);
        } else {
            this.kernelConnection.sendUrgentCommand(this.acmlListener, "0", MapleNumbers.MRF_MapleQuit);
        }
        this.kernelConnection.queueMapletShutdown();
    }
    protected void fireMathResultEvent(MathResultEvent event) {
        theMapletContext.result(event);
    }

    public void setMapletContext(MapletContext mapletContext) {
        this.theMapletContext = mapletContext;
    }

    public void setMathObjectFactory(MathObjectFactory mathObjectFactory) {
        this.mathObjectFactory = mathObjectFactory;
    }


    // constructor
    public ClientMapletConnection(int mapletPort, int kernelPort) {
        // The listener is created here, so replies have a receiver once initialize opens the
        // connection; the factory and the context still come from their setters.
        super(mapletPort, kernelPort);
        this.kernelPort = kernelPort;
        this.setListeners();
    }

    public KernelInterfaceProperties getProperties() {
        // Returns null until initialize has created the connection.
        return (this.kernelConnection != null) ? this.kernelConnection.getInterfaceProperties() : null;
    }


    /**
     * Parser bound to the outer connection. Its post-traversal hook for evaluate replies turns the
     * reply content into a result event or a plot.
     */
    private class ClientMapletConnectionAcmlParser extends AcmlParser {

        public ClientMapletConnectionAcmlParser(MapletContext context) {
            super(context, ClientMapletConnection.this);
        }

        public synchronized void traverse_reply_evaluate_expression_post(MapletXmlElement element) {

            MapletXmlElement.MapletXmlElementNodeList errorNodes = element.getElementsByTagName("error");
            assert (errorNodes != null);
            if (errorNodes.getLength() > 0) {
                //return early if there is an error node.
                //the error handling was done in pre.
                return;
            }

            MathObject resultMathObject = null;
            int nullTargetTest = 0;

            // Builds one Target per target node, in document order. A reference equal to the
            // null-target marker sets nullTargetTest, so a plot command is then delivered as a
            // result instead of being re-evaluated.
            MapletXmlElement.MapletXmlElementNodeList targetNodes = element.getElementsByTagName("target");
            Target[] targetList = new Target[targetNodes.getLength()];
            for (int i = 0; i < targetNodes.getLength(); i++) {
                MapletXmlElement targetNode = targetNodes.item(i);
                assert (targetNode != null);

                String targetRef = targetNode.getAttribute("reference");
                String targetParameter = targetNode.getAttribute("parameter");
                assert (targetRef != null);
                String refOne = targetRef.toString();
                if ("_____null_target_____".equals(refOne)) {
                    nullTargetTest = 1;
                }

                String parameterOne = null;
                if (targetParameter != null) {
                    parameterOne = targetParameter.toString();
                }

                targetList[i] = new Target(refOne, parameterOne);
            }

            String contentxml = getContentFromContentElements(element);

            // Strips the 7-character prefix and the final character, so "base64(xyz)" yields
            // "xyz", which is then decoded.
            if (contentxml.startsWith("base64(")) {
                String base64 = contentxml.substring(7, contentxml.length() - 1);
                contentxml = Base64Encoder.decode(base64);
            }

            boolean plotCommand = false;
            // Content in one of these encoded plot forms, or content that still starts with
            // "base64(" after decoding, is parsed straight into a Dag. Child 0 of that Dag names
            // the plot kind and child 1 holds the plot data.
            if (contentxml.startsWith("-%%PLOT")
                    || contentxml.startsWith("-%'PLOT3D")
                    || contentxml.startsWith("-%/INTERFACE_PLOT")
                    || contentxml.startsWith("-%1INTERFACE_PLOT3D")
                    || contentxml.startsWith("-%3INTERFACE_ACMLPLOT")
                    || contentxml.startsWith("-%5INTERFACE_ACMLPLOT3D")
                    || contentxml.startsWith("base64(")
                    ) {
                // This is a complex ACML string.  Jam it into a MathObject.
                ClientMapletConnection.this.plotTargets = targetList;
                if (ClientMapletConnection.this.plotTargets != null) {
                    MathResultEvent plotInput = new MathResultEvent(this, ClientMapletConnection.this.plotTargets);
                    MathObject plotDag = null;
                    try {
                        Dag fullPlot = DagBuilder.createDag(contentxml);
                        Dag plotHeader = fullPlot.getChild(0);
                        Dag plotContent = fullPlot.getChild(1);
                        boolean plot2d = true;
                        // Only the three 3-D header names switch to a 3-D plot; any other header
                        // is treated as 2-D.
                        if (DagUtil.isNameNamed(plotHeader, "PLOT3D") || DagUtil.isNameNamed(plotHeader, "INTERFACE_PLOT3D") || DagUtil.isNameNamed(plotHeader, "INTERFACE_ACMLPLOT3D")) {
                            plot2d = false;
                        }
                        plotDag = new MapleDagPlotObject(plotContent, plot2d);
                        plotInput.setResult(plotDag);
                        ClientMapletConnection.this.fireMathResultEvent(plotInput);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ClientMapletConnection.this.plotTargets = null;
                }
                return;
            } else {
                // PLOT and PLOT3D calls are renamed to their INTERFACE_ACML forms, single quotes
                // become double quotes, and the whole is wrapped in print. For example PLOT('a')
                // becomes print(INTERFACE_ACMLPLOT("a"));
                if (contentxml.startsWith("PLOT(") || contentxml.startsWith("PLOT3D(") || contentxml.startsWith("INTERFACE_ACMLPLOT(") || contentxml.startsWith("INTERFACE_ACMLPLOT3D(")) {
                    plotCommand = true;
                    if (contentxml.startsWith("PLOT")) {
                        contentxml = "INTERFACE_ACML" + contentxml;
                    }
                    contentxml = "print(" + contentxml.replace('\'', '"') + ");";
                }
                try {
                    resultMathObject = ClientMapletConnection.this.mathObjectFactory.createFromExpression(contentxml);
                    assert (resultMathObject != null);
                }
                catch (IllegalArgumentException badExpression) {
                    assert false : "This expression can't be converted into a math object: \n\t" + contentxml +
                            "This was the original exception: \n " + badExpression;
                    badExpression.printStackTrace();
                    return;
                }
                MathResultEvent result = new MathResultEvent(this, targetList);

                assert (resultMathObject != null);
                result.setResult(resultMathObject);

                // A plot command is sent back to the kernel on a low-priority thread, so this
                // synchronized method returns without waiting on the evaluation. The resulting
                // plot arrives through processPlot or processPlot3D, which read plotTargets.
                if (plotCommand && nullTargetTest == 0) {
                    ClientMapletConnection.this.plotTargets = targetList;

                    final MathObject doc = resultMathObject;
                    Thread runner = new Thread() {
                        public void run() {
                            ClientMapletConnection.this.evaluate(doc);
                        }
                    };
                    runner.setPriority(Thread.MIN_PRIORITY);
                    runner.start();
                } else {
                    ClientMapletConnection.this.fireMathResultEvent(result);
                }
            }
        }
    }


    /**
     * Kernel callbacks for the commands sent by this connection; each handler shown returns true.
     */
    protected class AcmlStreamListener extends KernelAdapter {

        public boolean processPlot(KernelEvent event) {
            // With no pending targets the plot is ignored. The finally block clears plotTargets
            // before the event is fired, so a plot that fails or completes leaves no targets
            // pending.
            if (ClientMapletConnection.this.plotTargets != null) {
                MathResultEvent plotInput = new MathResultEvent(this, ClientMapletConnection.this.plotTargets);
                MathObject plotDag = null;
                try {
                    Dag fullPlot = DagBuilder.createDag(event.getDotm());
                    plotDag = new MapleDagPlotObject(fullPlot, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                } finally {
                    ClientMapletConnection.this.plotTargets = null;
                }
                plotInput.setResult(plotDag);
                ClientMapletConnection.this.fireMathResultEvent(plotInput);
                ClientMapletConnection.this.plotTargets = null;
                return true;
            }
            return true;
        }

        /**
         * Works like processPlot but builds a 3-D plot object.
         */
        public boolean processPlot3D(KernelEvent event) {
            if (ClientMapletConnection.this.plotTargets != null) {
                MathResultEvent plotInput = new MathResultEvent(this, ClientMapletConnection.this.plotTargets);
                MathObject plotDag = null;
                try {
                    Dag fullPlot = DagBuilder.createDag(event.getDotm());
                    plotDag = new MapleDagPlotObject(fullPlot, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                } finally {
                    ClientMapletConnection.this.plotTargets = null;
                }
                plotInput.setResult(plotDag);
                ClientMapletConnection.this.fireMathResultEvent(plotInput);
                ClientMapletConnection.this.plotTargets = null;
                return true;
            }

            return true;
        }

        public boolean processAcml(KernelEvent event) {
            String acmlString = event.getDotm();
            // Drops the first character and the last two, then adds quotes; a 10-character string
            // keeps its characters 1 through 7.
            acmlString = acmlString.substring(1, acmlString.length() - 2);
            acmlString = "\"" + acmlString + "\"";

            KernelEncoder encoder = RuntimeLocale.getKernelEncoder();
            // Converts from the kernel encoding to Unicode before parsing, and the reply is
            // converted back with fromUnicode below.
            acmlString = encoder.toUnicode(acmlString, false);

            // process acml string, parse, and extract maplets and handle them
            if (ClientMapletConnection.this.acmlParser == null) {
                ClientMapletConnection.this.acmlParser = new ClientMapletConnectionAcmlParser(ClientMapletConnection.this.theMapletContext);
            }
            String xmlSolution = ClientMapletConnection.this.acmlParser.parseAcml(acmlString);

            // A null result means no response is set on this event.
            if (xmlSolution == null) {
                return true;
            }

            // return a string to be sent to the kernel
            xmlSolution = encoder.fromUnicode(xmlSolution);
            // The response goes back as a quoted string ending in a semicolon.
            String response = "\"" + xmlSolution + "\";";
            event.setResponseAsDotM(response);

            return true;
        }

        public boolean processHelpResult(KernelEvent event) {
            // Help results are passed on to the help database.
            WmiHelpDatabase.processHelpResult(event);
            return true;
        }
    }
}
