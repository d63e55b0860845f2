package belvomex.snowbeauty;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
