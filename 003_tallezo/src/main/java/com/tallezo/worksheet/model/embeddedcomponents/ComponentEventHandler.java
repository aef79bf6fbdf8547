/*
 * Turns kernel messages for one embedded component into user feedback. handleError builds an error
 * message that names the component by its ID and caption, then shows it in a dialog, but only when
 * the owning document is a connected worksheet. handleInput watches status formats and forwards
 * evaluation start and end to an optional EvaluationListener. The component, context and listener
 * are fixed at construction and shared by both paths.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.ExpressionTest;
import com.tallezo.client.MapleExpression;
import com.tallezo.client.NoOpEventHandler;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.dialog.MapleDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import javax.swing.SwingUtilities;

public class ComponentEventHandler
  extends NoOpEventHandler {

  /**
   * Must not be null: handleError reads its document and its attributes.
   */
  protected WmiEmbeddedComponentModel component = null;
  protected ExpressionTest context = null;
  protected EvaluationListener listener = null;

  public ComponentEventHandler(WmiEmbeddedComponentModel component, ExpressionTest context) {
    this(component, context, null);
  }
  /**
   * listener may be null; handleInput then still computes whether evaluation ended but notifies no
   * one.
   */
  public ComponentEventHandler(WmiEmbeddedComponentModel component, ExpressionTest context, EvaluationListener listener) {
    super();
    this.component = component;
    this.context = context;
    this.listener = listener;
  }

  /**
   * Returns the context held since construction, the very same object, not a new one.
   */
  public ExpressionTest copy() {
    return this.context;
  }

  /**
   * Always returns true. The message starts as "Indeterminate Error" and becomes "Error in
   * Component" plus ID and caption once the attributes are read. The error text is then appended.
   * Example: ID Slider0, caption Go, text x and no DAG give "Error in Component Slider0 with
   * caption \"Go\":\nx".
   */
  public boolean handleError(MapleExpression expr) {
    final String errorTitle = "Error";
    boolean hasDAG = (expr.getDag() != null);
    String errorMsg = "Indeterminate Error";
    if (WmiModelLock.readLock(this.component.getDocument(), false)) {
      try {
        WmiEmbeddedComponentAttributeSet model = (WmiEmbeddedComponentAttributeSet)this.component.getAttributesForRead();
        // Set only after the attributes were obtained. A failed read therefore leaves the
        // indeterminate text, which the error text below then replaces outright.
        errorMsg = "Error in Component";
        if (model.getID() != null) {
          errorMsg = errorMsg + " " + model.getID();
        }
        if (model.getCaption() != null) {
          errorMsg = errorMsg + " with caption \"" + model.getCaption() + "\"";
        }
      } catch (WmiNoReadAccessException e) {
        ExceptionDialog.report(e);
      } finally {
        // Done in finally so that a read failure still releases the lock taken above.
        WmiModelLock.readUnlock(this.component.getDocument());
      }
    }
    // Null or empty text skips the DAG as well, leaving only the component description.
    if ((expr.getText() != null) && (expr.getText().length() > 0)) {
      if (hasDAG) {
        String result = KernelErrorResult.parseErrorDag(expr.getDag());
        // Comparing with the starting text tells whether a component description was built; if
        // none was, the parsed DAG message stands alone.
        if (errorMsg.equals("Indeterminate Error")) {
          errorMsg = result;
        } else {
          errorMsg = errorMsg + ":\n" +  result;
        }
      } else {
        if (errorMsg.equals("Indeterminate Error")) {
          errorMsg = expr.getText();
        } else {
          errorMsg = errorMsg + ":\n" +  expr.getText();
        }
      }
    }

    // only report the error when the worksheet is connected
    WmiMathDocumentModel doc = this.component.getDocument();
    if ((doc instanceof WmiWorksheetModel) && ((WmiWorksheetModel)doc).isConnected()) {
      if (errorMsg != null) {
        final String message = errorMsg;
        this.showErrorDialog(errorTitle, message, 102);
      }
    }

    return true;
  }

  /**
   * Builds the dialog on the calling thread but shows it later on the Swing event thread through
   * invokeLater, so the caller returns before the dialog appears.
   */
  protected void showErrorDialog(final String errorTitle, final String message, int icon) {
    final MapleDialog errorDialog = new MapleDialog("com.tallezo.worksheet.connection.resources.Connection");
    errorDialog.setTitle(errorTitle);
    errorDialog.setMessage(message);
    errorDialog.setMessageType(icon);

    SwingUtilities.invokeLater(new Runnable(){
        public void run() {
          errorDialog.show();
        }
      });
  }


  /**
   * Always returns false. EVALSTART calls onEvaluationStart; DONE, INTR and EVALEND each call
   * onEvaluationEnd once; any other format does nothing.
   */
  public boolean handleInput(MapleExpression expr) {
    boolean endWait = false;
    if (expr.getFormat().equals("EVALSTART")) {
      if (this.listener != null) {
        this.listener.onEvaluationStart();
      }
    } else if (expr.getFormat().equals("DONE")) {
      endWait = true;
    } else if (expr.getFormat().equals("INTR")) {
      endWait = true;
    } else if (expr.getFormat().equals("EVALEND")) {
      endWait = true;
    }
    if (endWait && (this.listener != null)) {
      this.listener.onEvaluationEnd();
    }
    return false;
  }

}
