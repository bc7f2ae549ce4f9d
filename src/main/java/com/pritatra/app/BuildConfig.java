package com.pritatra.app;

public final class BuildConfig {
}
