package unnamed;

public final class Placeholder extends PlaceholderBase
{
    public Placeholder() {}
}
