package com.melnonex.exoplayerhelper;

public final class BuildConfig {
}
