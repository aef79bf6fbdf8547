/*
 * Calls the private static getCommandArray of WmiUrlBrowser by reflection and checks how a browser
 * command template is split into arguments, with %1 taking the address.
 */
package com.tallezo.worksheet.controller.file;

import static org.junit.Assert.assertArrayEquals;

import java.lang.reflect.Method;

import org.junit.Test;

public class WmiUrlBrowserTest {
    private static String[] commandArray(String command, String url) throws Exception {
        Method m = WmiUrlBrowser.class.getDeclaredMethod("getCommandArray", String.class, String.class);
        m.setAccessible(true);
        return (String[]) m.invoke(null, command, url);
    }

    @Test
    public void aQuotedBrowserPathWithSpacesStaysOneArgument() throws Exception {
        // The quoted path holds spaces but stays one element with its quotes removed, and the
        // quoted "%1" becomes the address alone.
        assertArrayEquals(new String[] {"/opt/My Browser/browser", "-url", "http://x.org/"},
                commandArray("\"/opt/My Browser/browser\" -url \"%1\"", "http://x.org/"));
    }
}
