package com.tallezo.worksheet.model.spreadsheet;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.Vector;

/**
 * Parses a text string input by the user and returns a viable string that can be
 * fed to the kernel for calcuation.
 */
public class FormulaParser
{
    /** Text to parse/parsed text */
    public String text = null;

    private KernelProxy client = null;
    private WmiWorksheetModel worksheet = null;

    private boolean parenPassed = false;
    private boolean spacesPassed = false;
    private boolean anglesPassed = false;
    private boolean locked = false;
    private boolean resolved = false;

    public FormulaParser(WmiWorksheetModel model, String text)
    {
        this.text = text;
        this.worksheet = model;
        client = KernelProxy.getInstance();
    }

    /**
     * Runs three passes in order: brackets, implicit multiplication, then angle brackets and
     * vectors. Each pass submits a kernel task whose callback starts the next, and the second
     * acquireLock blocks until that chain releases the lock. The text is returned only when a task
     * ended with a nonzero state, otherwise null.
     */
    public String parse()
    {
        

        try
        {
            acquireLock();
            processNext();
            acquireLock();
        }
        finally
        {
            releaseLock();
        }

        return resolved ? text : null;
    }

    public void processNext()
    {
        // Each flag marks its pass as started, so repeated calls step through the passes once
        // each; after the last one the call only releases the lock.
        if( !parenPassed )
        {
            parenPassed = true;
            normalizeBrackets('(', ')');
            runTask();
        }
        else if( !spacesPassed )
        {
            spacesPassed = true;
            insertImplicitMultiplication();
            runTask();
        }
        else if( !anglesPassed )
        {
            anglesPassed = true;
            normalizeBrackets('<', '>');
            normalizeVector();
            runTask();
        }
        else
            releaseLock();
    }

    protected void runTask()
    {
        new BlockingEvaluation(worksheet.getKernelID(), worksheet.getKernelListener(), MapleNumbers.MRF_MapleParseText2Dotm)
        {
            private WmiWorksheetModel worksheet = FormulaParser.this.worksheet;
            private FormulaParser parser = FormulaParser.this;

            protected String getCommand()
            {
                return parser.text;
            }

            protected void update()
            {
                // State 0 goes on to the next pass; any other state ends the chain with the
                // current text as the result.
                if (getResultType() == 0)
                    parser.processNext();
                else
                {
                    parser.resolved = true;
                    parser.releaseLock();
                }
            }

        }.process();
    }

    // Worksheet Tasks Mutator
    protected final synchronized void acquireLock() // UpdateLock
    {
        // Not reentrant: a second call waits until another thread calls releaseLock. An interrupt
        // becomes an Error, so the caller never continues without the lock.
        try
        {
            while(locked)
                this.wait();

            locked = true;
        }
        catch(InterruptedException e)
        {
            throw new Error("Interrupted attempt to aquire update lock");
        }
    }

    /**
     * Release the update lock held by this parser.
     */
    protected final synchronized void releaseLock()
    {
        locked = false;
        this.notifyAll();
    }
    
/************************************************************************************/
// TEXT NORMALIZATION

