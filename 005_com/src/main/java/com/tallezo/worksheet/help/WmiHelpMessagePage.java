/*
 * Builds the text of a warning page from two resource templates. It fills the title and message
 * into the page template and adds one hyperlink line per help key.
 */
package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.databaseworksheet.WmiMessagePage;
import com.tallezo.worksheet.help.dialog.WmiHelpDialog;

import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;

public class WmiHelpMessagePage extends WmiMessagePage
{
    private String message;
    private Set<WmiHelpKey> hyperlinks;

    public WmiHelpMessagePage(String title, String message, Set<WmiHelpKey> hyperlinks)
    {
        super(title);
        this.message = message;
        this.hyperlinks = hyperlinks;
    }

    protected void buildContents()
    {
        final String newline = System.getProperty("line.separator");
        WmiResourcePackage pkg = WmiHelpDialog.getResourceBundle();

        String template = pkg.getStringForKey("Warning_Template");
        String linkTemplate = pkg.getStringForKey("Hyperlink_Template");

        // quoteReplacement keeps any $ or backslash in the title or message literal, and
        // replaceFirst fills only the first placeholder.
        String fillin = template.replaceFirst("__title__", Matcher.quoteReplacement(title))
                .replaceFirst("__message__", Matcher.quoteReplacement(this.message));

        StringBuffer linklist = new StringBuffer();
        // With a null set, the hyperlinks placeholder is replaced by an empty string.
        if (hyperlinks != null)
        {
            Iterator<WmiHelpKey> hyperlinks = this.hyperlinks.iterator();
            while (hyperlinks.hasNext())
            {
                WmiHelpKey key = hyperlinks.next();

                // A dictionary key for the topic "plot" gives the target "Dictionary:plot" with
                // link text "plot"; any other key gives "Help:plot".
                String target = "Help:";
                if (key.isMathDictionaryEntry())
                {
                    target = "Dictionary:";
                }

                target += key.getTopicName();
                String text = key.getTopicName();

                linklist.append(new String(linkTemplate).replaceFirst("__target__", Matcher.quoteReplacement(target))
                        .replaceFirst("__text__", Matcher.quoteReplacement(text)));
                linklist.append(newline);
            }
        }

        this.contents = fillin.replaceFirst("__hyperlinks__", Matcher.quoteReplacement(linklist.toString()));
    }

}
