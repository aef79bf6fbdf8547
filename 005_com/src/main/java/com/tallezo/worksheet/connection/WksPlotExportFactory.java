/*
 * Runs plot export jobs one at a time on a single background thread, always against the worksheet
 * given at construction. queueExportJob pushes a job and starts the exporter thread if none is
 * running. The thread pops and writes jobs until the queue is empty, then clears the started flag
 * and ends, so a later job starts a new thread.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.CommandQueue;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.util.PlotExportFactory;

public class WksPlotExportFactory extends PlotExportFactory {

	private WmiMathDocumentModel worksheet;

	/**
	 * Jobs are taken with pop and run in the order that queue returns them.
	 */
	private CommandQueue jobs = new CommandQueue();
	private boolean exporterStarted = false;
	/**
	 * Guards exporterStarted, so the check and the set of the flag form one step.
	 */
	private Object threadStatusMonitor = new Object(); // used by synchronized() to serialize threadStatus checking

	public WksPlotExportFactory(WmiMathDocumentModel worksheet) {
		this.worksheet = worksheet;
	}

	@Override
	protected WmiMathDocumentModel createDocumentModel() {
		return this.worksheet;
	}

	private void performNextJob() {
		// The job's fields are passed to writePlot in the same order as queueExportJob's
		// parameters.
		ExportJob job = (ExportJob) this.jobs.pop();
		writePlot(job.plotDag, job.formulaDag, job.format, job.destination,
				job.width, job.height, job.is2d, job.options);
	}


	public void queueExportJob(WmiGroupKernelAdapter adapter, Dag plotDag,
			Dag formulaDag, String format, Object destination, float width, float height,
			boolean is2d, Object[] options) {
		ExportJob job = new ExportJob(adapter, plotDag, formulaDag, format, destination,
				width, height, is2d, options);
		this.jobs.push(job);
		this.startExporter();
	}

	private boolean isRunning() {
		synchronized (this.threadStatusMonitor) {
			return this.exporterStarted;
		}
	}

	private void setRunning() {
		synchronized (this.threadStatusMonitor) {
			this.exporterStarted = true;
		}
	}

	private void startExporter() {
		synchronized (this.threadStatusMonitor) {
		// The flag is set before the thread starts, so quick repeated calls create only one
		// exporter thread.
		if (!this.isRunning()) {
			this.setRunning(); // set this here to ensure calling startExporter right away starts only 1 thread
			Thread thread = new Thread(new Exporter(), "Plot Exporter");
			thread.start();
		}
		}

	}
	
	private class Exporter implements Runnable {

		@Override
		public void run() {
			synchronized (WksPlotExportFactory.this.threadStatusMonitor) {
				WksPlotExportFactory.this.exporterStarted = true;
			}
			while (true) {
				synchronized (WksPlotExportFactory.this.threadStatusMonitor) {
					// The empty check and the clearing of the flag share one lock with
					// startExporter, so a job queued after that point starts a new thread.
					if (WksPlotExportFactory.this.jobs.isEmpty()) {
						WksPlotExportFactory.this.exporterStarted = false;
						return;
					}
				}
				// Runs outside the lock, so new jobs can be queued while a plot is being written.
				performNextJob();
			}
		}
	}
	
	private static class ExportJob {

		public WmiGroupKernelAdapter group;
		public Dag plotDag;
		public Dag formulaDag;
		public String format;
		public Object destination;
		public float width;
		public float height;
		public boolean is2d;
		public Object[] options;

		public ExportJob(WmiGroupKernelAdapter group, Dag plotDag,
				Dag formulaDag, String format, Object destination, float width,
				float height, boolean is2d, Object[] options) {
			this.group = group;
			this.plotDag = plotDag;
			this.formulaDag = formulaDag;
			this.format = format;
			this.destination = destination;
			this.width = width;
			this.height = height;
			this.is2d = is2d;
			this.options = options;
		}

	}

}
