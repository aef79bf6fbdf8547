/*
 * Maps a URL to its local form by replacing the first install-directory token with the help
 * manager's installation path; null, or a URL without the token, gives null.
 */
package com.tallezo.worksheet.util;

import com.tallezo.mathdoc.util.WmiUrlBrowser;
import com.tallezo.worksheet.help.WmiHelpManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WmiWorksheetUrlBrowser extends WmiUrlBrowser {

    @Override
    protected String getLocalFormOfURL(String urlString) {
        String urlStringResult = null;
        
        if (urlString != null) {
            // Pattern.quote keeps the braces literal, and quoteReplacement stops backslashes or
            // dollar signs in the path from being read as replacement syntax.
            if(urlString.contains("{MAPLE_INSTALL_DIR}")) {
                urlStringResult = urlString.replaceFirst(
                    Pattern.quote("{MAPLE_INSTALL_DIR}"), 
                    Matcher.quoteReplacement(WmiHelpManager.getInstallationPath()));
            }
        }
        
        return urlStringResult;
    }

}
