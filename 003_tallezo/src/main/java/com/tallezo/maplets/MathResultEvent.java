/*
 * An event that carries a math result and the targets that should receive it. The targets are
 * given at construction, but the result is only set later through setResult, so getResult gives
 * null until then.
 */
package com.tallezo.maplets;

import com.tallezo.mathobject.MathObject;

import java.util.EventObject;

public class MathResultEvent
	extends EventObject
{
	private MathObject result;
	private Target[] targets;
	
	public void setResult(MathObject result)
	{
		this.result = result;
	}
	
	public MathObject getResult()
	{
		return (this.result);
	}
    
    public Target[] getTargets()
    {
        return (this.targets);
    }
    
    public void setTargets( Target[] targets )
    {
        this.targets = targets;
    }
		
	public MathResultEvent(Object eventSource, Target[] targets)
	{
		super(eventSource);
		
		setTargets( targets );
	}
}
