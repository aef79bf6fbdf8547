package com.tallezo.worksheet.components.editor;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.SwingUtilities;

/**
 * Executes Maple code, and passes the results to an appropriate DiagnosticMessageFactory, if provided.  The code is
 * run on a dedicated executor thread, and the caller waits for the result only when a factory is given.
 */
public class MapleCodeExecutor {
    /**
     * One worker thread, so submitted runs reach the kernel one at a time, in submission order.
     * This thread is shared by every editor instance.
     */
    private static final int MAX_EXECUTORS = 1;
    /**
     * Execution waits with no practical bound. Only the syntax check is limited to
     * ERROR_CHECK_WAIT_TIME milliseconds.
     */
    private static final long EXECUTE_WAIT_TIME = Long.MAX_VALUE;
	static private final long ERROR_CHECK_WAIT_TIME = 1000L;

	private static final ExecutorService _executorPool;
    static {
         _executorPool = Executors.newFixedThreadPool(MAX_EXECUTORS, new CodeExecutorThreadFactory());
    }

    /**
     * Supplies the engine code to check or run, such as the text of a code editor.
     */
    public interface WmiMapleCodeProvider {
        String getCode();
    }

    private WmiMapleCodeEditor _editor = null;

    public MapleCodeExecutor(WmiMapleCodeEditor editor) {
        _editor = editor;
    }

    public void executeCode(DiagnosticMessageFactory results) {
        execute(results, true);
    }

    public void doSyntaxCheck(DiagnosticMessageFactory results) {
        execute(results, false);
    }

    /**
     * The real meat of the class: runs the code from the executor in the kernel, reads warnings/error messages from
     * the kernel, and reports those errors to the DiagnosticMessagFactory, if one is provided.
     *
     * @param results A factory object that will process the warning and error messages from the kernel.  If this
     * parameter is null, the warning and error messages are ignored
     * @param doExecute If true, the code is actually executed.  If false, a simple semantic parse is performed,
     * checking for routine syntax errors (i.e., badly formed if/for statements, etc).
     */
     private void execute(DiagnosticMessageFactory results, boolean doExecute) {
        String input = _editor.getCode();
        ExecutionMonitor mon = new ExecutionMonitor(input, _editor.getDocumentModel(), doExecute, results);
        Future<Void> execFuture = _executorPool.submit(mon);
        // With no factory, the task is submitted and this call returns at once. With a factory,
        // the caller blocks. On timeout the exception is only logged: the task is not cancelled
        // and may still report into results after this method returns.
        if (results != null) {
            try {
                execFuture.get(doExecute ? EXECUTE_WAIT_TIME : ERROR_CHECK_WAIT_TIME, TimeUnit.MILLISECONDS);
            }
            catch (InterruptedException ex) {
                WmiErrorLog.log(ex);
            }
            catch (ExecutionException ex) {
                WmiErrorLog.log(ex);
            }
            catch (TimeoutException tex) {
                WmiErrorLog.log(tex);
            }
        }
    }

    /**
     * A simple listener class that collects diagnostic (i.e., warnings and errors) data from the kernel, and passes
     * them to the appropriate DignosticMessageFactory object.  It also signals completion back to the owning
     * ExecutionMonitor when it processes the 'INTR' or 'EVALEND' event on the kernel.
     */
    private static class ExecutionListener extends KernelAdapter {
        private ExecutionMonitor _monitor = null;
        private DiagnosticMessageFactory _results = null;
        private WmiWorksheetModel _doc = null;

        public ExecutionListener(ExecutionMonitor mon, DiagnosticMessageFactory results, WmiWorksheetModel doc) {
            _monitor = mon;
            _results = results;
            _doc = doc;
        }

        /**
         * Null when this listener was built for a syntax check.
         */
        public KernelListener getParentListener() {
            return (_doc != null) ? _doc.getKernelListener() : null;
        }

        public boolean processError(KernelEvent event) {
            if (_results != null) {
                KernelErrorResult.FormattedErrorMessage errorMessage = KernelErrorResult.parseErrorMessage(event);
                int iWarningLevel = errorMessage.getWarningLevel() - 102;
                String textOfError = errorMessage.getText();
                _results.addError(iWarningLevel, textOfError);
            }

            return true;
        }

        public boolean processComputationStateChange(KernelEvent event) {
            boolean isSegue = false;
            // Either an interrupt or the end of evaluation releases the waiting thread. This
            // listener returns false for every state change.
            if (event.getStreamName().equals("INTR") || event.getStreamName().equals("EVALEND")) {
                _monitor.signalComplete();
            }
            return isSegue;
        }
    }

    /**
     * A helper class that actually interfaces with the kernel.  This, like the ExecutionListener, encodes the logic
     * that follows a standard synchronous communication pattern.
     */
    private static class ExecutionMonitor implements Callable<Void> {
        private String _code = null;
        private WmiWorksheetModel _doc = null;
        private boolean _doExecute = false;
        private DiagnosticMessageFactory _results = null;

        public ExecutionMonitor(String code, WmiWorksheetModel doc, boolean doExecute, DiagnosticMessageFactory results) {
            _code = code;
            _doc = doc;
            _doExecute = doExecute;
            _results = results;
        }

        public Void call() {
            int kernelId = _doc.getKernelID();

            // only communicate with the kernel if there's something to send
            if (_code != null && _code.trim().length() > 0 && kernelId >= 0) {
                KernelProxy proxy = KernelProxy.getInstance();
                // The document goes to the listener only when executing, so getParentListener
                // returns null during a syntax check.
                ExecutionListener listener = new ExecutionListener(this, _results, _doExecute ? _doc : null);

                // The request is sent while this monitor is held. A signalComplete from another
                // thread cannot run until wait() releases the lock, so the completion cannot be
                // missed.
                synchronized (this) {
                    if (_results != null) {
                        _results.openSession();
                    }
                    int requestType = _doExecute ? MapleNumbers.MRF_MapleEvaluateTextToDotm : MapleNumbers.MRF_MapleParseText2Dotm;
                    proxy.internalEvaluate(kernelId, listener, _code, requestType);
                    try {
                        this.wait();
                    }
                    catch (InterruptedException ex) {
                        // no-op.  The listener will proceed correctly, and the warnings can
                        // be reported
                    }
                }
            }

            return null;
        }

        /**
         * Signal to the monitor thread that it can pick up where it left off.
         */
        public synchronized void signalComplete() {
            notifyAll();
            if (_doExecute && _doc != null) {
                // notify the worksheet about the executed document
                SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            WmiWorksheet worksheet = WmiWorksheet.getInstance();
                            worksheet.fireWorksheetEvent(new WmiWorksheetChangeEvent(_doc, 10));
                        }
					}
                );
            }
            if (_results != null) {
                _results.closeSession();
            }
        }
    }

    /**
     * Creates the threads that run this class' commands to the kernel, all named "Code editor executor".
     */
    private static class CodeExecutorThreadFactory implements ThreadFactory {
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "Code editor executor");
        }
    }
}
