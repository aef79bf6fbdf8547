package com.tallezo.util.commandlineoptions.tests;

import com.tallezo.util.commandlineoptions.AbstractOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionException;
import com.tallezo.util.commandlineoptions.CommandOptionParser;
import com.tallezo.util.commandlineoptions.GeometryOptionHandler;

import java.util.LinkedList;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * JUnit 3 suite built from the parallel tables below. Each table read in a loop must have at least
 * as many rows as the table driving that loop, or configureTests throws
 * ArrayIndexOutOfBoundsException.
 */
public class CommandOptionParserTest extends TestSuite {

    /**
     * This is a list of command line options that should be passed to the 
     * parser. It is organised in parrellel with VALID_OPTIONS and
     * TARGET_OPTIONS where the ith entry in each of these arrays correspond to
     * the ith test case.
     */
    static final String[][] TEST_OPTIONS = {
        //Basic Test Cases
        new String[] {},
        new String[] {""},
        new String[] {"-"},
        new String[] {"- "},
        new String[] {"-b"},
        new String[] {"-b option"},  
        
        //These Options Should be Rejected as they are Non Strict Parsings
        new String[] {"b"},
        new String[] {"-b option", "b option"},
        
        //Rebuilding Test with valid options, so we can verify they are all
        //received correctly
        new String[] {"-b", "option", "-b", "option"}
    };
    
    /**
     * This is a list of option names that can be validly passed to a handler
     * for strict parsing. It is organised for parrellelism with TEST_OPTIONS
     * and TARGET_OPTIONS.
     */
    static final String[][] VALID_OPTIONS = {
       {"b"},
       {"b"},
       {"b"},
       {"b"},
       {"b"},
       {"b"},
       {"b"},
       {"b"},
       {"b"}
    };
    
    /**
     * This array stores the number of options that should be handled by the
     * CommandOptionParser in each test.
     */
    static final int[] TARGET_OPTIONS = {
        0,
        0,
        0,
        0,
        1,
        0,
        0,
        0,
        2
    };
    
    /**
     * This array stores whether or not an exception is expected in a strict
     * test. This supports the strict parsing testing.
     */
    static final boolean[] EXCEPTION_EXPECTED = {
        false,
        false,
        true,
        true,
        false,
        true,
        false,
        true,
        false
    };
    
    /**
     * This array stores what options should be tested against to verify that
     * the number of arguments for each option is correctly enforced.
     */
    static final String[][] ARGUMENT_TEST_OPTIONS = {
        new String[] {},
        new String[] {"-b"},
        new String[] {"-b"},
        new String[] {"-b", "one"},
        new String[] {"-b", "one"},
        new String[] {"-b", "one", "two"},
        new String[] {"-b", "one", "two"},
        new String[] {"-b", "one", "two"}
    };
    
    /**
     * This array stores the number of arguments each handler is asked to parse
     * for, and expects to receive, in the argument test cases.
     */
    static final int[] NUM_EXPECTED = {
        0,
        0,
        1,
        1,
        0,
        1,
        2,
        3
    };
    
    /**
     * This stores whether each argument test case is expected to fail.
     */
    static final boolean[] ARG_SHOULD_FAIL = {
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        true
    };
    
    /**
     * This stores the concatenated parameter test cases.
     */
    static final String[][] OPTION_SOURCES = {
        new String[] {},
        new String[] {""},
        new String[] {"-"},
        new String[] {"- "},
        new String[] {"-p"},
        new String[] {"-p202"},
        new String[] {"-p", "202"},
        new String[] {"-p", "203"},
    };
    
    /**
     * This stores a flag if an option should fail during that test runs
     * processing.
     */
    static final boolean[] OPTION_SHOULD_FAIL = {
        true,
        true,
        true,
        true,
        true,
        false,
        false,
        true,
    };
    
    /**
     * Creates a new CommandOptionParserTest instance for testing the 
     * CommandOptionParser.
     */
    public CommandOptionParserTest() {
        this("CommandOptionParser Test");
    }

    /**
     * Creates a new CommandOptionParserTest instance that test the contents of
     * the CommandOptionParser class.
     * 
     * @param name The name to attach to the CommandOptionParserTest instance.
     */
    public CommandOptionParserTest(String name) {
        super(name);
    }
    
    /**
     * JUnit 3 runners call this static method. configureTests must run here because neither
     * constructor adds any tests.
     */
    public static Test suite() {
        CommandOptionParserTest test = new CommandOptionParserTest();
        test.configureTests();
        return test;
    }
    
