package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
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

/**
 * Connection point between the document model and the pen recognition
 * subsystem.
 */
public class PenRecognitionController 
{
    /**
     * Created on the first synchronous text recognition and reused afterwards. It stays null if
     * creation fails, so the next call tries again.
     */
    private PenCharacterRecognizer charRecognizer = null;
    /**
     * Null selects the factory's default math character recognizer.
     */
    private String database;
    
    public PenRecognitionController() 
    {
        this(null);
    }
    
    public PenRecognitionController(String database) 
    {
        this.database = database;
    }
    
    /**
     * Moves any recognition process into a background thread.
     * @param model
     * @param listener
     * @param isMath
     */
    private void recognizeOnBackgroundThread(PenCompositeBoxModel model, PenRecognitionResultListener listener, boolean isMath)
    {
        // Every call starts its own thread. As a daemon, a recognition still running does not keep
        // the JVM alive.
        RecognitionRunnable recognition = new RecognitionRunnable(model, listener, isMath);
        Thread thread = new Thread(recognition);
        thread.setName("recognition thread");
        thread.setDaemon(true);
        thread.start();
    }
    
    /**
     * Attempts to recognize the text at a given model.
     * @param model not null.
     * @param listener will be notified when text is recognized.
     */
    public void recognizeText(PenStrokeCollectionModel model, PenRecognitionResultListener listener)
    {
        // Text runs later cast the model back to PenStrokeCollectionModel on the background
        // thread.
        recognizeOnBackgroundThread(model, listener, false);
    }
    
    /**
     * Attempts to recognize the text at a given model.
     * 
     * @param model The <code>PenStrokeCollectionModel</code> to recognize.
     * @return the best fitting WmiCandidateModel.
     */
    public WmiCandidateModel recognizeText(PenStrokeCollectionModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Initialize our character recognizer if we haven't already.
        if (this.charRecognizer == null)
        {
            try
            {
                // A named database goes through the character recognizer factory; otherwise the
                // general recognizer factory is used.
                if (this.database != null) 
                {
                    this.charRecognizer = PenCharacterRecognizerFactory.getMathCharacterRecognizer(this.database);
                }
                else
                {
                    this.charRecognizer = PenRecognizerFactory.getMathCharacterRecognizer();
                }
            }
            catch (PenRecognizerInitializationException e)
            {
                WmiErrorLog.log(e);
                // Rethrown unchecked so the checked signature stays unchanged. The background
                // runnable catches RuntimeException and logs it.
                throw new RuntimeException("PenRecognizerInitializationException: " + e.getLocalizedMessage());
            }
        }
        
        return this.charRecognizer.recognize(model);
    }
    
    /**
     * Attempts to recognize the math at a given box.
     * @param model not null.
     * @param listener will be notified when math is recognized.
     */
    public void recognizeMath(PenCompositeBoxModel model, PenRecognitionResultListener listener)
    {
        recognizeOnBackgroundThread(model, listener, true);
    }

    /**
     * Same as the two-argument form with no metadata array.
     */
    public WmiCandidateModel recognizeMath(PenCompositeBoxModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return recognizeMath(model, (WmiModel[]) null);
    }
    /**
     * Attempts to recognize the math at the model.
     * 
     * @param model The <code>PenCompositeBoxModel</code> to recognize.
     */
    public WmiCandidateModel recognizeMath(PenCompositeBoxModel model, WmiModel[] metaInformation) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // A null result from the structural recognizer yields a null candidate, and the parser is
        // not invoked.
        PenRecognitionData recData = PenRecognizerFactory.getStructuralRecognizer().recognize(model, metaInformation);
        WmiCandidateModel bestCandidate = null;
        if(recData != null)
        {
            // TODO: Is this the best place to put the parser? Or should we make a controller
            // base class that can has a recognition controller and a parser controller?
            bestCandidate = PenRecognizerFactory.getStructuralParser().parse(recData, model.getDocument());
        }
        
        return bestCandidate;
    }
    
    /**
     * Background task that holds the controller's monitor and the model's write lock while
     * recognizing, then reports to the listener.
     */
    private class RecognitionRunnable implements Runnable
    {
        private PenCompositeBoxModel model;
        private PenRecognitionResultListener listener;
        private boolean recognizeMath;
        
        public RecognitionRunnable(PenCompositeBoxModel model, PenRecognitionResultListener listener, boolean recognizeMath)
        {
            this.model = model;
            this.listener = listener;
            this.recognizeMath = recognizeMath;
        }
        
        public void run()
        {
            // Make sure we're the only one using the recognizer.
            WmiCandidateModel bestCandidate = null;
            // Runs sharing one controller execute one at a time, which also serializes the lazy
            // recognizer setup.
            synchronized(PenRecognitionController.this)
            {
                // If the write lock is not obtained, recognition is skipped and the listener
                // receives a null candidate.
                if (WmiModelLock.writeLock(this.model, false))
                {
                    try
                    {
                        if (this.recognizeMath)
                        {
                            bestCandidate = PenRecognitionController.this.recognizeMath(this.model);
                        }
                        else
                        {                        
                            bestCandidate = PenRecognitionController.this.recognizeText((PenStrokeCollectionModel)this.model);
                        }
                    }
                    catch (WmiNoReadAccessException e)
                    {
                        WmiErrorLog.log(e);
                    }
                    catch (WmiNoWriteAccessException e)
                    {
                        WmiErrorLog.log(e);
                    }
                    catch (RuntimeException e)
                    {
                        WmiErrorLog.log(e);
                    }
                    finally 
                    {
                        // Unlocked only on the path where the lock was taken, including when
                        // recognition throws.
                        WmiModelLock.writeUnlock(this.model);
                    }
                }
            }
            
            // Tell our boss about the results.
            this.listener.processRecognitionResult(this.model, bestCandidate);
        }
    }
}