    /**
     * Normalization of text characters
     * <p>
     * Fix brackets that are out of place or that are missing 
     * @param openBracket
     * @param closeBracket
     */
    protected void normalizeBrackets( char openBracket, char closeBracket)
    {    
        // Drops newlines, prepends an opener for each unmatched closer, appends closers for
        // unmatched openers and ends the text with ';'. With '(' and ')', "a)+(b" becomes
        // "(a)+(b);".
        String returnStr = "";
        int numMissingBackwardBrackets = 0;

        for(int i = 0; i < text.length(); i++)
        {
            // Parse forward closing brackets
            if(text.charAt(i) == openBracket)
                numMissingBackwardBrackets++;
            else if(text.charAt(i) == closeBracket)
                numMissingBackwardBrackets--;

            // Parse out carrage returns
            if( text.charAt(i) != '\n')
                returnStr += text.charAt(i);

            // Parse backward lagging brackets
            if( numMissingBackwardBrackets < 0 )
            {
                returnStr = openBracket + returnStr;
                numMissingBackwardBrackets++;
            }
        }

        // Fix forward lagging brackets
        if( numMissingBackwardBrackets > 0 )
        {
            // Delete a trailing semicolon
            if( returnStr.charAt(returnStr.length()-1) == ';')
                returnStr = returnStr.substring(0, returnStr.length()-1);

            // The trailing ';' was removed first so the closers go before it; it is put back
            // below.
            for( int i = 0; i < numMissingBackwardBrackets; i++)
                returnStr += closeBracket;            
        }

        // Empty text, or text of newlines only, becomes ";".
        if ( returnStr.length() == 0 || returnStr.charAt(returnStr.length()-1) != ';')
            returnStr += ";";
    
        
        text = returnStr;
    }
    
    
    /**
     * Insert implicit multiplication signs '*' where needed
     */
    protected void insertImplicitMultiplication()
    {

        //search for the pattern     space identifier
        String returnStr = "";
        // First pass drops every space and puts '*' where a space separated two letters, digits or
        // underscores: "a b" becomes "a*b", "a + b" becomes "a+b".
        char previousChar = '\0';
        boolean foundSpace = false;
        for(int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c == ' ')
            {
                foundSpace = true;
            }
            else
            {
                //if the previous character was an alpha and a space was found before this character and
                //this one is an alpha, then add a multiplication after the previous token
                if (isIdentifierPart(previousChar) && foundSpace && isIdentifierPart(c))
                {
                    returnStr += "*" + text.charAt(i);
                    foundSpace = false;
                }
                else
                {
                    returnStr += text.charAt(i);
                    foundSpace = false;
                }
            }
            if (c != ' ')
            {
                previousChar = c;
            }
        }
        text = returnStr;

        
        //search for the pattern     7x,but in the process leave 7.7 alone
        returnStr = "";
        // Second pass: a digit not preceded by a letter, digit or '_' starts a number, and a
        // letter or '_' right after it gets a '*'. "27ab" becomes "27*ab"; "7.7" and "x7y" stay as
        // they are.
        boolean foundNumber = false;
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            
            //if the previous character was not part of an identifier then a digit starts a number
            if (!isIdentifierPart(previousChar) && isDigit(c))
            {
                foundNumber = true;
            }
            else if (isIdentifierStart(c) && foundNumber)
            {
                returnStr += "*";
                foundNumber = false;
            }
            else if (!isIdentifierPart(c))
            {
                foundNumber = false;
            }
            returnStr += text.charAt(i);
            previousChar = c;
        }
        text = returnStr;        
    }
    
    /**
     *  <1,2,3> becomes <1|2|3>
     *  Assumes that the input string has equal numbers of 
     *  angled brackets
     */
    protected void normalizeVector()
    {
        // Works on the span from the first '<' to the last '>'; text outside it is replaced, and
        // the result ends in ">;".
        int startOfVector = text.indexOf("<");
        int endOfVector = text.lastIndexOf(">");

        // Don't process expressions not meant to be vectors
        if( startOfVector == -1  || 
            endOfVector == -1    ||
            startOfVector >= endOfVector)
            return;

        // Container for the substring vectors
        Vector subvectors = new Vector();

        // Separator tokens
        String leftCommas = findSeparator(false);
        // Searched from the first '>', so this separates inner vectors; leftCommas is the first
        // separator in the whole text.
        String rightToken = findSeparator(true);

        // An empty token exists when the vector is of length 1
        // Don't need to process a vector of length 1
        if( leftCommas.length() == 0  || 
            rightToken.length() == 0)
            return;

        // Check for [1,1,0>, [1,1,...>, <1,1,...>, <...]
        // These containers should be the inner vectors
        boolean normalVectorFound = true;
        String vector = "";
        int pos = 0;
        try
        { 

            // Pick up hanging left sepparator at the first position
            // i.e.  [1|1,1>
            text = text.substring(startOfVector+1, endOfVector);
            text = text.substring(text.indexOf("<"), text.length());   

        }
        catch(StringIndexOutOfBoundsException e)
        {
            normalVectorFound = false;
        }

        // Collects each "<...>" inner vector in order; after a '>' the text is cut to begin at the
        // next '<' and pos restarts at 0. Running out of '<' ends the loop through the caught
        // exception.
        while(normalVectorFound && pos < text.length())
        {
            if(text.charAt(pos) != '>')
                vector += text.charAt(pos);
            else
            {
                // Save the representation of the vector
                subvectors.add(vector + text.charAt(pos));
                vector = "";   

                // Move ahead to the next vector
                text = text.substring(pos, text.length());
                try
                {                
                    text = text.substring(text.indexOf("<"), text.length());
                }
                catch(StringIndexOutOfBoundsException e)
                {
                    normalVectorFound = false;
                    break;
                }
              
                if( text.length() == 0 )
                    normalVectorFound = false;
                else
                    pos = -1;
            }
            pos++;
        }

        // Reconstruct vector
        text = "<";
        // Every ',' or '|' inside inner vectors becomes leftCommas, and inner vectors are joined
        // by rightToken: "<<1,2>|<3|4>>" becomes "<<1,2>|<3,4>>;".
        for( int i = 0; i < subvectors.size(); i++ ) 
        {
            vector = (String)subvectors.elementAt(i);

            for( int j = 0; j < vector.length(); j++ )
                if( vector.charAt(j) == ',' || vector.charAt(j) == '|' )
                    text += leftCommas;
                else
                    text += vector.charAt(j);

            // Do not seperate last vector
            if(i != subvectors.size()-1)
                text += rightToken;
        }
        text += ">;";
 

    }

    /**
     *  Finds the token used to separate the arguments in
     *  the vector into distinct vectors.
     */
    private String findSeparator(boolean rightToken)
    {
        // The right token is searched for from the first >
        int start = 0;

        // Empty seperator means that the vector only has one entry
        // i.e. <1>, <7>, <45>
        String token = "";

        if( rightToken )
            start = text.indexOf(">");

        for( int i = start; i < text.length(); i++ )
            if( text.charAt(i) == '|' || // Find a |
                text.charAt(i) ==   ',')  // Find a ,
            {
                token = String.valueOf(text.charAt(i));
                break;
            }

        return token;
    }

/************************************************************************************/

    private boolean isIdentifierStart(int c)
    {
        return (c >= 'A' && c <= 'Z') 
            || (c >= 'a' && c <= 'z') 
            || (c == '_');            
    }

    private boolean isDigit(int c)
    {
        return (c >= '0' && c <= '9');
    }

    private boolean isIdentifierPart(int c)
    {
        return isIdentifierStart(c) || isDigit(c);
    }

}
