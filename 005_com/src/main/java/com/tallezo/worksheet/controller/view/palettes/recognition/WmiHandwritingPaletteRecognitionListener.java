/*
 * Reduces the recognizer's candidate list and hands the surviving characters to the palette. Under
 * a write lock on the result model, it trims the candidates by rank and then by confidence, and
 * copies the first character of each remaining candidate's contents into an array, in child order.
 * The palette is always told the outcome: it gets null when the lock is not granted, when no
 * candidates survive, or when an access exception is logged.
 */
package com.tallezo.worksheet.controller.view.palettes.recognition;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.controller.recognition.PenRecognitionResultListener;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;

/**
 * Handles results when they are returned from the recognizer.
 */
public class WmiHandwritingPaletteRecognitionListener implements
		PenRecognitionResultListener {

	/**
	 * Passed as the rank cutoff to the candidate box. The popup button builds one menu entry per
	 * character it receives.
	 */
	public static final int MAXIMUM_RESULT_COUNT = 10;
	/**
	 * Passed as the confidence cutoff, after the rank cutoff has been applied.
	 */
	private static final float MINIMUM_CONFIDENCE = 0.1f;
	
	private WmiHandwritingPalette palette;
	
	public WmiHandwritingPaletteRecognitionListener(WmiHandwritingPalette palette) {
		this.palette = palette;
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.pen.controller.recognition.PenRecognitionResultListener#processRecognitionResult(com.tallezo.mathdoc.model.WmiModel, com.tallezo.mathdoc.model.WmiModel)
	 */
	@Override
	public void processRecognitionResult(WmiModel selection, WmiModel resultModel) {
		char[] results = null;

		if (WmiModelLock.writeLock(resultModel, true)) {
			try {
				PenTextCandidateBoxModel candidateBoxModel = (PenTextCandidateBoxModel)resultModel;

				// Rank trimming runs first, so confidence filtering only sees what is left of the
				// ranked list.
				candidateBoxModel.removeChildrenBelowRank(MAXIMUM_RESULT_COUNT);
				candidateBoxModel.removeChildrenBelowConfidence(MINIMUM_CONFIDENCE);
				
				int candidateCount = candidateBoxModel.getChildCount();
				if (candidateCount > 0) {
					results = new char[candidateCount];
					
					// Index i maps child i to results[i], so the recognizer's order is kept.
					for (int i = 0; i < results.length; i++) {
						String contents = ((PenTextBoxModel)candidateBoxModel.getChild(i)).getContents();
						results[i] = contents.charAt(0);
					}
				}				
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} catch (WmiNoWriteAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				// The unlock is in finally, so the result model is released even after a logged
				// access exception.
				WmiModelLock.writeUnlock(resultModel);
			}
		}		
		
		// This call sits outside the lock, so it happens whether or not the lock was obtained.
		palette.showResults(results);
	}
}
