package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ChildContainer;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.pen.exception.PenGeneralException;
import com.tallezo.pen.model.BoundedContainer;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.recognition.Recognizers;
import com.tallezo.pen.recognition.character.CharacterRecognizer;
import com.tallezo.pen.recognition.character.RecognizerFactory;
import com.tallezo.pen.recognition.database.PersistableMatrix;

/**
 * Wraps character and structural recognition. The character recognizer is loaded on first use,
 * from resourceKey when set, otherwise the default one.
 */
public class TextRecognizer {

	private CharacterRecognizer recognizer = null;
	private String resourceKey;

	public TextRecognizer() {
		this(null);
	}

	public TextRecognizer(String resourceKey) {
		this.resourceKey = resourceKey;
	}

	/**
	 * Runs recognition on a daemon thread, so a pending run never keeps the JVM alive. generic
	 * selects structural recognition instead of character recognition.
	 */
	private void startRecognition(final BoundedContainer container, final RecognitionCallback callback, final boolean generic) {
		Runnable run = new Runnable() {
			private RecognitionCallback taskCallback;
			private BoundedContainer taskChannel;
			private boolean taskGeneric;

			{
				taskChannel = container;
				taskCallback = callback;
				taskGeneric = generic;
			}

			public void run() {
				ChildContainer text = null;
				// Serializes runs on this instance, which also covers the first-use recognizer
				// load. If the write lock is not acquired, text stays null.
				synchronized(TextRecognizer.this) {
					if(ModelLock.acquireWrite(taskChannel, false)) {
						try {
							if(taskGeneric) {
								text = recognize(taskChannel);
							} else {
								text = recognize((BoundsModel) taskChannel);
							}
						} catch (NoReadAccessException e) {
							ExceptionDialog.report(e);
						} catch (NoWriteAccessException e) {
							ExceptionDialog.report(e);
						} catch (RuntimeException e) {
							ExceptionDialog.report(e);
						} finally {
							// Released on every path, including a RuntimeException from
							// recognition.
							ModelLock.releaseWrite(taskChannel);
						}
					}
				}
				// Called outside the synchronized block and even after a failure, with text null
				// in that case.
				taskCallback.onRecognized(taskChannel, text);
			}
		};
		Thread thread = new Thread(run);
		thread.setName("recognition thread");
		thread.setDaemon(true);
		thread.start();
	}

	public void recognizeAsync(BoundsModel group, RecognitionCallback callback) {
		startRecognition(group, callback, false);
	}

	// recognize the text and return a ChildContainer containing
	// the recognition results.
	public ChildContainer recognize(BoundsModel group) throws NoReadAccessException, NoWriteAccessException {
		// A load failure is reported and rethrown unchecked, leaving recognizer null so the next
		// call tries to load it again.
		if (recognizer == null) {
			try {
				if(resourceKey != null) {
					recognizer = RecognizerFactory.load(resourceKey);
				} else {
					recognizer = Recognizers.getCharacterRecognizer();
				}
			} catch (PenGeneralException exception) {
				ExceptionDialog.report(exception);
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
     * @throws NoWriteAccessException
     * @throws NoReadAccessException
	 */
	public ChildContainer recognize(BoundedContainer container) throws NoReadAccessException, NoWriteAccessException {
		return recognize(container, null);
	}

	/**
	 * selection may be null. Returns null when structural recognition yields no matrix. The
	 * container's owner is passed to the parser.
	 */
	public ChildContainer recognize(BoundedContainer container, ModelNode[] selection) throws NoReadAccessException, NoWriteAccessException {
		PersistableMatrix matrix = Recognizers.getStructuralRecognizer().recognize(container, selection);
		ChildContainer results = null;
		if (matrix != null) {
			results = Recognizers.getParser().parse(matrix, container.getOwner());
		}
		return results;
	}
}
