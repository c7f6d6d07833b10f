/*
 * Contract for a parse element: a length estimate and a parse step taking a bucket, text and start
 * index.
 */
package app.format;

import org.joda.time.format.DateTimeParserBucket;

public interface PatternElement {
    int getEstimatedLength();

    int parse(DateTimeParserBucket parseContext, String str, int i);
}
