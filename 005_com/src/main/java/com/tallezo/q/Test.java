/*
 * Holds one test case from a <Test> block: a single input phrase and the ordered outputs that
 * Base.runTests compares with interpret's result, with a second input rejected as an Error.
 */
package com.tallezo.q;

import java.util.ArrayList;
import java.util.List;

public class Test
{
    private String _input;
    private List<String> _outputs;


    public Test()
    {
    }

    
    public String getInput()
    {
        return _input;
    }

    public List<String> getOutputs()
    {
        return _outputs;
    }

    public void addInput(String s)
    {
        if(_input != null)
        {
            throw new Error("duplicate input in test: '" + _input + "' / '" + s + "'");
        }
        _input = s;
    }
    
    public void addOutput(String s)
    {
        if(_outputs == null)
            _outputs = new ArrayList<String>();
        _outputs.add(s);
    }
}
