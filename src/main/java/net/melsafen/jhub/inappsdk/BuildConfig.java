package net.melsafen.jhub.inappsdk;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
