package com.tallezo.maplets;

import com.tallezo.client.ClientManager;
import com.tallezo.client.DagSession;
import com.tallezo.client.ExpressionTest;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.MapleExpression;
import com.tallezo.client.NoOpEventHandler;
import com.tallezo.client.dag.Dag;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.JWindow;

/**
 * Handles the maplet related output from Maple: authentication codes,
 * maplet launches and interrupts.
 */
public class MapletListener extends NoOpEventHandler
{
	/** The session given to this listener */
	private ExpressionTest session;

	// The component that was responsible for launching the maplets
    private Component component = null;

    private JWindow progressWindow = null;
    /**
     * Shared by all listeners and keyed by kernel id. A later code for the same id replaces the
     * earlier one.
     */
    private static HashMap authCodes = new HashMap();
    /**
     * Must be set through setFactory before an "interrupt" arrives. A null factory on launch makes
     * MapletLauncher do nothing.
     */
    protected static MapletFactory factory;

    /**
     * Create a new MapletListener.
     *
     * @param session the session given to this listener.
     */
	public MapletListener(ExpressionTest session)
	{
		super();

		this.session = session;
	}

    public static void setFactory(MapletFactory mapletFactory)
    {
        factory = mapletFactory;
    }

    public void setComponent( Component displayComponent )
    {
        component = displayComponent;
    }

    /**
     * This method will be called whenever a response has been generated for
     * this expression.
     *
     * @param expression the expression holding the response <tt>DaG</tt>.
     */
    public boolean handleFormat(MapleExpression expression)
    {
        // The label of the first child picks the action, so the Dag must have at least one child.
        // The second label is null when there is only one child.
        Dag dag = expression.getDag();
        String firstElement = dag.getChild(0).getLabel();
        String secondElement = null;
        if (dag.getChildCount() > 1)
        {
            secondElement = dag.getChild(1).getLabel();
        }

        if (firstElement.equals( "authentication_code" ))
        {
            authCodes.put(new Integer(expression.getKernelId()),
                                          secondElement );
            return true;
        }
        else if ( firstElement.equals( "adml" ))
        {
            String adml = secondElement;
            int id = expression.getKernelId();

            // Output without a kernel id is not handled here.
            if ( id == -1 )
            {
                return false;
            }

			int port = ClientManager.getInstance().getPort(id);
            String authCode = (String)authCodes.get(new Integer(id));

            //Ensure the progress dialog, if it exists has its size set
            //before we launch the maplet
            if (progressWindow != null )
            {
                // Packs the progress window so it has its size before it is handed to the maplet
                // as the dialog component.
                progressWindow.pack();
            }

            String workingDir = null;
            Object currentDirExpr = null;
            KernelConnection conn = expression.getKernel();
            DagSession props=null;

            if ( conn != null )
            {

                props = conn.getProperties();
                if ( props != null )
                {
                    Object val = props.getProperty("currentdir");
                    if ( val != null )
                        workingDir = val.toString();
                }
            }

            MapletLauncher.launch( adml, factory, id, port, authCode, component, progressWindow, workingDir);

            return true;
        }
        else if (firstElement.equals("interrupt"))
        {
            KernelInterruptListener kernelInterruptListener = factory.createInterruptListener();
            if (kernelInterruptListener != null)
            {
                // Tell the kernel to interrupt
                kernelInterruptListener.interrupt(expression.getKernelId());
                // Close the progress dialog, since we are done with it
                if (progressWindow != null)
                {
                    progressWindow.dispose();
                }
            }
            // Need to tell Maplet's that their pending request are done
            MapleExpression interruptedExpression = new MapleExpression(9, "", true, this);
            interruptedExpression.setFormat("INTR");
            this.handleInput(interruptedExpression);
            return true;
        }
        return false;
    }

    /**
     * Returns the session given at construction.
     */
    public ExpressionTest copy()
    {
		return this.session;
	}
}
