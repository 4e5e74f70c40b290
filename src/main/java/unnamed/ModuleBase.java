package unnamed;

/**
 * Adds no members of its own; it only gives modules a shared BaseEventHandler base.
 */
public class ModuleBase extends BaseEventHandler
{

    public ModuleBase()
    {
    }
}
