package com.tallezo.worksheet.help.mathdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.client.dag.DagBuilder;

import java.io.File;

import org.junit.After;
import org.junit.Test;

/**
 * The connection through which both help database generators and both dictionary parsers have the
 * engine stand-in of the checkout (../stubs/bin/mserver) evaluate the commands of their topics: each
 * answer comes to the request that asked, from the first request after the start-up on.
 */
public class WmiHelpGeneratorClientConectionTest {
    private static final String BIN_PATH = "maple.bin.path";

    private final String savedBinPath = System.getProperty(BIN_PATH);

    @After
    public void finishAndRestore() {
        WmiHelpGeneratorClientConection.finish();
        if (savedBinPath == null) {
            System.clearProperty(BIN_PATH);
        } else {
            System.setProperty(BIN_PATH, savedBinPath);
        }
    }

    private static String evaluate(String command) {
        assertTrue(command, WmiHelpGeneratorClientConection.evaluateInKernel(command, 41));
        StringBuffer value = new StringBuffer();
        DagBuilder.linePrint(value, WmiHelpGeneratorClientConection.getTransferObject().resultEvent.getDag());
        return value.toString();
    }

    @Test(timeout = 90000)
    public void answersEachRequestWithItsOwnValue() throws Exception {
        System.setProperty(BIN_PATH, new File("../stubs/bin").getCanonicalPath());
        WmiHelpGeneratorClientConection.initialize(new String[] {"dotmwdir=mw", "dotidir=i", "hdb=dict.help"});
        assertEquals("3", evaluate("1+2"));
        assertEquals("256", evaluate("2^8"));
        assertEquals("15", evaluate("(1+2)*5"));
    }
}
