/*
 * One process-wide debug switch, false until some code sets it.
 */
package unnamed;

public class RuntimeFlags {
    public static boolean debugMode;
}
