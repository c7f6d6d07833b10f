/*
 * Turns pattern text into a Joda-Time DateTimeFormatter. compile delegates to getCached, which
 * looks the pattern up in a shared concurrent map and, on a miss, builds a formatter with
 * parsePattern. parsePattern pulls tokens from nextToken, which splits the text into runs of one
 * repeated letter or into literal text; the two methods pass the current position back and forth
 * through a one-element int array. Year tokens peek at the token that follows them and use
 * isUnambiguousField to choose how many digits to accept, and an unknown letter rejects the whole
 * pattern with IllegalArgumentException.
 */
package app.format;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

/**
 * Compiles date-time pattern strings into DateTimeFormatter objects and memoizes them by pattern
 * text.
 */
public class PatternCache {
    /**
     * Shared by all callers and keyed on the raw pattern text, so two patterns that differ only in
     * quoting or spacing get separate entries.
     */
    private static final ConcurrentHashMap<String, DateTimeFormatter> CACHE = new ConcurrentHashMap<>();
    private static final AtomicReferenceArray<DateTimeFormatter> ARRAY_CACHE = new AtomicReferenceArray<>(25);

    /**
     * Rejects null or empty input before the lookup, since ConcurrentHashMap does not accept a
     * null key.
     */
    private static DateTimeFormatter getCached(String pattern) {
        if (pattern == null || pattern.length() == 0) {
            throw new IllegalArgumentException("Invalid pattern specification: Pattern is null or empty");
        }
        ConcurrentHashMap<String, DateTimeFormatter> cache = CACHE;
        DateTimeFormatter result = cache.get(pattern);
        // On a miss the formatter is built without any lock, so two threads may build the same
        // pattern at once; putIfAbsent below makes both of them return whichever instance was
        // stored first.
        if (result == null) {
            DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
            parsePattern(builder, pattern);
            result = builder.toFormatter();
            // The cache holds at most 500 patterns.
            if (cache.size() < 500) {
                // Once the map holds 500 entries, a new pattern is still compiled and returned but
                // is not stored, so it is rebuilt on every later call.
                DateTimeFormatter existing = cache.putIfAbsent(pattern, result);
                if (existing != null) {
                    result = existing;
                }
            }
        }
        return result;
    }

    public static DateTimeFormatter compile(String pattern) {
        return getCached(pattern);
    }

    /**
     * Returns true when a token starts with a numeric field letter, which forces a neighbouring
     * year to a fixed width. 'M' counts only at one or two letters, so "MM" is numeric but "MMM"
     * is month text. Literal tokens start with a quote and return false, for example "'-"; so do
     * empty tokens.
     */
    private static boolean isUnambiguousField(String excludeMonth) {
        int length = excludeMonth.length();
        if (length > 0) {
            switch (excludeMonth.charAt(0)) {
                case 'C':
                case 'D':
                case 'F':
                case 'H':
                case 'K':
                case 'S':
                case 'W':
                case 'Y':
                case 'c':
                case 'd':
                case 'e':
                case 'h':
                case 'k':
                case 'm':
                case 's':
                case 'w':
                case 'x':
                case 'y':
                    return true;
                case 'M':
                    return length <= 2;
            }
        }
        return false;
    }

