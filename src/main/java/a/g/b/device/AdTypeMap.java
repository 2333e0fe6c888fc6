/*
 * Two static helpers, each returning a fixed value whatever its arguments.
 */
package a.g.b.device;

public class AdTypeMap {

    public static int computeCode(float x, double y, float z) {
        return 1469218898;
    }

    public static double computeRate() {
        return 0.19550620823083698;
    }

}
