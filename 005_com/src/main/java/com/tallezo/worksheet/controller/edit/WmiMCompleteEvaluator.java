package com.tallezo.worksheet.controller.edit;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

/**
 * Executes an evaluation in order to resolve an MComplete Dag
 * in the context of a particular worksheet (and group).
 *
 */
public class WmiMCompleteEvaluator extends Thread {

	/**
	 * Pool of threads that run the queued MComplete evaluations.
	 */
	private static ThreadPoolExecutor _mcompleteEvaluatorPool = new ThreadPoolExecutor(0, 10, 50, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new MCompleteEvaluatorThreadFactory());
	
	private WmiModel _target = null;
	
	private Dag _sourceDag = null;

	
	/**
	 * Starts a thread to resolve the given dag, then once complete,
	 * resets it into the given document model.
	 * @param model The target model, whose composite parent will be
	 *              used to set the dag when the dag has been resolved.
	 * @param dag The dag that will be resolved.
	 */
	public static void queueEvaluation(WmiModel model, Dag dag) {
		// With a null model or dag, nothing is queued and the pending count is left alone.
		if (model != null && dag != null) {
			WmiMathDocumentModel doc = model.getDocument();
			if (doc != null) {
				// Each increment here is matched by exactly one decrement: at the end of run, or
				// below if the pool rejects the task.
				doc.addPendingMCompleteResolve();
			}
			WmiMCompleteEvaluator evaluator = new WmiMCompleteEvaluator(model, dag);
			try {
				// The queue is unbounded and the core size is 0. So the pool starts a worker only
				// when none exist, and queued evaluations run one after another. A rejection can
				// then only come from a shut-down pool.
				_mcompleteEvaluatorPool.execute(evaluator);
			}
			catch (RejectedExecutionException ree) {
				if (doc != null) {
					doc.removePendingMCompleteResolve();
				}
			}
		}
	}
	
	
	/**
	 * Creates a new MComplete evaluator for the given target and source dag.
	 * @param model The target model for the evaluator.
	 * @param dag The source Dag that will be resolved.
	 */
	private WmiMCompleteEvaluator(WmiModel model, Dag dag) {
		// The pool runs this object as a Runnable, so this name is not the running thread's name.
		// The factory sets that name.
		super("MComplete semantic evaluator");
		
		this._target = model;
		this._sourceDag = dag;
	}
	
	
	/**
	 * The main body of the thread, where the evaluation is actually executed.
	 */
	public void run() {
		// The evaluation blocks until the kernel answers, so it must not run on the event thread.
		assert (!SwingUtilities.isEventDispatchThread());
		
		WmiWorksheetModel parentModel = null;	

		if (this._target != null) {
			// Assumes the target's document is a worksheet model; the kernel ID and listener come
			// from it.
			parentModel = (WmiWorksheetModel)this._target.getDocument();
		}
		
		// First we need to evaluate the mcomplete dag
		if (this._target instanceof WmiCompositeModel) {
			WmiCompositeModel targetComposite = (WmiCompositeModel)this._target;

			String lPrintExpression = null;
			
			// Get the linearprint version of the dag
			if (this._sourceDag != null) {
				WmiLPrintOptions lPrintOptions = new WmiLPrintOptions();
				// Asks for text that the kernel can evaluate rather than display text.
				lPrintOptions.setForExecution(true);		
				
				lPrintExpression = DagBuilder.lPrint(this._sourceDag, lPrintOptions);
			}

			// The result of the evaluation should be a new expression tree 
			Dag resolvedExpression = null;
			
			// Evaluate the mcomplete and grab the resulting expression tree
			if (lPrintExpression != null && lPrintExpression.length() > 0) {
				MCompleteEvaluator mCompleteEvaluator = 
					new MCompleteEvaluator(parentModel.getKernelID(), parentModel.getKernelListener(), 
								           MapleNumbers.MRF_MapleEvaluateTextToDotm, lPrintExpression);

				mCompleteEvaluator.internalProcess();
				Object evaluationResult = mCompleteEvaluator.getResult();
			
				// Any result other than a Dag is treated as no result.
				resolvedExpression = (evaluationResult instanceof Dag) ? (Dag)evaluationResult : null;
			}

			if (resolvedExpression != null) {
				// Replace the expression with a new math wrapper containing the resolved MComplete as a child
				WmiModelLock.writeLock(parentModel, true);
				try {
					WmiMathWrapperModel mathWrapper = new WmiMathWrapperModel(parentModel);			
					mathWrapper.createMathChildren(resolvedExpression, null, new WmiMathAttributeSet());

					// Only the wrapper's first child replaces the target. An empty wrapper leaves
					// the target in place.
					if (mathWrapper.getChildCount() > 0) {
						// Add the wrapper to the parent group and remove the MComplete
						WmiCompositeModel targetParent = targetComposite.getParent();
						// A target that has no parent, or is no longer found in it, gets index -1,
						// and nothing is replaced.
						int targetIndex = (targetParent != null) ? targetParent.indexOf(targetComposite) : -1;

						if (targetIndex >= 0) {
							targetParent.replaceChild(mathWrapper.getChild(0), targetIndex);
						}
					}
				} 
				catch (WmiModelIndexOutOfBoundsException e) {} 
				catch (WmiNoWriteAccessException e) {} 
				catch (WmiNoReadAccessException e) {} 
				finally {
					WmiModelLock.writeUnlock(parentModel);
				}
			}
		}		
	    
		// Reached on every path through run, giving the one decrement per queued evaluation.
		parentModel.removePendingMCompleteResolve();
	}
	
	/**
	 * Thread factory implementation that names threads.
	 */
	public static class MCompleteEvaluatorThreadFactory implements ThreadFactory {

		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r);
			// The hash code of the first task a thread runs tells the pool's threads apart by
			// name.
			t.setName("MCompleteEvaluator thread (" + r.hashCode() + ")");
			return t;
		}
		
	}
	
	/**
	 * A non-interactive evaluation request that does not change the UI when it finishes execution.
	 */
	public static class MCompleteEvaluator extends BlockingEvaluation {
		
		private String _command = null;		
		
		public MCompleteEvaluator(int mapleKernelID, KernelListener kernelListener, int messageType, String command) {
			super(mapleKernelID, kernelListener, messageType);
			
			this._command = command;
		}

		/**
		 * Update the display. Since this operation does not finish in the application of a command,
		 * this method does not need to do anything when called.
		 */
		protected void update() {
			//do nothing
		}

		protected String getCommand() {
			return this._command;
		}
		
	}

}
