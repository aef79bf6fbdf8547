package enginestandin;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.measure.IncommensurableException;
import javax.measure.MetricPrefix;
import javax.measure.UnconvertibleException;
import javax.measure.Unit;
import javax.measure.UnitConverter;

import systems.uom.common.USCustomary;
import tech.units.indriya.function.RationalNumber;

/**
 * Part of the math engine stand-in (see EngineStandIn): the unit converter, a plain stand-in for
 * the engine's Units package, which hands the conversions to the units of measurement packages
 * (javax.measure with indriya and systems-common). Its table holds a few dimensions (length, mass,
 * time, temperature) with their common units. print(Units:-Converter:-GetConverter()) prints, as
 * one tab-separated string, the 1-based index of the default dimension and the dimensions;
 * print(Units:-Converter:-GetConverter("dimension")) the 1-based indexes of the default from and
 * to units and then, for each unit, its label and its symbol. convert(v, 'units', from, to) is
 * the value of v in the unit to (temperatures as differences, without their offsets) and
 * convert(v, 'temperature', from, to) the absolute temperature (with the offsets); the units are
 * named by symbol or name. A statement's conversions are put in as their values, and the
 * statement is evaluated. An exact value gives an exact result, a decimal a decimal; a value that
 * is no number leaves the statement as before (see Names), an unknown unit or units of two
 * dimensions give an error.
 */
final class Units {
    private static final String CONVERTER = "Units:-Converter:-GetConverter";
    private static final Pattern CONVERT = Pattern.compile("\\bconvert\\s*\\(");
    /** The dimension the converter shows first, 1-based. */
    private static final int DEFAULT_DIMENSION = 1;

    /** One unit of the table: its name, its symbol and the served unit. */
    private static final class Entry {
        final String name;
        final String symbol;
        final Unit<?> unit;

        Entry(String name, String symbol, Unit<?> unit) {
            this.name = name;
            this.symbol = symbol;
            this.unit = unit;
        }
    }

    /** A dimension's units and its default from and to units, 1-based. */
    private static final class Dimension {
        final List<Entry> units = new ArrayList<>();
        final int from;
        final int to;

        Dimension(int from, int to) {
            this.from = from;
            this.to = to;
        }

        Dimension add(String name, String symbol, Unit<?> unit) {
            units.add(new Entry(name, symbol, unit));
            return this;
        }
    }

    private static final Map<String, Dimension> TABLE = new LinkedHashMap<>();

    static {
        TABLE.put("length", new Dimension(1, 6)
            .add("metre", "m", tech.units.indriya.unit.Units.METRE)
            .add("kilometre", "km", MetricPrefix.KILO(tech.units.indriya.unit.Units.METRE))
            .add("centimetre", "cm", MetricPrefix.CENTI(tech.units.indriya.unit.Units.METRE))
            .add("millimetre", "mm", MetricPrefix.MILLI(tech.units.indriya.unit.Units.METRE))
            .add("inch", "in", USCustomary.INCH)
            .add("foot", "ft", USCustomary.FOOT)
            .add("yard", "yd", USCustomary.YARD)
            .add("mile", "mi", USCustomary.MILE));
        TABLE.put("mass", new Dimension(1, 3)
            .add("kilogram", "kg", tech.units.indriya.unit.Units.KILOGRAM)
            .add("gram", "g", tech.units.indriya.unit.Units.GRAM)
            .add("pound", "lb", USCustomary.POUND)
            .add("ounce", "oz", USCustomary.OUNCE));
        TABLE.put("time", new Dimension(1, 2)
            .add("second", "s", tech.units.indriya.unit.Units.SECOND)
            .add("minute", "min", tech.units.indriya.unit.Units.MINUTE)
            .add("hour", "h", tech.units.indriya.unit.Units.HOUR)
            .add("day", "d", tech.units.indriya.unit.Units.DAY));
        TABLE.put("temperature", new Dimension(2, 3)
            .add("kelvin", "K", tech.units.indriya.unit.Units.KELVIN)
            .add("degree Celsius", "degC", tech.units.indriya.unit.Units.CELSIUS)
            .add("degree Fahrenheit", "degF", USCustomary.FAHRENHEIT)
            .add("degree Rankine", "degR", USCustomary.RANKINE));
    }

    private Units() {
    }

