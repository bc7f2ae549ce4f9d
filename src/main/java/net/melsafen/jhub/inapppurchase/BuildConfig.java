package net.melsafen.jhub.inapppurchase;

public final class BuildConfig {
}
