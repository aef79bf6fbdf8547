package com.tallezo.peninput.recognizer.character;

import com.tallezo.peninput.recognizer.RecognizerComposite;

/**
 * A strategy to recognize text strings.
 * 
 */
public class TextStringStrategy extends RecognizerComposite
{

    /**
     * Constructor. Encapsulate the recognition agents in a RecognizerComposite.
     */
    public TextStringStrategy()
    {
        super();
        this.init();
    }

    /**
     * Initialize the recognition chain.
     */
    private void init()
    {
        // This is the only agent in the chain, so recognition is done entirely by MSInk.
        this.add(new MSInk());
    }
}
