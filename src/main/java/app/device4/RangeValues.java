package app.device4;

/**
 * The two ends of a range the user picked, low then high.
 */
public class RangeValues {
    private Integer min;
    private Integer max;

    public RangeValues(Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }

    public Integer getMin() {
        return min;
    }

    public Integer getMax() {
        return max;
    }
}