    private void configureTests() {
        
        //First we test that the parser passes options to the right places, then
        //we confirm that the options are actually correctly handled
        addTest(new ConfirmOptionCorrectTestImpl(this, "Basic Functionality Test"));
        addTest(new SequenceTestImpl(this, "Confirm Options Handled in Correct Order/Parsed Correctly"));
        
        //This set of test cases ensure that the GeometryOptionParser runs
        //correctly
        addTest(new GeometryTestImpl(this, "GeometryTest 1 - No Concatenation",
                             new String[] { "-geometry", "100x100+0+0"},
                             new int[] { 100, 100, 0, 0}, false));
        addTest(new GeometryTestImpl(this, "GeometryTest 2 - Concatenation",
                        new String[] { "-geometry100x100+0+0"},
                        new int[] { 100, 100, 0, 0}, false));
        addTest(new GeometryTestImpl(this, "GeometryTest 3 - Malformed",
                        new String[] { "-geometry100100p0x0"},
                        new int[0], true));
        addTest(new GeometryTestImpl(this, "GeometryTest 4 - Verify Test Function",
                        new String[] { "-geometry100x100+0+0"},
                        new int[] { 200, 100, 0, 0}, true));
        
        //This set of test cases ensure normal parsing works as expected
        for (int i=0; i<TEST_OPTIONS.length; i++) {
            // These cases leave strictness at the parser default. TARGET_OPTIONS counts handle
            // calls, so the single string "-b option" counts 0 while {"-b","option","-b","option"}
            // counts 2.
            addTest(new CommandOptionParserTestImpl(this, "test-" + i, TEST_OPTIONS[i], VALID_OPTIONS[i], TARGET_OPTIONS[i]));    
        }
        
        //This set of test cases ensure strict parsing works as expected.
        for (int i=0; i<TEST_OPTIONS.length; i++) {
            // Strict run over the same inputs as the loop above. Only an unexpected
            // CommandOptionException fails a case; a case marked as expecting one also passes if
            // process returns normally.
            addTest(new StrictParserTestImpl(this, "strict-test-" + i, TEST_OPTIONS[i], VALID_OPTIONS[i], EXCEPTION_EXPECTED[i]));    
        }
        
        //This set of test cases confirm that the argument parsing works as
        //expected
        for (int i=0; i<ARGUMENT_TEST_OPTIONS.length; i++) {
            // VALID_OPTIONS has nine rows and this loop reads eight, so every case gets {"b"};
            // adding argument cases beyond nine means VALID_OPTIONS must grow too. ARG_SHOULD_FAIL
            // marks cases where fewer values follow the name than numArgs asks for, such as {"-b"}
            // asking for 1 or {"-b","one","two"} asking for 3.
            addTest(new ArgumentTestImpl(this, "arg-test-" + i, ARGUMENT_TEST_OPTIONS[i], VALID_OPTIONS[i], NUM_EXPECTED[i], ARG_SHOULD_FAIL[i]));
        }
        
        //This test set confirm that concatenated arguments are handled
        //correctly
        for (int i=0; i<OPTION_SOURCES.length; i++) {
            // Every case expects "202" for option "p", whether written joined as "-p202" or split
            // as "-p", "202". The "203" row is marked to fail because its value differs from
            // "202".
            addTest(new ConCatTestImpl(this, "ConCat-Test-" + i, OPTION_SOURCES[i], new String[] {"p"}, "202", OPTION_SHOULD_FAIL[i]));
        }
    }
    
    /**
     * This OptionHandler tests that the options are passed to the right place.
     */
    public class ConfirmOptionTestHandler extends AbstractOptionHandler {
        
        /**
         * Verifies that the option passed to this class matches one of the
         * expected options (specified using addOptionNames()).
         * 
         * @param args The first element is the name of the option the parser
         * received from the commandline.
         * @param parser The CommandOptionParser instance that called this
         * method.
         */
        public void handle(CommandOptionParser parser, String[] args) throws CommandOptionException {
            // getOptionNames() is inherited from AbstractOptionHandler
            String[] allowed_options = getOptionNames();
            boolean option_ok = false;
            for (int i=0; i<allowed_options.length; i++) {
                // args[0] holds the option name without its leading dash, for example "b" for
                // "-b".
                if (allowed_options[i].equals(args[0])) {
                    option_ok = true;
                    break;
                }
            }
            
            if (!option_ok) {
                throw new CommandOptionException("Name Received (" + args[0] + ")" + " did not match any of the specified names for this option.");
            }
        }
    }
    
