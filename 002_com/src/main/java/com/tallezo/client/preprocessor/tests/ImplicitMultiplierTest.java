/*
 * Builds a JUnit 3 suite from pairs of input and expected strings in TESTS, adding one test case
 * per pair. Each case checks that ImplicitMultiplierTool.modifyForImplicitMultiplication returns
 * exactly the expected text for its input.
 */
package com.tallezo.client.preprocessor.tests;

import com.tallezo.client.preprocessor.ImplicitMultiplierTool;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class ImplicitMultiplierTest extends TestSuite {

    /**
     * Entries are read two at a time: the even index is the input and the next one its expected
     * output, so the array length must stay even. For example, "a b" expects "a* b", with the star
     * placed right after the first token and the space kept, while "'a'   'b'" stays unchanged.
     */
    private static final String[] TESTS = {
        "2a", "2*a",
        "2e3", "2e3",
        "123 * 456", "123 * 456",
        "2e", "2e",
        "2ef", "2*ef",
        "a b", "a* b",
        "a * b", "a * b",
        "a*b", "a*b",
        "`a`   `b`", "`a`*   `b`",
        "'a'   'b'", "'a'   'b'",
        " a    b", " a*    b",
        "2a1b", "2*a1b",
        "a214b", "a214b",
        "", "",
        "a", "a",
        "12345", "12345",
        "1 sin(x)", "1* sin(x)",
        "a sin(x)", "a* sin(x)",
        "sin(x) + 1", "sin(x) + 1",
        "for i to 10 do", "for i to 10 do",
        "int(sin(x) + 1, x);", "int(sin(x) + 1, x);",
        "int(sin(x) + 1, x=0..1);", "int(sin(x) + 1, x=0..1);",
        "..", "..",
        "3..4", "3..4",
        "a=1..2", "a=1..2",
        "a=1 .. 2", "a=1 .. 2",
        "a=b+c2.1", "a=b+c2.1",
        "a = b + c 2.1", "a = b + c* 2.1",
        "c2.1", "c2.1",
        "2.1c", "2.1*c",
        "2.4 6.7", "2.4* 6.7",
        "1+2", "1+2",
        "1 + 2", "1 + 2",
        "a+b", "a+b",
        "3.9 d", "3.9* d",
        "\"a string\"", "\"a string\"",
        "\"a long string\"", "\"a long string\"",
        "'a name'", "'a name'",
        "'a long name'", "'a long name'",
        "'a long name' 'b'", "'a long name' 'b'",
        "`a long name` `b`", "`a long name`* `b`",
        "a, '...', c", "a, '...', c",
        "a, `...`, c", "a, `...`, c",
        "a, b, c", "a, b, c",
        "int(sqrt(1+sin(x)),x = 0 .. beta/2);", "int(sqrt(1+sin(x)),x = 0 .. beta/2);",
        "plot( sin, 1 .. 3 );", "plot( sin, 1 .. 3 );",
        "2 e 3", "2* e* 3",
        "int(sin(x),x=a..b);", "int(sin(x),x=a..b);",
        "[a..b,b..c,c..d];", "[a..b,b..c,c..d];",       // contains ..
        "a b+x `/` y - I;", "a* b+x* `/`* y - I;",    // contains infix operator
        "proc()\n" +
        " <<1,2,3>|<3,4,5>>;\n" +
        "# a thing\n" +
        "end proc;",
        "proc()\n" +
        " <<1,2,3>|<3,4,5>>;\n" +
        "# a thing\n" +
        "end proc;"

    };

    public ImplicitMultiplierTest() {
        this("ImplicitMultiplierTool Test");
    }
    
    public ImplicitMultiplierTest(String name) {
        super(name);
        // Stepping by 2 reads each pair; an odd-length TESTS array would make TESTS[i+1] throw
        // while the suite is being built. Each case is named "Test-" plus its input.
        for(int i = 0; i < TESTS.length; i+=2) {
            this.addTest(new TestImpl(this, new StringBuffer().append("Test-").append(TESTS[i]).toString(), TESTS[i], TESTS[i+1]));
         }
    }

    /**
     * JUnit 3 runners look for this static suite() method and run every pair added by the
     * constructor.
     */
    public static Test suite() {
        return new ImplicitMultiplierTest();
    }

    public static class TestImpl extends TestCase {
        String input;
        String expected;
        private final ImplicitMultiplierTest owner;

        public TestImpl(ImplicitMultiplierTest owner, String name, String input, String expected) {
            super(name);
            this.owner = owner;
            this.input = input;
            this.expected = expected;
        }

        /**
         * Overriding runTest makes TestCase run this body directly instead of looking up a method
         * from the test's name, which here is "Test-" plus the input text.
         */
        public void runTest() {
            Assert.assertEquals(this.expected, ImplicitMultiplierTool.modifyForImplicitMultiplication(this.input));
        }
    }

}
