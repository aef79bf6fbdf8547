package com.tallezo.plot.util;

/**
 * This error represents an unexpected object or value in the Dag,
 * an attribute with more or less value than expected.  For example:
 * "unexpected object of type ...."
 * "Invalid object in ...."
 * "list does not have the same dimension as ..."
 * 
 * 
 */
public class PlotStructureError extends Error {

  /**
   * Create a new PlotStructureError with the appropriate message.
   */
  public PlotStructureError( String message ){
    // This extends Error, not Exception, so the catch (Exception) in parsing code lets it through
    // with its message intact.
    super( message );
  }

}