    /**
     * Records every value handed to handle, name first, so names and arguments can be compared
     * together. super(num_args) sets what numArgs() reports; handle is overridden, so
     * getReceivedArgs() stays 0 for these handlers.
     */
    public class SequenceTestHandler extends ArgumentTestHandler {
        
        LinkedList received = new LinkedList();
        
        public SequenceTestHandler(String name, int num_args) {
            super(num_args);
            addOptionNames(new String[] {name});
        }
        
        public void handle(CommandOptionParser parser, String[] args) {
            for (int i=0; i<args.length; i++) {
                received.add(args[i]);
            }
        }
        
        public LinkedList getReceivedOptions() {
            return received;
        }
    }
    
    /**
     * The received lists are joined in the order the handlers were added, not in command-line
     * order, so EXPECTED must follow handler order; here both orders agree. "-g100" shows a joined
     * value splitting into "g" and "100". "100x100-0+0" goes to a SequenceTestHandler, so it is
     * checked as a plain value, not parsed as geometry.
     */
    public static class SequenceTestImpl extends TestCase {
        public String[] OPTIONS;
        
        public String[] EXPECTED;
        
        private final CommandOptionParserTest outer;
        
        public SequenceTestImpl(CommandOptionParserTest test, String description) {
            super(description);
            outer = test;
            OPTIONS = new String[] {"-g100", "-b", "2", "-q", "-r", "-geometry", "100x100-0+0"};
            EXPECTED = new String[] {"g", "100", "b", "2", "q", "r", "geometry", "100x100-0+0"};
        }
        
        public void runTest() {
            CommandOptionParser parser = new CommandOptionParser();
            
            try {
                parser.setStrict(true);
            
                // The handler classes are inner, non-static classes, so each static test case
                // keeps the suite in outer to create them with outer.new.
                SequenceTestHandler g_handler = outer.new SequenceTestHandler("g", 1);
                SequenceTestHandler b_handler = outer.new SequenceTestHandler("b", 1);
                SequenceTestHandler q_handler = outer.new SequenceTestHandler("q", 0);
                SequenceTestHandler r_handler = outer.new SequenceTestHandler("r", 0);
                SequenceTestHandler geometry_handler = outer.new SequenceTestHandler("geometry", 1);
    
                parser.addHandler(g_handler);
                parser.addHandler(b_handler);
                parser.addHandler(q_handler);
                parser.addHandler(r_handler);
                parser.addHandler(geometry_handler);
            
                parser.process(OPTIONS);
                
                LinkedList all_options = new LinkedList();
                all_options.addAll(g_handler.getReceivedOptions());
                all_options.addAll(b_handler.getReceivedOptions());
                all_options.addAll(q_handler.getReceivedOptions());
                all_options.addAll(r_handler.getReceivedOptions());
                all_options.addAll(geometry_handler.getReceivedOptions());
                
                String[] received = (String[]) all_options.toArray(new String[0]);
                
                // fail throws, so a length mismatch stops the test before the loop can index past
                // the end of EXPECTED.
                if (received.length != EXPECTED.length) {
                    fail("Options Received Did not Match Options Expected");
                }
                
                for (int i=0; i<received.length; i++) {
                    if (!received[i].equals(EXPECTED[i])) {
                        fail("Option " + i + " was mismatched. Expected: " + EXPECTED[i] + " Received: " + received[i]);
                    }
                }
            }
            catch (CommandOptionException e) {
                fail("An Exception occured: " + e.getMessage());
            }
        }
    }
    
    public static class ConfirmOptionCorrectTestImpl extends TestCase {

        private final CommandOptionParserTest outer;
        
        public ConfirmOptionCorrectTestImpl(CommandOptionParserTest test, String description) {
            super(description);
            outer = test;
        }
        
