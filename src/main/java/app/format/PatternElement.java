package app.format;

public interface PatternElement {
    int getEstimatedLength();

    /**
     * Parses str from index i into parseContext and returns an int result.
     */
    int parse(ParseContext parseContext, String str, int i);
}
