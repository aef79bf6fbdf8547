/*
 * Parses a window geometry of the form WIDTHxHEIGHT with a signed X and Y offset, such as
 * "800x600+10-20", and keeps the resulting size and screen position for later reads through the
 * getters. CommandOptionParser calls handle with the matched option name in args[0] and the
 * specification in args[1]. The specification can come either from the next command-line entry or
 * from text joined onto the option itself. isConfigured reports whether the most recent handle
 * call produced values.
 */
package com.tallezo.util.commandlineoptions;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeometryOptionHandler extends AbstractOptionHandler {

    private int specifiedWidth = 0;
    private int specifiedHeight = 0;
    private int specifiedXPosition = 0;
    private int specifiedYPosition = 0;
    private boolean wasSet = false;

    public final static String GEOMETRY_OPTION = "geometry";
    public final static String CONCATENATION_CLEANING_SPEC = "eometry";
    public final static String GEOMETRY_REGEX = "(\\d+)x(\\d+)([\\+-])(-?\\d+)([\\+-])(-?\\d+)";


    public GeometryOptionHandler() {
        super();
        String[] name = {
            GEOMETRY_OPTION
        };
        addOptionNames(name);
    }


    public void handle(CommandOptionParser parser, String[] args) throws CommandOptionException {
        try {
            // Reset first so a specification that does not match the pattern, or fails to parse,
            // leaves isConfigured false.
            this.wasSet = false;

            // When concatenated, "-geometry800x600+0+0" reaches here as "eometry800x600+0+0",
            // because the parser drops only the first character of the option text. So the
            // leftover "eometry" is stripped.
            String spec = cleanSpecification(args[1]);
            Matcher matcher = Pattern.compile(GEOMETRY_REGEX).matcher(spec);
            if (matcher.matches()) {
                String width = matcher.group(1);
                String height = matcher.group(2);
                String xSign = matcher.group(3);
                String xPosition = matcher.group(4);
                String ySign = matcher.group(5);
                String yPosition = matcher.group(6);

                this.specifiedWidth = Integer.parseInt(width);
                this.specifiedHeight = Integer.parseInt(height);
                this.specifiedXPosition = Integer.parseInt(xPosition);
                this.specifiedYPosition = Integer.parseInt(yPosition);

                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                if (xSign.equals("-")) {
                    // A '-' sign measures from the right edge, so with a screen 1920 wide,
                    // "800x600-10+20" gives x = 1920 - 800 - 10 = 1110.
                    this.specifiedXPosition = (int)screenSize.getWidth() - this.specifiedWidth - this.specifiedXPosition;
                }

                if (ySign.equals("-")) {
                    this.specifiedYPosition = (int)screenSize.getHeight() - this.specifiedHeight - this.specifiedYPosition;
                }

                this.wasSet = true;
            }
        } catch (Exception ex) {
            // Number overflow or any failure to read the screen size ends up here.
            throw new CommandOptionException("Problem with format of geometry specification (" + cleanSpecification(args[0]) + ")");
        }
    }


    private String cleanSpecification(String spec) {
        if (spec.startsWith(CONCATENATION_CLEANING_SPEC)) {
            spec = spec.substring(CONCATENATION_CLEANING_SPEC.length());
        }

        return spec;
    }

    
    /**
     * This method always returns true.
     */
    public boolean isConcatenationAllowed() {
        // Being true places this handler among the parser's concatenators, so the joined form is
        // found by prefix matching.
        return true;
    }


    /**
     * In the separate form "-geometry 800x600+0+0", the parser takes the next entry as args[1].
     */
    public int numArgs() {
        return 1;
    }


    public boolean isConfigured() {
        return this.wasSet;
    }


    public int getWidth() {
        return this.specifiedWidth;
    }


    public int getHeight() {
        return this.specifiedHeight;
    }


    public int getXPosition() {
        return this.specifiedXPosition;
    }


    public int getYPosition() {
        return this.specifiedYPosition;
    }
}
