/*
 * An empty KVO entity; PushDispatcher binds a fresh instance to the push data module.
 */
package unnamed;

public class PushConfig extends KvoEntity {
}
