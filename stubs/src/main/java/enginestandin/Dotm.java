package enginestandin;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Part of the math engine stand-in (see EngineStandIn): writes results in the ".m" text form that
 * the client's DAG factories read. Each DAG starts with one type character; integers carry a digit
 * count and their digits packed from the least significant end, names and strings a character
 * count and their characters, branches (expression sequences, lists) a short-integer length that
 * counts the header slot; an equation is its two sides, a function call its name and arguments.
 */
final class Dotm {
    private static final char INTNEG = '!';
    private static final char INTPOS = '"';
    private static final char RATIONAL = '#';
    private static final char FLOAT = '$';
    private static final char NAME = '%';
    private static final char STRING = 'Q';
    private static final char FUNCTION = '-';
    private static final char EQUATION = '/';
    private static final char EXPSEQ = '6';
    private static final char LIST = '7';
    private static final char NO_ATTRIBUTES = 'G';

    private Dotm() {
    }

    /** Short integer: '~' for a negative sign, one character for 0..57, else 4-bit groups. */
    static void shortInt(StringBuilder sb, int v) {
        if (v < 0) {
            sb.append('~');
            v = -v;
        }
        if (v < 58) {
            sb.append((char) (33 + v));
            return;
        }
        while (v != 0) {
            int lsd = v & 15;
            v >>= 4;
            sb.append((char) (v == 0 ? lsd + 107 : lsd + 91));
        }
    }

    /** Digits from the right, two in one character while their value is at most 79. */
    private static void digits(StringBuilder sb, String ds) {
        int left = ds.length();
        while (left > 0) {
            int low = ds.charAt(left - 1) - '0';
            if (left > 1) {
                int pair = (ds.charAt(left - 2) - '0') * 10 + low;
                if (pair <= 79) {
                    sb.append((char) (43 + pair));
                    left -= 2;
                    continue;
                }
            }
            sb.append((char) ('!' + low));
            left -= 1;
        }
    }

    static void integer(StringBuilder sb, BigInteger v) {
        String ds = v.abs().toString();
        sb.append(v.signum() < 0 ? INTNEG : INTPOS);
        shortInt(sb, ds.length());
        digits(sb, ds);
    }

    static void rational(StringBuilder sb, BigInteger num, BigInteger den) {
        sb.append(RATIONAL);
        integer(sb, num);
        integer(sb, den);
    }

    /** A float is its mantissa and its power-of-ten exponent, e.g. 2.50 is 250 and -2. */
    static void decimal(StringBuilder sb, BigDecimal v) {
        sb.append(FLOAT);
        integer(sb, v.unscaledValue());
        integer(sb, BigInteger.valueOf(-(long) v.scale()));
    }

    private static void chars(StringBuilder sb, String s) {
        shortInt(sb, s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch > ' ' && ch < 123) {
                sb.append(ch);
            } else if (ch == ' ') {
                sb.append('~');
            } else {
                sb.append('|');
                shortInt(sb, ch);
            }
        }
    }

    static void name(StringBuilder sb, String s) {
        sb.append(NAME);
        chars(sb, s);
        sb.append(NO_ATTRIBUTES);
    }

    static void string(StringBuilder sb, String s) {
        sb.append(STRING);
        chars(sb, s);
        sb.append(EXPSEQ);
        shortInt(sb, 1);
    }

    /** A call of the named function with already written arguments: a fixed branch, so no length. */
    static void function(StringBuilder sb, String function, String... arguments) {
        sb.append(FUNCTION);
        name(sb, function);
        sb.append(expseq(arguments));
    }

    /** An equation of two already written DAGs: a fixed branch, so no length. */
    static void equation(StringBuilder sb, String left, String right) {
        sb.append(EQUATION).append(left).append(right);
    }

    /** A list of already written DAGs: a branch like an expression sequence. */
    static void list(StringBuilder sb, String... parts) {
        sb.append(LIST);
        shortInt(sb, parts.length + 1);
        for (String p : parts) {
            sb.append(p);
        }
    }

    /** An expression sequence of already written DAGs. */
    static String expseq(String... parts) {
        StringBuilder sb = new StringBuilder();
        sb.append(EXPSEQ);
        shortInt(sb, parts.length + 1);
        for (String p : parts) {
            sb.append(p);
        }
        return sb.toString();
    }
}
