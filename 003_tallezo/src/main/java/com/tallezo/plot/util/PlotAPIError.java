package com.tallezo.plot.util;

/**
 * This class represents a wrong use of the plot API,
 * unexpected record values or names, etc.
 * For example:
 * "unexpected field in PLOT"
 * "COLORS needs a list of colour names"
 * 
 * 
 */
public class PlotAPIError extends Error {

  /**
   * Create a new PlotAPIError with the appropriate message.
   */
  public PlotAPIError( String message ){
    // This extends Error, so a catch (Exception) block does not intercept it.
    super( message );
  }
  
}
