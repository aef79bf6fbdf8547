package com.tallezo.peninput.recognizer.hmm;

import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.recognizer.ProbabilityList;
import com.tallezo.peninput.recognizer.Recognizer;

/**
 * A recognizer that uses a Hidden Markov Model.
 * 	
 */
public class HmmStrategy extends Recognizer {

    /** The hidden markov model to use */
    protected Model model = null;

    /** The name of the file to load the markov model from */
    protected String modelName = null;

    /** The name of the file to load the code book from */
    protected String codeBookName = null;

    /**
     * Construct a HmmStrategy.
     */
    public HmmStrategy()
    {
        super();
    }

    /**
     * Get the most probable characters for the input strokes.
     * 
     * @param strokes the ink to recognize.
     * @return An object to manage probabilities.
     * @see com.tallezo.peninput.recognizer.ProbabilityList
     */
    public ProbabilityList recognize(InkStrokes strokes)
    {
        // modelName and codeBookName must be set before the first call. Once the model exists,
        // later changes to them have no effect.
        if (this.model == null) {
            // build the model lazily on first use
            this.model = new Model(this.modelName, this.codeBookName);
        }

        return this.model.recognize(strokes);
    }
}
