/*
 * Holds a one-element public class array that contains Response.class.
 */
package unnamed;

public class ModuleClasses {
    public static final Class<?>[] classes = new Class[] {
            Response.class
    };
}
