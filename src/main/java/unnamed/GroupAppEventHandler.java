/*
 * Empty KvoEntity subclass that GroupAppManager binds as its monitor.
 */
package unnamed;

public class GroupAppEventHandler extends KvoEntity {
}