    /**
     * Appends one builder element per token. i is passed to nextToken through indexRef and set
     * back to the token's last character, so the loop's i++ lands on the next token. For
     * "yyyy-MM", "yyyy" ends at 3, "'-" spans 4, and "MM" starts at 5.
     */
    private static void parsePattern(DateTimeFormatterBuilder builder, String pattern) {
        int length = pattern.length();
        int[] indexRef = new int[1];
        for (int i = 0; i < length; i++) {
            indexRef[0] = i;
            String token = nextToken(pattern, indexRef);
            i = indexRef[0];
            int tokenLen = token.length();
            if (tokenLen == 0) {
                break;
            }
            char c = token.charAt(0);
            switch (c) {
                case '\'':
                    // Strips the quote marker that nextToken puts at the front of each literal
                    // token, and uses the char overload when a single character remains.
                    String value = token.substring(1);
                    if (value.length() == 1) {
                        builder.appendLiteral(value.charAt(0));
                    } else {
                        builder.appendLiteral(new String(value));
                    }
                    break;
                case 'K':
                    builder.appendHourOfHalfday(tokenLen);
                    break;
                case 'M':
                    // One or two letters give a numeric month with that minimum width, three give
                    // the short month text and four or more give the full month text.
                    if (tokenLen >= 3) {
                        if (tokenLen >= 4) {
                            builder.appendMonthOfYearText();
                        } else {
                            builder.appendMonthOfYearShortText();
                        }
                    } else {
                        builder.appendMonthOfYear(tokenLen);
                    }
                    break;
                case 'S':
                    // Uses tokenLen as both the minimum and the maximum number of digits, so "SSS"
                    // reads and writes exactly three fraction digits.
                    builder.appendFractionOfSecond(tokenLen, tokenLen);
                    break;
                case 'a':
                    builder.appendHalfdayOfDayText();
                    break;
                case 'h':
                    builder.appendClockhourOfHalfday(tokenLen);
                    break;
                case 'k':
                    builder.appendClockhourOfDay(tokenLen);
                    break;
                case 'm':
                    builder.appendMinuteOfHour(tokenLen);
                    break;
                case 's':
                    builder.appendSecondOfMinute(tokenLen);
                    break;
                case 'G':
                    builder.appendEraText();
                    break;
                case 'H':
                    builder.appendHourOfDay(tokenLen);
                    break;
                case 'Z':
                    // With null print text a zero offset is printed as numbers, while "Z" is also
                    // accepted when parsing. Both forms show hours and minutes; one letter prints
                    // them without a separator, two print them with a colon, and three or more
                    // print the zone id instead.
                    if (tokenLen == 1) {
                        builder.appendTimeZoneOffset(null, "Z", false, 2, 2);
                    } else if (tokenLen == 2) {
                        builder.appendTimeZoneOffset(null, "Z", true, 2, 2);
                    } else {
                        builder.appendTimeZoneId();
                    }
                    break;
                case 'd':
                    builder.appendDayOfMonth(tokenLen);
                    break;
                case 'e':
                    builder.appendDayOfWeek(tokenLen);
                    break;
                case 'C':
                    builder.appendCenturyOfEra(tokenLen, tokenLen);
                    break;
                case 'D':
                    builder.appendDayOfYear(tokenLen);
                    break;
                case 'E':
                    // Four or more letters select the full day name and fewer select the short
                    // form; 'z' below follows the same rule for zone names.
                    if (tokenLen >= 4) {
                        builder.appendDayOfWeekText();
                    } else {
                        builder.appendDayOfWeekShortText();
                    }
                    break;
                case 'w':
                    builder.appendWeekOfWeekyear(tokenLen);
                    break;
                case 'z':
                    if (tokenLen >= 4) {
                        builder.appendTimeZoneName();
                    } else {
                        builder.appendTimeZoneShortName(null);
                    }
                    break;
                case 'x':
                case 'y':
                case 'Y':
                    // Two letters make a two-digit year pivoted on the current year minus 30. Joda
                    // then accepts years from 80 years before the current year to 19 years after
                    // it.
                    if (tokenLen == 2) {
                        // Two-digit years are parsed leniently unless the next field is numeric.
                        boolean consumeBoth;
                        // Only indexRef moves for the peek, never i, and the next loop pass resets
                        // indexRef from i, so the following token is still parsed in full. When
                        // the year is the last token, lenient reading is allowed.
                        if (i + 1 < length) {
                            indexRef[0]++;
                            consumeBoth = !isUnambiguousField(nextToken(pattern, indexRef));
                            indexRef[0]--;
                        } else {
                            consumeBoth = true;
                        }
                        // 'x' reads the week-based year; 'y' and 'Y' read the calendar year.
                        if (c != 'x') {
                            builder.appendTwoDigitYear(new DateTime().getYear() - 30, consumeBoth);
                        } else {
                            builder.appendTwoDigitWeekyear(new DateTime().getWeekyear() - 30, consumeBoth);
                        }
                    } else {
                        // Longer runs accept up to 9 digits, but a numeric token right after the
                        // year fixes the width at tokenLen so the fields can be split. "yyyyMMdd"
                        // reads exactly four year digits, while "yyyy-MM" allows up to nine.
                        int maxDigits = 9;
                        if (i + 1 < length) {
                            indexRef[0]++;
                            if (isUnambiguousField(nextToken(pattern, indexRef))) {
                                maxDigits = tokenLen;
                            }
                            indexRef[0]--;
                        }
                        // 'Y' maps to year of era and 'y' to the plain year, which Joda allows to
                        // be negative.
                        switch (c) {
                            case 'Y':
                                builder.appendYearOfEra(tokenLen, maxDigits);
                                break;
                            case 'x':
                                builder.appendWeekyear(tokenLen, maxDigits);
                                break;
                            case 'y':
                                builder.appendYear(tokenLen, maxDigits);
                                break;
                        }
                    }
                    break;
                default:
                    // Any letter without a case above, for example 'A', makes the whole pattern
                    // fail.
                    throw new IllegalArgumentException("Illegal pattern component: " + token);
            }
        }
    }

    /**
     * Reads one token starting at indexRef[0] and writes back the index of its last consumed
     * character; indexRef[0] must be below the pattern length or charAt throws. A letter starts a
     * run of that same letter. Any other character starts a literal token, which is returned with
     * a leading quote as a marker and collects non-letters and quoted text until it reaches an
     * unquoted letter.
     */
    private static String nextToken(String pattern, int[] indexRef) {
        StringBuilder buf = new StringBuilder();
        int i = indexRef[0];
        int length = pattern.length();
        char c = pattern.charAt(i);
        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
            buf.append(c);
            while (true) {
                int i2 = i + 1;
                if (i2 >= length || pattern.charAt(i2) != c) {
                    break;
                }
                buf.append(c);
                i = i2;
            }
        } else {
            buf.append('\'');
            // Inside '...' quotes letters are kept as text, so for "HH 'at' mm" the literal token
            // is "' at ".
            boolean inLiteral = false;
            while (true) {
                if (i >= length) {
                    break;
                }
                char c2 = pattern.charAt(i);
                if (c2 == '\'') {
                    int i3 = i + 1;
                    // A doubled quote emits one apostrophe and skips the second quote, so
                    // "'o''clock'" yields the literal o'clock.
                    if (i3 < length && pattern.charAt(i3) == '\'') {
                        buf.append(c2);
                        i = i3;
                    } else {
                        // A single quote only opens or closes quoted text and is never emitted.
                        inLiteral = !inLiteral;
                    }
                } else if (inLiteral || ((c2 < 'A' || c2 > 'Z') && (c2 < 'a' || c2 > 'z'))) {
                    buf.append(c2);
                } else {
                    // Steps back so the returned index points at the last literal character and
                    // the caller's increment lands on the letter.
                    i--;
                    break;
                }
                i++;
            }
        }
        indexRef[0] = i;
        return buf.toString();
    }
}
