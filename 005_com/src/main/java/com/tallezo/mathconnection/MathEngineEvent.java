package com.tallezo.mathconnection;

import java.util.EventObject;

/**
 * Class MathEngineEvent defines an abstract base MathConnection event base
 * class.
 * 
 */
public abstract class MathEngineEvent extends EventObject {
	
	/**
	 * Constructor MathEngineEvent.
	 * 
	 * @param engine
	 */
	protected MathEngineEvent(MathEngine engine) {
		super(engine);
	}

	/**
	 * Method getMathEngine.
	 * 
	 * @return MathEngine
	 */
	public MathEngine getMathEngine() {
		// The cast holds because the constructor only accepts a MathEngine as source.
		return (MathEngine)getSource();
	}
    
    public String dump(String indent) {
        // For example, indent "  " gives "  " followed by the class name and a newline.
        return indent+getClass().getName()+"\n"; 
    }
}
