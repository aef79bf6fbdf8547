/*
 * Loads phrase-matching rules from .q data files and turns plain-English input into output
 * expression strings by trying each loaded Nugget in turn. readDataFile finds top-level <Ignored>
 * and <Nugget> blocks, and processContent gathers a block's text, hands it to parseContent, and
 * returns whatever followed the closing tag so later blocks on that line are still seen.
 * parseNugget keeps the nugget being built in _current and parseTest keeps the test in
 * _currenttest, so <Pattern>, <Query> and <Test> are only accepted inside a nugget, and
 * <Input>/<Output> only inside a test. Patterns are tokenized as they are read, so ignored words
 * only affect nuggets loaded after them. interpret, runTests and Nugget.match then work on the
 * loaded nuggets, with Nugget calling back into tokenize, interpret, findMathEnding and
 * findVariable.
 */
package com.tallezo.q;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class Base
{
    /**
     * Set to true when runTests starts; findVariable then returns a fixed name, so expected
     * outputs do not depend on the input expression.
     */
    private boolean _testharness = false;

    private final String S_IGNORED= "<Ignored>";
    private final String E_IGNORED= "</Ignored>";
    private final String S_NUGGET = "<Nugget>";
    private final String E_NUGGET = "</Nugget>";
    /**
     * Lower-cased words dropped by tokenize; stays null until the first <Ignored> block, and while
     * it is null isIgnored treats no token as ignored.
     */
    private HashSet<String> _ignored;
    /**
     * Non-null only while parseTest runs; <Input> and <Output> blocks attach to it and raise an
     * Error when it is null.
     */
    private Test _currenttest;
    private final String S_INPUT = "<Input>";
    private final String E_INPUT = "</Input>";
    private final String S_OUTPUT = "<Output>";
    private final String E_OUTPUT = "</Output>";
    private final String S_PATTERN= "<Pattern>";
    private final String E_PATTERN= "</Pattern>";
    private final String S_QUERY  = "<Query>";
    private final String E_QUERY  = "</Query>";
    private final String S_TEST   = "<Test>";
    private final String E_TEST   = "</Test>";


    /**
     * Set by parseNugget for the span of one <Nugget> block, so pattern, query and test blocks
     * land in that nugget.
     */
    private Nugget _current;    // during read
    /**
     * Nuggets in load order, null until one is read; interpret returns the first that matches, so
     * order decides which rule wins.
     */
    private ArrayList<Nugget> _nuggets;


    /**
     * The QDATADIR property, when set, names the path to read directly; otherwise the data
     * directory is searched for from the bin path property.
     */
    public Base()
    {
        String dir;
        File dfile;

        dir = System.getProperty("QDATADIR");
        if(dir == null)
        {
            dir = System.getProperty("maple.bin.path");
            dfile = null;
            // Climbs one directory per pass: starting at /a/b/c it tries /a/b/c/data, then
            // /a/b/data, /a/data and /data, stopping at the first that exists; passing the root
            // sets dfile to null.
            while(dir != null &&  dir.length() > 0)
            {
                dfile = new File(dir,"data");
                if(dfile.exists())
                    break;
                else
                {
                    dfile = new File(dfile.getParent());
                    dir = dfile.getParent();
                    if(dir == null)
                        dfile = null;
                }
            }
            // Also reached when the bin path property is unset, because the loop never runs and
            // dfile stays null.
            if(dfile == null)
                throw new Error("no data directory found or specified in DATADIR property");
            dfile = new File(dfile.getAbsolutePath(),"q");
            // A data directory without a q subdirectory leaves dir null, so readData reads nothing
            // and the constructor reports zero nuggets instead of failing.
            if(!dfile.exists())
                dir = null;
            else
            {
                dir = dfile.getAbsolutePath();
            }
        }
        readData(dir);
        int side;
        int sidd;
        side = 0;
        sidd = 0;
        if(_nuggets != null)
            side = _nuggets.size();
        if(_ignored != null)
            sidd = _ignored.size();
        System.err.println("Found " + side + " nuggets and " + sidd + " ignored words");
    }


    /**
     * A directory is read file by file for names ending in .q, in the order File.listFiles gives,
     * which is unspecified; since patterns are tokenized on load, ignored words from a later file
     * do not apply to nuggets from an earlier one. Any other path is read as one file, which must
     * end in .q, and a null path reads nothing.
     */
    public void readData(String dir)
    {
        System.err.println("Reading data from " + dir);
        if(dir != null)
        {
            File f = new File(dir);
            if(f.isDirectory())
            {
                File[] list = f.listFiles();
                if(list != null)
                {
                    for(File g: list)
                    {
                        if(g.getName().endsWith(".q"))
                        {
                            readDataFile(g);
                        }
                    }
                }
            }
            else
            {
                readDataFile(f);
            }
        }
    }


    private void readDataFile(File file) {
        String filename;

        filename = file.getName();
        // Thrown as Error, so the constructor fails outright on a wrong file name.
        if(!filename.endsWith(".q"))
            throw new Error("need a .q file");
        try
        {
            BufferedReader freader;
            String l;
            String t;
            
            freader = new BufferedReader(new FileReader(file));
            l = freader.readLine();
            // Only lines whose trimmed text starts with an opening tag are parsed; all other lines
            // are skipped.
            while(l != null)
            {
                t = l.trim();
                if(t.startsWith(S_IGNORED))
                {
                    // processContent returns the text after the closing tag, which is rescanned
                    // here as the next line, so two blocks on one line are both read.
                    l = processContent(t,freader,S_IGNORED,E_IGNORED);
                }
                else
                {
                    if(t.startsWith(S_NUGGET))
                    {
                        l = processContent(t,freader,S_NUGGET,E_NUGGET);
                    }
                    else
                    {
                        l = freader.readLine();
                    }
                }
            }
        }
        catch(java.io.FileNotFoundException fn)
        {
            throw new Error("File " + file.getAbsolutePath() + " not found");
        }
        catch(java.io.IOException io)
        {
            throw new Error(io.getMessage());
        }
    }


    /**
     * Joins the trimmed lines of a block with single spaces until the closing tag appears, so the
     * content passed on is always one line. E.g. lines '<Query>diff(' and 'x)</Query> more' give
     * content 'diff( x)' and return ' more'. The first closing tag found ends the block, so blocks
     * of the same kind cannot nest, and end of input before it raises an Error.
     */
    private String processContent(String first, BufferedReader freader, String startopen, String endopen)
        throws IOException
    {
        String part1;
        String result;
        int end, i;
        StringBuffer everything;
        String line;

        part1 = first.substring(startopen.length());
        end = part1.indexOf(endopen);
        everything = new StringBuffer();
        while(end == -1)
        {
            everything.append(part1);
            everything.append(" ");
            line = freader.readLine();
            if(null == line)
                throw new Error("Unable to find " + endopen);
            part1 = line.trim();
            end = part1.indexOf(endopen);
        }
        if(end > 0)
        {
            everything.append(part1.substring(0,end));
        }
        i = end + endopen.length();
        result = part1.substring(i);
        // Content is parsed before returning, so nested blocks are handled depth-first while the
        // caller's reader waits.
        parseContent(startopen,everything.toString());
        return result;
    }


    /**
     * Chooses the parser by the opening tag that was matched; any other tag leaves the content
     * unused.
     */
    private void parseContent(String startopen, String content) throws IOException
    {
        if(startopen.equals(S_IGNORED))
            parseIgnored(content);
        else
            if(startopen.equals(S_NUGGET))
                parseNugget(content);
        else
            if(startopen.equals(S_PATTERN))
                parsePattern(content);
        else
            if(startopen.equals(S_QUERY))
            parseQuery(content);
        else
            if(startopen.equals(S_TEST))
                parseTest(content);
        else
            if(startopen.equals(S_INPUT))
                parseTestInput(content);
        else
            if(startopen.equals(S_OUTPUT))
                parseTestOutput(content);
    }


    private void parseTestInput(String content)
    {
        if(_currenttest == null)
            throw new Error("found <Input> outside of <Test>: " + content);
        _currenttest.addInput(content);

    }


    private void parseTestOutput(String content)
    {
        if(_currenttest == null)
            throw new Error("found <Output> outside of <Test>: " + content);
        _currenttest.addOutput(content);
    }


    /**
     * The content is one line, so nested <Input>/<Output> blocks are reached only through the
     * remainders processContent returns; the first text that does not start with one of these tags
     * makes readLine return null and ends the scan.
     */
    private void parseTest(String content) throws java.io.IOException
    {
        BufferedReader br;
        String line;
        String l;

        br = new BufferedReader(new StringReader(content));
        line = br.readLine();
        _currenttest = new Test();
        while(line != null)
        {
            l = line.trim();
            if(l.startsWith(S_INPUT))
            {
                line = processContent(l,br,S_INPUT,E_INPUT);
            }
            else
            {
                if(l.startsWith(S_OUTPUT))
                {
                    line = processContent(l,br,S_OUTPUT,E_OUTPUT);
                }
                else
                {
                    line = br.readLine();
                }
            }
        }
        // addTest needs _current, so a <Test> is only accepted inside a <Nugget>; clearing
        // _currenttest afterwards makes a later stray <Input> or <Output> fail.
        addTest(_currenttest);
        _currenttest = null;
    }


    private void addTest(Test test)
    {
        if(_current == null)
            throw new Error("Found <Test> outside of a <Nugget>");
        _current.addTest(test);
    }


    private void parseQuery(String content)
    {
        // Only parseNugget's scan dispatches <Query>, so _current is set here.
        _current.addQuery(content);

        // no check for tokens [% indicating the pattern
    }


    private void parsePattern(String content)
    {
        // Nugget.addPattern tokenizes with the ignored words read so far.
        _current.addPattern(content);
    }


    /**
     * Same single-line scan as parseTest, over <Pattern>, <Query> and <Test> blocks.
     */
    private void parseNugget(String content) throws IOException
    {
        BufferedReader br;
        String line;
        String l;

        br = new BufferedReader(new StringReader(content));
        line = br.readLine();
        _current = new Nugget(this);
        while(line != null)
        {
            l = line.trim();
            if(l.startsWith(S_PATTERN))
                line = processContent(l,br,S_PATTERN,E_PATTERN);
            else
            {
                if(l.startsWith(S_QUERY))
                    line = processContent(l,br,S_QUERY,E_QUERY);
                else
                {
                    if(l.startsWith(S_TEST))
                        line = processContent(l,br,S_TEST,E_TEST);
                    else
                        line = br.readLine();
                }
            }
        }
        // Stored even with no pattern or query; Nugget.match returns null for such a nugget.
        addNugget(_current);
        _current = null;

    }


    private void addNugget(Nugget nugget)
    {
        if(_nuggets == null)
            _nuggets = new ArrayList<Nugget>();
        _nuggets.add(nugget);
    }


    private void parseIgnored(String content)
    {
        String tt;
        String[] w;

        // Splitting on single spaces or tabs leaves empty pieces for repeated whitespace, which
        // the length check drops.
        w = content.split("[ \\t]");
        for(String t: w)
        {
            tt = t.trim();
            if(tt.length() > 0)
                addIgnored(tt);
        }
    }


    private void addIgnored(String token)
    {
        if(_ignored == null)
            _ignored = new HashSet<String>();
        // Stored lower-cased, so isIgnored's lower-cased lookup makes matching case-insensitive.
        _ignored.add(token.toLowerCase());
    }


    public static void main(String[] args)
    {
        Base base;
        int[] result;

        // Prints a summary only; main returns normally whether or not tests fail.
        base = new Base();
        result = base.runTests();
        if(result[1] == 0)
            System.err.println("All " + result[0] + " tests are ok.");
        else
            System.err.println("TROUBLE: " + result[1] + "/" + result[0] + " tests failed.");
    }

    /**
     *  Tokenize a string into a List of tokens, dropping ignored words.
     */
    public List<String> tokenize(String s)
    {
        String sa;
        String[] sl;
        StringBuffer b;
        boolean ign;
        int i;
        List<String> result;
        int sc;
        String comma;
        String first;

        // Makes each question mark a separate word; 'what is x?' becomes 'what is x ? ', whose
        // pieces are what, is, x, an empty piece and ?.
        s = s.replace("?"," ? ");
        sl   = s.split("[ \t]");
        b    = new StringBuffer();
        result = new ArrayList<String>();
        // ign is true when the last word added nothing to b (an ignored word or a placeholder); it
        // decides whether a lone comma is kept.
        ign  = true;
        for(i = 0; i < sl.length ; i++)
        {
            sa = sl[i];
            sc = sa.indexOf(",");
            // Words starting with % or # are placeholders: the text gathered so far becomes one
            // token and the placeholder another. With 'the' and 'of' ignored, 'the derivative of
            // %1' yields ['derivative', '%1'].
            if(sa.startsWith("%") ||
                sa.startsWith("#"))
            {
                if(b.length() > 0)
                {
                    result.add(b.toString());
                    b.setLength(0);
                }
                result.add(sa);
                ign = true;
            }
            else
            {
                // A lone comma is kept only between a kept word and a following word that is not
                // ignored.
                if(sa.equals(","))
                {
                    if(!ign &&
                        (i+1 < sl.length) && !isIgnored(sl[i+1]))
                    {
                        b.append(sa);
                    }

                }
                else if(sc != -1)
                {
                    // A word containing commas is split at each comma; each piece that is not
                    // ignored is kept, and a comma surrounded by spaces is appended after every
                    // piece, kept or not.
                    comma = sa;
                    while(sc != -1)
                    {
                        first = comma.substring(0,sc);
                        comma = comma.substring(sc+1);
                        if(!isIgnored(first))
                        {
                            if(b.length() > 0)
                                b.append(" ");
                            b.append(first);
                            ign = false;
                        }
                        b.append(" , ");
                        sc = comma.indexOf(",");
                    }
                    if(!isIgnored(comma))
                    {
                        if(b.length() > 0)
                            b.append(" ");
                        b.append(comma);
                        ign = false;
                    }
                }
                else if(!isIgnored(sa))
                {
                    if(b.length() > 0)
                        b.append(" ");
                    b.append(sa);
                    ign = false;
                }
                else
                {
                    ign = true;
                }
            }
        }
        if(b.length() > 0)
            result.add(b.toString());
        return result;
    }


    /**
     *  Tell if a token is to be ignored.
     */
    private boolean isIgnored(String token)
    {
        if(_ignored == null)
            return false;
        if(token.length() == 0)
            return true;
        if(_ignored.contains(token))
            return true;
        return _ignored.contains(token.toLowerCase());
    }


    /**
     *  Run all defined tests.
     *
     *  @returns an array of length 2, with the number of tests in [0],
     *  and the number of failed tests in [1].
     */
    private int[] runTests()
    {
        List<Test> tests;
        int tot;
        int bad;
        int i;
        boolean ok;
        List<String> rt;

        _testharness = true;
        tot = 0;
        bad = 0;
        if(_nuggets == null)
        {
            return new int[] { tot, bad}; 
        }
        for(Nugget n: _nuggets)
        {
            tests = n.getTests();
            if(tests != null)
            {
                for(Test t: tests)
                {
                    ok = true;
                    tot++;
                    System.err.print("Testing: " + t.getInput() + "...");
                    System.err.flush();
                    rt = interpret(t.getInput());
                    if(rt != null)
                    {
                        // A count mismatch is reported, but the overlapping outputs are still
                        // compared pairwise in order.
                        if(rt.size() != t.getOutputs().size())
                        {
                            System.err.println("failed (" + rt.size() + " vs " + t.getOutputs().size() + ")");
                            ok = false;
                        }
                        for(i = 0; i < rt.size() && i < t.getOutputs().size() ; i++)
                        {
                            if(!rt.get(i).equals(t.getOutputs().get(i)))
                            {
                                System.err.println("failed (output #" + (i+1) + ")");
                                System.err.println(" Actual  : '" + rt.get(i) + "'");
                                System.err.println(" Expected: '" + t.getOutputs().get(i) + "'");
                                ok = false;
                            }
                        }
                        // A test counts as one failure however many of its outputs differ.
                        if(ok)
                            System.err.println("ok.");
                        else
                            bad++;
                    }
                    else
                    {
                        System.err.println("failed (no match found).");
                        bad++;
                        ok = false;
                    }
                    if(!ok)
                    {
                        rt = interpret(t.getInput());
                    }
                }
            }
        }
        return new int[] { tot, bad }; 
    }


    /**
     *  Interpret a String as plain English, and return the Maple String corresponding to the intention.
     *
     *  @param s the English input
     *  @return the Maple Strings, or null if nothing matched
     *  @see #tokenize
     */
    public List<String> interpret(String s)
    {
        String ss;
        List<String> tokens;
        List<String> result;
        String t;

        ss = s.trim();
        if(ss.endsWith(";"))
            ss = ss.substring(0,ss.length()-1);
        tokens = tokenize(ss);
        // Placeholder words split input into several tokens, so only input made entirely of plain
        // words can match; input that is only ignored words yields no token.
        if(tokens.size() > 1)
        {
            return null;
        }
        if(tokens.size() == 0)
        {
            return null;
        }
        t = tokens.get(0);
        if(_nuggets != null)
        {
            // Nuggets are tried in load order and the first non-null match is returned.
            for(Nugget n: _nuggets)
            {
                result = n.match(t);
                if(result != null)
                {
                    return result;
                }
            }
        }
        return null;
    }


    /**
     *  Find where a token, possibly starting with < { or [, ends.
     *
     */
    public int findMathEnding(String s)
    {
        // E.g. '[1, 2] and x' skips past ']' to index 6 and returns 6, the next space; 'sin(x) and
        // y' also returns 6. The first closing bracket is used, so nested brackets are not
        // balanced, and with no closing bracket the search starts at 0.
        int i;
        int j;

        i = 0;
        if(s.startsWith("<"))
        {
            j = s.indexOf('>');
            if(j != -1)
                i = j + 1;
        }
        else
        {
            if(s.startsWith("["))
            {
                j = s.indexOf(']');
                if(j != -1)
                    i = j + 1;
            }
            else
            {
                if(s.startsWith("{"))
                {
                    j = s.indexOf('}');
                    if(j != -1)
                        i = j + 1;
                }
            }
        }
        // The end is the nearer of the next space or tab, or the string length when neither
        // follows.
        j = s.indexOf(' ',i);
        i = s.indexOf('\t',i);
        if(j == -1 || (i != -1 && i < j))
            j = i;
        if(j == -1)
            j = s.length();
        return j;
    }


    /**
     *  Construct an expression for a variable that is in the expression s.
     *  Under the test harness this is always x.
     */
    public String findVariable(String s)
    {
        // Outside the test harness the result is an expression text built around s that is
        // evaluated later, so it depends on the input.
        if(_testharness)
        {
            return "x";
        }
        else
        {
            return "(indets(" + s + ",'name')[1])";
        }
    }
}
