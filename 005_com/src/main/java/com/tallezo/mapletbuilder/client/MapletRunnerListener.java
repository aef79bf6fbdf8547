package com.tallezo.mapletbuilder.client;

import com.tallezo.applicationmanager.ApplicationManagerMapletFactory;
import com.tallezo.client.KernelEvent;
import com.tallezo.mapletbuilder.ui.MapletBuilder;
import com.tallezo.maplets.MapletListener;

/**
 * Listener that handles communication b/w the myriad of Jobs and maplets
 */
public class MapletRunnerListener extends MapletBuilderBlockingListener {

    static {
        // Set the factory so we plug into the main application's APIs for submitting maplets.
        MapletListener.setMapletFactory( new ApplicationManagerMapletFactory() );
    }

    public boolean processAdml( com.tallezo.client.KernelEvent event ) {
        
        MapletListener mListener = new MapletListener( this );
        // the Builder is the parent of the Maplets it runs.
        mListener.setMapletParent( MapletBuilder.getInstance() );

        return mListener.processAdml( event );
    }
    

}
