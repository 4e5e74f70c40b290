package unnamed;

/**
 * Adds no members of its own; it only gives modules a shared KvoEntity base.
 */
public class ModuleBase extends KvoEntity
{

    public ModuleBase()
    {
    }
}
