package com.tallezo.util.commandlineoptions;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This OptionsHandler parses the geometry string used to preset
 * the size and location of a window.
 * The specification may follow the option as a separate argument
 * or be concatenated to it.
 * 
 * Geometry is given in the X11 form
 * <code> 800x600+10+10 </code>
 * where a '+' offset is measured from the top-left of the screen
 * and a '-' offset from the bottom-right.
 */
public class GeometryOptionHandler extends AbstractOptionHandler  {
    private int specifiedWidth = 0;
    private int specifiedHeight = 0;
    private int specifiedXPosition = 0;
    private int specifiedYPosition = 0;

    private boolean wasSet;

    public static final String GEOMETRY_OPTION = "geometry";
    /**
     * This is a hack. If a user specifies -geometry 
     * (that is with a space separating the argument), the 
     * GeometryOptionHandler will automatically know to take the first symbol
     * following the argument as the geometry specification.
     * If the arguments are concatenated ("-geometry800x600+10+10"),
     * the parser passes the option text without its first character,
     * so this prefix has to be stripped to find where the
     * specification starts.
     */
    public static final String CONCATENATION_CLEANING_SPEC = "eometry";

    /**
     * The groups are width, height, x sign, x offset, y sign and y offset. An offset may itself
     * carry a minus, as in "800x600+-5+10".
     */
    public static final String GEOMETRY_REGEX = "(\\d+)x(\\d+)([\\+-])(-?\\d+)([\\+-])(-?\\d+)";

    public GeometryOptionHandler() {
        addOptionNames(new String[]{GEOMETRY_OPTION});
    }


    public void handle(CommandOptionParser optionsBuilder, String[] args) throws CommandOptionException {
        try {
            wasSet = false;
            String pattern = cleanSpecification(args[1]);
            Pattern p = Pattern.compile(GEOMETRY_REGEX);
            Matcher m;
            m = p.matcher(pattern);
            // A specification that does not match is ignored. wasSet stays false, and values from
            // an earlier call are kept.
            if (m.matches()){
                String width = m.group(1);
                String height = m.group(2);
                String flipX = m.group(3);
                String xPos = m.group(4);
                String flipY = m.group(5);
                String yPos = m.group(6);

                // A number too large for an int throws here and is reported as a
                // CommandOptionException.
                specifiedWidth = Integer.parseInt(width);
                specifiedHeight = Integer.parseInt(height);
                specifiedXPosition = Integer.parseInt(xPos);
                specifiedYPosition = Integer.parseInt(yPos);

                // The screen size is read even when both offsets are '+'. In a headless
                // environment this throws and is reported as a format problem.
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

                // A '-' offset counts from the right edge. For a 1920-wide screen, width 800 and
                // offset 10, x = 1920 - 800 - 10 = 1110.
                if (flipX.equals("-")){
                    specifiedXPosition = ((int)screenSize.getWidth()) - specifiedWidth - specifiedXPosition;
                }
                if (flipY.equals("-")){
                    specifiedYPosition = ((int)screenSize.getHeight()) - specifiedHeight - specifiedYPosition;
                }
                wasSet = true;
            }
        } catch (Exception e) {
            // The message shows args[0], the option name, not the specification.
            throw new CommandOptionException("Problem with format of geometry specification (" + cleanSpecification(args[0]) + ")");
        }
    }


    private String cleanSpecification(String text) {
        if (text.startsWith(CONCATENATION_CLEANING_SPEC)){
            text = text.substring(CONCATENATION_CLEANING_SPEC.length());
        }
        return text;
    }


    /**
     * Overrides the base rule that requires one-character names, which "geometry" would fail.
     */
    public boolean isConcatenationAllowed(){
        return true;
    }

    public int numArgs() {
        // this is 1, and not 3, for instance, because we will
        // handle the parsing of the String that creates X11
        // type geometry (with all the sigils).
        // This saves the parser from having to know about the
        // X11 format of this
        return 1;
    }

    
    public boolean isConfigured(){
        return wasSet;
    }


    public int getWidth(){
        return specifiedWidth;
    }


    public int getHeight(){
        return specifiedHeight;
    }


    public int getXPosition(){
        return specifiedXPosition;
    }


    public int getYPosition(){
        return specifiedYPosition;
    }
}
