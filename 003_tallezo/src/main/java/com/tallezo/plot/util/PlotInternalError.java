package com.tallezo.plot.util;

/**
 * This error represents an internal error, such as Vector computation,
 * in the Maple program on the plot.
 * 
 * 
 */
public class PlotInternalError extends Error {

  /**
   * Create a new PlotInternalError with the appropriate message.
   */
  public PlotInternalError( String message ){
    // This extends Error, so a catch (Exception) block does not intercept it.
    super( message );
  }

}