        public void runTest() {
            CommandOptionParser parser = new CommandOptionParser();
            
            try {
                parser.setStrict(true);
                ConfirmOptionTestHandler handler = outer.new ConfirmOptionTestHandler();
                handler.addOptionNames(new String[] {"b"});
                parser.addHandler(handler);
            }
            catch (Exception e) {
                fail("Test Failed to Build Parser Correctly " + e.getMessage());
            }
            
            try {
                parser.process(new String[] {"-b"});
            }
            catch (Exception e) {
                fail("Option -b was not correctly fed to handler");
            }
            
            // Set only when process throws, so true here means "-c", which no handler claims, was
            // rejected as required.
            boolean no_exception = false;
            try {
                parser.process(new String[] {"-c"});
            }
            catch (Exception e) {
                //If we get here then we are good, as we were supposed to.
                no_exception = true;
            }
            
            if (!no_exception) {
                fail("Parser Sent an option to a handler that shouldn't have got it.");
            }
        }
    }
    
    /**
     * Declares one argument, and handle keeps args[1], the value that follows the name in args[0].
     */
    public class ConCatTestHandler extends AbstractOptionHandler {
        
        public String received_arg = null;
        
        public int numArgs() {
            return 1;
        }
        
        public void handle(CommandOptionParser parser, String[] args) {
            received_arg = args[1];
        }
        
        public String getReceivedArg() {
            return received_arg;
        }
    }
    
    /**
     * Stores args.length - 1 because args[0] is the option name; {"b","one"} gives 1.
     */
    public class ArgumentTestHandler extends AbstractOptionHandler {
        
        int num_args = 0;
        
        int received_args = 0;
        
        public ArgumentTestHandler(int num_args) {
            this.num_args = num_args;
        }
        
        public int numArgs() {
            return this.num_args;
        }
        
        public void handle(CommandOptionParser parser, String[] args) {
            this.received_args = args.length - 1;
        }
        
        public int getReceivedArgs() {
            return this.received_args;
        }
    }
    
    public class BasicTestHandler extends AbstractOptionHandler {

        int option_count = 0;

        public void handle(CommandOptionParser parser, String[] args) {
            option_count++;
        }
        
        public int getOptionCount() {
            return this.option_count;
        }

    }
    
    public static class GeometryTestImpl extends TestCase {
        String[] test_options = null;
        int[] expected = null;
        boolean should_fail = false;
        private final CommandOptionParserTest outer;
        
        public GeometryTestImpl(CommandOptionParserTest test, String description, String[] options, int[] expected, boolean should_fail) {
            super(description);
            outer = test;
            this.test_options = options;
            this.expected = expected;
            this.should_fail = should_fail;
        }
        
        public void runTest() {
            CommandOptionParser parser = new CommandOptionParser();
            
            try {
                parser.setStrict(true);
                GeometryOptionHandler handler = new GeometryOptionHandler();
                parser.addHandler(handler);
                parser.process(test_options);
                
                // Despite its name, failed becomes true only when the handler is configured and
                // all four values match, so it marks a correct parse. A should_fail case passes if
                // process throws or any value differs; the fourth geometry case relies on width
                // 100 not matching the expected 200.
                boolean failed = false;
                // expected is indexed only after isConfigured() returns true, so the empty array
                // of the malformed case is read only if the handler got configured.
                if (handler.isConfigured() &&  expected[0] == handler.getWidth() ) {
                    if ( expected[1] == handler.getHeight() ) {
                        if ( expected[2] == handler.getXPosition() ) {
                            if ( expected[3] == handler.getYPosition() ) {
                                failed = true;
                            }
                        }
                    }
                }
                
                if (!should_fail && !failed) {
                    fail("Failed to Correctly Parse Geometry Options");
                }
                
                if (failed && should_fail) {
                    fail("This Test Should have had an exception, but didn't");
                }
            }
            catch (CommandOptionException e) {
                if (!should_fail) {
                    fail("An Exception occured: " + e.getMessage());
                }
            }
        }
    }
    
    public static class ConCatTestImpl extends TestCase {
        String[] test_options = null;
        String[] valid_names = null;
        boolean should_fail = false;
        String expected_arg = null;
        private final CommandOptionParserTest outer;
        
        public ConCatTestImpl(CommandOptionParserTest test, String description, String[] options, String[] valid_options, String expected_arg, boolean should_fail) {
            super(description);
            outer = test;
            this.test_options = options;
            this.valid_names = valid_options;
            this.expected_arg = expected_arg;
            this.should_fail = should_fail;
        }
        
