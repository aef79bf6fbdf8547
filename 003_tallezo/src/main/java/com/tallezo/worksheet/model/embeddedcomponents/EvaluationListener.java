/*
 * Called by ComponentEventHandler: start on EVALSTART, end on DONE, INTR or EVALEND.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

interface EvaluationListener {

  public void onEvaluationStart();
  public void onEvaluationEnd();
}
