/*
 * Chooses the Platform once, at class load: AndroidPlatform when VersionInfo.sdkLevel is set and
 * below 34, and FallbackPlatform otherwise, including when it is null.
 */
package unnamed;

public abstract class PlatformSelector {
   public static final Platform platform;

   static {
      Object value = VersionInfo.sdkLevel;
      if (value != null && (Integer)value < 34) {
         value = new AndroidPlatform();
      } else {
         value = new FallbackPlatform();
      }

      platform = (Platform)value;
   }

   public PlatformSelector() {
   }

   public PlatformSelector(int i) {
   }
}
