package android.app.wallpaper;

/**
 * Test class path only: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class in its
 * methods, and SDK 35's android-all lacks it, so the shadow could not load without it.
 */
public final class WallpaperDescription {
}
