/*
 * Turns one ACML data element into a result for the maplet. handleDataStart ignores elements that
 * carry error children, collects each target child into a Target array, reads the element's value
 * text and unwraps a base64(...) wrapper. Ordinary expressions and textual PLOT calls are built
 * through the connection's object factory, while text with a serialized plot prefix is parsed as a
 * DAG. Results go to the connection's fireResult, except plots with real targets: those targets
 * are stored on the connection and the plot is sent to the kernel on a separate thread, so the
 * stream listener's reply callbacks can route the answer.
 */
package com.tallezo.maplets;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.maplets.acml.AcmlParser;
import com.tallezo.maplets.xml.MapletXmlElement;
import com.tallezo.mathobject.MapleObject.DagMapleObject;
import com.tallezo.mathobject.MathObject;
import com.tallezo.util.Base64Encoder;

class ClientMapletConnection$ClientMapletConnectionAcmlParser extends AcmlParser
{

    public synchronized void handleDataStart(MapletXmlElement element)
    {
        // A non-empty error list ends the method before any target is read, so nothing is fired
        // for that element.
        MapletXmlElement errors = element.getChildElements("error");
        if(!assertionsEnabled && errors == null)
            throw new AssertionError();
        int errorCount = errors.getChildCount();
        if(errorCount > 0)
            return;
        MathObject mathObject = null;
        boolean hasNullTarget = false;
        MapletXmlElement targetElements = element.getChildElements("target");
        // One Target per target child, in document order; the reference attribute is required,
        // while a missing parameter attribute leaves the parameter null.
        Target targets[] = new Target[targetElements.getChildCount()];
        for(int j = 0; j < targetElements.getChildCount(); j++)
        {
            MapletXmlElement targetElement = targetElements.getChildElement(j);
            if(!assertionsEnabled && targetElement == null)
                throw new AssertionError();
            String reference = targetElement.getAttribute("reference");
            String parameter = targetElement.getAttribute("parameter");
            if(!assertionsEnabled && reference == null)
                throw new AssertionError();
            String referenceText = reference.toString();
            // The reserved reference _____null_target_____ keeps a plot from being sent on to the
            // kernel below, so it is fired straight away instead.
            if("_____null_target_____".equals(referenceText))
                hasNullTarget = true;
            String parameterText = null;
            if(parameter != null)
                parameterText = parameter.toString();
            targets[j] = new Target(referenceText, parameterText);
        }

        String s = getValueText(element);
        // For a value like base64(XYZ), the seven-character prefix and the closing parenthesis are
        // cut off, so only XYZ is decoded.
        if(s.startsWith("base64("))
            s = Base64Encoder.decode(s.substring("base64(".length(), s.length() - 1));

        // Serialized plot prefixes go to the DAG branch; the base64( test here only matters when
        // the decoded text itself begins that way.
        if(!s.startsWith("-%%PLOT") && !s.startsWith("-%\'PLOT3D") && !s.startsWith("-%/INTERFACE_PLOT") && !s.startsWith("-%1INTERFACE_PLOT3D") && !s.startsWith("-%3INTERFACE_ACMLPLOT") && !s.startsWith("-%5INTERFACE_ACMLPLOT3D") && !s.startsWith("base64("))
        {
            boolean isPlot = false;
            // Textual plot calls are rewritten: PLOT and PLOT3D get the INTERFACE_ACML prefix,
            // single quotes become double quotes, and the whole is wrapped in print, so PLOT('a')
            // turns into print(INTERFACE_ACMLPLOT("a"));.
            if(s.startsWith("PLOT(") || s.startsWith("PLOT3D(") || s.startsWith("INTERFACE_ACMLPLOT(") || s.startsWith("INTERFACE_ACMLPLOT3D("))
            {
                isPlot = true;
                if(s.startsWith("PLOT"))
                    s = "INTERFACE_ACML" + s;
                String quoted = s.replace('\'', '"');
                s = "print(" + quoted + ");";
            }
            try
            {
                mathObject = connection2.objectFactory.createFromExpression(s);
                if(!assertionsEnabled && mathObject == null)
                    throw new AssertionError();
            }
            catch(IllegalArgumentException e)
            {
                if(!assertionsEnabled)
                    throw new AssertionError((new StringBuffer()).append("This expression can't be converted into a math object: \n\t").append(s).append("This was the original exception: \n ").append(e).toString());
            }
            MathResultEvent event = new MathResultEvent(this, targets);
            if(!assertionsEnabled && mathObject == null)
                throw new AssertionError();
            event.setResult(mathObject);
            // A plot with real targets is not fired here; the targets are stored first, then the
            // plot is sent to the kernel on a minimum-priority thread, and the reply reaches the
            // stream listener, which fires it to these targets.
            if(isPlot && !hasNullTarget)
            {
                ClientMapletConnection.setCurrentTargets(connection2, targets);
                Thread thread = new ClientMapletConnection$PlotEvaluationThread(this, mathObject);
                thread.setPriority(1);
                thread.start();
            } else
            { connection2.fireResult(event); }
        } else // plot path
        {
            // The targets are stored only for the length of this branch and are cleared
            // afterwards, even when parsing fails and only a stack trace is printed.
            ClientMapletConnection.setCurrentTargets(connection2, targets);
            if(ClientMapletConnection.getCurrentTargets(connection2) != null)
            {
                MathResultEvent plotEvent = new MathResultEvent(this, ClientMapletConnection.getCurrentTargets(connection2));
                try
                {
                    Dag dag = DagBuilder.parseBytes(s.getBytes());
                    Dag head = dag.getChild(0);
                    Dag body = dag.getChild(1);
                    boolean twoDimensional = true;
                    // Only the three 3-D head names clear the flag passed to DagMapleObject; the
                    // body child, not the whole DAG, becomes the result.
                    if(DagUtil.isStringNamed(head, "PLOT3D") || DagUtil.isStringNamed(head, "INTERFACE_PLOT3D") || DagUtil.isStringNamed(head, "INTERFACE_ACMLPLOT3D"))
                        twoDimensional = false;
                    mathObject = new DagMapleObject(body, twoDimensional);
                    plotEvent.setResult(mathObject);
                    connection2.fireResult(plotEvent);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                ClientMapletConnection.setCurrentTargets(connection2, null);
            }
        }
    }

    /**
     * Static accessor that lets the plot thread reach the connection it must send through.
     */
    static ClientMapletConnection getConnection(ClientMapletConnection$ClientMapletConnectionAcmlParser parser)
    {
        return parser.connection2;
    }

    /**
     * Set once in the static block from ClientMapletConnection's desired assertion status; each
     * null check in this class throws only while this flag is false.
     */
    static final boolean assertionsEnabled;
    private final ClientMapletConnection connection2;

    /**
     * The loaded class is cached in ClientMapletConnection.classCache, so later lookups skip
     * Class.forName.
     */
    static 
    {
        Class ownerClass;
        if(ClientMapletConnection.classCache == null)
            ownerClass = ClientMapletConnection.classCache = ClientMapletConnection.loadClass("com.tallezo.maplets.ClientMapletConnection");
        else
            ownerClass = ClientMapletConnection.classCache;
        assertionsEnabled = !ownerClass.desiredAssertionStatus();
    }

    /**
     * The connection goes to the base parser and is also kept here for the object factory, target
     * storage and result firing.
     */
    public ClientMapletConnection$ClientMapletConnectionAcmlParser(ClientMapletConnection connection, MapletContext mapletcontext)
    {
        super(mapletcontext, connection);
        this.connection2 = connection;
    }
}
