package com.tallezo.mathconnection;

/**
 * Interface MathEngineCallbackListener defines a listener interface for
 * receiving callback data from a Math engine.
 * 
 */
public interface MathEngineCallbackListener {

   /**
    * Method callback.
    * 
    */
   public MathEngineCallbackResult callback(MathEngineCallbackEvent event);
}
