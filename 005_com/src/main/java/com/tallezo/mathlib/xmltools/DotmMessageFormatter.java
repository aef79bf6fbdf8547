package com.tallezo.mathlib.xmltools;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.apache.xerces.util.MessageFormatter;

/**
 * This class provides an implementation of the MessageFormatter interface for the Maple Environment. Message
 * arguments are Dags, which are printed in line form before being substituted.
 *
 */
public class DotmMessageFormatter implements MessageFormatter {

    public static final String DOTM_DOMAIN = "http://www.tallezo.com/dotm";

    /*
     * This class contains an instance cache of the resource bundle. It is
     * reloaded whenever a different locale is passed to the format method.
     */
    private Locale fLocale = null;
    private ResourceBundle fResourceBundle = null;

    /**
     * Formats a message with the specified locale, key, and replacement
     * parameters. This method returns the message specified by the key
     * parameter, formatted according to the locale and replacement
     * parameters.
     *
     * @exception MissingResourceException Thrown if the message key
     *                                     cannot be found.
     *
     * @param locale The locale of the message.
     * @param key The message key.
     * @param args The replacement data.
     *
     * @return The formatted message string.
     *
     */
    public String formatMessage(Locale locale, String key, Object[] args)
        throws MissingResourceException {

        // Locales are compared by reference, so an equal but distinct Locale object reloads the
        // bundle. A null locale keeps the cached bundle, or loads the default-locale bundle if
        // none is cached.
        if (fResourceBundle == null || locale != fLocale) {
            if (locale != null) {
                fResourceBundle = PropertyResourceBundle.getBundle("com.tallezo.mathlib.xmltools.data.Messages", locale);
                fLocale = locale;
            }
            if (fResourceBundle == null) {
                fResourceBundle = PropertyResourceBundle.getBundle("com.tallezo.mathlib.xmltools.data.Messages");
            }
        }

        String message = null;

        try {
            // Look up the message for the key
            message = fResourceBundle.getString(key);

            // Replace any variable arguments in the message with the correct values passed in
            if (args != null) {
                try {
                    Object[] dataArgs = new Object[args.length];
                    for (int i = 0; i < args.length; i++) {
                        // Every argument must be a Dag. A cast or format failure is caught below
                        // and yields the FormatFailed text followed by the raw pattern.
                        dataArgs[i] = DagBuilder.lPrint((Dag)args[i]);
                    }
                    message = MessageFormat.format(message, dataArgs);
                } catch (Exception e) {
                    String formatFailedMessage = fResourceBundle.getString("FormatFailed");
                    message = formatFailedMessage + " " + fResourceBundle.getString(key);
                }
            }
        } catch (MissingResourceException e) {
            // This is a special case for messages. If the key itself is missing,
            // it is considered a distinct error case, and an exception is thrown.
            String badKeyMessage = fResourceBundle.getString("BadMessageKey");
            // The thrown exception carries the BadMessageKey text. If that key is missing too, the
            // lookup above throws instead.
            throw new MissingResourceException(key, badKeyMessage, key);
        }

        if (message == null) {
            message = key;
            if (args.length > 0) {
                StringBuffer str = new StringBuffer(message);
                str.append('?');
                for (int i = 0; i < args.length; i++) {
                    if (i > 0)
                        str.append('&');
                    str.append(String.valueOf(args[i]));
                }
                return message;
            }
        }
        return message;
    }
}
