/*
 * Turns each error-free ACML data element from the engine into a math object plus its list of
 * targets. Plot replies are wrapped in print(). When no target is the null-target marker, a plot
 * is pushed to each target on its own minimum-priority MapleConnection$1 thread. Every other
 * result goes to the connection's math result listeners as one MathResultEvent. Those threads
 * reach the connection through getConnection.
 */
package com.tallezo.maplets;

import com.tallezo.maplets.acml.AcmlParser;
import com.tallezo.maplets.xml.MapletXmlElement;
import com.tallezo.mathobject.MathObject;

public class MapleConnection$MapleConnectionAcmlParser extends AcmlParser
{
    private MapleConnection connection;

    public MapleConnection$MapleConnectionAcmlParser( MapleConnection connection)
    {
        this.connection = connection;
    }

    /**
     * Synchronized, so this parser handles one reply at a time. An element with any error child is
     * dropped and nobody is notified.
     */
    public synchronized void handleDataStart( MapletXmlElement elem )
    {
        /* We only care about results that didn't have errors */
        MapletXmlElement errors = elem.getChildren(  "error" );
        assert errors != null;

        if ( errors.size() > 0 ) {
            return;
        } else {
            MathObject result = null;
            /* Extract the result */
            MapletXmlElement content = elem.getChildren(  "content" );
            assert content.size() > 0;

            String reply = getValueText( elem );

            // Plot structures are wrapped in print() so that they can be rendered.
            boolean isPlot = false;
            // Only these four prefixes count as plots, e.g. "PLOT(CURVES(...))" becomes
            // "print(PLOT(CURVES(...)))" before conversion.
            if ( reply.startsWith( "PLOT(" ) ||
                    reply.startsWith( "PLOT3D(" ) ||
                    reply.startsWith( "INTERFACE_ACMLPLOT(" ) ||
                    reply.startsWith( "INTERFACE_ACMLPLOT3D(" ) ) {
                isPlot = true;
                reply = "print(" + reply + ")";
            }

            // If the factory rejects the text, the reply is dropped; with assertions enabled the
            // assert fails first and reports the text.
            try {
                result = connection.mathObjectFactory.createFromExpression( reply);
                assert( result != null);
            } catch( IllegalArgumentException e) {
                assert( false): "This expression can't be converted into a math object: \n\t" +
                        reply +
                        "This was the original exception: \n " + e;
                return;
            }

            /* Now that we know there were no errors, construct the MathResultEvent */
            MapletXmlElement targetsElem = elem.getChildren( "target");
            Target[] targets = new Target[targetsElem.size()];
            for (int 
            ranges = 0; 
            ranges < targetsElem.size(); 
            ranges++) {
                MapletXmlElement targetElem = targetsElem.get( ranges);
                assert targetElem != null;
                String refAttr = targetElem.getAttribute( "reference" );
                String paramAttr = targetElem.getAttribute( "parameter" );

                assert refAttr != null;

                String ref = refAttr.toString();
                // A single null-target reference turns plot delivery off for the whole reply, so
                // the result goes through normal dispatch instead.
                if ("_____null_target_____".equals( ref)) {
                    isPlot = false;
                }
                // The parameter attribute is optional; when it is missing, the Target's parameter
                // stays null.
                String param = null;
                if( paramAttr != null) {
                    param = paramAttr.toString();
                }
                targets[ranges] = new Target( ref,
                        param);
            }

            MathResultEvent e = new MathResultEvent( this, targets );
            assert( result != null);
            e.setResult( result);

            if( isPlot) {
                // each target gets the plot on its own low-priority thread
                final MathObject plotContent = result;
                for( int i = 0; i < targets.length; i++) {
                    // Reference and parameter joined by a comma, e.g. "plot1,value"; if
                    // getParameter returns null, the part after the comma is the text "null".
                    final String destination = targets[i].getReference() + "," + targets[i].getParameter();
                    Thread thr = new MapleConnection$1( this, destination, plotContent);
                    thr.setPriority( Thread.MIN_PRIORITY);
                    thr.start();
                }
            } else {
                connection.dispatchMathResult( e);
            }
        }
    }

    /**
     * Static accessor that lets the sender thread reach the connection this parser holds
     * privately.
     */
    static MapleConnection getConnection( MapleConnection$MapleConnectionAcmlParser parser)
    {
        return parser.connection;
    }
}