        public void runTest() {
            CommandOptionParser parser = new CommandOptionParser();
            try {
                parser.setStrict(true);
                ConCatTestHandler handler = outer.new ConCatTestHandler();
                handler.addOptionNames(valid_names);
                parser.addHandler(handler);
                parser.process(test_options);
                
                String received_arg = handler.getReceivedArg();
                // As in the geometry test, failed is true when the handler received exactly
                // expected_arg; a null from a handler that was never called counts as no match.
                boolean failed = received_arg != null &&  received_arg.equals(expected_arg);
                
                if ( !should_fail && !failed ) {
                    fail("Expected Argument: " + expected_arg + " but received: " + received_arg);
                }
                if ( failed && should_fail ) {
                    fail("This Test Should have had an exception, but didn't");
                }
            }
            catch (CommandOptionException e) {
                if (!should_fail) {
                    fail("An Exception occured: " + e.getMessage());
                }
            }
        }
    }
    
    public static class ArgumentTestImpl extends TestCase {
        
        String[] test_options = null;
        String[] valid_names = null;
        int num_args = 0;
        boolean should_fail = false;
        private final CommandOptionParserTest outer;
        
        public ArgumentTestImpl(CommandOptionParserTest test, String description, String[] options, String[] valid_options, int num_args, boolean should_fail) {
            super(description);
            outer = test;
            this.test_options = options;
            this.valid_names = valid_options;
            this.num_args = num_args;
            this.should_fail = should_fail;
        }
        
        public void runTest() {
            CommandOptionParser parser = new CommandOptionParser();
            try {
                // Unlike the strict tests, this case never calls setStrict, so the parser runs in
                // its default mode.
                ArgumentTestHandler handler = outer.new ArgumentTestHandler(num_args);
                handler.addOptionNames(valid_names);
                parser.addHandler(handler);
                parser.process(test_options);
                
                // fail throws AssertionFailedError, which the CommandOptionException catch below
                // does not intercept, so these failures reach the runner.
                if (handler.getReceivedArgs() != num_args) {
                    fail("Did not receive correct number of arguments. Received: " + handler.getReceivedArgs() + " Expected: " + num_args);
                }
                
                if (should_fail) {
                    fail("This Test Should have had an exception, but didn't");
                }
            }
            catch (CommandOptionException e) {
                if (!should_fail) {
                    fail("An Exception occured: " + e.getMessage());
                }
            }
        }
    }
    
    
    public static class StrictParserTestImpl extends TestCase {
   
        String[] test_options = null;
        String[] valid_names = null;
        boolean exception_expected = false;
        private final CommandOptionParserTest outer;
        
        public StrictParserTestImpl(CommandOptionParserTest test, String description, String[] test_options, String[] valid_names, boolean exception_expected) {
            super(description);
            outer = test;
            this.test_options = test_options;
            this.valid_names = valid_names;
            this.exception_expected = exception_expected;
        }
        
        public void runTest() {
            CommandOptionParser parser = new CommandOptionParser();
            
            try {
                parser.setStrict(true);
                BasicTestHandler handler = outer.new BasicTestHandler();
                handler.addOptionNames(valid_names);
                parser.addHandler(handler);
                parser.process(test_options);
            }
            catch (CommandOptionException e) {
                if (!exception_expected) {
                    fail("An Exception " + e + " occured in a strict test while" 
                       + " no exception was expected");
                }
            }
        }
    }
    
    public static class CommandOptionParserTestImpl extends TestCase {
        
        String[] test_options = null;
        String[] valid_names = null;
        int should_see = 0;
        private final CommandOptionParserTest outer;
        
        /**
         * Constructs a CommandOptionParserTestImpl instance.
         * 
         * @param test The enclosing test suite.
         * @param name The name of the test case.
         * @param test_options The command line options to process.
         * @param valid_names The names of the types of options that should be
         * processed without throwing exceptions.
         * @param should_see The number of options that should be processed.
         */
        public CommandOptionParserTestImpl(
            CommandOptionParserTest test,
            String name,
            String[] test_options,
            String[] valid_names,
            int should_see) {
            super(name);
            outer = test;
            this.test_options = test_options;
            this.valid_names = valid_names;
            this.should_see = should_see;
        }
        
        public void runTest() {
            CommandOptionParser parser = new CommandOptionParser();
            try {
                BasicTestHandler handler = outer.new BasicTestHandler();
                handler.addOptionNames(valid_names);
                parser.addHandler(handler);
                parser.process(test_options);
                
                if (handler.getOptionCount() != should_see) {
                    fail("Did not process correct number of options. was " + handler.getOptionCount() + " should be " + should_see + ".");
                }
            }
            catch (CommandOptionException e) {
                fail("An Exception occured: " + e.getMessage());
            }
        }
    }
}