    /**
     * The answers to a statement, or null when it is no converter query and has no conversion, or
     * a conversion of a value that is no number.
     */
    static List<Arithmetic.Outcome> answer(String statement) {
        List<String> printed = Names.call(statement, "print");
        List<String> query = printed != null && printed.size() == 1 ? Names.call(printed.get(0), CONVERTER) : null;
        if (query != null) {
            return List.of(query.isEmpty() ? dimensions() : units(unquoted(query.get(0))));
        }
        // each conversion's value put in its place
        StringBuilder sb = new StringBuilder();
        int done = 0;
        boolean converted = false;
        Matcher call = CONVERT.matcher(statement);
        while (call.find(done)) {
            int open = call.end() - 1;
            int close = Maplets.matching(statement, open);
            if (statement.startsWith(":-", call.start() - 2) || close >= statement.length()) {
                sb.append(statement, done, open + 1);
                done = open + 1;
                continue;
            }
            String value;
            try {
                value = converted(Names.call(statement.substring(call.start(), close + 1), "convert"));
            } catch (IllegalArgumentException e) {
                return List.of(Arithmetic.error(BigInteger.ZERO, e.getMessage(), null));
            }
            if (value == null) {
                return null; // no number (yet): names may still be put in
            }
            sb.append(statement, done, call.start()).append('(').append(value).append(')');
            done = close + 1;
            converted = true;
        }
        if (!converted) {
            return null;
        }
        return Arithmetic.answer(sb.append(statement.substring(done)).toString(), false, false);
    }

    /**
     * The value of convert(v, 'units' | 'temperature', from, to) as 1-D arithmetic, or null when
     * it is no such conversion or v is no number. An unknown unit, units of two dimensions or
     * broken arithmetic in v throw IllegalArgumentException with the error's text.
     */
    private static String converted(List<String> args) {
        if (args.size() != 4) {
            return null;
        }
        String kind = unquoted(args.get(1));
        if (!kind.equals("units") && !kind.equals("temperature")) {
            return null;
        }
        String value = Arithmetic.value(args.get(0));
        if (value == null) {
            return null;
        }
        Entry from = entry(unquoted(args.get(2)));
        Entry to = entry(unquoted(args.get(3)));
        if (from == null || to == null) {
            throw new IllegalArgumentException("unknown unit `" + unquoted(args.get(from == null ? 2 : 3)) + "`");
        }
        UnitConverter converter;
        try {
            converter = from.unit.getConverterToAny(to.unit);
        } catch (IncommensurableException | UnconvertibleException e) {
            throw new IllegalArgumentException(
                "cannot convert " + from.symbol + " to " + to.symbol + ": they measure different dimensions");
        }
        RationalNumber converted = rational(converter.convert(number(value)));
        if (kind.equals("units")) {
            // a difference: the converted zero (an offset) taken off
            converted = converted.subtract(rational(converter.convert(BigInteger.ZERO)));
        }
        String result = converted.isInteger() ? converted.getDividend().toString()
            : converted.getDividend() + "/" + converted.getDivisor();
        // a decimal value gives a decimal result, as the stand-in's arithmetic gives it for a product with 1.0
        return value.contains(".") ? "(" + result + ")*1.0" : result;
    }

    /** The PRINT of the default dimension's index and the dimensions. */
    private static Arithmetic.Outcome dimensions() {
        StringBuilder sb = new StringBuilder().append(DEFAULT_DIMENSION);
        for (String dimension : TABLE.keySet()) {
            sb.append('\t').append(dimension);
        }
        return printed(sb.toString());
    }

    /** The PRINT of a dimension's default from and to indexes and its units' labels and symbols. */
    private static Arithmetic.Outcome units(String dimension) {
        Dimension d = TABLE.get(dimension);
        if (d == null) {
            return Arithmetic.error(BigInteger.ZERO, "unknown dimension `%1`", dimension);
        }
        StringBuilder sb = new StringBuilder().append(d.from).append('\t').append(d.to);
        for (Entry e : d.units) {
            sb.append('\t').append(e.name).append(" (").append(e.symbol).append(')');
            sb.append('\t').append(e.symbol);
        }
        return printed(sb.toString());
    }

    private static Arithmetic.Outcome printed(String text) {
        StringBuilder sb = new StringBuilder();
        Dotm.string(sb, text);
        return new Arithmetic.Outcome("PRINT", Dotm.expseq(sb.toString()));
    }

    /** The unit with this symbol or name, or null. */
    private static Entry entry(String unit) {
        for (Dimension d : TABLE.values()) {
            for (Entry e : d.units) {
                if (e.symbol.equals(unit) || e.name.equals(unit)) {
                    return e;
                }
            }
        }
        return null;
    }

    /** An argument without its quotes ('...', `...` or "...") and a leading ':-'. */
    private static String unquoted(String arg) {
        String s = arg.trim();
        if (s.length() >= 2 && "'`\"".indexOf(s.charAt(0)) >= 0 && s.charAt(s.length() - 1) == s.charAt(0)) {
            s = s.substring(1, s.length() - 1).trim();
        }
        return s.startsWith(":-") ? s.substring(2) : s;
    }

    /** The stand-in's 1-D value (an integer, num/den or a decimal) as a number for the converters. */
    private static Number number(String value) {
        if (value.contains(".")) {
            return new BigDecimal(value);
        }
        int slash = value.indexOf('/');
        return slash < 0 ? new BigInteger(value)
            : RationalNumber.of(new BigInteger(value.substring(0, slash)), new BigInteger(value.substring(slash + 1)));
    }

    /** A converted number as an exact fraction. */
    private static RationalNumber rational(Number n) {
        return n instanceof RationalNumber ? (RationalNumber) n : RationalNumber.of(new BigDecimal(n.toString()));
    }
}
