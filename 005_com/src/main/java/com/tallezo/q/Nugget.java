/*
 * Holds one rule: alternative tokenized patterns, query templates that build the output, and the
 * tests read with it. match tries each pattern in order and consumes the input from the front:
 * literal tokens must be a case-insensitive prefix of what remains, and placeholder tokens capture
 * a piece of math text found with Base.findMathEnding. The captures fill %n and #n in each query
 * template, and an 'and ...' tail is interpreted through Base.interpret, with this nugget's query
 * text inserted into the tail's first result.
 */
package com.tallezo.q;

import java.util.ArrayList;
import java.util.List;

public class Nugget
{
    private Base _base;
    /**
     * Each pattern comes from Base.tokenize, so literal phrases and %/# placeholders are separate
     * entries.
     */
    private List<List<String>> _patterns;
    private List<String> _query;
    private List<Test> _tests;


    public Nugget(Base base)
    {
        _base = base;
    }

    
    public void addPattern(String s)
    {
        List<String> pattern;

        pattern = _base.tokenize(s);
        if(_patterns == null)
            _patterns = new ArrayList<List<String>>();
        _patterns.add(pattern);
    }


    public void addQuery(String s)
    {
        if(_query == null)
            _query = new ArrayList<String>();
        _query.add(s);
    }


    public void addTest(Test test)
    {
        if(_tests == null)
            _tests = new ArrayList<Test>();
        _tests.add(test);
    }


    public List<Test> getTests()
    {
        return _tests;
    }
    
    
    /**
     * The first pattern that matches wins; null when none match or no pattern was added.
     */
    public List<String> match(String s)
    {
        List<String> result;
        

        if(_patterns != null)
        {
            for(List<String> pattern: _patterns)
            {
                result = match(pattern,s);
                if(result == null &&
                    pattern.get(0).startsWith("%"))
                {
                }
                if(result != null)
                    return result;
            }
        }
        return null;
    }


    private List<String> match(List<String> tokens, String s)
    {
        return match(tokens,s,0);
    }


    private List<String> match(List<String> tokens, String s, int vbase)
    {
        List<String> answer;
        String cs;
        String ts;
        int i;
        int j;
        boolean saw_percent;
        List<String> extra;  // extra information required to complete
        boolean saw_and;
        String variable;

        variable = null;
        if(tokens == null || tokens.size() == 0)
            return null;
        answer = null;
        saw_percent = false;
        i = vbase;
        while(s.length() > 0 && i < tokens.size())
        {
            ts = tokens.get(i);
            // A plain prefix test, not a whole-word one; the matched length is removed and the
            // rest trimmed.
            if(s.toLowerCase().startsWith(ts.toLowerCase()))
            {
                s = s.substring(ts.length()).trim();
                i++;
            }
            else
            {
                if(ts.startsWith("%") ||
                    ts.startsWith("#"))
                {
                    i++;
                    // Only the first placeholder, and only a % one, can be left open: when the
                    // text already continues with the next literal, '%' is recorded so a caller
                    // that matched this as an 'and' tail can put its own query text there.
                    if((i < tokens.size()) &&
                        !ts.startsWith("#") &&
                        !saw_percent &&
                        s.toLowerCase().startsWith(tokens.get(i).toLowerCase()))
                    {
                        if(answer == null)
                            answer = new ArrayList<String>();
                        answer.add("%");
                        saw_percent = true;
                    }
                    else
                    {
                        // Otherwise the math text up to the next space or tab is captured and the
                        // separating character is skipped; the first capture also sets the
                        // variable used for %var.
                        saw_percent = true;
                        j = _base.findMathEnding(s);
                        cs = s;
                        if(j == s.length())
                        {
                            s = "";
                        }
                        else
                        {
                            cs = s.substring(0,j);
                            s = s.substring(j+1);
                        }
                        if(answer == null)
                            answer = new ArrayList<String>();
                        answer.add(cs);
                        if(variable == null)
                            variable = _base.findVariable(cs);
                    }
                }
                else
                {
                    return null;
                }
            }
        }
        extra = null;
        saw_and = false;

        // One comma before a tail is dropped.
        if(s.length() > 0 &&
            s.startsWith(","))
        {
            s = s.substring(1).trim();
        }

        // The text after 'and ' is interpreted as a new input across all nuggets, and its failure
        // fails this match; with a tail, unconsumed pattern tokens are allowed.
        if(s.length() > 0 &&
            s.startsWith("and "))
        {
            s = s.substring(4);
            saw_and = true;
            extra = _base.interpret(s);
            if(extra == null)
                return null;
        }
        if(!saw_and)
        {
            // Without a tail, both the input and the pattern must be used up.
            if(s.length() > 0 ||
                (i < tokens.size()))
            {
                return null;
            }
        }
        if(_query == null)
            return null;
        List<String> result;

        result = new ArrayList<String>();
        for(i = 0; i < _query.size() ; i++)
        {
            cs = _query.get(i);
            if(answer != null)
            {
                for(j = 0; j < answer.size(); j++)
                {
                    // Capture j fills %(j+1+vbase) and #(j+1+vbase); with vbase 0 the first
                    // capture replaces %1.
                    cs = cs.replace("%"+(j+1+vbase),answer.get(j));
                    cs = cs.replace("#"+(j+1+vbase),answer.get(j));
                }
            }
            if(vbase > 0)
            {
                cs = cs.replace("%1","%");
            }
            if(variable != null)
            {
                cs = cs.replace("%var",variable);
            }
            // With pattern 'derivative %1', query 'diff(%1,%var)' and a tail 'squared' that yields
            // '(%)^2', input 'derivative sin(x) and squared' gives 'diff(sin(x),x)' under the test
            // harness and then '(diff(sin(x),x))^2'. The tail's first result must contain %, and
            // only the first query template is used.
            if(extra != null)
            {
                int k;

                k = extra.get(0).indexOf('%');
                if(k == -1)
                    return null;
                cs = extra.get(0).replace("%",cs);
            }
            result.add(cs);
            if(extra != null)
                break;
        }
        return result;
    }
}
