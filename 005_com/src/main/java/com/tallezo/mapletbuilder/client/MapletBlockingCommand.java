package com.tallezo.mapletbuilder.client;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelEvent;

/**
 * A command sent to the kernel that can return a result from the kernel. These commands are processed by
 * a synchronous class.
 */
public class MapletBlockingCommand extends com.tallezo.client.BlockingEvaluation {

    // stops the wait after the command has been evaluated
    public static final int RESULT_DONE = 10;

    /**
     * The client that creates and sends the kernel command
     */
    protected KernelConnectionClient client = null;

    /**
     * The listener that receives the kernel's response.
     */
    protected MapletBuilderBlockingListener listener = null;

    /**
     * The kernel command being filtered into the Kernel.
     * 
     */
    protected String command;

    /**
     * Creates then manages the asynchronous user command. This is for cases where immediate 'real-time' feedback on
     * something like an unfiltered evaluation isn't required and a higher degree of control is needed.
     * 
     * @param client
     *            The client a kernel command is sent via.
     * @param listener
     *            The listener that receives the kernel's response.
     * @param command
     *            The kernel command.
     */
    public MapletBlockingCommand( KernelConnectionClient client, MapletBuilderBlockingListener listener, String command ) {
        super( client.getKernelID(), listener );
        this.client = client;
        this.command = command;
        this.listener = listener;
        // This is nessesary so the resulkt can be obtained after the listener has
        // processed the intial connection
        listener.setBlockingCommand( this );
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.tallezo.client.BlockingEvaluation#getCommand()
     */
    protected String getCommand() {
        return command;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.tallezo.client.BlockingEvaluation#setResultType(int)
     */
    public synchronized void setResultType( int val ) {
        super.setResultType( val );
        notifyAll();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.tallezo.client.BlockingEvaluation#getBlockingListener()
     */
    protected BlockingListener getBlockingListener() {
        return new MapletBlockingListener( this );
    }

    // Stores the listener's result as the result of this evaluation.
    public void update() {
        setResult( listener.getResult() );
    }

    /**
     * Listener to help block. This probably doesn't need to exist.
     * 
     */
    public class MapletBlockingListener extends BlockingListener {

        public MapletBlockingListener( MapletBlockingCommand evaluator ) {
            super( evaluator );
        }

        public boolean processChar( KernelEvent event ) {
            return false;
        }

        public boolean processComputationStateChange( KernelEvent event ) {
            boolean handled = false;
            if ( event.getStreamName().equals( "EVALEND" ) && evaluator.getResultType() == -2 ) {
                evaluator.setResultType( RESULT_DONE );
                handled = true;
            }

            return handled;
        }

        public boolean processPlot( KernelEvent event ) {
            return false;
        }

        public boolean processPlot3D( KernelEvent event ) {
            return false;
        }

        public boolean processRealMath( KernelEvent event ) {
            return false;
        }

        public boolean processSmartPlot( KernelEvent event ) {
            return false;
        }

        public boolean processSystem( KernelEvent event ) {
            return false;
        }

        public boolean processText( KernelEvent event ) {
            return false;
        }
    }
}
