package com.tallezo.mapletbuilder.client;

import com.tallezo.client.KernelEvent;

/**
 * A listener for Maplet import. This helps convert the stream of byte information that comes back from the kernel into
 * a string so it can be parsed as a Maplet import expressions.
 * 
 */
public class MapletImportKernelListener extends MapletBuilderBlockingListener {

    /**
     * Text from the kernel to build the Maplet from.
     */
    protected StringBuffer charText = null;

    public MapletImportKernelListener() {
        charText = new StringBuffer();
    }

    /*
     * & (non-Javadoc)
     * 
     * @see
     * com.tallezo.mapletbuilder.client.MapletBuilderBlockingListener#processChar(com.tallezo.client.KernelEvent)
     */
    // Add characters from the char stream to the buffer.
    public boolean processChar( KernelEvent event ) {
        charText.append( event.getText() );
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.tallezo.mapletbuilder.client.MapletBuilderBlockingListener#processAdml(com.tallezo.client.KernelEvent)
     */
    // When we get an ADML event we have completed the Maplet request so we indicate that there is a result to retreive.
    public boolean processAdml( KernelEvent event ) {
        if ( evaluator != null ) {
            evaluator.setResultType( 0 );
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.tallezo.mapletbuilder.client.MapletBuilderBlockingListener#getResult()
     */
    public Object getResult() {
        return charText.toString();
    }

}
