/*
 * Exports plots through PlotExportFactory, queuing requests and writing them on one background
 * thread. enqueueExport only adds a request to the queue. startExport starts a drain thread when
 * none is marked active, and that thread passes each request to writePlot until it finds the queue
 * empty. The worksheet serves as the document model, and each plot model gets its own smartplot
 * handler.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.MessageQueue;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.util.PlotExportFactory;
import com.tallezo.plot.controller.ISmartplotHandler;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.plot.WmiSmartplotHandler;

public class PlotExporter extends PlotExportFactory {
    private WmiWorksheetModel worksheet;
    /**
     * Requests wait here in the order they were queued. Only the export thread removes them.
     */
    private MessageQueue queue = new MessageQueue();
    /**
     * Read and cleared under this object's monitor, in startExport and in the empty check, so a
     * new thread starts only after the previous one has found the queue empty.
     */
    private boolean exporting = false;
    
    public PlotExporter(WmiWorksheetModel worksheet) {
        super();
        this.worksheet = worksheet;
    }
    
    protected WmiMathDocumentModel createDocumentModel() {
        return this.worksheet;
    };
    
     protected ISmartplotHandler createPlotHandler(WmiPlotModel plotModel) {
        return new WmiSmartplotHandler(plotModel);
    }
    
    private void processNext() {
        // Called only after the queue was seen as not empty, and only the export thread takes from
        // it, so a request is present.
        ExportRequest r = (ExportRequest)this.queue.take();
        // The request fields are passed to writePlot in the same order enqueueExport received
        // them.
        this.writePlot(r.dag, r.altDag, r.text, r.value, r.start, r.end, r.flag, r.args);
    }
    
    /**
     * Only queues the request. Nothing is written until startExport has a thread running.
     */
    public void enqueueExport(KernelAdapter handler, Dag dag, Dag altDag, String text, Object value, int start, int end, boolean flag, Object[] args) {
        ExportRequest r = new ExportRequest(handler, dag, altDag, text, value, start, end, flag, args);
        this.queue.put(r);
    }
    
    private static class ExportRequest {
        public KernelAdapter handler;
        public Dag dag;
        public Dag altDag;
        public String text;
        public Object value;
        public int start;
        public int end;
        public boolean flag;
        public Object[] args;
        
        ExportRequest(KernelAdapter handler, Dag dag, Dag altDag, String text, Object value, int start, int end, boolean flag, Object[] args) {
            this.handler = handler;
            this.dag = dag;
            this.altDag = altDag;
            this.text = text;
            this.value = value;
            this.start = start;
            this.end = end;
            this.flag = flag;
            this.args = args;
        }
    }
    
    /**
     * A thread is started only when exporting is false. The flag is set before the new thread is
     * started.
     */
    public synchronized void startExport() {
        if (!this.exporting) {
            this.exporting = true;
            Thread t = new Thread(new PlotExportTask(), "Plot Exporter");
            t.start();
        }
    }
    
    private class PlotExportTask implements Runnable {
        private PlotExportTask() {
            super();
        }
        
        public void run() {
            this.setExporting(true);
            while (true) {
                // The empty check and the clearing of exporting share startExport's lock. A
                // request followed by startExport is therefore either taken by this loop or picked
                // up by a new thread.
                synchronized (PlotExporter.this) {
                    if (queue.isEmpty()) {
                        this.setExporting(false);
                        return;
                    }
                }
                // The plot is written outside the lock, so startExport is not held up while a slow
                // export runs.
                processNext();
            }
        }
        
        private void setExporting(boolean state) {
            exporting = state;
        }
    }


}
