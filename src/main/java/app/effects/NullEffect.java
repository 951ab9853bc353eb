/*
 * A fallback effect whose description is BaseEffect's default description.
 */
package app.effects;

public final class NullEffect extends BaseEffect
{
    @Override
    public String getDescription()
    {
        return getDefaultDescription();
    }
}
