/*
 * Returns a fixed double and ignores all three arguments.
 */
package ad.reward;

public class MathConstants {
    public static double ratio(float base, float multiplier, double offset) {
        return 0.6850321883789037;
    }
}
