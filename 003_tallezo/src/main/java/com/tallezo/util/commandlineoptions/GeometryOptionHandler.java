/*
 * Reads a window geometry such as 800x600-10+20: width, height, then signed x and y offsets. An
 * offset with a '-' sign is turned into a left or top offset using the screen size. The parser
 * calls parse with the key in opt[0] and the value in opt[1], and afterwards isValid and the
 * getters report the result.
 */
package com.tallezo.util.commandlineoptions;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles the command option to set the output window geometry.
 *
 */
public class GeometryOptionHandler extends AbstractOptionHandler {

    /**
     * Results of the last successful parse, in pixels; a later parse that fails or does not match
     * leaves them holding the earlier values.
     */
    private int width;
    private int height;
    private int xOffset;
    private int yOffset;
    private boolean valid;

    public GeometryOptionHandler() {
        width = 0;
        height = 0;
        xOffset = 0;
        yOffset = 0;
        valid = false;
        setOptionNames(new String[] { "geometry" });
    }

    public void parse(CommandOptionParser parser, String[] opt) throws CommandOptionException {

        try {
            // Reset first so that a value that does not match leaves isValid false; such a value
            // does not throw.
            valid = false;
            // When the value is joined to the key, as in -geometry800x600+0+0, the parser passes
            // "eometry800x600+0+0", and stripPrefix removes the rest of the name.
            final String geometryOption = stripPrefix(opt[1]);
            final String regexp = "(\\d+)x(\\d+)([\\+-])(-?\\d+)([\\+-])(-?\\d+)";

            Pattern pattern = Pattern.compile(regexp);
            Matcher matcher = pattern.matcher(geometryOption);

            if (matcher.matches()) {
                final String width = matcher.group(1);
                final String height = matcher.group(2);
                final String xSign = matcher.group(3);
                final String x = matcher.group(4);
                final String ySign = matcher.group(5);
                final String y = matcher.group(6);

                this.width = Integer.parseInt(width);
                this.height = Integer.parseInt(height);
                this.xOffset = Integer.parseInt(x);
                this.yOffset = Integer.parseInt(y);

                final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

                // a negative sign measures the offset from the right or bottom screen edge
                if (xSign.equals("-")) {
                    // For 800x600-10+20 on a screen 1920 pixels wide, xOffset = 1920 - 800 - 10 =
                    // 1110.
                    this.xOffset = (int)screenSize.getWidth() - this.width - this.xOffset;
                }
                if (ySign.equals("-")) {
                    this.yOffset = (int)screenSize.getHeight() - this.height - this.yOffset;
                }

                valid = true;
            }
        } catch (Exception e) {
            // Any exception, such as an int overflow in parseInt, is reported as a format error.
            throw new CommandOptionException("Problem with format of geometry specification (" + stripPrefix(opt[0]) + ")");
        }
    }

    private String stripPrefix(String opt) {
        if (opt.startsWith("eometry")) {
            return opt.substring("eometry".length());
        } else {
            return opt;
        }
    }

    public boolean isAbbreviatable() {
        return true;
    }

    public int getArgumentCount() {
        return 1;
    }

    public boolean isValid() {
        return valid;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

}
