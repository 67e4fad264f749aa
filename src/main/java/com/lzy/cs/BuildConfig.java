package com.lzy.cs;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
