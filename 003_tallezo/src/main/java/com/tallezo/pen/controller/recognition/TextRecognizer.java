/*
 * Runs handwriting recognition on pen models, either on the caller's thread or on a background
 * daemon thread. Stroke collections go through a character recognizer that is created on first use
 * and then reused. Composite boxes go through the structural recognizer and parser. The
 * asynchronous path takes a write lock on the model, recognizes, releases the lock and then hands
 * the model and result, which may be null, to a RecognitionCallback.
 */
package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCandidateModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.exception.PenRecognizerInitializationException;
import com.tallezo.pen.model.PenCompositeBoxModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.recognition.PenRecognizerFactory;
import com.tallezo.pen.recognition.character.PenCharacterRecognizer;
import com.tallezo.pen.recognition.character.PenCharacterRecognizerFactory;
import com.tallezo.pen.recognition.database.PenRecognitionData;

public class TextRecognizer {

	/**
	 * Created on the first call to recognize(PenStrokeCollectionModel) and kept for later calls;
	 * it stays null if creation fails.
	 */
	private PenCharacterRecognizer recognizer = null;
	private String resourceKey;

	public TextRecognizer() {
		this(null);
	}

	public TextRecognizer(String resourceKey) {
		this.resourceKey = resourceKey;
	}

	/**
	 * generic chooses the structural path for any composite box; when it is false, the container
	 * must be a PenStrokeCollectionModel or the cast throws.
	 */
	private void startRecognition(final PenCompositeBoxModel container, final RecognitionCallback callback, final boolean generic) {
		Runnable run = new Runnable() {
			private RecognitionCallback taskCallback;
			private PenCompositeBoxModel taskChannel;
			private boolean taskGeneric;

			{
				taskChannel = container;
				taskCallback = callback;
				taskGeneric = generic;
			}

			public void run() {
				WmiCandidateModel text = null;
				// The lock is on the TextRecognizer instance, so tasks from one recognizer run one
				// at a time, including the lazy creation of the recognizer.
				synchronized(TextRecognizer.this) {
					// If the write lock is not granted, no recognition runs and text stays null.
					if(WmiModelLock.writeLock(taskChannel, false)) {
						try {
							if(taskGeneric) {
								text = recognize(taskChannel);
							} else {
								text = recognize((PenStrokeCollectionModel) taskChannel);
							}
						} catch (WmiNoReadAccessException e) {
							ExceptionDialog.report(e);
						} catch (WmiNoWriteAccessException e) {
							ExceptionDialog.report(e);
						} catch (RuntimeException e) {
							ExceptionDialog.report(e);
						} finally {
							WmiModelLock.writeUnlock(taskChannel);
						}
					}
				}
				// Runs on the recognition thread, after the lock is released and outside the
				// synchronized block, so a slow callback does not hold up the next task.
				taskCallback.onRecognized(taskChannel, text);
			}
		};
		Thread thread = new Thread(run);
		thread.setName("recognition thread");
		// As a daemon thread, an unfinished recognition does not keep the JVM alive on exit.
		thread.setDaemon(true);
		thread.start();
	}

	public void recognizeAsync(PenStrokeCollectionModel group, RecognitionCallback callback) {
		startRecognition(group, callback, false);
	}

	// recognize the text and return a WmiCandidateModel containing
	// the recognition results.
	public WmiCandidateModel recognize(PenStrokeCollectionModel group) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// A non-null resourceKey selects a recognizer for that resource; otherwise the default
		// math character recognizer is used.
		if (recognizer == null) {
			try {
				if(resourceKey != null) {
					recognizer = PenCharacterRecognizerFactory.getMathCharacterRecognizer(resourceKey);
				} else {
					recognizer = PenRecognizerFactory.getMathCharacterRecognizer();
				}
			} catch (PenRecognizerInitializationException exception) {
				ExceptionDialog.report(exception);
				// The failure is shown in a dialog and then rethrown unchecked; recognizer stays
				// null, so the next call tries to create it again.
				throw new RuntimeException("PenRecognizerInitializationException: " + exception.getLocalizedMessage());
			}
		}
		return recognizer.recognize(group);
	}

    /**
	 * Performs structural recognition on a model node that has bounds and then
	 * parses the recognition results.
	 *
	 * @param container - The container to recognize.
	 * @return - The recognized text.
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
	 */
	public WmiCandidateModel recognize(PenCompositeBoxModel container) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		return recognize(container, null);
	}

	public WmiCandidateModel recognize(PenCompositeBoxModel container, WmiModel[] selection) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		PenRecognitionData matrix = PenRecognizerFactory.getStructuralRecognizer().recognize(container, selection);
		WmiCandidateModel results = null;
		// When the structural recognizer returns no data, the parser is skipped and null is
		// returned.
		if (matrix != null) {
			results = PenRecognizerFactory.getStructuralParser().parse(matrix, container.getDocument());
		}
		return results;
	}
}
