package unnamed;

public abstract class FlagProvider {
    public static FlagProvider notAlways;

    /**
     * This is lazily created and synchronized, so concurrent first calls share one instance. The
     * public field allows it to be replaced.
     */
    public static synchronized FlagProvider getInstance() {
        if (notAlways == null) notAlways = new DefaultFlagProvider();
        return notAlways;
    }

    public abstract Flag<Boolean> getBooleanFlag(String str, boolean z);
}
