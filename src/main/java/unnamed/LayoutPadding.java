/*
 * Keeps a lookup from single-bit inset flags to inset keys and an ordered array of keys. It also
 * writes a packed padding value into an IntValueMap.
 */
package unnamed;

public abstract class LayoutPadding {
   public static final IntObjectMap flagMap;
   public static final InsetsKey[] flagKeys;

   static {
      // Each flag is a distinct bit from 1 to 128. flagKeys holds nine keys in a different order
      // and includes WATERFALL, which has no flag in the map.
      IntObjectMap map = new IntObjectMap(8);
      InsetsKeyImpl statusBars = InsetsKeys.STATUS_BARS;
      map.put(1, statusBars);
      InsetsKeyImpl navigationBars = InsetsKeys.NAVIGATION_BARS;
      map.put(2, navigationBars);
      InsetsKeyImpl captionBar = InsetsKeys.CAPTION_BAR;
      map.put(4, captionBar);
      InsetsKeyImpl ime = InsetsKeys.IME;
      map.put(8, ime);
      InsetsKeyImpl systemGestures = InsetsKeys.SYSTEM_GESTURES;
      map.put(16, systemGestures);
      InsetsKeyImpl mandatorySystemGestures = InsetsKeys.MANDATORY_SYSTEM_GESTURES;
      map.put(32, mandatorySystemGestures);
      InsetsKeyImpl tappableElement = InsetsKeys.TAPPABLE_ELEMENT;
      map.put(64, tappableElement);
      InsetsKeyImpl displayCutout = InsetsKeys.DISPLAY_CUTOUT;
      map.put(128, displayCutout);
      flagMap = map;
      flagKeys = new InsetsKey[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, InsetsKeys.WATERFALL, displayCutout};
   }

   // packed holds four 16-bit values: left, top, right and bottom from the high bits down
   public static final void applyPadding(IntValueMap values, PaddingKeys keys, long packed, int width, int height) {
      // A packed value of -1L writes nothing. Otherwise right and bottom are stored as distances
      // from the far edge, so a right value of 30 in a width of 100 gives a right entry of 70.
      if(!RationalePolicy.packedEquals(packed, -1L)) {
         values.put(keys.left, (int)(packed >>> 48 & 65535L));
         values.put(keys.top, (int)(packed >>> 32 & 65535L));
         values.put(keys.right, width - (int)(packed >>> 16 & 65535L));
         values.put(keys.bottom, height - (int)(packed & 65535L));
      }

   }
}
